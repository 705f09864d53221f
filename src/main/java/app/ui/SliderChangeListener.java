/*
 * Restarts the page's slide session only once the user has finished moving the slider.
 */
package app.ui;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class SliderChangeListener implements ChangeListener {
	/** Rufende Seite */
	private DiashowModule page;

	/** Konstruktor */
	SliderChangeListener(final DiashowModule page) {
		this.page = page;
	}

	/** Reagiert erst, wenn das Verschieben abgeschlossen ist */
	@Override
	public final void stateChanged(final ChangeEvent e) {
		JSlider source = (JSlider) e.getSource();
		// Events fired while the thumb is still being dragged are ignored, so a single drag
		// triggers one restart.
		if (source.getValueIsAdjusting() == true) {
			// ignorieren
			return;
		}

		this.page.startSession();
	}

}
