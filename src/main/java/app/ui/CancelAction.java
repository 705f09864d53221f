package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Esc closes the search dialog, as its close button does.
 */
final class CancelAction extends AbstractAction
{
	private static final long serialVersionUID = 2950238818830424071L;

	private SearchDialog owner;

	CancelAction(SearchDialog dialog)
	{
		owner = dialog;
	}

	public final void actionPerformed(ActionEvent e)
	{
		owner.dialog.dispose();
	}
}
