package app.prefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Shows the owner's explanationsModule page; the title becomes the action's display name.
 */
final class ExplanationsAction extends AbstractAction
{
	private static final long serialVersionUID = -1189756901043902457L;

	private MainWindow owner;

	ExplanationsAction( String title , MainWindow owner )
	{
		super( title );
		this.owner = owner;
	}

	@Override
	public final void actionPerformed( ActionEvent e ) {
		owner.showPage( owner.explanationsModule );
	}
}
