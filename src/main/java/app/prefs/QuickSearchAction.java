package app.prefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Opens the quick search dialog of the owner (Ctrl+F). The event is not read, so it may be null.
 */
final class QuickSearchAction extends AbstractAction
{
	private static final long serialVersionUID = -2706270361440183115L;

	private MainWindow owner;

	QuickSearchAction( String title , MainWindow owner )
	{
		super( title );
		this.owner = owner;
	}

	@Override
	public final void actionPerformed( ActionEvent e ) {
		owner.getOptionsPanel().setVisible( true );
	}
}
