/*
 * Builds the tip-of-the-day component: a title label with an icon on top and an HTML text pane
 * inside a scroll pane below it, all on white. The constructor lays out the parts and styles the
 * pane. The static showTip then fills in the title and text and attaches the pane to the scroll
 * pane as its view.
 */
package app.ui;

import app.prefs.Starter;
import rus.data.TextFormatter;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.io.StringReader;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.BorderUIResource;
import javax.swing.text.html.HTMLDocument;

/**
 * UI-Controller zur Anzeige des Tipps des Tages.
 */
final class TipPanel extends JComponent {

	private static final long serialVersionUID = -1845774828099725433L;
	JLabel titleLabel;
	private JPanel textPanel;
	JEditorPane textPane;
	JScrollPane scrollPane = new JScrollPane();

	public TipPanel(SettingsDialog dialog) {
		super();

		setLayout(new BorderLayout());
		setFont(UIManager.getFont("TextPane.font"));
		setBorder(new BorderUIResource(BorderFactory.createLineBorder(new Color(0x75, 0x75, 0x75))));
		setBackground(Color.WHITE);
		setOpaque(true);

		titleLabel = new JLabel();
		titleLabel.setIcon(new ImageIcon(Starter.class.getResource("/rus/resources/tipoftheday.png")));
		titleLabel.setIconTextGap(15);
		titleLabel.setBorder(BorderFactory.createEmptyBorder(22, 15, 10, 15));
		titleLabel.setHorizontalAlignment(SwingConstants.LEFT);
		titleLabel.setOpaque(true);
		titleLabel.setBackground(Color.WHITE);
		add(BorderLayout.NORTH, titleLabel);

		textPanel = new JPanel(new BorderLayout(2, 2));
		textPanel.setOpaque(true);
		// The left inset lines the text up with the title text. The label's 15 left border, the
		// icon width and the 15 icon gap add up to 30 plus the icon width.
		textPanel.setBorder(BorderFactory.createEmptyBorder(0, 30 + titleLabel.getIcon().getIconWidth(), 4, 4));
		textPanel.setBackground(Color.WHITE);
		add(BorderLayout.CENTER, textPanel);

		scrollPane = new JScrollPane();
		scrollPane.setOpaque(false);
		scrollPane.getViewport().setOpaque(false);
		scrollPane.setBorder(null);
		textPane = new ExplanationEditorPane(this, dialog);
		textPane.setEditable(false);
		textPane.setBorder(null);
		textPane.setMargin(null);
		textPane.setOpaque(false);
		// The content type is set first so that the pane holds an HTMLDocument, which
		// applyStyleSheet needs in order to load its rules.
		textPane.setContentType("text/html");
		applyStyleSheet(textPane, getFont());
		// The text pane is not yet the scroll pane's view; showTip sets it.
		textPanel.add(BorderLayout.CENTER, scrollPane);
	}

	/**
	 * Weist der EditorPane das für sie bestimmte Stylesheet zu.
	 * 
	 * @param pane
	 *            Editor pane, an welches das Stylesheet zugewiesen werden soll
	 * @param font
	 *            Schriftart, die verwendet werden soll
	 */
	private void applyStyleSheet(JEditorPane pane, Font font) {
		// Body, links, paragraphs and list items get zero margins and the component font, and
		// paragraphs then get 3px top and bottom margins. With a 12pt font the rule reads
		// font-size: 12pt.
		String rule = "body { " + "margin-top: " + 0 + "; " + "margin-bottom: " + 0 + "; " + "margin-left: " + 0 + "; " + "margin-right: " + 0 + "; " + "font-family: " + font.getName() + "; " + "font-size: " + font.getSize() + "pt;\t" + "}";
		rule += "a, p, li { " + "margin-top: " + 0 + "; " + "margin-bottom: " + 0 + "; " + "margin-left: " + 0 + "; " + "margin-right: " + 0 + "; " + "font-family: " + font.getName() + "; " + "font-size: " + font.getSize() + "pt;\t" + "}";
		rule += "p { margin-bottom: 3px; margin-top: 3px; }";
		rule += "";
		try {
			HTMLDocument document = null;
			// A document of any other type gets no rules. Loading errors are printed, not
			// rethrown.
			if (pane.getDocument() instanceof HTMLDocument)
				document = (HTMLDocument) pane.getDocument();
			if (document != null)
				document.getStyleSheet().loadRules(new StringReader(rule), null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Zeigt Titel und Text eines Tipps an. Beginnt der Titel mit
	 * <code>&lt;br&gt;</code>, wird der Rest des Titels ebenfalls formatiert.
	 */
	static void showTip(TipPanel panel, String title, String text) {
		// A title starting with <br> has that prefix removed and the rest run through
		// TextFormatter. Other titles are inserted unformatted, and both kinds are wrapped in a
		// one-cell, full-width table.
		if (title.startsWith("<br>")) {
			panel.titleLabel.setText("<HTML><table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" + TextFormatter.format(title.substring("<br>".length()), false) + "</td></table></HTML>");
		} else {
			panel.titleLabel.setText("<HTML><table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" + title + "</td></table></HTML>");
		}
		panel.textPane.setText("<HTML><BODY>" + TextFormatter.format(text, false) + "</BODY></HTML>");
		// Collapses any selection to the start of the new text.
		panel.textPane.select(0, 0);
		panel.scrollPane.getViewport().setView(panel.textPane);
	}

}
