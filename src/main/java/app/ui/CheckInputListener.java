package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * "Eingabe prüfen": evaluates the answer to the current word.
 */
final class CheckInputListener implements ActionListener {

	private TrainingPage page;

	CheckInputListener(final TrainingPage page) {
		this.page = page;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		page.nextItem();
	}
}
