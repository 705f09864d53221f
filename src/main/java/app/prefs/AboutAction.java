/*
 * Builds the about text from Starter's title fields, a fixed version and the licence lock's state,
 * and shows it in an information dialog over the main frame.
 */
package app.prefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import app.ui.DialogUtils;

/**
 * Shows the program's name, version and licence holder.
 */
final class AboutAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	AboutAction(String name) {
		super(name);
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		// An unlicensed copy is named a trial version; a licensed one names the holder the lock
		// returns.
		DialogUtils.showInformation(MainWindow.getFrame(), Starter.title, Starter.title + " - " + Starter.titleAddOn
				+ "\nVersion 1.20\n\n" + (Starter.licenseLock.isUnlicensed() ? "Nicht lizenzierte Schnupperversion"
						: "Lizenziert auf " + Starter.licenseLock.getName()));
	}
}
