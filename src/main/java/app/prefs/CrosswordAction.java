package app.prefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Shows the owner's wordGridModule page; the title becomes the action's display name.
 */
final class CrosswordAction extends AbstractAction
{
	private static final long serialVersionUID = -3594410189302209873L;

	private MainWindow owner;

	CrosswordAction( String title , MainWindow owner )
	{
		super( title );
		this.owner = owner;
	}

	@Override
	public final void actionPerformed( ActionEvent e ) {
		owner.showPage( owner.wordGridModule );
	}
}
