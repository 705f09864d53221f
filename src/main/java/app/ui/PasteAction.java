package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.text.JTextComponent;

/**
 * Fügt den Text der Zwischenablage an der Schreibmarke ein.
 */
final class PasteAction implements ActionListener {

	private JTextComponent field;

	PasteAction(ClipboardPopupMenu menu, JTextComponent field) {
		this.field = field;
	}

	@Override
	public final void actionPerformed(ActionEvent evt) {
		field.paste();
	}

}
