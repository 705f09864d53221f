/*
 * Opens the licence agreement dialog over the main frame; the dialog is not kept, so each call
 * creates a new one.
 */
package app.prefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import app.ui.LicenseDialog2;

/**
 * Shows the licence agreement.
 */
final class LicenseAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	LicenseAction(String name) {
		super(name);
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		new LicenseDialog2(MainWindow.getFrame());
	}
}
