package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Shared listener of a trainer's option widgets: any change reloads the session, so words and
 * preview follow the new options.
 */
final class RefreshActionListener implements ActionListener {

	private VocabTrainer page;

	RefreshActionListener(final VocabTrainer page) {
		this.page = page;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		page.startSession();
	}
}
