package app.ui;

import javax.swing.JDialog;

/**
 * The dialog a MessagePane is shown in.
 */
final class MessageDialog extends JDialog {

	private static final long serialVersionUID = 1L;
}
