package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Mirror of NextAction: shows the nearest match before the current entry, or disables the back
 * button when there is none.
 */
final class PreviousAction implements ActionListener
{
	private SearchDialog owner;

	PreviousAction(SearchDialog dialog)
	{
		owner = dialog;
	}

	public final void actionPerformed(ActionEvent e)
	{
		int index = owner.findEntry(owner.selectedIndex - 1, owner.fCatchWord.getText(), false);
		if (index == -1)
		{
			owner.priorButton.setEnabled(false);
			return;
		}
		owner.selectedIndex = index;
		owner.showEntry(index);
		owner.nextButton.setEnabled(true);
	}
}
