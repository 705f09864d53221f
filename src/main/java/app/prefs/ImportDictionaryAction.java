package app.prefs;

import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.AbstractAction;

import app.ui.FileUtil;
import app.ui.ImportSource;
import app.ui.Messages;

/**
 * Imports an internal or user dictionary file into the user dictionary (in admin mode into the
 * internal one).
 */
final class ImportDictionaryAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	ImportDictionaryAction(String name, MainWindow mainWindow) {
		super(name);
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		File file = FileUtil.chooseFile(Messages.getTitle("Dialog.Dictionary.IO.Open"), FileDialog.LOAD);
		if (file == null) return;
		// The task hides the glass pane again when it is done.
		MainWindow.setGlassPaneVisible(true);
		new ImportSource(file).start();
	}
}
