/*
 * Dispatches button clicks of the dictionary admin panel by comparing the event source with the
 * panel's button fields. Save variants call saveEntry first and continue only when it returns
 * true, so a failed save leaves the panel as it is; discard variants skip saving.
 */
package app.ui;

import rus.data.WordStore;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Verarbeitet Ereignisse der Navigationsbuttons und der Knöpfe zum
 * Einfügen und Bearbeiten von Einträgen.
 */
final class ButtonActionRouter implements ActionListener {

	private DictionaryAdminPanel panel;

	ButtonActionRouter(DictionaryAdminPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent evt) {
		Object source = evt.getSource();
		if (source == panel.applyChangesButton) { // Anwenden
			if (panel.saveEntry()) {
				panel.setEditing(false, null);
			}
		} else if (source == panel.discardChangesButton) { // Verwerfen
			panel.setEditing(false, null);
		} else if (source == panel.saveAndBackButton) { // Anwenden & Zurück
			if (panel.saveEntry()) {
				panel.moveEntry(false);
			}
		} else if (source == panel.discardAndBackButton) { // Verwerfen & Zurück
			panel.moveEntry(false);
		} else if (source == panel.discardAndNextButton) { // Verwerfen & Weiter
			panel.moveEntry(true);
		} else if (source == panel.saveAndNextButton) { // Anwenden & Weiter
			if (panel.saveEntry()) {
				// The last entry in the list has no next entry, so editing ends instead of moving
				// forward.
				if (panel.entryList.indexOf(panel.currentEntry) == panel.entryList.size() - 1) {
					panel.setEditing(false, null);
				} else {
					panel.moveEntry(true);
				}
			}
		} else if (source == panel.cancelButton) { // Beenden
			panel.setEditing(false, null);
		} else if (source == panel.cancelInsertButton) { // Einfügen abbrechen
			panel.setInserting(false);
		} else if (source == panel.insertButton) { // Eintrag einfügen
			if (panel.saveEntry()) {
				// The field 6 group id of the saved entry is stored in pendingGroupId before
				// leaving insert mode. The continue variant below passes true to setInserting
				// instead of false.
				panel.pendingGroupId = WordStore.getEntryGroupId(panel.currentEntry, 6);
				panel.setInserting(false);
			}
		} else if (source == panel.insertAndNextButton) { // Eintrag einfügen & Fortfahren
			if (panel.saveEntry()) {
				panel.pendingGroupId = WordStore.getEntryGroupId(panel.currentEntry, 6);
				panel.setInserting(true);
			}
		}
	}

}
