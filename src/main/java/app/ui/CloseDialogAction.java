/*
 * Swing action that disposes the window held in the static field AlphabetDialog.dialog whenever it
 * is performed.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class CloseDialogAction extends AbstractAction
{
	private static final long serialVersionUID = 2528275691463241187L;

	@Override
	public final void actionPerformed(ActionEvent e)
	{
		AlphabetDialog.dialog.dispose();
	}
}
