package app.prefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Quits the program; MainWindow.quit asks first when the dictionary has unsaved changes.
 */
final class ExitAction extends AbstractAction {
	private static final long serialVersionUID = 1L;
	private MainWindow mainWindow;

	ExitAction(String name, MainWindow mainWindow) {
		super(name);
		this.mainWindow = mainWindow;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		mainWindow.quit();
	}
}
