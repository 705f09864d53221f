package app.prefs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.TargetDataLine;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;

/**
 * Records two seconds from the input device chosen in the options dialog and plays them back on
 * the saved output device. The first entry of the list stands for the default device.
 */
final class AudioInputTestListener implements ActionListener, Runnable {

	private JComboBox mixers;

	AudioInputTestListener(JComboBox mixers) {
		this.mixers = mixers;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// Recorded on its own thread, so the dialog stays usable.
		new Thread(this).start();
	}

	@Override
	public final void run() {
		byte[] sound = new byte[2 * 44100 * 4];
		try {
			TargetDataLine line = AudioSystem.getTargetDataLine(AudioOutputTestListener.FORMAT,
					AudioOutputTestListener.findMixer(AudioOutputTestListener.mixerName(mixers)));
			line.open(AudioOutputTestListener.FORMAT);
			line.start();
			for (int n = 0; n < sound.length; )
				n += line.read(sound, n, sound.length - n);
			line.stop();
			line.close();
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(MainWindow.getFrame(), "Die Audioaufnahme ist fehlgeschlagen: " + ex.getMessage(), Starter.title, JOptionPane.ERROR_MESSAGE);
			return;
		}
		AudioOutputTestListener.play(sound, AppPreferences.getAudioOutputMixerName());
	}
}
