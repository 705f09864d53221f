package app.ui;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Vector;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.TargetDataLine;

import app.prefs.AppPreferences;
import app.prefs.Starter;
import rus.data.Entry;

public final class AudioUtil
{
	public static void playUrl(final URL url)
	{
		if (url != null)
		{
			AudioPlayer player = new AudioPlayer();
			player.url = url;
			player.task.play(null);
		}
	}

	/**
	 * Only i == 1 (file name from getKeyFile) and i == 2 (file name from getValueFile) play anything. Any other
	 * i, or a null name, plays nothing. Names resolve against Starter.audioDir.
	 */
	public static void playEntryFile(final Entry entry, final int i)
	{
		final File dir = new File(Starter.audioDir);
		File file      = null;
		if (i == 1 && entry.getKeyFile() != null)
		{
			file = new File(dir, entry.getKeyFile());
		}
		else if (i == 2 && entry.getValueFile() != null)
		{
			file = new File(dir, entry.getValueFile());
		}

		if (file != null)
		{
			AudioPlayer.playFile(file.getAbsolutePath(), null);
		}
	}

	/**
	 * Opens the record dialog for the entry and slot i.
	 */
	public static void recordEntry(final Entry entry, final int i)
	{
		AudioRecorder.showRecordDialog(entry, i);
	}

	/**
	 * Lists available mixers for playback.
	 */
	public static Vector listPlaybackMixers()
	{
		DataLine.Info playbackInfo = new DataLine.Info(SourceDataLine.class, defaultFormat());

		Mixer.Info[] mixerInfo = AudioSystem.getMixerInfo();
		Vector mixers          = new Vector();

		for (int i = 0; i < mixerInfo.length; i++)
		{
			Mixer mixer = AudioSystem.getMixer(mixerInfo[i]);
			// Only mixers that offer a playback line for defaultFormat() are listed.
			if (mixer.getSourceLineInfo(playbackInfo).length > 0)
			{
				// Only names are returned, so duplicates are possible, and findMixer then resolves
				// to the first match.
				mixers.add(mixerInfo[i].getName());
			}
		}

		return mixers;
	}

	/**
	 * Lists available mixers for recording.
	 */
	public static Vector listRecordingMixers()
	{
		DataLine.Info recordInfo = new DataLine.Info(TargetDataLine.class, defaultFormat());

		Mixer.Info[] mixerInfo = AudioSystem.getMixerInfo();
		Vector mixers          = new Vector();

		System.out.println("Available mixers for playback:");
		for (int i = 0; i < mixerInfo.length; i++)
		{
			Mixer mixer = AudioSystem.getMixer(mixerInfo[i]);
			// Only mixers that offer a capture line for defaultFormat() are listed.
			if (mixer.getTargetLineInfo(recordInfo).length > 0)
			{
				mixers.add(mixerInfo[i].getName());
				System.out.println("#"+i+": "+mixerInfo[i].getName());
			}
		}

		return mixers;
	}

	/**
	 * Tries to find the mixer associated with a given name.
	 * As different mixers CAN have the same name, result cannot be guaranteed.
	 */
	private static Mixer findMixer(final String name)
	{
		if (name == null)
		{
			return null;
		}
		Mixer.Info[] mixerInfo = AudioSystem.getMixerInfo();
		for (int i = 0; i < mixerInfo.length; i++)
		{
			// The first mixer whose name matches wins, so a later mixer with the same name can
			// never be selected.
			if (name.equals(mixerInfo[i].getName()))
			{
				return AudioSystem.getMixer(mixerInfo[i]);
			}
		}

		return null;
	}

	/**
	 * Returns an audio line of the type SourceDataLine for the source mixer (or the default).
	 */
	static SourceDataLine openSourceLine(final AudioFormat format) throws LineUnavailableException
	{
		DataLine.Info lineInfo = new DataLine.Info(SourceDataLine.class, format);
		// Returns null instead of throwing when no installed line supports the format, so callers
		// must check for null.
		if (!AudioSystem.isLineSupported(lineInfo))
		{
			System.out.println("Line matching "+lineInfo+" not supported.");
			return null;
		}

		Mixer mixer = findMixer(AppPreferences.getAudioOutputMixerName());
		// With no preference set, or a stale name, the system default line is used.
		if (mixer == null)
		{
			return (SourceDataLine)AudioSystem.getLine(lineInfo);
		}
		else
		{
			return (SourceDataLine)mixer.getLine(lineInfo);
		}
	}

	/**
	 * Returns an audio line of the type TargetDataLine for the target mixer (or the default).
	 */
	static TargetDataLine openTargetLine(final AudioFormat format) throws LineUnavailableException
	{
		DataLine.Info lineInfo = new DataLine.Info(TargetDataLine.class, format);
		if (!AudioSystem.isLineSupported(lineInfo))
		{
			System.out.println("Line matching "+lineInfo+" not supported.");
			return null;
		}

		Mixer mixer = findMixer(AppPreferences.getAudioInputMixerName());
		if (mixer == null)
		{
			return (TargetDataLine)AudioSystem.getLine(lineInfo);
		}
		else
		{
			return (TargetDataLine)mixer.getLine(lineInfo);
		}
	}

	/**
	 * Returns the default audio format, 44100Hz, stereo.
	 */
	final static AudioFormat defaultFormat()
	{
		// Signed 16-bit big-endian stereo. The frame size is 2 bytes x 2 channels = 4, at 44100
		// frames/s, so 176400 bytes/s.
		return new AudioFormat(AudioFormat.Encoding.PCM_SIGNED,44100,16,2,4,44100,true);
	}

	/**
	 * Returns an input stream for a given url.
	 */
	final static AudioInputStream openUrlStream(final URL url)
	{
		AudioInputStream stream = null;
		InputStream in = null;
		try
		{
			// Wrapped in a buffer because format detection needs mark/reset, which a raw URL
			// stream may not support.
			in = url.openStream();
			stream = AudioSystem.getAudioInputStream(new BufferedInputStream(in));
		}
		catch (Exception e)
		{
			// Any failure (I/O or unsupported format) is only printed, and null is returned.
			System.out.println(e.toString());
			closeQuietly(in);
		}
		return stream;
	}

	/**
	 * Returns an input stream for a given file.
	 */
	final static AudioInputStream openFileStream(final File file)
	{
		AudioInputStream stream = null;
		// A missing path or a directory yields null without an exception.
		if (file != null && file.isFile())
		{
			InputStream in = null;
			try
			{
				in = new FileInputStream(file);
				stream = AudioSystem.getAudioInputStream(new BufferedInputStream(in));
			}
			catch (Exception e)
			{
				System.out.println(e.toString());
				closeQuietly(in);
			}
		}
		else
		{
			System.out.println("Audio file required.");
		}
		return stream;
	}

	private static void closeQuietly(final InputStream in)
	{
		if (in != null)
		{
			try
			{
				in.close();
			}
			catch (IOException e)
			{
				System.out.println(e.toString());
			}
		}
	}
}
