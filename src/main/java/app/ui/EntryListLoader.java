/*
 * All work happens in the constructor: it finds duplicates among all stored entries and shows them
 * in the owner's duplicates tree.
 */
package app.ui;

import java.util.ArrayList;

import app.prefs.Starter;
import rus.data.WordStore;

final class EntryListLoader {
    private DialogHideTask owner;

    EntryListLoader(DialogHideTask dhtw) {
        this.owner = dhtw;
        // The second argument is 1 in admin mode, otherwise 2.
        ArrayList duplicates = DictionaryAdminPanel.findDuplicates(WordStore.getAllEntries(), Starter.admin ? 1 : 2);
        owner.owner.duplicatesTree.setEntries(duplicates);
        owner.owner.duplicatesTree.reload();
    }

}
