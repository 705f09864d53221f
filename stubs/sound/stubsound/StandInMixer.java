/*
 * Stand-in for a sound device (see StandInMixerProvider): the one mixer, which makes a new
 * SourceDataLine or TargetDataLine for each request.
 */
package stubsound;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Control;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.TargetDataLine;

final class StandInMixer implements Mixer
{
	static final Mixer.Info INFO = new Mixer.Info("Stand-in sound device", "stubs", "Plays nothing, records a sine tone", "1.0") {
	};

	/**
	 * Signed 16-bit PCM, mono or stereo, either byte order, at any rate.
	 */
	static final AudioFormat[] FORMATS = {
			new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, AudioSystem.NOT_SPECIFIED, 16, 1, 2, AudioSystem.NOT_SPECIFIED, true),
			new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, AudioSystem.NOT_SPECIFIED, 16, 1, 2, AudioSystem.NOT_SPECIFIED, false),
			new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, AudioSystem.NOT_SPECIFIED, 16, 2, 4, AudioSystem.NOT_SPECIFIED, true),
			new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, AudioSystem.NOT_SPECIFIED, 16, 2, 4, AudioSystem.NOT_SPECIFIED, false) };

	/**
	 * Default format of a line requested without one: 44100 Hz, stereo, big-endian.
	 */
	static final AudioFormat DEFAULT_FORMAT = new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, 44100, 16, 2, 4, 44100, true);

	private static final DataLine.Info SOURCE_INFO = new DataLine.Info(SourceDataLine.class, FORMATS, 4, AudioSystem.NOT_SPECIFIED);

	private static final DataLine.Info TARGET_INFO = new DataLine.Info(TargetDataLine.class, FORMATS, 4, AudioSystem.NOT_SPECIFIED);

	private boolean open = false;

	@Override
	public Mixer.Info getMixerInfo()
	{
		return INFO;
	}

	@Override
	public Line.Info[] getSourceLineInfo()
	{
		return new Line.Info[] { SOURCE_INFO };
	}

	@Override
	public Line.Info[] getTargetLineInfo()
	{
		return new Line.Info[] { TARGET_INFO };
	}

	@Override
	public Line.Info[] getSourceLineInfo(Line.Info info)
	{
		return info.matches(SOURCE_INFO) ? new Line.Info[] { SOURCE_INFO } : new Line.Info[0];
	}

	@Override
	public Line.Info[] getTargetLineInfo(Line.Info info)
	{
		return info.matches(TARGET_INFO) ? new Line.Info[] { TARGET_INFO } : new Line.Info[0];
	}

	@Override
	public boolean isLineSupported(Line.Info info)
	{
		return info.matches(SOURCE_INFO) || info.matches(TARGET_INFO);
	}

	@Override
	public Line getLine(Line.Info info) throws LineUnavailableException
	{
		// The requested format, if any, becomes the line's default format for open().
		AudioFormat format = DEFAULT_FORMAT;
		if (info instanceof DataLine.Info && ((DataLine.Info) info).getFormats().length > 0)
		{
			AudioFormat requested = ((DataLine.Info) info).getFormats()[0];
			if (requested.getSampleRate() != AudioSystem.NOT_SPECIFIED && requested.getFrameSize() != AudioSystem.NOT_SPECIFIED)
				format = requested;
		}
		if (info.matches(SOURCE_INFO))
			return new StandInSourceLine(format);
		if (info.matches(TARGET_INFO))
			return new StandInTargetLine(format);
		throw new IllegalArgumentException("Line not supported: " + info);
	}

	@Override
	public int getMaxLines(Line.Info info)
	{
		return isLineSupported(info) ? AudioSystem.NOT_SPECIFIED : 0;
	}

	@Override
	public Line[] getSourceLines()
	{
		// Always empty, even while lines made by getLine are open, whereas the Mixer interface
		// describes this as the source lines currently open.
		return new Line[0];
	}

	@Override
	public Line[] getTargetLines()
	{
		// Always empty as well, even while capture lines made here are open.
		return new Line[0];
	}

	@Override
	public void synchronize(Line[] lines, boolean maintainSync)
	{
		throw new IllegalArgumentException("Synchronization not supported");
	}

	@Override
	public void unsynchronize(Line[] lines)
	{
		throw new IllegalArgumentException("Synchronization not supported");
	}

	@Override
	public boolean isSynchronizationSupported(Line[] lines, boolean maintainSync)
	{
		return false;
	}

	@Override
	public Line.Info getLineInfo()
	{
		return new Line.Info(Mixer.class);
	}

	@Override
	public void open()
	{
		open = true;
	}

	@Override
	public void close()
	{
		open = false;
	}

	@Override
	public boolean isOpen()
	{
		return open;
	}

	@Override
	public Control[] getControls()
	{
		return new Control[0];
	}

	@Override
	public boolean isControlSupported(Control.Type control)
	{
		return false;
	}

	@Override
	public Control getControl(Control.Type control)
	{
		throw new IllegalArgumentException("No controls");
	}

	/**
	 * Listeners are dropped, so no OPEN or CLOSE events ever arrive, unlike Line, which calls its
	 * listeners on each status change.
	 */
	@Override
	public void addLineListener(LineListener listener)
	{
	}

	@Override
	public void removeLineListener(LineListener listener)
	{
	}
}
