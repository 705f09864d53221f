/*
 * Empties the dictionary after the user agrees to drop any unsaved changes, then updates the
 * window title and redraws the current page.
 */
package app.prefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import app.ui.FileUtil;
import rus.data.WordStore;

/**
 * Starts an empty user dictionary (admin: an empty internal one).
 */
final class NewFileAction extends AbstractAction {
	private static final long serialVersionUID = 1L;
	private MainWindow mainWindow;

	NewFileAction(String name, MainWindow mainWindow) {
		super(name);
		this.mainWindow = mainWindow;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		// Stops here when the user keeps the unsaved changes, so nothing is cleared.
		if (!OpenFileAction.mayDiscard())
			return;
		// The dictionary type that is reloaded depends on admin mode.
		WordStore.reloadType(Starter.admin ? 1 : 2);
		FileUtil.clearUserDictionary();
		MainWindow.updateTitle();
		// The refresh comes last, so the page shows the emptied data.
		mainWindow.getCurrentPage().refresh();
	}
}
