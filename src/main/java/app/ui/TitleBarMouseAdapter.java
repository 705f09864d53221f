/*
 * Handles clicks and presses on the keyboard's title bar. A click with x from 5 to 16 hides the
 * keyboard. Each press stores the pointer position as the offset that KeyboardDragListener keeps
 * under the pointer while dragging.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class TitleBarMouseAdapter extends MouseAdapter
{
	private PopupWindow	keyboard;

	TitleBarMouseAdapter(PopupWindow keyboard)
	{
		super();
		this.keyboard = keyboard;
	}

	public final void mouseClicked(MouseEvent e)
	{
		if ((e.getX() >= 5) && (e.getX() <= 16))
			this.keyboard.setVisible(false);
	}

	public final void mousePressed(MouseEvent e)
	{
		this.keyboard.offsetX = e.getX();
		this.keyboard.offsetY = e.getY();
		this.keyboard.getLocation();
		this.keyboard.getLocation();
	}

	public final void mouseReleased(MouseEvent e)
	{
	}
}
