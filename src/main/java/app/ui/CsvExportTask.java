/*
 * Writes the entries of a FileListTask to that task's file as soon as it is constructed, with
 * StatusBar progress sized by the entry count. The boolean from Exporter.writeTextExport picks the
 * closing message and whether progress finishes or fails.
 */
package app.ui;

import app.prefs.StatusBar;

/**
 * Implements a CSV Export.
 */
final class CsvExportTask {

    private FileListTask holder;

    CsvExportTask(FileListTask fileListTask) {
        this.holder = fileListTask;
        // Start progress
        StatusBar.startProgress("Exportiere Einträge als CSV-Datei ("
                + this.holder.file.getAbsolutePath() + ")...",
                this.holder.entries.size());
        // Start writing the file
        boolean success = Exporter.writeTextExport(this.holder.entries,
                this.holder.file);
        // Check if export has been done
        if (success) {
            StatusBar.showMessage("Export erfolgreich abgeschlossen ("
                    + this.holder.file.getAbsolutePath() + ").");
            StatusBar.finishProgress();
        } else {
            // On failure only a generic error is shown, without the file path.
            StatusBar.showMessage("Es ist ein Fehler beim Export aufgetreten!");
            StatusBar.failProgress();
        }
    }
}
