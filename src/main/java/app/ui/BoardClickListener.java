package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JOptionPane;

import app.prefs.MainWindow;

final class BoardClickListener implements MouseListener {

	// ======================================================================
	// Fields
	// ======================================================================

	/** The game to notify when the round is done. */
	private MemoryGame game;

	/** The game board to connect to. */
	private MemoryBoard board;

	// ======================================================================
	// Constructors
	// ======================================================================

	/**
	 * Creates a new instance of this class.
	 * 
	 * @param memoryBoard
	 * @param aGame
	 *            the round monitor
	 */
	BoardClickListener(MemoryBoard memoryBoard, MemoryGame aGame) {
		board = memoryBoard;
		game = aGame;
	}

	// ======================================================================
	// MouseListener implementation
	// ======================================================================

	/**
	 * @param e
	 * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
	 */
	@Override
	public final void mouseClicked(MouseEvent e) {
		// Click coordinates are made relative to the board origin, matching the hover listener.
		int x = e.getX() - board.originX();
		int y = e.getY() - board.originY();

		// Only the left button selects.
		if (e.getButton() == MouseEvent.BUTTON1) {
			board.select(x, y);
			// -1 in either coordinate means no cell lies under the pointer.
			if ((board.selection[0] == -1) || (board.selection[1] == -1)) {
				return;
			}
			if (board.matches(board.selection[0], board.selection[1])) {
				long thisTime = System.currentTimeMillis();
				// Elapsed time in whole seconds, e.g. 125000 ms gives 125 s, shown as 2 and 5.
				long seconds = (thisTime - board.startTime) / 1000;
				// The previous name is the default. A cancelled dialog returns null, which is
				// stored and passed on.
				MemoryBoard.lastName = JOptionPane.showInputDialog(MainWindow.getFrame(), Messages.getFormattedString(
						"Page.Games.Memory.Done.Congratulations", seconds / 60 + "", seconds % 60 + ""), MemoryBoard.lastName);
				game.showMessage(MemoryBoard.lastName, (int) seconds);
				game.finishRound();
			}
		}
	}

	/**
	 * @param arg0
	 * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
	 */
	@Override
	public final void mouseEntered(MouseEvent arg0) {
	}

	/**
	 * @param arg0
	 * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
	 */
	@Override
	public final void mouseExited(MouseEvent arg0) {
		// Leaving the board clears the selection.
		board.select(-1, -1);
	}

	/**
	 * @param arg0
	 * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
	 */
	@Override
	public final void mousePressed(MouseEvent arg0) {
	}

	/**
	 * @param arg0
	 * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
	 */
	@Override
	public final void mouseReleased(MouseEvent arg0) {
	}

}
