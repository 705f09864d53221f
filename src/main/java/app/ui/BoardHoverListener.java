package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

final class BoardHoverListener implements MouseMotionListener {

	// ======================================================================
	// Fields
	// ======================================================================

	/** The game board to connect to. */
	private MemoryBoard board;

	// ======================================================================
	// Constructors
	// ======================================================================

	/**
	 * Creates a new instance of this class.
	 * 
	 * @param keyboardGrid
	 */
	BoardHoverListener(MemoryBoard keyboardGrid) {
		board = keyboardGrid;
	}

	// ======================================================================
	// MouseMotionListener implementation
	// ======================================================================

	/**
	 * @param arg0
	 * @see java.awt.event.MouseMotionListener#mouseDragged(java.awt.event.MouseEvent)
	 */
	@Override
	public final void mouseDragged(MouseEvent arg0) {
	}

	/**
	 * @param e
	 * @see java.awt.event.MouseMotionListener#mouseMoved(java.awt.event.MouseEvent)
	 */
	@Override
	public final void mouseMoved(MouseEvent e) {
		MemoryBoard mem = board;
		// The board stores the pointer relative to its origin so that selection and painting use
		// the same coordinates.
		mem.mouseX = e.getX() - mem.originX();
		mem.mouseY = e.getY() - mem.originY();
		mem.select(mem.mouseX, mem.mouseY);
		// The time of the last move is recorded on every movement.
		mem.lastMoveTime = System.currentTimeMillis();
		// Any open tooltip is closed on movement and the field cleared, so a new one can be
		// created.
		if (mem.tooltip != null) {
			mem.tooltip.setVisible(false);
			mem.tooltip.dispose();
			mem.tooltip = null;
		}
	}

}
