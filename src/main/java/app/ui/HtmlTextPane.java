/*
 * A read-only, transparent HTML pane that shows a message in the default label font. Each message
 * goes through buildHtml, which wraps it in a styled span, optionally puts a bullet in front, and
 * turns $name|ref$ markers into anchors. Link clicks go to an HtmlLinkListener built with the
 * given ActionCommandListener.
 */
package app.ui;

import javax.swing.BorderFactory;
import javax.swing.JEditorPane;
import javax.swing.JLabel;

public final class HtmlTextPane extends JEditorPane {
	
	/**
	 * This label is never shown; buildHtml reads its default font family and size so the HTML text
	 * matches ordinary labels.
	 */
	private final static JLabel fontLabel = new JLabel("");
	private final boolean bulleted;
	private static final long serialVersionUID = -3125462047947315940L;

	public HtmlTextPane(final ActionCommandListener actionListener,
			final String htmlBody) {
		this(actionListener, htmlBody, false, false);
	}

	public HtmlTextPane(final ActionCommandListener actionListener,
			final String htmlBody, final boolean bulleted, final boolean replaceBorder) {
		super("text/html", buildHtml(htmlBody, bulleted));
		this.bulleted = bulleted;
		setEditable(false);
		setOpaque(false);
		setHighlighter(null);
		if (replaceBorder)
			setBorder(BorderFactory.createEmptyBorder(0, 0, 1, 1));
		addHyperlinkListener(new HtmlLinkListener(this, actionListener));
	}

	public final void setMessage(String newText) {
		// Reapplies the bullet setting fixed at construction to the new text.
		this.setText(buildHtml(newText, this.bulleted));
	}

	private final static String buildHtml(final String htmlBody,
			final boolean bulleted) {
		return "<HTML>" + "<span style=\"" + "font-family:'"
				+ fontLabel.getFont().getFamily() + "';" + "font-size:"
				+ fontLabel.getFont().getSize() + ";" + "margin:0px" + "\">"
				+ (bulleted ? "\u25cf " : "") + expandLinks(htmlBody)
				+ "</span></HTML>";
	}

	/*
	 * Turns every "$name|ref$" into an HTML link.
	 */
	private final static String expandLinks(final String orgString) {
		final StringBuffer text = new StringBuffer(orgString);
		// Each '$' needs a closing '$' with a '|' between them. For example, "see $docs|help$" has
		// '$' at 4 and 14, giving "see <a href="help">docs</a>"; the loop repeats until no '$' is
		// left.
		while (text.indexOf("$") != -1) {
			final int beginIndex = text.indexOf("$");
			final int endIndex = text.indexOf("$", beginIndex + 1);
			String linkName = text.substring(beginIndex + 1, endIndex);
			final String linkRef = linkName.substring(linkName.indexOf('|') + 1);
			linkName = linkName.substring(0, linkName.indexOf('|'));
			text.replace(beginIndex, endIndex + 1, "<a href=\"" + linkRef + "\">"
					+ linkName + "</a>");
		}
		return text.toString();
	}
}
