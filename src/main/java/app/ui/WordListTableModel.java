package app.ui;

import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.table.AbstractTableModel;

/**
 * Table model that wraps an ArrayList of Hashtables.
 */
final class WordListTableModel extends AbstractTableModel {

    /**
     * Serial-Verion-UID
     */
    private static final long serialVersionUID = -4065541861857922328L;

    /**
     * Spaltennamen.
     */
    private String[] columnNames = { "Name", "Anzahl Wörter", "Version", "Aktivieren" };

    /**
     * Dictionary data.
     */
    private ArrayList rows;

    /**
     * Create a new table model based on rows.
     * @param rows Rows
     */
    WordListTableModel(final AddOnDictionariesDialog ancestor, final ArrayList rows) {

        super();
        // Rows are Hashtables keyed "h", "a", "e" and "active". The list is kept by reference, not
        // copied.
        this.rows = rows;
    }

    /**
     * In this case, the value is constant because the number/types
     * of columns are well-defined.
     *
     * @return int
     *      4
     */
    @Override
    public final int getColumnCount() {
        return 4;
    }


    /**
     * @return Number of rows.
     * @see TableModel#getRowCount()
     */
    @Override
    public final int getRowCount() {
        return this.rows.size();
    }


    /**
     * Get value at location.
     *
     * @param rowIndex
     *      Row
     * @param columnIndex
     *      Column
     * @return Content at location
     * @see TableModel#getValueAt(int,int)
     */
    @Override
    public final Object getValueAt(final int rowIndex, final int columnIndex) {
        // Text cells get a leading space, and a missing key shows " n/a".
        Hashtable row = (Hashtable) rows.get(rowIndex);

        switch (columnIndex) {

        case 0: {

            if (row.get("h") != null) {
                return " " + row.get("h") + "";
            } else {
                return " n/a";
            }
        }

        case 1: {

            if (row.get("e") != null) {
                return " " + row.get("e") + "";
            } else {
                return " n/a";
            }
        }

        case 2: {

            if (row.get("a") != null) {
                return " " + row.get("a") + "";
            } else {
                return " n/a";
            }
        }

        // The value is returned as stored; getColumnClass declares Boolean for this column, so the
        // table renders it as a checkbox.
        case 3: {
            return row.get("active");
        }

        default: {
            return null;
        }
        }
    }


    /**
     * Klasse der Spalte.
     *
     * @see javax.swing.table.TableModel#getColumnClass(int)
     */
    @Override
    public final Class getColumnClass(final int columnIndex) {

        if (columnIndex == 3) {
            return Boolean.class;
        }

        return String.class;
    }

    /**
     * Spaltenbezeichnung.
     *
     * @see TableModel#getColumnName(int)
     */
    @Override
    public final String getColumnName(final int column) {

        // Only columns 0 to 3 are valid; any other index throws.
        return columnNames[column];
    }

    /**
     * Welche Zellen sind veränderbar?
     * Nur die Aktivieren-Spalte.
     *
     * @see TableModel#isCellEditable(int,int)
     */
    @Override
    public final boolean isCellEditable(final int row, final int col) {

        if (col == 3) {
            return true;
        }

        return false;
    }

    /**
     * Set value at location.
     *
     * @param aValue
     *      Value to set.
     * @param rowIndex
     *      Row
     * @param columnIndex
     *      Column
     * @see TableModel#setValueAt(Object,int,int)
     */
    @Override
    public final void setValueAt(final Object aValue, final int rowIndex, final int columnIndex) {

        Hashtable row = (Hashtable) rows.get(rowIndex);

        if (columnIndex == 3) {

            // The passed value is ignored and the flag simply flips. Anything other than
            // Boolean.FALSE, including null, becomes FALSE.
            if (row.get("active") == Boolean.FALSE) {
                row.put("active", Boolean.TRUE);
            } else {
                row.put("active", Boolean.FALSE);
            }
        }
    }
}
