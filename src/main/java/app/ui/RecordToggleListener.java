package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.sound.sampled.AudioFileFormat;
import javax.swing.JButton;
import javax.swing.JSlider;

import app.prefs.AppPreferences;
import rus.data.Entry;

/**
 * The record button: the first click starts a recording, the next one stops it and writes it to
 * the temporary file. The other buttons are disabled while recording.
 */
final class RecordToggleListener implements ActionListener {

	private JSlider slider;

	private AudioRecorder recorder;

	private JButton btnRecord;

	private JButton btnPlay;

	private JButton btnStop;

	private JButton btnSave;

	private File tmpFile;

	private Entry entry;

	private boolean recording = false;

	RecordToggleListener(JSlider slider, AudioRecorder recorder, JButton btnRecord, JButton btnPlay,
			JButton btnStop, JButton btnSave, File tmpFile, Entry entry) {
		this.slider = slider;
		this.recorder = recorder;
		this.btnRecord = btnRecord;
		this.btnPlay = btnPlay;
		this.btnStop = btnStop;
		this.btnSave = btnSave;
		this.tmpFile = tmpFile;
		this.entry = entry;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		if (!this.recording) {
			this.recording = true;
			this.btnRecord.setText("Aufnahme beenden");
			this.btnRecord.setBackground(WordTable.cellRed);
			this.btnPlay.setEnabled(false);
			this.btnStop.setEnabled(false);
			this.btnSave.setEnabled(false);
			AudioRecorder.startCapture(this.recorder);
		} else {
			this.recording = false;
			// The capture thread trims the recording with the tolerance preference once it stops.
			AppPreferences.setAudioRecordingTolerance(this.slider.getValue());
			AudioRecorder.stopCapture(this.recorder);
			this.recorder.saveRecording(this.tmpFile, AudioFileFormat.Type.WAVE);
			this.btnRecord.setText("Aufnahme beginnen");
			this.btnRecord.setBackground(AudioRecorder.buttonBackground);
			this.btnPlay.setEnabled(true);
			this.btnStop.setEnabled(true);
			this.btnSave.setEnabled(this.entry != null);
		}
	}

}
