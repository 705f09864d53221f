/*
 * Fills the import and export charset combo boxes with every charset name the JVM reports. The
 * name array is stored as a shared static in AppPreferences, and each box then selects its saved
 * preference.
 */
package app.prefs;

import java.nio.charset.Charset;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

final class CharsetComboInitializer implements Runnable
{
	private JComboBox importCharset = null;
	private JComboBox exportCharset = null;

	CharsetComboInitializer( JComboBox importCharset , JComboBox exportCharset )
	{
		this.importCharset = importCharset;
		this.exportCharset = exportCharset;
	}

	@Override
	public final void run()
	{
		// Charset.availableCharsets returns a sorted map, so the names appear in alphabetical
		// order.
		AppPreferences.availableCharsets = Charset.availableCharsets().keySet().toArray();

		// Each box gets its own model over the same array, so a selection in one box leaves the
		// other unchanged.
		importCharset.setModel( new DefaultComboBoxModel( AppPreferences.availableCharsets ) );
		exportCharset.setModel( new DefaultComboBoxModel( AppPreferences.availableCharsets ) );

		// The models must be set first; on a non-editable box, a saved name that is not in the
		// list leaves the selection as it was.
		importCharset.setSelectedItem( AppPreferences.getImportCharset() );
		exportCharset.setSelectedItem( AppPreferences.getExportCharset() );
	}
}
