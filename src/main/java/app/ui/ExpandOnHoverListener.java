/*
 * Expands the popup keyboard when the mouse enters and collapses it when the mouse leaves. On
 * entry the key grid is added to the window's center and the window is sized to the grid's
 * preferred size plus 11 pixels of height. On exit past the window's edge the grid is removed and
 * the window shrinks to the grid's width and 11 pixels high. Clicks, presses and releases are
 * ignored.
 */
package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.SwingUtilities;

final class ExpandOnHoverListener implements MouseListener
{
	private PopupWindow	keyboard;

	ExpandOnHoverListener(PopupWindow keyboard)
	{
		this.keyboard = keyboard;
	}

	public final void mouseClicked(MouseEvent e)
	{
	}

	public final void mousePressed(MouseEvent e)
	{
	}

	public final void mouseReleased(MouseEvent e)
	{
	}

	public final void mouseEntered(MouseEvent e)
	{
		this.keyboard.add(this.keyboard.grid, "Center");
		this.keyboard.setPreferredSize(new Dimension(this.keyboard.grid.getPreferredSize().width, this.keyboard
				.grid.getPreferredSize().height
				+ (11)));
		this.keyboard.setSize(new Dimension(this.keyboard.grid.getPreferredSize().width, this.keyboard.grid
				.getPreferredSize().height
				+ (11)));

		this.keyboard.validate();
		this.keyboard.repaint();
	}

	public final void mouseExited(MouseEvent e)
	{
		// Converted to the keyboard's coordinates so the test checks the window's own bounds;
		// leaving onto a child at x=30 of a 200-wide window keeps the grid.
		MouseEvent ev = SwingUtilities.convertMouseEvent((Component) e.getSource(), e, this.keyboard);

		if ((ev.getX() < 0) || (ev.getY() < 0) || (ev.getX() >= this.keyboard.getWidth())
				|| (ev.getY() >= this.keyboard.getHeight()))
		{
			this.keyboard.remove(this.keyboard.grid);
			this.keyboard.setPreferredSize(new Dimension(this.keyboard.grid.getPreferredSize().width, (11)));
			this.keyboard.setSize(new Dimension(this.keyboard.grid.getPreferredSize().width, (11)));
			this.keyboard.validate();
			this.keyboard.repaint();
		}
	}
}
