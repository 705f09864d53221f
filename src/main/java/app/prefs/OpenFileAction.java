package app.prefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import rus.data.WordStore;
import app.ui.DialogUtils;
import app.ui.Messages;

/**
 * Opens a user dictionary file in the background (admin: loads the internal dictionary again).
 */
final class OpenFileAction extends AbstractAction {
	private static final long serialVersionUID = 1L;
	private MainWindow mainWindow;

	OpenFileAction(String name, MainWindow mainWindow) {
		super(name);
		this.mainWindow = mainWindow;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		if (!mayDiscard())
			return;
		// LoadContext hides the glass pane again when it is done.
		MainWindow.setGlassPaneVisible(true);
		new LoadContext(mainWindow).start();
	}

	/**
	 * True if there are no unsaved changes or the user agrees to drop them.
	 */
	static boolean mayDiscard() {
		return !WordStore.isModified() || DialogUtils.askYesNo(Messages.label("Dialog.Type.Information"), Messages.text("Dialog.Main.Discard"), false);
	}
}
