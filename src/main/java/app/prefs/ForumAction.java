package app.prefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Opens the Wörterforum in the web browser; the title becomes the action's display name.
 */
final class ForumAction extends AbstractAction
{
	private static final long serialVersionUID = 1L;

	ForumAction( String title )
	{
		super( title );
	}

	@Override
	public final void actionPerformed( ActionEvent e ) {
		MainWindow.openUrl( "http://www.language-portal.example/forum/woerter" );
	}
}
