/*
 * Exports every entry of the source behind the owner window's current page, reaching it through
 * the panel's owner.
 */
package app.prefs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import app.ui.Exporter;

final class ClipboardCopyListener implements ActionListener
{
	private CheckInputListener panel;

	ClipboardCopyListener( CheckInputListener panel )
	{
		this.panel = panel;
	}

	@Override
	public final void actionPerformed( ActionEvent e ) {
		Exporter.exportList( panel.owner.currentPage.getSource().getAllEntries() );
	}
}
