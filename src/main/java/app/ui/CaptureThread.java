/*
 * Records audio from a target line on this thread until stopRequested is set. It then trims the
 * leading and trailing runs of samples within the preferred tolerance and shows the minimum, the
 * maximum and a suggested tolerance on AudioRecorder's static labels. The result is stored in the
 * owner's audioStream field. That field stays null while recording runs, so the owner should read
 * it only after this thread has finished.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.TargetDataLine;

import app.prefs.AppPreferences;

final class CaptureThread extends Thread {
	/**
	 * Volatile so that a write from another thread is seen by the read loop; the flag is checked
	 * only between two reads.
	 */
	volatile boolean stopRequested = false;
	private TargetDataLine line;
	private AudioRecorder owner;

	CaptureThread(AudioRecorder dialog) {
		owner = dialog;
	}

	public final void run() {
		// Cleared first, so the owner sees null until this capture completes; it also stays null
		// when the line cannot be opened, because each catch returns.
		owner.audioStream = null;
		AudioFormat format = AudioUtil.defaultFormat();
		try {
			line = AudioUtil.openTargetLine(format);
			line.open(format, line.getBufferSize());
		} catch (LineUnavailableException ex) {
			System.out.println("Unable to open the line: " + ex);
			return;
		} catch (SecurityException ex) {
			System.out.println(ex.toString());
			return;
		} catch (Exception ex) {
			System.out.println(ex.toString());
			return;
		}

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int frameSizeInBytes = format.getFrameSize();
		// With an 8000-byte line buffer and 4-byte frames (16-bit stereo), each read asks for
		// 1000 * 4 = 4000 bytes.
		int bufferLengthInFrames = line.getBufferSize() / 8;
		int bufferLengthInBytes = bufferLengthInFrames * frameSizeInBytes;
		byte[] buffer = new byte[bufferLengthInBytes];

		line.start();

		while (!stopRequested) {

			// TargetDataLine.read blocks until the requested bytes arrive, so stopping can lag by
			// up to one buffer.
			int numBytesRead = line.read(buffer, 0, bufferLengthInBytes);
			if (numBytesRead == -1)
				break;
			out.write(buffer, 0, numBytesRead);
		}

		line.stop();
		line.close();
		line = null;
		try {
			out.flush();
			out.close();
		} catch (IOException ex) {
			ex.printStackTrace();
		}

		byte[] audio = out.toByteArray();
		int max = java.lang.Integer.MIN_VALUE;
		int min = java.lang.Integer.MAX_VALUE;
		int tolerance = AppPreferences.getAudioRecordingTolerance();

		boolean first = true;
		int cutStartIndex = -1;
		int cutEndIndex = -1;
		for (int i = 0; i < audio.length / 2; i++) {
			// Reads each byte pair as a big-endian signed 16-bit sample: the high byte keeps its
			// sign through the shift and the low byte is masked to 0..255. For example, bytes
			// 0xFF,0x38 give -256 | 56 = -200.
			int value = audio[2 * i] << 8 | 0xFF & audio[2 * i + 1];

			if (value < min) {
				min = value;
			}
			if (value > max) {
				max = value;
			}

			// cutEndIndex marks where the current run of quiet samples began, and any loud sample
			// resets it to -1. After the loop it is the start of the trailing quiet run, or -1 if
			// the last sample is loud. cutStartIndex is the first loud sample.
			if (Math.abs(value) <= tolerance) {
				if (cutEndIndex == -1)
					cutEndIndex = i;

			} else {
				if (first) {
					first = false;
					cutStartIndex = i;
				}
				cutEndIndex = -1;

			}
		}

		AudioRecorder.statusLabel
				.setText("Minimum: " + min);
		AudioRecorder.lastRecordedLabel
				.setText("Maximum: " + max);
		// The larger absolute extreme, rounded down to hundreds, plus 600; for example, min -1234
		// and max 987 give 600 + 12 * 100 = 1800.
		int recTolerance = 600 + (Math.max(Math.abs(min), Math.abs(max)) / 100)
				* 100;
		AudioRecorder.durationLabel.setText("Empfohlene Toleranz: "
				+ recTolerance);

		// No sample exceeded the tolerance, so an empty stream of zero frames is stored.
		if (cutStartIndex == -1) {
			ByteArrayInputStream in2 = new ByteArrayInputStream(new byte[] {},
					0, 0);
			owner.audioStream = new AudioInputStream(in2, format, 0);
		} else {
			int offset = cutStartIndex * 2;
			int length = audio.length - offset;
			if (cutEndIndex != -1) {
				// Drops the trailing quiet samples. For example, with 1000 samples, cutStartIndex
				// 100 and cutEndIndex 900, offset is 200 and length is 1800 - 200 = 1600 bytes,
				// which covers samples 100 to 899.
				length -= 2 * (audio.length / 2 - cutEndIndex);
			}
			System.out.println("offset=" + offset);
			System.out.println("length=" + length);
			ByteArrayInputStream in2 = new ByteArrayInputStream(audio, offset,
					length);

			owner.audioStream = new AudioInputStream(in2, format, length
					/ frameSizeInBytes);
		}
		System.out.println("Gesamtlänge: 0.." + audio.length / 2);
		System.out.println("Geschnitten: " + cutStartIndex + ".." + cutEndIndex);

		try {
			owner.audioStream.reset();
		} catch (Exception ex) {
			ex.printStackTrace();
			return;
		}
	}
}
