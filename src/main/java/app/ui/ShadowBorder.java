/*
 * Draws a one-pixel outline in the look-and-feel's control shadow colour (gray when none is
 * defined), plus a two-pixel drop shadow on the right and bottom, fading from alpha 170 to alpha
 * 70. The bottom and right insets of 3 make room for the outline column or row and the two shadow
 * pixels.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;

public final class ShadowBorder extends AbstractBorder {
    private static final long serialVersionUID = 8819169224616816559L;
    /**
     * The same Insets object is returned on every call.
     */
    private static final Insets borderInsets = new Insets(1, 1, 3, 3);

    @Override
    public final Insets getBorderInsets(Component c)
    {
	return borderInsets;
    }

    @Override
    public final void paintBorder(Component c, Graphics g,
	int x, int y, int width, int height)
    {
	Color shadowColor = UIManager.getColor("controlShadow");
	if (shadowColor == null) shadowColor = Color.GRAY;

	Color shadowHi = new Color(shadowColor.getRed(),
            shadowColor.getGreen(), shadowColor.getBlue(), 170);
	Color shadowLo = new Color(shadowColor.getRed(),
            shadowColor.getGreen(), shadowColor.getBlue(), 70);

	// Drawing uses coordinates relative to the border's corner; the closing translate restores the
	// Graphics.
	g.translate(x, y);
	g.setColor(shadowColor);
	g.fillRect(0, 0, width - 3, 1);
	g.fillRect(0, 0, 1, height - 3);
	// The outline covers columns 0 to width-3 and rows 0 to height-3, leaving the last two columns
	// and rows for the shadow.
	g.fillRect(width - 3, 1, 1, height - 3);
	g.fillRect(1, height - 3, width - 3, 1);
	g.setColor(shadowHi);
	// Half-transparent pixels fill the two outline corners that the straight edges skip, softening
	// them.
	g.fillRect(width - 3, 0, 1, 1);
	g.fillRect(0, height - 3, 1, 1);
	g.fillRect(width - 2, 1, 1, height - 3);
	g.fillRect(1, height - 2, width - 3, 1);
	g.setColor(shadowLo);
	// The outermost shadow column and row use the fainter colour and start one pixel later, giving
	// a soft edge.
	g.fillRect(width - 2, 0, 1, 1);
	g.fillRect(0, height - 2, 1, 1);
	g.fillRect(width - 2, height - 2, 1, 1);
	g.fillRect(width - 1, 1, 1, height - 2);
	g.fillRect(1, height - 1, width - 2, 1);
	g.translate(-x, -y);
    }
}
