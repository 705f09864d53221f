package app.ui;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JDialog;

/**
 * Moves the undecorated record dialog with the pointer, keeping the point grabbed in
 * DragOffsetListener under it.
 */
final class DialogDragListener extends MouseMotionAdapter {

	private JDialog dialog;

	DialogDragListener(JDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void mouseDragged(MouseEvent e) {
		Point p = e.getLocationOnScreen();
		this.dialog.setLocation(p.x - DragOffsetListener.offsetX, p.y - DragOffsetListener.offsetY);
	}

}
