package app.prefs;

import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.AbstractAction;

import app.ui.FileUtil;
import app.ui.Messages;

/**
 * Saves the user dictionary into a file the user chooses, which becomes its file (admin: the
 * internal dictionary into the chosen file's folder). Refused in the trial version.
 */
final class SaveAsFileAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	SaveAsFileAction(String name, MainWindow mainWindow) {
		super(name);
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		saveAs();
	}

	static void saveAs() {
		if (SaveFileAction.isRefused())
			return;
		File file = FileUtil.chooseFile(Messages.getString("Dialog.Dictionary.IO.Save"), FileDialog.SAVE);
		// A cancelled chooser gives null, and then nothing is saved.
		if (file == null)
			return;
		if (Starter.admin ? FileUtil.saveToDirectory(1, file.getParentFile(), false) : FileUtil.saveToFile(file))
			StatusBar.showMessage("Speichervorgang erfolgreich abgeschlossen.");
		else
			StatusBar.showError("Es ist ein Fehler beim Speichern aufgetreten!", 1);
	}
}
