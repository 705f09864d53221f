/*
 * Relays a button's action event unchanged to its LicenseDialog's disagreeButtonActionPerformed,
 * so the dialog itself keeps the handling.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The disagree button of the licence agreement.
 */
final class CancelActionListener implements ActionListener {

	private LicenseDialog owner;

	CancelActionListener(LicenseDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		owner.disagreeButtonActionPerformed(e);
	}
}
