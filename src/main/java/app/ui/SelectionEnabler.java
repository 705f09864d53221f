package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listener für Selektionswechsel.
 */
final class SelectionEnabler implements ListSelectionListener {

    /**
     * Verfügbarer Panel.
     */
    private AddOnDictionariesDialog panel;

    /**
     * Erzeuge neue Instanz.
     * @param panel
     *      Panel
     */
    SelectionEnabler(final AddOnDictionariesDialog panel) {

        this.panel = panel;
    }


    /**
     * Setze Status des Entfernen-Knopfes.
     *
     * @param e
     *      ListSelectionEvent
     */
    @Override
    public final void valueChanged(final ListSelectionEvent e) {

        // getSelectedRow returns -1 when nothing is selected, so Remove is enabled only while a
        // row is selected. This reads the dialog's fields directly.
        this.panel.removeButton.setEnabled(this.panel.dictionaryTable.getSelectedRow() != -1);
    }
}
