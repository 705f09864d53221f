/*
 * Moves the popup keyboard while the mouse drags. The pointer is turned into screen coordinates,
 * and the keyboard is placed so that the press offset stored by the title bar handler stays under
 * the pointer.
 */
package app.ui;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

final class KeyboardDragListener extends MouseMotionAdapter
{
	private PopupWindow	keyboard;

	KeyboardDragListener(PopupWindow keyboard)
	{
		super();
		this.keyboard = keyboard;
	}

	public final void mouseDragged(MouseEvent event)
	{
		Point p = event.getPoint();
		Component component = event.getComponent();
		Point origin = component.getLocationOnScreen();
		Point dest = new Point(p.x + origin.x, p.y + origin.y);
		// Pointer at screen (500, 300) with offset (40, 6) puts the keyboard at (460, 294).
		this.keyboard.setLocation(dest.x - this.keyboard.offsetX, dest.y - this.keyboard.offsetY);
	}
}
