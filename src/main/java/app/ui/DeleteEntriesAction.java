/*
 * Deletes the entries selected in the admin panel after a yes/no confirmation. The entries are
 * removed from WordStore, open pages are closed, and WordStore listeners are notified, in that
 * order, so views rebuild from the reduced store.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;

import app.prefs.MainWindow;
import rus.data.WordStore;

/**
 * Markierte Einträge löschen.
 */
final class DeleteEntriesAction extends AbstractAction {

    /**
     * Serial-Version-UID
     */
    private static final long serialVersionUID = 6899290824447949202L;

    /**
     * Panel Page
     */
    private DictionaryAdminPanel panel;

    /**
     * Fenster
     */
    private MainWindow frame;

    /**
     * Erzeuge neue Instanz.
     * @param name
     *      Aktionsname
     * @param panel
     *      Dictionary-Panel.
     * @param frame
     *      Parent-Fenster
     */
    DeleteEntriesAction(final String name, final DictionaryAdminPanel panel, final MainWindow frame) {

        super(name);
        this.panel = panel;
        this.frame = frame;
    }


    /**
     * The action has been performed.
     *
     * @param ae actionEvent
     */
    @Override
    public final void actionPerformed(final ActionEvent ae) {

        boolean confirmed = DialogUtils.askYesNo(DialogUtils.infoTitle,
                                                 Messages.get("Page.Editor.Entries.Delete.Confirm"), false);

        // Declining leaves the store and the open pages untouched.
        if (!confirmed) {
            return;
        }

        ArrayList selected = this.panel.getSource().getSelectedEntries();
        // The selection is read from the panel's source table at click time, so the entries
        // removed are those selected when the user confirms.
        WordStore.removeEntries(selected);

        this.frame.closePages();
        // Listeners are notified only after the removal and after the pages are closed.
        WordStore.notifyListeners(true, true);
    }
}
