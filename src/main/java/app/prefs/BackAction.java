/*
 * Steps the main window's page history back one page; the window keeps the history, and this
 * action only forwards to goBack.
 */
package app.prefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Goes back one page in the page history.
 */
final class BackAction extends AbstractAction {
	private static final long serialVersionUID = 1L;
	private MainWindow mainWindow;

	BackAction(String name, MainWindow mainWindow) {
		super(name);
		this.mainWindow = mainWindow;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		// The action holds no history of its own.
		mainWindow.goBack();
	}
}
