package app.ui;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * Hands a clicked link of an HtmlTextPane to its ActionCommandListener; the link's href is the
 * action command.
 */
final class HtmlLinkListener implements HyperlinkListener {

	private ActionCommandListener listener;

	HtmlLinkListener(final HtmlTextPane pane, final ActionCommandListener listener) {
		this.listener = listener;
	}

	@Override
	public final void hyperlinkUpdate(final HyperlinkEvent e) {
		// Only a click counts; hover enter and exit events are ignored.
		if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
			listener.handleAction(e.getDescription());
		}
	}
}
