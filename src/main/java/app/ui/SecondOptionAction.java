package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * Action that makes the second of the given buttons the option pane's value and then hides the
 * dialog.
 */
final class SecondOptionAction implements ActionListener {

	// ======================================================================
	// Fields
	// ======================================================================

	/** The option pane to dismiss. */
	private JOptionPane optionPane;

	/** The buttons corresponding to any suitable option. */
	private JButton[] buttons;

	/** The dialog to dismiss. */
	private JDialog dialog;

	// ======================================================================
	// Constructors
	// ======================================================================

	/**
	 * Creates a new instance of this class.
	 * 
	 * @param dialog
	 * @param aPane
	 * @param someButtons
	 * @param dlg
	 */
	SecondOptionAction(LicenseDialog3 dialog, JOptionPane aPane, JButton[] someButtons, JDialog dlg) {
		optionPane = aPane;
		buttons = someButtons;
		this.dialog = dlg;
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
		// The value is set before the dialog is hidden, so it is already in place when the dialog
		// closes. The array needs at least two elements.
		optionPane.setValue(buttons[1]);
		dialog.setVisible(false);
	}

}
