/*
 * Loads a dictionary as a side effect of construction. In admin mode the default data is loaded
 * without asking. Otherwise the user picks a file, the status bar reports progress and outcome,
 * and word-store listeners are notified.
 */
package app.prefs;

import java.awt.FileDialog;
import java.io.File;

import rus.data.WordStore;
import app.ui.FileUtil;
import app.ui.Messages;

final class DictionaryLoader
{
	DictionaryLoader( LoadContext context )
	{
		if (Starter.admin)
		{
			FileUtil.loadDefault();
		}
		else
		{
			File loadFile = FileUtil.chooseFile( Messages.getString( "Dialog.Dictionary.IO.Open" ) , FileDialog.LOAD );

			// A cancelled dialog returns null, and then no status message or listener notification
			// happens.
			if ( loadFile != null )
			{
				StatusBar.showProgress( "Öffne Wörterbuch..." , -1 );

				boolean fileOK = FileUtil.loadFromFile( loadFile );

				if ( fileOK )
				{
					StatusBar.showMessage( "Wörterbuch erfolgreich eingeladen." );
					StatusBar.stopProgress();
				}
				else
				{
					StatusBar.showError( "Es ist ein Fehler beim Laden des Wörterbuchs aufgetreten!" , 1 );
					StatusBar.abortProgress();
				}

				// Listeners are notified after success and failure alike, so views refresh even
				// when loading failed.
				WordStore.notifyListeners( true , true );
			}
		}
	}
}
