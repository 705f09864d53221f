/*
 * Exports the word store's entries of type 2 when the action fires; the panel argument is not
 * stored.
 */
package app.prefs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import rus.data.WordStore;
import app.ui.Exporter;

final class SecondaryClipboardListener implements ActionListener
{
	SecondaryClipboardListener( CheckInputListener panel )
	{
	}

	@Override
	public final void actionPerformed( ActionEvent e ) {
		Exporter.exportList( WordStore.getEntriesOfType( 2 ) );
	}
}
