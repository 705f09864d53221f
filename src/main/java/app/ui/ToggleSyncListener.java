/*
 * Copies the selection state of whichever of the three toggle buttons fired onto the other two, so
 * that all three show the same state.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JToggleButton;

/**
 * Hält drei Umschaltknöpfe im gleichen Auswahlzustand wie den zuletzt
 * betätigten.
 */
final class ToggleSyncListener implements ActionListener {

	private JToggleButton firstButton;
	private JToggleButton secondButton;
	private JToggleButton thirdButton;

	ToggleSyncListener(DictionaryAdminPanel panel, JToggleButton buttonA, JToggleButton buttonB, JToggleButton buttonC) {
		this.firstButton = buttonA;
		this.secondButton = buttonB;
		this.thirdButton = buttonC;
	}

	@Override
	public final void actionPerformed(ActionEvent evt) {
		JToggleButton source = (JToggleButton) evt.getSource();
		// setSelected does not fire action events, so these updates do not re-enter this listener.
		if (source != firstButton)
			firstButton.setSelected(source.isSelected());
		if (source != secondButton)
			secondButton.setSelected(source.isSelected());
		if (source != thirdButton)
			thirdButton.setSelected(source.isSelected());
	}

}
