/*
 * A JMenu with a downward arrow drawn at its right. The constructor places a SpacerIcon(null, 11)
 * to the right of the text, and paintComponent paints the arrow over that slot after the normal
 * menu painting.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JMenu;
import javax.swing.SwingConstants;

/**
 * A menu with an attached arrow. Simply use this as you would use JMenu.
 */
public final class ArrowMenu extends JMenu {

  private static final long serialVersionUID = -8276306600578938285L;
  private ArrowIcon arrowIcon = new ArrowIcon(SwingConstants.SOUTH, true);

  public ArrowMenu(final String text) {
    super();
    setText(text);
    setIcon(new SpacerIcon(null, 11));
    setHorizontalTextPosition(SwingConstants.LEFT);
    setFocusPainted(true);
  }

  /**
   * Adds the arrow icon
   */
  @Override
  public final void paintComponent(final Graphics g) {
    super.paintComponent(g);
    final Dimension size = getPreferredSize();
    // Uses the preferred size, not the current size, and each coordinate is clamped at 0.
    final int x = Math.max(0, size.width - arrowIcon.getIconWidth() - 3);
    final int ym = Math.max(0, size.height - arrowIcon.getIconHeight());
    final int y = Math.max(0, ym / 2 - 2);
    arrowIcon.paintIcon(this, g, x, y);
  }

}
