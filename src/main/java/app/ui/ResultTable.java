package app.ui;

import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import app.prefs.Starter;

final class ResultTable extends JTable {

  private static final long serialVersionUID = -7913213687163149660L;
  private WordTable selector;

  ResultTable(final WordTable table, final TableModel model) {
    super(model);
    this.selector = table;
    // JTable's constructor ran the override below before selector was set, so the columns are
    // built now.
    createDefaultColumnsFromModel();
  }

  /**
   * Compared to JTable handling, this also respects the current column mode and
   * immediately adds columns in the right order.
   */
  @Override
  public final void createDefaultColumnsFromModel() {
    // Without a model there is nothing to map, and the existing columns are left as they are.
    if (selector == null || selector.model == null) {
      return;
    }

    final TableColumnModel colModel = getColumnModel();
    // All columns are removed first so repeated calls do not duplicate them.
    while (colModel.getColumnCount() > 0) {
      colModel.removeColumn(colModel.getColumn(0));
    }

    // View order is model columns 3 and 5, then 0, optional 1, then 4 and 6, then 2. Columns 3 to
    // 6 appear only with the sound columns.
    TableColumn dummy;
    int width;
    if (selector.soundColumns) {
      dummy = new TableColumn(3);
      // Icon columns are pinned to the icon width plus 2 so resizing cannot change them.
      width = EntryTableModel.volumeIcon.getIconWidth() + 2;
      dummy.setMinWidth(width);
      dummy.setMaxWidth(width);
      dummy.setPreferredWidth(width);
      addColumn(dummy);
    }

    // Columns 5 and 6 additionally require Starter.admin.
    if (selector.soundColumns && Starter.admin) {
      dummy = new TableColumn(5);
      width = EntryTableModel.volumeIcon.getIconWidth() + 2;
      dummy.setMinWidth(width);
      dummy.setMaxWidth(width);
      dummy.setPreferredWidth(width);
      addColumn(dummy);
    }

    addColumn(new TableColumn(0));
    // Column 1 appears only when rows are grouped.
    if (selector.groupRows) {
      addColumn(new TableColumn(1));
    }

    if (selector.soundColumns) {
      dummy = new TableColumn(4);
      width = EntryTableModel.volumeIcon.getIconWidth() + 2;
      dummy.setMinWidth(width);
      dummy.setMaxWidth(width);
      dummy.setPreferredWidth(width);
      addColumn(dummy);
    }

    if (selector.soundColumns && Starter.admin) {
      dummy = new TableColumn(6);
      width = EntryTableModel.volumeIcon.getIconWidth() + 2;
      dummy.setMinWidth(width);
      dummy.setMaxWidth(width);
      dummy.setPreferredWidth(width);
      addColumn(dummy);
    }

    addColumn(new TableColumn(2));
  }
}
