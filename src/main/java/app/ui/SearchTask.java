package app.ui;

import java.awt.Cursor;

final class SearchTask extends BackgroundTask {

	final ShowDialogListener task;

	SearchTask(ShowDialogListener task) {
		this.task = task;
	}

	@Override
	public final Object compute() {
		return new SearchRunner(this);
	}

	/**
	 * Refreshes the table and the status text with the result count, then restores the default
	 * cursor on the result panel.
	 */
	@Override
	public final void done() {
		task.owner.tableModel.fireTableDataChanged();
		task.owner.statusLabel.setText("Suchergebnis " + "(Gefundene Einträge: " + task.owner.resultCount + ")");
		task.owner.resultPanel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}

}
