package app.prefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import app.ui.DialogUtils;
import app.ui.Messages;

/**
 * Saves the user dictionary into its file, or asks for one (admin: the internal dictionary into
 * the data folder). Refused in the trial version.
 */
final class SaveFileAction extends AbstractAction {
	private static final long serialVersionUID = 1L;
	private MainWindow mainWindow;

	SaveFileAction(String name, MainWindow mainWindow) {
		super(name);
		this.mainWindow = mainWindow;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		if (isRefused())
			return;
		// SaveTask hides the glass pane again when it is done.
		MainWindow.setGlassPaneVisible(true);
		new SaveTask(new SaveContext(mainWindow)).start();
	}

	/**
	 * In the trial version the user dictionary can't be saved: tells the user and returns true.
	 */
	static boolean isRefused() {
		if (!Starter.licenseLock.isLocked())
			return false;
		DialogUtils.showInformation(MainWindow.getFrame(), Messages.label("Dialog.Type.Information"), Messages.text("Dialog.Main.Trial.SaveLocked"));
		return true;
	}
}
