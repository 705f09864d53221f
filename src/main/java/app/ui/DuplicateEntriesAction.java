package app.ui;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;

import app.prefs.MainWindow;
import rus.data.Entry;
import rus.data.WordStore;

/**
 * Markierte Einträge duplizieren.
 */
final class DuplicateEntriesAction extends AbstractAction {

    /**
     * Serial-Version-UID
     */
    private static final long serialVersionUID = 3787258000149829678L;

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
    DuplicateEntriesAction(final String name, final DictionaryAdminPanel panel, final MainWindow frame) {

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

        ArrayList entries = this.panel.getSource().getSelectedEntries();

        for (int i = 0; i < entries.size(); i++) {
            // Each selected entry is cloned, and only the clone is passed to refreshEntry, once
            // per selected entry.
            WordStore.refreshEntry(((Entry) entries.get(i)).clone());
        }

        // Open pages are closed before listeners are notified, so no page keeps showing the state
        // from before duplication.
        this.frame.closePages();
        WordStore.notifyListeners(true, true);
    }
}
