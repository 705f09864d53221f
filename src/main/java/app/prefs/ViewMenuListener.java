/*
 * Rebuilds the View menu each time it opens, so the alphabet item's check mark reflects whether
 * the alphabet dialog is open at that moment. The menu bar argument is not stored.
 */
package app.prefs;

import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import app.ui.AlphabetDialog;

final class ViewMenuListener implements MenuListener
{
	private JMenu menu = null;

	private ActionListener listener = null;

	ViewMenuListener( MenuBar menuBar , JMenu menu , ActionListener listener )
	{
		this.menu = menu;
		this.listener = listener;
	}

	@Override
	public final void menuSelected( MenuEvent arg0 )
	{
		// Clearing first stops repeated openings from stacking duplicate items.
		menu.removeAll();

		MenuBar.createMenuItem( "Dialog.Main.Menu.View.ShowCyrillicAlphabet" , menu , listener , true , AlphabetDialog.isOpen() );

		// The shared MainWindow actions are added as items, so their text and enabled state come
		// from the actions themselves.
		menu.add( MainWindow.wordbookAction );
		menu.addSeparator();
		menu.add( MainWindow.forumAction );
		menu.addSeparator();
		menu.add( MainWindow.wordOfDayAction );
	}

	@Override
	public final void menuDeselected( MenuEvent arg0 ) {}
	@Override
	public final void menuCanceled( MenuEvent arg0 ) {}
}
