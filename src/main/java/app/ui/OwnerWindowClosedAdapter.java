package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Leitet das Schließen des Fensters an den Dialog weiter.
 */
final class OwnerWindowClosedAdapter extends WindowAdapter {

	private OptionsDialog owner;

	OwnerWindowClosedAdapter(OptionsDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void windowClosed(WindowEvent evt) {
		// Only windowClosed is forwarded. All other window events are ignored.
		OptionsDialog.onWindowClosed(owner, evt);
	}

}
