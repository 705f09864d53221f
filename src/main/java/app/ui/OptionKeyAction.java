package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JRadioButton;

/**
 * Number key 1 to 5 of the multiple choice test: chooses the option with that number as a click
 * would. Checked options are disabled, and a click on a disabled button does nothing.
 */
final class OptionKeyAction extends AbstractAction {

	private static final long serialVersionUID = -3760217450924387315L;

	private MultipleChoiceTrainer page;

	private int index;

	OptionKeyAction(final MultipleChoiceTrainer page, final int index) {
		this.page = page;
		this.index = index;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		// A question may offer fewer than five options.
		if (index < page.optionButtons.size()) {
			((JRadioButton) page.optionButtons.get(index)).doClick();
		}
	}
}
