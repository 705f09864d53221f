package app.prefs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.SourceDataLine;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;

/**
 * Plays a short tone on the output device chosen in the options dialog. The first entry of the
 * list stands for the default device, as in the saved setting.
 */
final class AudioOutputTestListener implements ActionListener, Runnable {

	/** The program's audio format: 44100 Hz, 16 bit signed, stereo, big-endian (4 bytes a frame). */
	static final AudioFormat FORMAT = new AudioFormat(44100, 16, 2, true, true);

	private JComboBox mixers;

	AudioOutputTestListener(JComboBox mixers) {
		this.mixers = mixers;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// Played on its own thread, so the dialog stays usable.
		new Thread(this).start();
	}

	@Override
	public final void run() {
		// Half a second of a 440 Hz tone.
		byte[] sound = new byte[44100 / 2 * 4];
		for (int i = 0; i < sound.length / 4; i++) {
			short value = (short) (Math.sin(2 * Math.PI * 440 * i / 44100) * 8000);
			sound[4 * i] = sound[4 * i + 2] = (byte) (value >> 8);
			sound[4 * i + 1] = sound[4 * i + 3] = (byte) value;
		}
		play(sound, mixerName(mixers));
	}

	/**
	 * The selected device's name, or null for the first entry (the default device).
	 */
	static String mixerName(JComboBox mixers) {
		return mixers.getSelectedIndex() <= 0 ? null : (String) mixers.getSelectedItem();
	}

	/**
	 * The mixer with the name (the first of equal names), or null for the default.
	 */
	static Mixer.Info findMixer(String name) {
		Mixer.Info[] infos = AudioSystem.getMixerInfo();
		for (int i = 0; i < infos.length; i++)
			if (infos[i].getName().equals(name))
				return infos[i];
		return null;
	}

	/**
	 * Plays sound data in FORMAT on the named device and waits until it has been played.
	 */
	static void play(byte[] sound, String mixerName) {
		try {
			SourceDataLine line = AudioSystem.getSourceDataLine(FORMAT, findMixer(mixerName));
			line.open(FORMAT);
			line.start();
			line.write(sound, 0, sound.length);
			line.drain();
			line.close();
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(MainWindow.getFrame(), "Die Audioausgabe ist fehlgeschlagen: " + ex.getMessage(), Starter.title, JOptionPane.ERROR_MESSAGE);
		}
	}
}
