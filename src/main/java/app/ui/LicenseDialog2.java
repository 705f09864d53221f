/*
 * Builds and shows a fixed-size dialog with an HTML license text in a read-only editor pane above
 * a right-aligned OK button. The constructor lays out the panels with JGoodies FormLayout, packs
 * the dialog and centers it on its owner, then loads the page from a classpath resource and styles
 * it with the label font. It then binds Escape and Enter on the root pane and makes the dialog
 * visible. The OK button and the key bindings are wired through helper classes that each receive
 * this dialog.
 */
package app.ui;

import com.jgoodies.forms.factories.Borders;
import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.io.StringReader;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.text.html.HTMLDocument;

import app.prefs.Starter;

/**
 * This license dialog shows the license agreement and a button bar with an OK
 * button.
 * 
 */

public final class LicenseDialog2 extends JDialog {

	// ======================================================================
	// Fields
	// ======================================================================

	private JPanel outerPanel;
	private JPanel scrollHolder;
	private JScrollPane scrollPane;
	private JEditorPane editorPane;
	private JPanel buttonBar;
	/**
	 * Unlike the other fields, this one has package access, so classes in this package can reach
	 * it through the dialog.
	 */
	JButton okButton;
	private static final long serialVersionUID = -2565894086586211922L;

	// ======================================================================
	// Style sheet
	// ======================================================================

	/**
	 * Applies a style sheet based on the given font to the HTML document of the
	 * pane.
	 * 
	 * @param aPane
	 * @param theOldFont
	 */
	public static final void applyPaneStyle(JEditorPane aPane, Font theOldFont) {
		// The font name and point size go into both the body rule and the a, p, li rule, so a 12pt
		// label font yields "font-size: 12pt" for all of them.
		StringBuilder theStyleSheet = new StringBuilder();
		theStyleSheet.append("body { ");
		theStyleSheet.append("font-family: ").append(theOldFont.getName()).append("; ");
		theStyleSheet.append("font-size: ").append(theOldFont.getSize()).append("pt; background-color:#ffffff; ");
		theStyleSheet.append("margin-top: 5px; margin-bottom:5px; margin-left: 10px; margin-right: 10px;");
		theStyleSheet.append("\t").append("}");
		
		theStyleSheet.append("a, p, li { ");
		theStyleSheet.append("font-family: ").append(theOldFont.getName()).append("; ");
		theStyleSheet.append("font-size: ").append(theOldFont.getSize()).append("pt;");
		theStyleSheet.append("}");

		theStyleSheet.append("li { margin-top:5px; margin-bottom:5px; padding-left: 5px; } ");

		theStyleSheet.append("a { text-decoration: underline; color:#0000ff } ");

		theStyleSheet.append("a:hover { color:#0000ff; text-decoration: underline; } ");
		theStyleSheet.append("a:active { color:#0000ff; text-decoration: underline; } ");
		theStyleSheet.append("");

		// Only an HTML document carries a style sheet to extend; for any other document the rules
		// are built but never applied. Errors are printed and swallowed, so the dialog still opens
		// with default styling.
		try {
			HTMLDocument doc = null;
			if (aPane.getDocument() instanceof HTMLDocument) {
				doc = (HTMLDocument) aPane.getDocument();
			}
			if (doc != null) {
				doc.getStyleSheet().loadRules(new StringReader(theStyleSheet.toString()), null);
			}
		} catch (Exception lExc) {
			lExc.printStackTrace();
		}
	}

	// ======================================================================
	// Constructors
	// ======================================================================

	/**
	 * A new instance of this class.
	 * 
	 * @param theParent
	 *            the parent frame
	 */
	public LicenseDialog2(Frame theParent) {
		super(theParent);

		outerPanel = new JPanel();
		scrollHolder = new JPanel();
		scrollPane = new JScrollPane();
		editorPane = new JEditorPane();
		buttonBar = new JPanel();
		okButton = new JButton();

		CellConstraints cc = new CellConstraints();

		setResizable(false);
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

		Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout());

		outerPanel.setBorder(Borders.DIALOG_BORDER);
		outerPanel.setLayout(new BorderLayout());

		// One column 500 dialog units wide and one row 400 units high, filled vertically; both may
		// grow.
		scrollHolder.setLayout(new FormLayout("500dlu:grow", "fill:400dlu:grow"));

		editorPane.setEditable(false);
		editorPane.setContentType("text/html");
		scrollPane.setViewportView(editorPane);

		scrollHolder.add(scrollPane, cc.xy(1, 1));

		outerPanel.add(scrollHolder, BorderLayout.CENTER);

		buttonBar.setBorder(Borders.BUTTON_BAR_GAP_BORDER);
		// The glue column takes the free width, which pushes the OK button in column 2 to the
		// right edge.
		buttonBar.setLayout(new FormLayout(new ColumnSpec[] { FormFactory.GLUE_COLSPEC, FormFactory.BUTTON_COLSPEC }, RowSpec.decodeSpecs("pref")));

		okButton.setText("OK");
		okButton.addActionListener(new DelegatingActionListener(this));
		buttonBar.add(okButton, cc.xy(2, 1));

		outerPanel.add(buttonBar, BorderLayout.SOUTH);

		contentPane.add(outerPanel, BorderLayout.CENTER);

		// The dialog is sized from the layout before any text is loaded, and with resizing turned
		// off that size stays.
		pack();
		setLocationRelativeTo(getOwner());

		// The file name comes from the localized messages. If the resource is absent, getResource
		// returns null and setPage throws an IOException, which skips the styling and the
		// hyperlink listener and leaves the pane empty.
		URL lURL = Starter.class.getResource("/rus/resources/" + Messages.getString("Dialog.Licensing.Agreement.File"));
		try {
			editorPane.setPage(lURL);

			// This runs after setPage because loading a new page can replace the pane's document,
			// and the rules must go into that document.
			applyPaneStyle(editorPane, UIManager.getFont("Label.font"));

			editorPane.setHighlighter(null);
			editorPane.addHyperlinkListener(new WebsiteLinkListener(this));
		} catch (IOException lExc) {
			lExc.printStackTrace();
		}
		setTitle(Messages.getString("Dialog.Licensing.Agreement.Title"));
		LicenseDialog2 td = this;
		okButton.requestFocusInWindow();

		// Enter presses the default button, and Escape is bound as well. The ancestor condition
		// makes both keys work wherever the focus is inside the dialog.
		td.getRootPane().setDefaultButton(td.okButton);
		td.getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "CANCEL");
		td.getRootPane().getActionMap().put("CANCEL", new ClickButtonShortcutAction(td));
		td.getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "APPLY");
		td.getRootPane().getActionMap().put("APPLY", new ClickButtonAction(td));

		// The constructor shows the dialog itself, so callers only need to create it.
		this.setVisible(true);
	}

	// ======================================================================
	// Methods
	// ======================================================================

	/**
	 * Hides and disposes the dialog.
	 * 
	 * @param e
	 */
	void okButtonActionPerformed(ActionEvent e) {
		// Hiding and then disposing releases the window; the close box does the same through
		// DISPOSE_ON_CLOSE.
		setVisible(false);
		dispose();
	}

}
