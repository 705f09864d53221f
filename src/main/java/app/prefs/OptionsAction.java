package app.prefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Opens the options dialog. The window is not kept.
 */
final class OptionsAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	OptionsAction(String name, MainWindow mainWindow) {
		super(name);
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		AppPreferences.showOptionsDialog();
	}
}
