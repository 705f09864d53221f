package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;

/**
 * "Aufnahme prüfen": plays the recorded temporary file; the button stays highlighted while it
 * plays.
 */
final class ButtonFileListener implements ActionListener {

	private JButton button;

	private File file;

	ButtonFileListener(JButton button, File file) {
		this.button = button;
		this.file = file;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		if (this.file != null) {
			AudioPlayer.playFile(this.file.getAbsolutePath(), this.button);
		}
	}

}
