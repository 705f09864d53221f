package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JDialog;

/**
 * Drags the entry popup with the pointer, keeping the offset taken when the button was pressed.
 */
final class PopupMotionListener extends MouseMotionAdapter {

	private EntryPopup popup;
	private JDialog dialog;

	PopupMotionListener(EntryPopup popup, JDialog dialog) {
		this.popup = popup;
		this.dialog = dialog;
	}

	@Override
	public final void mouseDragged(MouseEvent e) {
		dialog.setLocation(e.getXOnScreen() - popup.grabOffsetX, e.getYOnScreen() - popup.grabOffsetY);
	}

}
