/*
 * Refills the given menu from the panel's linkMenu each time the menu opens, so its items reflect
 * the state at that moment. Closing or cancelling the menu does nothing.
 */
package app.ui;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Aktualisiert die Befehle eines Menüs, wenn es aufgeklappt wird.
 */
final class MenuSelectionListener implements MenuListener {

	private JMenu menu;
	private DictionaryAdminPanel panel;

	MenuSelectionListener(DictionaryAdminPanel panel, JMenu menu) {
		this.panel = panel;
		this.menu = menu;
	}

	@Override
	public final void menuSelected(MenuEvent evt) {
		panel.linkMenu.populateMenu(menu);
	}

	@Override
	public final void menuDeselected(MenuEvent evt) {
		return;
	}

	@Override
	public final void menuCanceled(MenuEvent evt) {
		return;
	}

}
