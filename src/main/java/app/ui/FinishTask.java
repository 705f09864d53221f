/*
 * Runnable whose run only calls done on its BackgroundTask.
 */
package app.ui;

final class FinishTask implements Runnable {
	private BackgroundTask owner;

	FinishTask(BackgroundTask task) {
		owner = task;
	}

	public final void run() {
		owner.done();
	}
}
