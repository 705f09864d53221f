/*
 * Opens one fixed website through MainWindow.openUrl when any hyperlink is activated, whatever its
 * target; hover and exit events are ignored.
 */
package app.ui;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

import app.prefs.MainWindow;

final class WebsiteLinkListener implements HyperlinkListener {
	WebsiteLinkListener(final LicenseDialog2 licenseDialog) {

	}

	@Override
	public final void hyperlinkUpdate(HyperlinkEvent e) {
		if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
			MainWindow.openUrl("http://www.vocabtrainer.example");

		}
	}

}
