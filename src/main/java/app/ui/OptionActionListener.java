package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A chosen option of the multiple choice test is checked at once.
 */
final class OptionActionListener implements ActionListener {

	private MultipleChoiceTrainer page;

	OptionActionListener(final MultipleChoiceTrainer page) {
		this.page = page;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		page.nextItem();
	}
}
