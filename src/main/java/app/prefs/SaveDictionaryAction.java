/*
 * Saves the dictionary during construction. In admin mode it writes to the data directory, with
 * progress and status messages. Otherwise it uses the default save file or asks for one, and
 * reports the outcome.
 */
package app.prefs;

import java.awt.FileDialog;
import java.io.File;

import app.ui.FileUtil;
import app.ui.Messages;

final class SaveDictionaryAction
{
	SaveDictionaryAction( SaveTask parent )
	{
		if (Starter.admin)
		{
			StatusBar.showProgress( "Speichere Wörterbuch..." , -1 );

			boolean fileOK;

			File dataDir = new File( Starter.dataDir );

			// The result is assigned and tested in one step; on failure the error is shown and the
			// method returns before the success message.
			if ( !(fileOK = FileUtil.saveToDirectory( 1 , dataDir , true )) )
			{
				StatusBar.showError( "Es ist ein Fehler beim Speichern aufgetreten!" , 1 );
				StatusBar.abortProgress();

				return;
			}

			StatusBar.showMessage( "Speichervorgang erfolgreich abgeschlossen." );
			StatusBar.stopProgress();
		}
		else
		{
			File file = null;

			// A save dialog appears only when no default save file exists; cancelling it leaves
			// file null, and nothing is saved or reported.
			if ( (file = FileUtil.getDefaultSaveFile()) == null )
			{
				file = FileUtil.chooseFile( Messages.getString( "Dialog.Dictionary.IO.Save" ) , FileDialog.SAVE );
			}

			if ( file != null )
			{
				boolean fileOK = FileUtil.saveToFile( file );

				if ( fileOK )
				{
					StatusBar.showMessage( "Speichervorgang erfolgreich abgeschlossen." );
					StatusBar.stopProgress();
				}
				else
				{
					StatusBar.showError( "Es ist ein Fehler beim Speichern aufgetreten!" , 1 );
					StatusBar.abortProgress();
				}
			}
		}
	}
}
