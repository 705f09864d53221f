package app.ui;

/**
 * A utility class that allows to run long tasks in a background thread.
 * 
 */
public abstract class BackgroundTask {

	// ==================================================================
	// Fields
	// ==================================================================

	/**
	 * The thread that runs the long time execution.
	 */
	ThreadHolder runner;

	// ==================================================================
	// Methods
	// ==================================================================

	/**
	 * This method does nothing.
	 * 
	 * @param theValue
	 *            the object that is transferred
	 */
	final synchronized void publishResult(Object theValue) {
	}

	// ==================================================================
	// Constructors
	// ==================================================================

	/**
	 * A new instance of this class.
	 */
	public BackgroundTask() {
		// The finish task is created first because the run task takes it as an argument.
		FinishTask lFinishTask = new FinishTask(this);
		RunAndNotify lRunTask = new RunAndNotify(this, lFinishTask);

		// The thread is only created here; it does not run until start() is called.
		Thread lThread = new Thread(lRunTask);
		runner = new ThreadHolder(lThread);
	}

	// ==================================================================
	// Other methods
	// ==================================================================

	/**
	 * Run the time-consuming operation and return the results.
	 * 
	 * @return the result of the computation
	 */
	public abstract Object compute();

	// ==================================================================
	// Other methods
	// ==================================================================

	/**
	 * Starts a thread to run the processing and finish tasks.
	 * 
	 */
	public final void start() {
		Thread t;

		// Nothing happens if the holder has no thread. If the holder returns the same thread on a
		// second call, Thread.start throws IllegalThreadStateException.
		if ((t = runner.getThread()) != null) {
			t.start();
		}
	}

	// ==================================================================
	// Template Methods
	// ==================================================================

	/**
	 * Does nothing by default; subclasses may override.
	 */
	public void done() {
	}
}
