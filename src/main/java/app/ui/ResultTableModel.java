/*
 * Single-column table model headed "Suchergebnisse" that reads its rows live from the dialog's
 * results list.
 */
package app.ui;

import javax.swing.table.AbstractTableModel;

final class ResultTableModel extends AbstractTableModel {

	private static final long serialVersionUID = -4730787087271914620L;
	private ExplanationSearchDialog owner;

	ResultTableModel(ExplanationSearchDialog dialog) {
		owner = dialog;
	}

	public final String getColumnName(int column) {
		return "Suchergebnisse";
	}

	public final int getRowCount() {
		return owner.results.size();
	}

	public final int getColumnCount() {
		return 1;
	}

	/**
	 * The column is ignored, and each row's result object itself is the cell value.
	 */
	public final Object getValueAt(int row, int column) {
		return owner.results.get(row);
	}

}
