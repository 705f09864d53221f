package app.prefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import app.ui.AddOnDictionariesDialog;

/**
 * Opens the add-on dictionaries dialog; it is modal and stores the active add-ons when closed.
 */
final class AddOnDataAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	AddOnDataAction(String name, MainWindow mainWindow) {
		super(name);
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		new AddOnDictionariesDialog(MainWindow.getFrame());
	}
}
