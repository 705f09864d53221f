/*
 * Formatted text field that pushes its value to the slider after a successful commit. The value
 * must be an Integer, and a ParseException from the commit leaves the slider unchanged.
 */
package app.ui;

import java.text.ParseException;

import javax.swing.JFormattedTextField;
import javax.swing.JSlider;

final class SliderSyncField extends JFormattedTextField {

	private static final long serialVersionUID = -7046794944461383394L;

	private JSlider slider;

	SliderSyncField(AbstractFormatter formatter, JSlider controlledSlider) {
		super(formatter);
		this.slider = controlledSlider;
	}

	@Override
	public final void commitEdit() throws ParseException {
		super.commitEdit();
		slider.setValue(((Integer) getValue()).intValue());
	}

}
