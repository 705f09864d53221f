package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import rus.data.WordStore;

/**
 * Auswahl nach oben verschieben.
 */
final class SelectUpAction extends AbstractAction {

    /**
     * Serial-Version-UID
     */
    private static final long serialVersionUID = -2549398124610663260L;

    /**
     * Panel
     */
    private WordTable panel;

    /**
     * Erzeuge neue Instanz.
     * @param name
     *      Aktionsname
     * @param panel
     *      Representierte Tabelle
     */
    SelectUpAction(final String name, final WordTable panel) {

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

        // -1 moves each selected entry one place up; the returned array holds their new row
        // indices.
        int[] newPositions = WordStore.reorderEntries(this.panel.getSelectedEntries(), -1);

        WordStore.notifyAllListeners(false, true, false);

        // The selection is restored after notifying, using the new indices; addSelectionInterval
        // adds to any existing selection.
        for (int i = 0; i < newPositions.length; i++) {
            this.panel.getTable().getSelectionModel().addSelectionInterval(newPositions[i], newPositions[i]);
        }
    }
}
