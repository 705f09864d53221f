package app.prefs;

import javax.swing.JFrame;

/**
 * Builds the main window on the event thread; MainWindow sets the title and shows the frame.
 */
final class StartupTask implements Runnable {

	@Override
	public final void run() {
		new MainWindow(new JFrame());
	}
}
