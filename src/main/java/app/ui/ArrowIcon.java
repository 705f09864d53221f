/*
 * Paints a small triangular arrow as a Swing icon by handing the drawing to a BasicArrowButton's
 * paintTriangle, with the triangle size fixed at 5. The reported size follows the direction so the
 * long side runs along the arrow's base: 11 wide by 5 high for north and south, 5 wide by 11 high
 * for east and west.
 */
package app.ui;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;

final class ArrowIcon implements Icon, SwingConstants {
    /**
     * arrowSize is both the triangle size passed to paintTriangle and the icon's short side;
     * iconSize is its long side.
     */
    private int arrowSize = 5, iconSize = 11, direction;
    
    private boolean filled;
    private BasicArrowButton arrowButton;

    public ArrowIcon(int direction, boolean filled)
    {
        this(11, SOUTH, true);
    }
    
    private ArrowIcon(final int size, final int direction, final boolean filled)
    {
	this.direction = direction;
	this.filled = filled;
	// The button acts only as a painter: paintTriangle draws onto whatever Graphics it is given,
	// so the button never has to be shown.
	arrowButton = new BasicArrowButton(direction);
    }

    @Override
    public final void paintIcon(final Component c, final Graphics g,
	final int x, final int y)
    {
	arrowButton.paintTriangle(g, x, y, arrowSize, direction, filled);
    }

    @Override
    public final int getIconWidth()
    {
	// A direction other than the four compass values falls through to the north/south dimensions.
	switch (direction)
        {
	    case NORTH: case SOUTH:
		return iconSize;
                
	    case EAST: case WEST:
		return arrowSize;
	}
            
        return iconSize;
    }

    @Override
    public final int getIconHeight()
    {
	switch (direction)
        {
	    case NORTH: case SOUTH:
		return arrowSize;
                
	    case EAST: case WEST:
		return iconSize;
	}

        return arrowSize;
    }
}
