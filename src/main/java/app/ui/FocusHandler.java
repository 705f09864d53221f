package app.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;

/**
 * Makes the field that gains the focus the active field of its MarkedTextPanel.
 */
final class FocusHandler implements FocusListener {

	private MarkedTextPanel panel;

	FocusHandler(final MarkedTextPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void focusGained(final FocusEvent e) {
		panel.setActiveField((JTextField) e.getComponent());
	}

	@Override
	public final void focusLost(final FocusEvent e) {
	}
}
