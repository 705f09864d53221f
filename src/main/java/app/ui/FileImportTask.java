package app.ui;

import app.prefs.MainWindow;
import rus.data.WordStore;

import java.io.File;

/**
 * Hintergrundaufgabe zur Verarbeitung einer Datei, nach deren Abschluss die
 * Anzeige aktualisiert wird.
 */
public final class FileImportTask extends BackgroundTask {

	final File file;

	public FileImportTask(File file) {
		this.file = file;
	}

	@Override
	public final Object compute() {
		// done() runs after this work and refreshes the display.
		return new DictionaryUpdater(this);
	}

	@Override
	public final void done() {
		WordStore.notifyListeners(true, true);
		MainWindow.setGlassPaneVisible(false);
		// The current page is reactivated only after listeners were notified, so it rebuilds from
		// the updated word store.
		MainWindow.getInstance().getCurrentPage().activate();
	}

}
