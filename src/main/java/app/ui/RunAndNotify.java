/*
 * Computes and publishes the task's result, clears the runner's thread even if that throws, and
 * then posts the callback to the event thread.
 */
package app.ui;

import javax.swing.SwingUtilities;

final class RunAndNotify implements Runnable {
	private BackgroundTask owner;
	private Runnable callback;

	RunAndNotify(BackgroundTask task, Runnable onFinish) {
		owner = task;
		callback = onFinish;
	}

	public final void run() {
		try {
			owner.publishResult(owner.compute());
		} finally {
			owner.runner.clearThread();
		}
		SwingUtilities.invokeLater(callback);
	}
}
