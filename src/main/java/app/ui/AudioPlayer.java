package app.ui;

import java.io.File;
import java.net.URL;

import javax.swing.JButton;

/**
 * Plays a sound from a file or a URL; the playback itself runs on its AudioPlayer2 thread.
 */
public final class AudioPlayer
{
	/**
	 * Sound to play when no file is set.
	 */
	URL					url		= null;

	/**
	 * Sound file; takes precedence over url.
	 */
	File				file	= null;

	/**
	 * Playback thread of this player.
	 */
	final AudioPlayer2	task;

	public AudioPlayer()
	{
		this.task = new AudioPlayer2(this);
	}

	/**
	 * Plays the file at path. A JButton passed as button is highlighted until the playback ends.
	 */
	public static void playFile(final String path, final Object button)
	{
		AudioPlayer player = new AudioPlayer();
		player.file = new File(path);
		if (button instanceof JButton)
		{
			((JButton) button).setBackground(WordTable.cellGreen);
		}
		player.task.play(button);
	}
}
