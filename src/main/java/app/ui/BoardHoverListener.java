/*
 * Keeps the memory board's hover state in step with the mouse. Each move converts the event
 * position into board-relative coordinates by subtracting the board origin, stores them on the
 * board, selects the cell under the pointer, records the time of the move and closes any open
 * tooltip window. Drag events are ignored.
 */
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
	 * @param memoryBoard
	 */
	BoardHoverListener(MemoryBoard memoryBoard) {
		board = memoryBoard;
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
		// The same origin offset is subtracted for clicks, so hover and click coordinates agree.
		board.mouseX = e.getX() - board.originX();
		board.mouseY = e.getY() - board.originY();
		board.select(board.mouseX, board.mouseY);
		board.lastMoveTime = System.currentTimeMillis();
		// The field is cleared after disposal, so the null check here skips a tooltip that is
		// already gone.
		if (board.tooltip != null) {
			board.tooltip.setVisible(false);
			board.tooltip.dispose();
			board.tooltip = null;
		}
	}

}
