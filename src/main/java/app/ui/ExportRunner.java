package app.ui;

import java.io.File;

import app.prefs.StatusBar;

final class ExportRunner {

	private FileLoadTask task;

	ExportRunner(FileLoadTask task) {
		this.task = task;
		// The whole export runs in the constructor. The status bar is marked as success or failure
		// by the result of exportGroup.
		StatusBar.setMessage("Exportiere die ausgewählten Einträge unter " + task.file.getAbsolutePath() + "...", -1);
		showResult(Exporter.exportGroup(task.entries, task.file, task.progress), task.file);
	}

	/**
	 * Marks the status bar with the end of an export: success with the file, or failure.
	 */
	static void showResult(boolean result, File file) {
		if (result) {
			StatusBar.setMessage("Export erfolgreich abgeschlossen (" + file.getAbsolutePath() + ").");
			StatusBar.markSuccess();
		} else {
			StatusBar.setMessage("Es ist ein Fehler beim Export aufgetreten!");
			StatusBar.markFailure();
		}
	}

}
