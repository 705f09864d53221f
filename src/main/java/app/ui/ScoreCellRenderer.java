/*
 * Renders word table cells with a background chosen by entry state, and a tooltip on the first
 * model column. Each call takes the row's entry from WordTable.getEntry. The colour checks run in
 * priority order: recently added (only while the header is shown), then included, then excluded,
 * then striping or the default background. Selected cells keep the selection colour set by
 * DefaultTableCellRenderer.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import rus.data.EntryUtil;
import rus.data.WordStore;

final class ScoreCellRenderer extends DefaultTableCellRenderer {

  private static final long serialVersionUID = -6081084109215390666L;

  // the default cell background, for clearing purposes
  private Color defaultBackground = null;
  private WordTable selector;

  ScoreCellRenderer(final WordTable table) {
    super();
    this.selector = table;
  }

  @Override
  public final Component getTableCellRendererComponent(final JTable thisTable, final Object value, final boolean isSelected, final boolean hasFocus, final int rowindex, final int column) {
    super.getTableCellRendererComponent(thisTable, value, isSelected, hasFocus, rowindex, column);

    // The renderer component is reused for every cell, so the first unselected background is kept
    // to undo colours left over from an earlier row.
    if (defaultBackground == null && !isSelected) {
      defaultBackground = getBackground();
    }

    if (!isSelected) {
      if (selector.showHeader && selector.getEntry(rowindex).recentlyAdded) {
        setBackground(WordTable.cellYellow);
      } else if (selector.colorIncludeExclude && WordStore.getDefaultQuery().getEntriesInclude().indexOf(selector.getEntry(rowindex)) != -1) {
        setBackground(WordTable.cellGreen);
      } else if (selector.colorIncludeExclude && WordStore.getDefaultQuery().getEntriesExclude().indexOf(selector.getEntry(rowindex)) != -1) {
        setBackground(WordTable.cellRed);
      } else {
        if (!selector.dirty && selector.stripedRows) {
          // Even rows pink, odd rows blue, only while not dirty and stripedRows is set.
          if (rowindex % 2 == 0) {
            setBackground(WordTable.cellPink);
          } else {
            setBackground(WordTable.cellBlue);
          }
        } else {
          setBackground(defaultBackground);
        }
      }
    }
    // tooltip only on model column 0 and only if rows are not grouped
    if (!selector.groupRows && 0 == thisTable.convertColumnIndexToModel(column)) {
      setToolTipText(EntryUtil.getTooltipText(selector.getEntry(rowindex), 3, true));
    } else {
      setToolTipText(null);
    }
    return this;
  }

}
