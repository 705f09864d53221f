package app.ui;

import app.prefs.StatusBar;

/**
 * Writes the task's entries into a PHP file as one array.
 */
final class PhpExportTask {

	private FolderImportTask task;

	PhpExportTask(FolderImportTask task) {
		this.task = task;
		// The whole export runs in the constructor. The status bar is marked as success or failure
		// by the result of the export.
		StatusBar.setMessage("Exportiere die ausgewählten Einträge als PHP-Datei unter " + task.file.getAbsolutePath() + "...", -1);
		ExportRunner.showResult(Exporter.exportPhpArray(task.entries, task.file), task.file);
	}

}
