package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Shows the next entry after the current one that matches the search key. Without a further match
 * the current entry stays and the forward button is disabled.
 */
final class NextAction implements ActionListener
{
	private SearchDialog owner;

	NextAction(SearchDialog dialog)
	{
		owner = dialog;
	}

	public final void actionPerformed(ActionEvent e)
	{
		int index = owner.findEntry(owner.selectedIndex + 1, owner.fCatchWord.getText(), true);
		if (index == -1)
		{
			owner.nextButton.setEnabled(false);
			return;
		}
		owner.selectedIndex = index;
		owner.showEntry(index);
		owner.priorButton.setEnabled(true);
	}
}
