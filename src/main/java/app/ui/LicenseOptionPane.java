package app.ui;

import javax.swing.Icon;
import javax.swing.JOptionPane;

/**
 * The option pane of the registration dialog; when the dialog is shown, the name field gets the
 * focus.
 */
final class LicenseOptionPane extends JOptionPane {

	private static final long serialVersionUID = 1L;

	private LicenseDialog3 owner;

	LicenseOptionPane(LicenseDialog3 owner, Object message, int messageType, int optionType, Icon icon, Object[] options) {
		super(message, messageType, optionType, icon, options);
		this.owner = owner;
	}

	@Override
	public final void selectInitialValue() {
		owner.nameField.requestFocusInWindow();
	}
}
