/*
 * Keeps the module's editor view in step with the group selection. A null item set clears the
 * text, the label and the group filter; otherwise the selected group is shown and the entry filter
 * is narrowed to that group. Both paths then reload the entry list and update the buttons.
 */
package app.ui;

import rus.data.Group;
import rus.data.WordStore;

import java.util.ArrayList;

/**
 * Aktualisiert die Editoransicht, wenn sich die Gruppenauswahl ändert.
 */
final class SelectionUpdateListener implements EntryListener {

	private SudokuModule module;

	SelectionUpdateListener(SudokuModule module) {
		this.module = module;
	}

	@Override
	public final void accept(SelectionEvent evt) {
		// Editoransicht leeren bzw. neu befüllen
		if (evt.getItems() == null) {
			module.explanationPane.setText(null);
			module.entryFilter.setRecurse(false, false);
			module.entryFilter.setGroupsInclude(new ArrayList(), false);
			module.groupNameLabel.setText(" ");
		} else {
			// Labels herstellen
			Group group = module.groupTree.getSelectedGroup();
			module.showGroup(group);
			// Wörterbucheinträge aktualisieren
			module.entryFilter.setRecurse(false, false);
			// Uses field 6 of the group as its key, without recursing into subgroups.
			module.entryFilter.setGroupInclude(WordStore.getGroupKey(group, 6), false);
			// Editorkommentar anpassen
			module.groupNameLabel.setText(WordStore.getGroupField(group, 9));
		}
		module.entryListPanel.reload();
		if (!module.explanationPane.getCaret().isSelectionVisible())
			module.explanationPane.getCaret().setSelectionVisible(true);
		module.updateButtons();
	}

}
