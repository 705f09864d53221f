/*
 * Swing action that closes the owner's search dialog by hiding it and then disposing it, which
 * releases its native window.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class CloseAction extends AbstractAction {

	private static final long serialVersionUID = -7674057714079951890L;
	private SearchDialog owner;

	CloseAction(SearchDialog dialog) {
		owner = dialog;
	}

	public final void actionPerformed(ActionEvent e) {
		owner.dialog.setVisible(false);
		owner.dialog.dispose();
	}
}
