package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Types the key under the pointer when the virtual keyboard is pressed, and drops the hover
 * highlight when the pointer leaves it.
 */
final class KeyboardClickListener extends MouseAdapter {

	private KeyboardGrid grid;

	KeyboardClickListener(final KeyboardGrid grid) {
		this.grid = grid;
	}

	@Override
	public final void mousePressed(final MouseEvent e) {
		grid.pressHoveredKey();
	}

	@Override
	public final void mouseExited(final MouseEvent e) {
		grid.letterHovered = false;
		grid.specialHovered = false;
		grid.repaint();
	}
}
