/*
 * Holds one thread reference, which is read and cleared under this object's lock.
 */
package app.ui;

final class ThreadHolder {

	private Thread thread;

	ThreadHolder(Thread thread) {
		this.thread = thread;
	}

	final synchronized Thread getThread() {
		return thread;
	}

	final synchronized void clearThread() {
		thread = null;
	}

}
