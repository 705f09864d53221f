package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action that starts a new trainer round on every event; it keeps no state besides the controller.
 */
final class RunActionListener implements ActionListener {

	// ======================================================================
	// Fields
	// ======================================================================

	/** The instance that controls this round. */
	private VocabTrainer controller;

	// ======================================================================
	// Constructors
	// ======================================================================

	/**
	 * Creates a new instance of this class.
	 * 
	 * @param game
	 */
	RunActionListener(VocabTrainer game) {
		controller = game;
	}

	// ======================================================================
	// ActionListener implementation
	// ======================================================================

	/**
	 * @param e
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		// Every event starts a round, including repeated clicks.
		controller.startRound();
	}

}
