package app.prefs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import app.ui.Exporter;
import app.ui.WordTable;

/**
 * Rebuilds the export menu each time it opens, so its items are enabled only when the current
 * page has a list (with marked entries). Exports the list as CSV file, the user entries as CSV
 * file, chosen groups as dictionary, add-on or PHP file, and the marked entries as dictionary or
 * PHP file.
 */
final class CheckInputListener implements MenuListener, ActionListener
{
	MainWindow owner;

	private JMenu menu;

	CheckInputListener( MainWindow owner , JMenu menu )
	{
		this.owner = owner;
		this.menu = menu;
	}

	@Override
	public final void menuSelected( MenuEvent e )
	{
		// Clearing first keeps repeated openings from stacking duplicate items.
		menu.removeAll();
		WordTable list = owner.currentPage == null ? null : owner.currentPage.getSource();

		JMenuItem item = menu.add( "Aktuelle Liste als CSV-Datei exportieren..." );
		item.addActionListener( new ClipboardCopyListener( this ) );
		item.setEnabled( list != null && list.getRowCount() > 0 );
		menu.add( "Benutzerwörterbuch als CSV-Datei exportieren..." ).addActionListener( new SecondaryClipboardListener( this ) );
		menu.addSeparator();
		// The action command ends with the method code Exporter takes.
		add( "Gruppen als Wörterbuchdatei exportieren..." , "groups0" , true );
		add( "Gruppen als Erweiterungs-Wörterbuch exportieren..." , "groups2" , true );
		add( "Gruppen als PHP-Datei exportieren..." , "groups1" , true );
		menu.addSeparator();
		add( "Markierte Einträge als Wörterbuchdatei exportieren..." , "entries0" , list != null && list.getSelectedCount() > 0 );
		add( "Markierte Einträge als PHP-Datei exportieren..." , "entries1" , list != null && list.getSelectedCount() > 0 );
	}

	private void add( String text , String command , boolean enabled )
	{
		JMenuItem item = menu.add( text );
		item.setActionCommand( command );
		item.addActionListener( this );
		item.setEnabled( enabled );
	}

	@Override
	public final void actionPerformed( ActionEvent e )
	{
		String command = e.getActionCommand();
		int method = command.charAt( command.length() - 1 ) - '0';
		if ( command.startsWith( "groups" ) ) Exporter.exportWithOptions( method , false );
		else Exporter.exportSelection( method , owner.currentPage.getSource().getSelectedEntries() , false );
	}

	@Override
	public final void menuDeselected( MenuEvent e ) {}
	@Override
	public final void menuCanceled( MenuEvent e ) {}
}
