package app.ui;

import app.prefs.StatusBar;

/**
 * Writes the groups selected in the task's tree into an add-on dictionary file, after the options dialog.
 */
final class GroupExportTask {

	private FileImportTask2 task;

	GroupExportTask(FileImportTask2 task) {
		this.task = task;
		// The whole export runs in the constructor. The status bar is marked as success or failure
		// by the result of the export.
		StatusBar.setMessage("Exportiere die ausgewählten Gruppen als Erweiterungs-Wörterbuch unter " + task.file.getAbsolutePath() + "...", -1);
		ExportRunner.showResult(Exporter.exportDataWithDialog(task.tree.getSelectedIds(), task.file, task.progress), task.file);
	}

}
