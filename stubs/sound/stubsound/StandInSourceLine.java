/*
 * Stand-in for a sound device (see StandInMixerProvider): a playback line. It throws the bytes
 * away, but takes them no faster than the format's rate: write blocks while the buffer is full,
 * drain until everything written has been "played".
 */
package stubsound;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;

final class StandInSourceLine extends StandInLine implements SourceDataLine
{
	/** Frames written since open. */
	private long writtenFrames = 0;

	/** Frames played since open; never more than were written (a line that runs dry waits). */
	private long playedFrames = 0;

	StandInSourceLine(AudioFormat format)
	{
		super(new DataLine.Info(SourceDataLine.class, format), format);
	}

	@Override
	public synchronized void open(AudioFormat format, int bufferSize) throws LineUnavailableException
	{
		super.open(format, bufferSize);
		writtenFrames = 0;
		playedFrames = 0;
	}

	@Override
	protected synchronized void update()
	{
		playedFrames = Math.min(writtenFrames, playedFrames + elapsedFrames());
	}

	private synchronized long queuedFrames()
	{
		update();
		return writtenFrames - playedFrames;
	}

	/**
	 * Blocks until all whole frames are in the buffer, or the line is stopped or closed while the
	 * buffer is full.
	 */
	@Override
	public int write(byte[] b, int off, int len)
	{
		int frameSize = format.getFrameSize();
		long bufferFrames = bufferSize / frameSize;
		long frames = len / frameSize;
		long done = 0;
		while (done < frames && isOpen())
		{
			long room = bufferFrames - queuedFrames();
			if (room <= 0)
			{
				if (!isRunning())
					break;
				pause(5);
				continue;
			}
			long n = Math.min(room, frames - done);
			synchronized (this)
			{
				writtenFrames += n;
			}
			done += n;
		}
		return (int) (done * frameSize);
	}

	@Override
	public void drain()
	{
		while (isOpen() && isRunning() && queuedFrames() > 0)
			pause(5);
	}

	@Override
	public synchronized void flush()
	{
		update();
		writtenFrames = playedFrames;
		notifyAll();
	}

	@Override
	public int available()
	{
		return (int) (bufferSize - queuedFrames() * format.getFrameSize());
	}

	@Override
	public synchronized long getLongFramePosition()
	{
		update();
		return playedFrames;
	}
}
