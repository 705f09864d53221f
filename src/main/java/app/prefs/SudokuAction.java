package app.prefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Shows the owner's sudokuModule page; the title becomes the action's display name.
 */
final class SudokuAction extends AbstractAction
{
	private static final long serialVersionUID = 5569584977760122259L;

	private MainWindow owner;

	SudokuAction( String title , MainWindow owner )
	{
		super( title );
		this.owner = owner;
	}

	@Override
	public final void actionPerformed( ActionEvent e ) {
		owner.showPage( owner.sudokuModule );
	}
}
