package app.prefs;

import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.AbstractAction;

import app.ui.FileImportTask;
import app.ui.FileUtil;
import app.ui.Messages;

/**
 * Updates the internal dictionary from a chosen dictionary file; the update is staged and
 * completed at the next start.
 */
final class UpdateOfflineAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	UpdateOfflineAction(String name, MainWindow mainWindow) {
		super(name);
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		File file = FileUtil.chooseFile(Messages.getTitle("Dialog.Dictionary.IO.Open"), FileDialog.LOAD);
		if (file == null) return;
		// The task hides the glass pane again when it is done.
		MainWindow.setGlassPaneVisible(true);
		new FileImportTask(file).start();
	}
}
