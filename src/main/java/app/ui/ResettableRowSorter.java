package app.ui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.table.TableRowSorter;

final class ResettableRowSorter extends TableRowSorter {

  ResettableRowSorter(final WordTable table, final EntryTableModel model) {
    super(model);
  }

  @Override
  public final void toggleSortOrder(final int column) {
    final List list;
    final RowSorter.SortKey key;
    // A click on the primary sort column while it is descending clears all sort keys, giving the
    // cycle ascending, descending, unsorted. Any other click keeps the default behaviour.
    if (column >= 0 && column < getModelWrapper().getColumnCount() && isSortable(column) && !(list = new ArrayList(getSortKeys())).isEmpty() && (key = (RowSorter.SortKey) list.get(0)).getColumn() == column && key.getSortOrder() == SortOrder.DESCENDING) {
      setSortKeys(null);
    } else {
      super.toggleSortOrder(column);
    }
  }

}
