package app.prefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import app.ui.AlphabetDialog;

/**
 * Toggles the Cyrillic alphabet dialog: closes it when it is open, shows it otherwise. The event
 * is not read, so callers may pass null.
 */
final class AlphabetAction extends AbstractAction
{
	private static final long serialVersionUID = 6049318272519650234L;

	AlphabetAction( String title , MainWindow owner )
	{
		super( title );
	}

	@Override
	public final void actionPerformed( ActionEvent e ) {
		if ( AlphabetDialog.isOpen() )
			AlphabetDialog.close();
		else
			AlphabetDialog.show();
	}
}
