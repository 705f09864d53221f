package app.ui;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * An icon that paints the wrapped icon, if any, and is at least the given width, so it keeps room
 * free beside a menu's text (ArrowMenu paints its arrow there).
 */
final class SpacerIcon implements Icon
{
	private final Icon icon;
	private final int width;

	SpacerIcon(Icon icon, int width)
	{
		this.icon = icon;
		this.width = width;
	}

	public final void paintIcon(Component c, Graphics g, int x, int y)
	{
		if (icon != null)
			icon.paintIcon(c, g, x, y);
	}

	public final int getIconWidth()
	{
		return icon == null ? width : Math.max(width, icon.getIconWidth());
	}

	public final int getIconHeight()
	{
		// Without an icon it takes no height, so the menu keeps its text height.
		return icon == null ? 0 : icon.getIconHeight();
	}
}
