package app.ui;

import app.prefs.StatusBar;

final class ExportRunner {

	private FileLoadTask task;

	ExportRunner(FileLoadTask task) {
		this.task = task;
		// The whole export runs in the constructor. The status bar is marked as success or failure
		// by the result of exportGroup.
		StatusBar.setMessage("Exportiere die ausgewählten Einträge unter " + task.file.getAbsolutePath() + "...", -1);
		boolean result = Exporter.exportGroup(task.entries, task.file, task.recursive);
		if (result) {
			StatusBar.setMessage("Export erfolgreich abgeschlossen (" + task.file.getAbsolutePath() + ").");
			StatusBar.markSuccess();
		} else {
			StatusBar.setMessage("Es ist ein Fehler beim Export aufgetreten!");
			StatusBar.markFailure();
		}
	}

}
