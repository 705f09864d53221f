package app.ui;

import java.text.ParseException;

import javax.swing.JFormattedTextField;

import app.prefs.AppPreferences;

/**
 * Field for the silence, in milliseconds, that playback keeps before and after a sound. A
 * committed value becomes the audio delay preference.
 */
final class IntegerFormattedField extends JFormattedTextField {

	private static final long serialVersionUID = 1L;

	IntegerFormattedField(AbstractFormatter formatter) {
		super(formatter);
	}

	@Override
	public final void commitEdit() throws ParseException {
		super.commitEdit();
		// A ParseException leaves the preference unchanged. The value must be an Integer.
		AppPreferences.setAudioDelay(((Integer) getValue()).intValue());
	}

}
