package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A changed search key starts over: the shown entry is cleared, the forward button is enabled
 * while the key is not empty and the back button is disabled. The search itself runs on the
 * forward button.
 */
final class SearchTextListener implements DocumentListener
{
	private SearchDialog owner;

	SearchTextListener(SearchDialog dialog)
	{
		owner = dialog;
	}

	private void restart()
	{
		owner.selectedIndex = -1;
		owner.showEntry(-1);
		owner.nextButton.setEnabled(owner.fCatchWord.getText().length() > 0);
		owner.priorButton.setEnabled(false);
	}

	public final void insertUpdate(DocumentEvent e)
	{
		restart();
	}

	public final void removeUpdate(DocumentEvent e)
	{
		restart();
	}

	public final void changedUpdate(DocumentEvent e)
	{
		restart();
	}
}
