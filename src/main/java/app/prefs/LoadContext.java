package app.prefs;

import app.ui.BackgroundTask;

/**
 * Opens a dictionary in the background, then shows the current page with the new data.
 */
final class LoadContext extends BackgroundTask {

	final MainWindow owner;

	LoadContext(MainWindow owner) {
		this.owner = owner;
	}

	@Override
	public final Object compute() {
		return new DictionaryLoader(this);
	}

	@Override
	public final void done() {
		MainWindow.setGlassPaneVisible(false);
		owner.getCurrentPage().refresh();
	}
}
