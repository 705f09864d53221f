package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * "Nächstes Wort": prepares the next word of the round, or ends a round that is done.
 */
final class NextWordListener implements ActionListener {

	private TrainingPage page;

	NextWordListener(final TrainingPage page) {
		this.page = page;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		page.prepareExercise();
	}
}
