package app.prefs;

/**
 * Start work that waits until the main window is open: shows the word of the day. The listener
 * is not kept.
 */
final class DeferredStartupTask implements Runnable {

	DeferredStartupTask(MainWindowListener listener) {
	}

	@Override
	public final void run() {
		MainWindow.wordOfDayAction.actionPerformed(null);
	}
}
