package app.ui;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;

/**
 * Markierte Einträge bearbeiten.
 */
final class EditEntriesAction extends AbstractAction {

    private static final long serialVersionUID = -1894350021958862473L;

    private DictionaryAdminPanel panel;

    EditEntriesAction(final String name, final DictionaryAdminPanel panel) {

        super(name);
        this.panel = panel;
    }

    /**
     * Opens edit mode for the selected entries of the shown tab, in view order. Nothing happens
     * without a selection, since setEditing needs at least one entry.
     */
    @Override
    public final void actionPerformed(final ActionEvent ae) {

        ArrayList selected = this.panel.getSource().getSelectedEntries();
        if (selected.size() > 0) {
            this.panel.setEditing(true, selected);
        }
    }
}
