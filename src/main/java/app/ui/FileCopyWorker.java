package app.ui;

import app.prefs.StatusBar;

/**
 * Writes the groups selected in the task's tree into a dictionary file.
 */
final class FileCopyWorker {

	private FileCopyTask task;

	FileCopyWorker(FileCopyTask task) {
		this.task = task;
		// The whole export runs in the constructor. The status bar is marked as success or failure
		// by the result of the export.
		StatusBar.setMessage("Exportiere die ausgewählten Gruppen als Wörterbuchdatei unter " + task.file.getAbsolutePath() + "...", -1);
		ExportRunner.showResult(Exporter.exportData(task.tree.getSelectedIds(), task.file, task.progress), task.file);
	}

}
