package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.text.JTextComponent;

/**
 * Schneidet den markierten Text des Feldes in die Zwischenablage aus.
 */
final class CutAction implements ActionListener {

	private JTextComponent field;

	CutAction(ClipboardPopupMenu menu, JTextComponent field) {
		this.field = field;
	}

	@Override
	public final void actionPerformed(ActionEvent evt) {
		field.cut();
	}

}
