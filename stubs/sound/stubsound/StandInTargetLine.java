/*
 * Stand-in for a sound device (see StandInMixerProvider): a capture line. While started it
 * "records" a 440 Hz sine tone at about a quarter of full scale, at the format's rate; data not
 * read in time is lost once the buffer is full, as on a real line.
 */
package stubsound;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.TargetDataLine;

final class StandInTargetLine extends StandInLine implements TargetDataLine
{
	/** Frames captured since open. */
	private long capturedFrames = 0;

	/** Frames read (or dropped) since open. */
	private long readFrames = 0;

	StandInTargetLine(AudioFormat format)
	{
		super(new DataLine.Info(TargetDataLine.class, format), format);
	}

	@Override
	public synchronized void open(AudioFormat format, int bufferSize) throws LineUnavailableException
	{
		super.open(format, bufferSize);
		capturedFrames = 0;
		readFrames = 0;
	}

	@Override
	protected synchronized void update()
	{
		capturedFrames += elapsedFrames();
		long bufferFrames = bufferSize / format.getFrameSize();
		// Overflow: the oldest frames are lost.
		if (capturedFrames - readFrames > bufferFrames)
			readFrames = capturedFrames - bufferFrames;
	}

	private synchronized long availableFrames()
	{
		update();
		return capturedFrames - readFrames;
	}

	/**
	 * Blocks until len bytes (whole frames) have been captured; a stopped or closed line returns
	 * what it has.
	 */
	@Override
	public int read(byte[] b, int off, int len)
	{
		int frameSize = format.getFrameSize();
		long frames = len / frameSize;
		long done = 0;
		while (done < frames && isOpen())
		{
			long n;
			long first;
			synchronized (this)
			{
				n = Math.min(availableFrames(), frames - done);
				first = readFrames;
				readFrames += n;
			}
			if (n == 0)
			{
				if (!isRunning())
					break;
				pause(5);
				continue;
			}
			fill(b, off + (int) (done * frameSize), first, n);
			done += n;
		}
		return (int) (done * frameSize);
	}

	/**
	 * Writes frames first .. first+count-1 of the tone, the same sample in every channel.
	 */
	private void fill(byte[] b, int off, long first, long count)
	{
		int channels = format.getChannels();
		boolean bigEndian = format.isBigEndian();
		for (long i = 0; i < count; i++)
		{
			short value = (short) (Math.sin(2 * Math.PI * 440 * (first + i) / format.getFrameRate()) * 8000);
			for (int c = 0; c < channels; c++)
			{
				int pos = off + (int) (i * format.getFrameSize()) + 2 * c;
				b[pos] = (byte) (bigEndian ? value >> 8 : value);
				b[pos + 1] = (byte) (bigEndian ? value : value >> 8);
			}
		}
	}

	@Override
	public synchronized void drain()
	{
		// Nothing to wait for: captured data stays until read.
	}

	@Override
	public synchronized void flush()
	{
		update();
		readFrames = capturedFrames;
		notifyAll();
	}

	@Override
	public int available()
	{
		return (int) (availableFrames() * format.getFrameSize());
	}

	@Override
	public synchronized long getLongFramePosition()
	{
		update();
		return capturedFrames;
	}
}
