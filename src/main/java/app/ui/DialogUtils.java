/*
 * Static helpers that build and style Swing widgets and show dialogs over MainWindow's frame.
 * Localized dialog titles and button texts are read from Messages once, when the class
 * initializes. showOptionsDialog keeps its JOptionPane and JDialog in static fields while the
 * dialog is open and clears them through closeDialog on every return path, so only one such dialog
 * is tracked at a time. The HTML helpers wrap text in HTML tags, and applyStyleSheet turns a Font
 * into CSS rules for a text pane's HTML stylesheet.
 */
package app.ui;

import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.looks.LookUtils;

import java.awt.Component;
import java.awt.Font;
import java.awt.Insets;
import java.io.StringReader;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JToolBar;
import javax.swing.UIManager;
import javax.swing.text.html.HTMLDocument;

import app.prefs.MainWindow;

public final class DialogUtils {
	
	public final static String infoTitle;
	public final static String warningTitle;
	public final static String okayText;
	public final static String cancelText;

	static {
		Messages.getString("Dialog.Type.Error");
		// These finals are set once during class initialization, so later calls see the texts
		// Messages returned at that moment.
		infoTitle = Messages.getString("Dialog.Type.Information");
		warningTitle = Messages.getString("Dialog.Type.Warning");
		okayText = Messages.getString("Dialog.Answer.Okay");
		cancelText = Messages.getString("Dialog.Answer.Cancel");
		Messages.getString("Dialog.Answer.Yes");
		Messages.getString("Dialog.Answer.No");
	}

	public final static void clearTooltip(JMenuItem item) {
		item.setToolTipText(null);
	}
	
	/**
	 * Adds the action to the toolbar as a flat button: no filled content area, a zero margin and
	 * rollover on, plus an empty 5-pixel border on macOS; with addText the action's NAME value
	 * becomes the button's tooltip.
	 */
	public final static void addToolbarButton(JToolBar addTo, Action a,
			boolean addText) {
		JButton button = addTo.add(a);
		if (LookUtils.IS_OS_MAC)
			button.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		button.setContentAreaFilled(false);
		button.setMargin(new Insets(0, 0, 0, 0));
		button.setRolloverEnabled(true);
		if (addText)
			button.setToolTipText((String) a.getValue(Action.NAME));
	}
	
	public static JTextField createTextField(JComponent parent,
			int maxChars) {
		final JTextField myField = new JTextField();
		return myField;
	}

	public static JTextArea createTextArea(String text, int lineCount) {
		JTextArea area = new JTextArea(text);
		area.setOpaque(false);
		area.setLineWrap(true);
		area.setWrapStyleWord(true);
		area.setHighlighter(null);
		area.setEditable(false);
		area.setBorder(null);
		
		if (lineCount != -1) {
			area.setColumns(lineCount);
		}
		return area;
	}

	public static JLabel createLabel(final String htmlText,
			final boolean bold) {
		return new JLabel("<HTML>" + htmlText + "</HTML>");
	}

	/**
	 * Tags are nested as HTML, bold, font, text. For example, formatHtml("Hi", true, "red") gives
	 * "<HTML><b><font color=red>Hi</font></b></HTML>"; a null color leaves out the font tags.
	 */
	public final static String formatHtml(final String formatedText,
			final boolean bold, final String color) {
		return "<HTML>" + (bold ? "<b>" : "") + (color != null ? ("<font color=" + color + ">") : "") + formatedText
				+ (color != null ? ("</font>") : "") + (bold ? "</b>" : "")  + "</HTML>";
	}
	
	private static JOptionPane optionPane;
	private static JDialog dialog;
	// Option value that makes showOptionsDialog return -2
	private static Integer closeValue = new Integer(99);

	/**
	 * Shows the content with the given button labels and returns the index of the clicked label,
	 * -1 (CLOSED_OPTION) when no label matched, or -2 for closeValue. defaultButton must be a
	 * valid index into buttons, since it picks the initially selected label.
	 */
	public static int showOptionsDialog(JPanel content, String title,
			String[] buttons, JComponent focusField, int defaultButton) {
		final Object[] data = {content};
		optionPane = new JOptionPane(data,
				JOptionPane.PLAIN_MESSAGE, JOptionPane.DEFAULT_OPTION, null,
				buttons, buttons[defaultButton]);
		// createDialog returns a modal dialog, so the setVisible call below blocks until the
		// dialog is dismissed, and the result is read only after that.
		dialog = optionPane.createDialog(MainWindow.getFrame(), title);
		dialog.addComponentListener(new FocusOnShowAdapter(focusField));
		if (focusField != null) {
			focusField.requestFocusInWindow();
		}
		dialog.setVisible(true);

		// closeValue is compared by identity, so only that exact Integer object yields -2, never
		// another Integer that merely equals 99.
		final Object selectedValue = optionPane.getValue();
		if (selectedValue == closeValue)
			return closeDialog(-2);
		if (selectedValue == null)
			return closeDialog(JOptionPane.CLOSED_OPTION);
		// Labels are matched with equals. For example, with buttons {"Save", "Discard", "Cancel"},
		// clicking "Discard" returns 1.
		final int n = buttons.length;
		for (int i = 0; i < n; i++) {
			if (buttons[i].equals(selectedValue))
				return closeDialog(i);
		}
		return closeDialog(JOptionPane.CLOSED_OPTION);
	}

	/**
	 * Disposes the dialog and nulls both static fields before passing the code through, so the
	 * next showOptionsDialog call starts from a clean state.
	 */
	private final static int closeDialog(int closeState) {
		if (dialog != null) {
			dialog.dispose();
		}
		dialog = null;
		optionPane = null;
		return closeState;
	}
	
	/**
	 * The column and row spec strings go straight to FormLayout; paintBorder adds the builder's
	 * default dialog border.
	 */
	public final static PanelBuilder createPanelBuilder(String columnSpec,
			String rowSpec, boolean paintBorder) {
		final PanelBuilder builder = new PanelBuilder(new FormLayout(
				columnSpec, rowSpec));
		if (paintBorder)
			builder.setDefaultDialogBorder();
		return builder;
	}

	public static void showError(Component parent, String title,
			String message) {
		JOptionPane.showMessageDialog(parent, message, title,
				JOptionPane.ERROR_MESSAGE);
	}

	public static void showInformation(Component parent, String title,
			String message) {
		JOptionPane.showMessageDialog(parent, message, title,
				JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * Yes is option 0 and No is option 1, so showOptionDialog returns 0, 1 or -1 when the window
	 * is closed. Only 0 gives true; No, Cancel and closing all give false.
	 */
	public static boolean askYesNo(String title, String message,
			boolean yesDefault) {
		final String[] options = {UIManager.getString("OptionPane.yesButtonText"),
				UIManager.getString("OptionPane.noButtonText")};
		final int ans = JOptionPane.showOptionDialog(MainWindow.getFrame(), message,
				title, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
				null, options, (yesDefault ? UIManager
						.getString("OptionPane.yesButtonText") : UIManager
						.getString("OptionPane.noButtonText")));
		if (ans == JOptionPane.NO_OPTION || ans == JOptionPane.CANCEL_OPTION
				|| ans == JOptionPane.CLOSED_OPTION)
			return false;
		else
			return true;
	}

	/**
	 * Builds CSS rules from the font's name and point size, so a 12 pt font yields "font-size:
	 * 12pt;". Body, links, paragraphs and list items get that font, and links are blue and
	 * underlined.
	 */
	public final static void applyStyleSheet(JTextPane target, Font font) {
		final String documentText = "body { "
				+ "font-family: "
				+ font.getName()
				+ "; "
				+ "font-size: "
				+ font.getSize()
				+ "pt;"
				+ " background-color:#ffffff;"
				+ " margin: 15px;"
				+ "\t}"
				+

				"a, p, li { " + "font-family: " + font.getName() + "; " + "font-size: "
				+ font.getSize() + "pt;" + "}" +

				"li { " + "margin-top:5px; " + "margin-bottom:5px; "
				+ "padding-left: 5px; " + "} " +

				"a { " + "text-decoration: underline; " + "color:#0000ff " + "} " +

				"a:hover { " + "color:#0000ff; " + "text-decoration: underline; " + "} " +

				"a:active { " + "color:#0000ff; " + "text-decoration: underline; " + "} "
				+

				"" + "";
		try {
			HTMLDocument doc = null;
			// Only an HTMLDocument has a stylesheet; for any other document the method does
			// nothing. Errors while loading the rules are printed and otherwise ignored.
			if (target.getDocument() instanceof HTMLDocument)
				doc = (HTMLDocument) target.getDocument();
			if (doc != null) {
				doc.getStyleSheet().loadRules(new StringReader(documentText),
						null);
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
}
