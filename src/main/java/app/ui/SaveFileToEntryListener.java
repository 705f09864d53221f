package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JSlider;

import app.prefs.AppPreferences;
import app.prefs.Starter;
import rus.data.Entry;

/**
 * "Speichern" in the record dialog: copies the recording into the audio folder under the
 * String.hashCode of the entry's text (the name IndexSyncThread links at start-up) and sets it as
 * the entry's key file (type 1) or value file (type 2), then closes the dialog.
 */
final class SaveFileToEntryListener implements ActionListener {

	private JSlider slider;

	private Entry entry;

	private int type;

	private File tmpFile;

	private JDialog dialog;

	SaveFileToEntryListener(JSlider slider, Entry entry, int type, File tmpFile, JDialog dialog) {
		this.slider = slider;
		this.entry = entry;
		this.type = type;
		this.tmpFile = tmpFile;
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		AppPreferences.setAudioRecordingTolerance(this.slider.getValue());
		// An empty temporary file means nothing was recorded; the entry keeps its sound.
		if (this.tmpFile != null && this.tmpFile.length() > 0) {
			String text = this.type == 1 ? this.entry.getKeyText() : this.entry.getValueText();
			String name = text.hashCode() + "";
			File dir = new File(Starter.audioDir);
			dir.mkdirs();
			if (FileUtil.copyFile(this.tmpFile, new File(dir, name))) {
				if (this.type == 1) {
					this.entry.setKeyFile(name);
				} else {
					this.entry.setValueFile(name);
				}
			}
		}
		if (this.tmpFile != null) {
			this.tmpFile.delete();
		}
		this.dialog.dispose();
	}

}
