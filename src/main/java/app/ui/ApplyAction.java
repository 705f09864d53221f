/*
 * Swing action that puts the given DictionaryAdminPanel into inserting mode when fired.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ApplyAction extends AbstractAction
{
	private static final long serialVersionUID = 313820419518124520L;
	private DictionaryAdminPanel dialog;

	ApplyAction(String v, DictionaryAdminPanel u)
	{
		super(v);

		this.dialog = u;
	}

	@Override
	public final void actionPerformed(ActionEvent arg0)
	{
		// It only sets the flag to true; this action never clears it.
		this.dialog.setInserting(true);
	}
}
