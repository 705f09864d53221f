package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import rus.data.Group;

/**
 * Speichert die Erklärungen der markierten Gruppe, sobald das Textfeld den Fokus verliert.
 */
final class DescriptionFocusListener extends FocusAdapter {

	private DictionaryAdminPanel panel;

	DescriptionFocusListener(DictionaryAdminPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void focusLost(FocusEvent evt) {
		// A locked area holds no edit of its own, so nothing is written from it.
		Group group = panel.groupTree.getSelectedGroup();
		if (panel.descriptionArea.isEditable() && group != null) {
			panel.saveComment(group);
		}
	}

}
