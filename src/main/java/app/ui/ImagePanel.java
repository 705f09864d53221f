/*
 * Draws the InfoPanel's logo image right-aligned at the top; an image taller than the panel is
 * scaled down to the panel's height, keeping its aspect ratio.
 */
package app.ui;

import java.awt.Graphics;

import javax.swing.JPanel;

final class ImagePanel extends JPanel {

	private static final long serialVersionUID = 170116753391542620L;

	private InfoPanel p;

	ImagePanel(InfoPanel p) {
		super();
		this.p = p;
	}
	
	@Override
	public final void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (p.logoImage.getHeight(null) > this.getHeight()) {
			// For example, a 200-pixel logo in a 100-pixel panel gives scale 0.5, so it is drawn
			// at half width and half height.
			float scale = ((float)this.getHeight()) / ((float)p.logoImage.getHeight(null));
			int w = (int)(((float)p.logoImage.getWidth(null)) * scale);
			int h = (int)(((float)p.logoImage.getHeight(null)) * scale);
			g.drawImage(p.logoImage, this.getWidth() - w, 0, w, h, null, null);
		} else {
			g.drawImage(p.logoImage, this.getWidth() - p.logoImage.getWidth(null), 0, null);
		}
	}

}
