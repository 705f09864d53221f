package app.prefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Opens the Supportforum in the web browser; the title becomes the action's display name.
 */
final class SupportAction extends AbstractAction
{
	private static final long serialVersionUID = 1L;

	SupportAction( String title )
	{
		super( title );
	}

	@Override
	public final void actionPerformed( ActionEvent e ) {
		MainWindow.openUrl( "http://www.vocabtrainer.example/forum/support" );
	}
}
