/*
 * Steps the main window's page history forward one page; the window keeps the history, and this
 * action only forwards to goForward.
 */
package app.prefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Goes forward one page in the page history.
 */
final class ForwardAction extends AbstractAction {
	private static final long serialVersionUID = 1L;
	private MainWindow mainWindow;

	ForwardAction(String name, MainWindow mainWindow) {
		super(name);
		this.mainWindow = mainWindow;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		// Nothing here checks for a next page; that is left to the window.
		mainWindow.goForward();
	}
}
