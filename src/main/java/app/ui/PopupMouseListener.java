package app.ui;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * A click on the entry popup closes it. A press keeps the pointer's offset in the popup, so that
 * PopupMotionListener can drag the popup along.
 */
final class PopupMouseListener extends MouseAdapter {

	private EntryPopup popup;
	private JComponent label;
	private JDialog dialog;

	PopupMouseListener(EntryPopup popup, JComponent label, JDialog dialog) {
		this.popup = popup;
		this.label = label;
		this.dialog = dialog;
	}

	@Override
	public final void mousePressed(MouseEvent e) {
		// The pane sits inside borders, so the offset is taken in the dialog's coordinates.
		Point p = SwingUtilities.convertPoint(label, e.getPoint(), dialog);
		popup.grabOffsetX = p.x;
		popup.grabOffsetY = p.y;
	}

	@Override
	public final void mouseClicked(MouseEvent e) {
		// A drag gives no click, so moving the popup does not close it.
		dialog.dispose();
	}

}
