package app.prefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Shows the owner's tickerModule page (Russian Online Ticker); the title becomes the action's display name.
 */
final class TickerAction extends AbstractAction
{
	private static final long serialVersionUID = 1L;

	private MainWindow owner;

	TickerAction( String title , MainWindow owner )
	{
		super( title );
		this.owner = owner;
	}

	@Override
	public final void actionPerformed( ActionEvent e ) {
		owner.showPage( owner.tickerModule );
	}
}
