/*
 * Removes the selected text of a text field when its menu item fires, without putting it on the
 * clipboard as cutting would.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.text.JTextComponent;

/**
 * Löscht den markierten Text des Feldes.
 */
final class DeleteAction implements ActionListener {

	private JTextComponent field;

	DeleteAction(ClipboardPopupMenu menu, JTextComponent field) {
		this.field = field;
	}

	@Override
	public final void actionPerformed(ActionEvent evt) {
		// Replacing the selection with an empty string deletes it; with nothing selected the text
		// stays unchanged.
		field.replaceSelection("");
	}

}
