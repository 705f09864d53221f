package app.ui;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;

/**
 * Markierte Einträge zur Bearbeitung öffnen.
 */
final class ReloadAction extends AbstractAction {

    /**
     * Serial-Version-UID
     */
    private static final long serialVersionUID = 3787258000149829677L;

    /**
     * Panel Page
     */
    private DictionaryAdminPanel panel;

    /**
     * Erzeuge neue Instanz.
     * @param name
     *      Aktionsname
     * @param panel
     *      Dictionary-Panel.
     */
    ReloadAction(final String name, final DictionaryAdminPanel panel) {

        super(name);
        this.panel = panel;
    }


    /**
     * The action has been performed.
     *
     * @param ae actionEvent
     */
    @Override
    public final void actionPerformed(final ActionEvent ae) {

        // The current selection of the source table is handed to the panel's edit mode; an empty
        // list is passed on as is.
        ArrayList entries = panel.getSource().getSelectedEntries();
        this.panel.setEditing(true, entries);
    }
}
