/*
 * Paints the popup keyboard's title bar. Over the normal background it draws a white cross from
 * two antialiased lines in the keyboard's dash stroke, covering x 4 to 13 and y 2 to 8. It then
 * draws the title text at 11 points, starting at x 20.
 */
package app.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Stroke;

import javax.swing.JPanel;

final class TitleBarPanel extends JPanel
{
	private static final long	serialVersionUID	= 1849132630582778124L;
	private PopupWindow			keyboard;

	TitleBarPanel(PopupWindow keyboard)
	{
		super();
		this.keyboard = keyboard;
	}

	public final void paintComponent(Graphics g)
	{
		super.paintComponent(g);

		Graphics2D g2 = (Graphics2D) g;
		// Color and stroke are saved so they can be restored at the end.
		Color c = g2.getColor();
		Stroke s = g2.getStroke();

		g2.setColor(Color.WHITE);
		g2.setStroke(this.keyboard.dashStroke);
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.drawLine(4, 2, 13, 8);
		g2.drawLine(4, 8, 13, 2);
		// Antialiasing is switched off again after the cross, so the title text is drawn without
		// it.
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);

		Font f3 = getFont();
		f3 = f3.deriveFont(11.0F);
		g2.setFont(f3);
		g2.drawString("Virtuelle Tastatur", 20, 9);
		g2.setStroke(s);
		g2.setColor(c);
	}
}
