package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Neuen Eintrag einfügen.
 */
final class NewEntryAction extends AbstractAction {

    private static final long serialVersionUID = 5520319476230951807L;

    private DictionaryAdminPanel panel;

    NewEntryAction(final String name, final DictionaryAdminPanel panel) {

        super(name);
        this.panel = panel;
    }

    /**
     * Opens insert mode. The new entry's group is the one of the last inserted entry, if any;
     * otherwise insert mode picks its default group.
     */
    @Override
    public final void actionPerformed(final ActionEvent ae) {

        this.panel.setInserting(true);
    }
}
