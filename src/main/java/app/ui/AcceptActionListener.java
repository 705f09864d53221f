/*
 * Relays a button's action event unchanged to its LicenseDialog's agreeButtonActionPerformed, so
 * the dialog itself keeps the handling.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The agree button of the licence agreement.
 */
final class AcceptActionListener implements ActionListener {

	private LicenseDialog owner;

	AcceptActionListener(LicenseDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		owner.agreeButtonActionPerformed(e);
	}
}
