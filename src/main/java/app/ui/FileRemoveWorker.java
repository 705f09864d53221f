package app.ui;

import app.prefs.StatusBar;

/**
 * Writes the groups selected in the task's tree into a PHP file, one array per group.
 */
final class FileRemoveWorker {

	private FileRemoveTask task;

	FileRemoveWorker(FileRemoveTask task) {
		this.task = task;
		// The whole export runs in the constructor. The status bar is marked as success or failure
		// by the result of the export.
		StatusBar.setMessage("Exportiere die ausgewählten Gruppen als PHP-Datei unter " + task.file.getAbsolutePath() + "...", -1);
		ExportRunner.showResult(Exporter.writeGroupedExport(task.tree.getSelectedIds(), task.file), task.file);
	}

}
