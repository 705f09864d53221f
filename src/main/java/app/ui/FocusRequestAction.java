package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action that moves keyboard focus to the menu of the given menu bar whenever it fires.
 */
final class FocusRequestAction implements ActionListener {

	// ======================================================================
	// Fields
	// ======================================================================

	/** The menu bar to connect to. */
	private SingleMenuBar target;

	// ======================================================================
	// Constructors
	// ======================================================================

	/**
	 * Creates a new instance of this class.
	 * 
	 * @param theMenuBar
	 */
	FocusRequestAction(SingleMenuBar theMenuBar) {
		target = theMenuBar;
	}

	// ======================================================================
	// ActionListener
	// ======================================================================

	/**
	 * @param event
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public final void actionPerformed(ActionEvent event) {
		// Focus goes to the menu each time, whatever component held it before.
		target.menu.requestFocus();
	}

}
