package app.ui;

import javax.swing.JFormattedTextField;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Shows the slider's value in the text field beside it.
 */
final class SliderToTextListener implements ChangeListener {

	private JFormattedTextField field;

	private JSlider slider;

	SliderToTextListener(JFormattedTextField field, JSlider slider) {
		this.field = field;
		this.slider = slider;
	}

	@Override
	public final void stateChanged(ChangeEvent e) {
		// setValue does not commit, so the field does not set the slider again.
		this.field.setValue(Integer.valueOf(this.slider.getValue()));
	}

}
