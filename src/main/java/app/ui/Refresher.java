package app.ui;

import javax.swing.SwingUtilities;

/**
 * Ends the show once the playback has shown every word and the endless loop is off. The playback
 * thread starts it, since ending the show waits for that very thread; the show is then ended on
 * the event dispatch thread.
 */
final class Refresher extends Thread
{
	private final PlaybackTask task;

	Refresher(final PlaybackTask task)
	{
		this.task = task;
	}

	@Override
	public final void run()
	{
		SwingUtilities.invokeLater(task.owner.owner::dismiss);
	}
}
