/*
 * Action that builds a new LicenseDialog3 over the main window's shared frame each time it fires.
 */
package app.prefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import app.ui.LicenseDialog3;

/**
 * Asks for the licence name and key ("Registrieren").
 */
final class RegisterAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	RegisterAction(String name, MainWindow mainWindow) {
		super(name);
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		// A new dialog is created on every call, and no reference to it is kept here.
		new LicenseDialog3(MainWindow.getFrame());
	}
}
