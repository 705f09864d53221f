/*
 * Lets the user pick a default user dictionary file with a native load dialog. The chosen path is
 * shown in the text field and stored as the DefaultUserDictionaryPath preference.
 */
package app.prefs;

import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;

import app.ui.Messages;

final class DefaultDictionaryChooser implements ActionListener
{
	private JTextField directoryPaths = null;

	DefaultDictionaryChooser( JTextField directoryPaths )
	{
		this.directoryPaths = directoryPaths;
	}

	@Override
	public final void actionPerformed( ActionEvent e )
	{
		FileDialog chooser = new FileDialog( MainWindow.getFrame() , Messages.getString( "Dialog.Options.General.DefaultDictionary.Load" ) , FileDialog.LOAD );
		// The load dialog is modal, so this call blocks until the user picks or cancels; a cancel
		// leaves getFile null and changes nothing.
		chooser.setVisible( true );
		if ( chooser.getFile() != null )
		{
			directoryPaths.setText( chooser.getDirectory() + chooser.getFile() );
			// The preference is read back from the field, so the stored value matches exactly what
			// is shown.
			AppPreferences.setStringPref( "DefaultUserDictionaryPath" , directoryPaths.getText() );
		}
	}
}
