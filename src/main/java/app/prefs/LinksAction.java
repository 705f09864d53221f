package app.prefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Shows the owner's linksModule page (Nützliche Links); the title becomes the action's display name.
 */
final class LinksAction extends AbstractAction
{
	private static final long serialVersionUID = 1L;

	private MainWindow owner;

	LinksAction( String title , MainWindow owner )
	{
		super( title );
		this.owner = owner;
	}

	@Override
	public final void actionPerformed( ActionEvent e ) {
		owner.showPage( owner.linksModule );
	}
}
