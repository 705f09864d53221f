/*
 * Whenever the watched component is resized, rebuilds the FadeView's three fonts from its panel
 * height and repaints that panel, so the text scales with the view. For a 300-pixel panel: bold
 * 25, italic 12, and bold 8.33 for titles.
 */
package app.ui;

import java.awt.Font;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JLabel;

final class ResizeHandler extends ComponentAdapter
{
    private FadeView owner;
    
    ResizeHandler(final FadeView owner)
    {
	this.owner = owner;
    }
    
    @Override
    public final void componentResized(final ComponentEvent e)
    {
	final FadeView v = owner;

	v.boldFont = new JLabel().getFont().deriveFont(Font.BOLD, v.panel.getHeight() / 12);
	v.regularFont = v.boldFont.deriveFont(Font.ITALIC, v.panel.getHeight() / 25);
	v.titleFont = v.boldFont.deriveFont(v.boldFont.getSize2D() / 3.0f);

	owner.panel.repaint();
    }
}
