package app.ui;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/**
 * Remembers where the record dialog was grabbed, relative to the dialog, for DialogDragListener.
 */
final class DragOffsetListener extends MouseAdapter {

	static int offsetX;

	static int offsetY;

	@Override
	public final void mousePressed(MouseEvent e) {
		Component window = SwingUtilities.getWindowAncestor(e.getComponent());
		Point p = SwingUtilities.convertPoint(e.getComponent(), e.getPoint(), window);
		offsetX = p.x;
		offsetY = p.y;
	}

}
