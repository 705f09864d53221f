package app.ui;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.util.ArrayList;

/**
 * Transferable für eine Liste von Einträgen.
 */
public final class ListTransferable implements Transferable {

    /**
     * Enthaltene Einträge
     */
    private ArrayList items;

    /**
     * Erzeuge neue Instanz basierend auf einer Liste.
     * @param items Einträge
     */
    ListTransferable(final ArrayList items) {

        this.items = items;
    }


    /**
     * Liefere unterstützte Daten-Flavor.
     *
     * @return DataFlavor
     */
    @Override
    public final DataFlavor[] getTransferDataFlavors() {

        // Only this one flavor is offered; isDataFlavorSupported and getTransferData accept
        // exactly this flavor and no other.
        return new DataFlavor[] { EntryTransferHandler.entryFlavor };
    }


    /**
     * Prüfe, ob gewünschte Flavor
     * unterstützt wird
     *
     * @param flavor
     *      DataFlavor
     * @return boolean
     */
    @Override
    public final boolean isDataFlavorSupported(final DataFlavor flavor) {

        return EntryTransferHandler.entryFlavor.equals(flavor);
    }


    /**
     * Hole eigentliche Daten
     *
     * @param flavor
     *      DataFlavor
     * @return Object
     * @throws java.awt.datatransfer.UnsupportedFlavorException
     */
    @Override
    public final Object getTransferData(final DataFlavor flavor) throws UnsupportedFlavorException {

        if (!isDataFlavorSupported(flavor)) {
            throw new UnsupportedFlavorException(flavor);
        } else {

            // This hands out the very list given to the constructor, not a copy, so later changes
            // to that list are visible to the receiver.
            return this.items;
        }
    }
}
