/*
 * A row sorter for the word table in which repeated header clicks cycle a column through
 * ascending, descending and unsorted. A string converter and a useToString override make columns 0
 * and 1 sort by the entry's plain text.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;
import javax.swing.table.TableStringConverter;

import rus.data.EntryUtil;

final class ResettableRowSorter extends TableRowSorter {

  ResettableRowSorter(final WordTable table, final EntryTableModel model) {
    super(model);
    // The Russian and transcription cells are HTML with the stress markup, so those columns
    // compare the words' plain text (fields 1 and 3) with the collators that WordTable sets.
    setStringConverter(new TableStringConverter() {
      @Override
      public String toString(final TableModel unused, final int row, final int column) {
        if (column < 2) return EntryUtil.getText(model.getEntry(row), column == 0 ? 1 : 3);
        final Object value = model.getValueAt(row, column);
        return value == null ? "" : value.toString();
      }
    });
  }

  @Override
  protected boolean useToString(final int column) {
    // Columns 0 and 1 always go through the converter, whatever their column class.
    return column < 2 || super.useToString(column);
  }

  @Override
  public final void toggleSortOrder(final int column) {
    final List list;
    final RowSorter.SortKey key;
    // Sorting is cleared only if this sortable column is the primary sort key and is already
    // descending. Every other case takes the default ascending/descending toggle.
    if (column >= 0 && column < getModelWrapper().getColumnCount() && isSortable(column) && !(list = new ArrayList(getSortKeys())).isEmpty() && (key = (RowSorter.SortKey) list.get(0)).getColumn() == column && key.getSortOrder() == SortOrder.DESCENDING) {
      setSortKeys(null);
    } else {
      super.toggleSortOrder(column);
    }
  }

}
