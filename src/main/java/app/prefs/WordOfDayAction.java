package app.prefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import app.ui.SettingsDialog;

/**
 * Shows the word of the day in its dialog; the title becomes the action's display name.
 */
final class WordOfDayAction extends AbstractAction
{
	private static final long serialVersionUID = 1L;

	WordOfDayAction( String title )
	{
		super( title );
	}

	@Override
	public final void actionPerformed( ActionEvent e ) {
		new SettingsDialog( MainWindow.getFrame() ).setVisible( true );
	}
}
