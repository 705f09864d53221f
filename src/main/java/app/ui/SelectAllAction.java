/*
 * Selects the whole text of the one text field this listener was built for, each time its action
 * fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.text.JTextComponent;

/**
 * Markiert den ganzen Text des Feldes.
 */
final class SelectAllAction implements ActionListener {

	/**
	 * The field whose text gets selected; it is fixed at construction.
	 */
	private JTextComponent field;

	SelectAllAction(ClipboardPopupMenu menu, JTextComponent field) {
		this.field = field;
	}

	@Override
	public final void actionPerformed(ActionEvent evt) {
		field.selectAll();
	}

}
