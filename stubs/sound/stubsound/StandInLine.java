/*
 * Stand-in for a sound device (see StandInMixerProvider): what a playback and a capture line
 * share. Time runs only while the line is started, at the format's frame rate.
 */
package stubsound;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.Control;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.LineUnavailableException;

abstract class StandInLine implements DataLine
{
	private final Line.Info info;

	protected AudioFormat format;

	protected int bufferSize;

	private boolean open = false;

	private boolean running = false;

	/** System.nanoTime() up to which time has been counted into the line's position. */
	private long countedNanos = 0;

	StandInLine(Line.Info info, AudioFormat format)
	{
		this.info = info;
		this.format = format;
		this.bufferSize = defaultBufferSize(format);
	}

	/** Half a second of sound. */
	private static int defaultBufferSize(AudioFormat format)
	{
		return Math.max(format.getFrameSize(), (int) (format.getFrameRate() / 2) * format.getFrameSize());
	}

	public synchronized void open(AudioFormat format, int bufferSize) throws LineUnavailableException
	{
		boolean supported = false;
		for (int i = 0; i < StandInMixer.FORMATS.length; i++)
			supported |= format.matches(StandInMixer.FORMATS[i]);
		if (!supported || format.getFrameRate() <= 0)
			throw new IllegalArgumentException("Format not supported: " + format);
		this.format = format;
		this.bufferSize = bufferSize > 0 ? bufferSize - bufferSize % format.getFrameSize() : defaultBufferSize(format);
		this.open = true;
	}

	public void open(AudioFormat format) throws LineUnavailableException
	{
		open(format, defaultBufferSize(format));
	}

	@Override
	public void open() throws LineUnavailableException
	{
		open(format);
	}

	@Override
	public synchronized void close()
	{
		stop();
		open = false;
	}

	@Override
	public synchronized boolean isOpen()
	{
		return open;
	}

	@Override
	public synchronized void start()
	{
		if (open && !running)
		{
			countedNanos = System.nanoTime();
			running = true;
		}
	}

	@Override
	public synchronized void stop()
	{
		if (running)
		{
			update();
			running = false;
		}
		notifyAll();
	}

	@Override
	public synchronized boolean isRunning()
	{
		return running;
	}

	@Override
	public synchronized boolean isActive()
	{
		return running;
	}

	/**
	 * Brings the line's position up to now, using elapsedFrames().
	 */
	protected abstract void update();

	/**
	 * Frames that have passed at the format's rate, while the line was started, since the last
	 * call. The rest of a frame is kept for the next call.
	 */
	protected synchronized long elapsedFrames()
	{
		long now = System.nanoTime();
		if (!running)
		{
			countedNanos = now;
			return 0;
		}
		long frames = (long) ((now - countedNanos) / 1e9 * format.getFrameRate());
		countedNanos += (long) (frames * 1e9 / format.getFrameRate());
		return frames;
	}

	/**
	 * Waits a little; a stop or close wakes it early.
	 */
	protected synchronized void pause(long millis)
	{
		try
		{
			wait(Math.max(1, millis));
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
	}

	@Override
	public AudioFormat getFormat()
	{
		return format;
	}

	@Override
	public int getBufferSize()
	{
		return bufferSize;
	}

	@Override
	public int getFramePosition()
	{
		return (int) getLongFramePosition();
	}

	@Override
	public long getMicrosecondPosition()
	{
		return (long) (getLongFramePosition() * 1000000.0 / format.getFrameRate());
	}

	@Override
	public float getLevel()
	{
		return javax.sound.sampled.AudioSystem.NOT_SPECIFIED;
	}

	@Override
	public Line.Info getLineInfo()
	{
		return info;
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

	@Override
	public void addLineListener(LineListener listener)
	{
	}

	@Override
	public void removeLineListener(LineListener listener)
	{
	}
}
