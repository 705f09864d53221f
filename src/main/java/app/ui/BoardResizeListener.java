package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class BoardResizeListener extends ComponentAdapter {

	// ======================================================================
	// Fields
	// ======================================================================

	/** The board to examine. */
	private MemoryBoard board;

	// ======================================================================
	// Constructors
	// ======================================================================

	/**
	 * Creates a new instance of this class.
	 * 
	 * @param memoryBoard
	 */
	BoardResizeListener(MemoryBoard memoryBoard) {
		board = memoryBoard;
	}

	// ======================================================================
	// Listener implementation
	// ======================================================================

	/**
	 * @param e
	 * @see java.awt.event.ComponentListener#componentResized(java.awt.event.ComponentEvent)
	 */
	@Override
	public final void componentResized(ComponentEvent e) {
		// The layout is recomputed before the repaint so that painting uses the new size.
		board.updateLayout();
		board.panel.repaint();
	}

	/**
	 * @param arg0
	 * @see java.awt.event.ComponentListener#componentShown(java.awt.event.ComponentEvent)
	 */
	@Override
	public final void componentShown(ComponentEvent arg0) {
		// The same is done when the board is shown, since its size may have changed while it was
		// hidden.
		board.updateLayout();
		board.panel.repaint();
	}

}
