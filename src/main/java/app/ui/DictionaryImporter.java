/*
 * Runs a whole file import inside its constructor. It shows a status message with the file's
 * absolute path and imports through DictionaryIO. It then either reports success and stops the
 * progress, or shows an error and hides the progress.
 */
package app.ui;

import app.prefs.StatusBar;

final class DictionaryImporter {
    
    private ImportSource source;
    
    DictionaryImporter(final ImportSource source) {
        this.source = source;
        boolean success;
        StatusBar.showMessage("Importiere aus Datei (" + this.source.file.getAbsolutePath() + ")...", -1);
        success = DictionaryIO.importFile(this.source.file);
        if (success) {
            StatusBar.showMessage("Import erfolgreich abgeschlossen (" + this.source.file.getAbsolutePath() + ").");
            StatusBar.stopProgress();
        } else {
            StatusBar.showError(Messages.getStatus("Dialog.Dictionary.IO.Import.Status.Error"), 1);
            StatusBar.hideProgress();
        }
    }
}
