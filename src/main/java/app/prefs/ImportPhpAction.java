package app.prefs;

import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.AbstractAction;

import app.ui.FileUtil;
import app.ui.ImportSource;

/**
 * Imports a PHP file as Exporter writes it into the user dictionary (in admin mode into the
 * internal one).
 */
final class ImportPhpAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	ImportPhpAction(String name, MainWindow mainWindow) {
		super(name);
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		File file = FileUtil.chooseFile("PHP-Datei importieren", FileDialog.LOAD);
		if (file == null) return;
		// The task hides the glass pane again when it is done.
		MainWindow.setGlassPaneVisible(true);
		new ImportSource(file).start();
	}
}
