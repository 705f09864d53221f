/*
 * Keeps three buttons enabled only while the owner's saved list has a selected item, and disables
 * all three when nothing is selected.
 */
package app.ui;

import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class SelectionEnabler2 implements ListSelectionListener
{
	private FilterChooser owner;

	private JButton firstButton;
	private JButton secondButton;
	private JButton thirdButton;

	SelectionEnabler2(FilterChooser caller, JButton buttonA, JButton buttonB, JButton buttonC)
	{
		owner = caller;

		firstButton = buttonA;
		secondButton = buttonB;
		thirdButton = buttonC;
	}

	@Override
	public final void valueChanged(ListSelectionEvent e)
	{
		// Events sent while the selection is still adjusting are skipped, so the buttons change
		// once per finished selection change.
		if (e.getValueIsAdjusting()) { return; }

		int index = owner.savedList.getSelectedIndex();

		firstButton.setEnabled(index != -1);
		secondButton.setEnabled(index != -1);
		thirdButton.setEnabled(index != -1);
	}
}
