package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JSlider;

import app.prefs.AppPreferences;

/**
 * "Abbrechen" in the record dialog: keeps the chosen recording tolerance, drops the recording and
 * closes the dialog.
 */
final class SliderConfirmListener implements ActionListener {

	private JSlider slider;

	private File tmpFile;

	private JDialog dialog;

	SliderConfirmListener(JSlider slider, File tmpFile, JDialog dialog) {
		this.slider = slider;
		this.tmpFile = tmpFile;
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		AudioRecorder.stopped = true;
		AppPreferences.setAudioRecordingTolerance(this.slider.getValue());
		if (this.tmpFile != null) {
			this.tmpFile.delete();
		}
		this.dialog.dispose();
	}

}
