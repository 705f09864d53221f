package app.ui;

final class PollRunnable implements Runnable {
	private VocabTrainer owner;

	PollRunnable(VocabTrainer v) {
		owner = v;
	}

	/**
	 * Exits while start is disabled. Otherwise it waits, then retries nextStep every second until
	 * it succeeds, a wait fails or workerRunning clears.
	 */
	public final void run() {
		if (!owner.startButton.isEnabled()) {
			return;
		}

		if (!owner.waitForDelay(owner.delay)) {
			return;
		}
		while (owner.workerRunning) {
			if (!owner.nextStep()) {
				if (!owner.waitForDelay(1000)) {
					break;
				}
			} else {
				break;
			}
		}
	}

}
