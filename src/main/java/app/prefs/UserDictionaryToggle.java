/*
 * Ties the user-dictionary check box to its path field and chooser button. Each toggle enables
 * both controls only while the box is checked, and saves the state as the UserDictionary
 * preference.
 */
package app.prefs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTextField;

final class UserDictionaryToggle implements ActionListener
{
	private JTextField directoryPaths = null;

	private JCheckBox loadUserDictionary = null;
	private JButton defaultDictionaryButton = null;

	UserDictionaryToggle( JTextField directoryPaths , JCheckBox loadUserDictionary , JButton defaultDictionaryButton )
	{
		this.directoryPaths = directoryPaths;
		this.loadUserDictionary = loadUserDictionary;
		this.defaultDictionaryButton = defaultDictionaryButton;
	}

	@Override
	public final void actionPerformed( ActionEvent e )
	{
		// The box is read after the click has changed it, so the controls and the preference
		// follow the new state.
		directoryPaths.setEnabled( loadUserDictionary.isSelected() );
		defaultDictionaryButton.setEnabled( loadUserDictionary.isSelected() );
		AppPreferences.setBooleanPref( "UserDictionary" , loadUserDictionary.isSelected() );
	}
}
