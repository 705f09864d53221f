package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.text.JTextComponent;

/**
 * Kopiert den markierten Text des Feldes in die Zwischenablage.
 */
final class CopyAction implements ActionListener {

	private JTextComponent field;

	CopyAction(ClipboardPopupMenu menu, JTextComponent field) {
		this.field = field;
	}

	@Override
	public final void actionPerformed(ActionEvent evt) {
		field.copy();
	}

}
