package app.prefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Shows the owner's memoryModule page; the title becomes the action's display name.
 */
final class MemoryAction extends AbstractAction
{
	private static final long serialVersionUID = -7870311382666840890L;

	private MainWindow owner;

	MemoryAction( String title , MainWindow owner )
	{
		super( title );
		this.owner = owner;
	}

	@Override
	public final void actionPerformed( ActionEvent e ) {
		owner.showPage( owner.memoryModule );
	}
}
