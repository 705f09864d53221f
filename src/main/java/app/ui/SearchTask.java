/*
 * Background task whose compute creates a SearchRunner for itself; done then refreshes the owner's
 * result table, shows the match count and restores the default cursor.
 */
package app.ui;

import java.awt.Cursor;

final class SearchTask extends BackgroundTask {

	final ShowDialogListener owner;

	SearchTask(ShowDialogListener task) {
		this.owner = task;
	}

	@Override
	public final Object compute() {
		return new SearchRunner(this);
	}

	@Override
	public final void done() {
		owner.panel.resultModel.fireTableDataChanged();
		owner.panel.statusLabel.setText("Suchergebnis " + "(Gefundene Einträge: " + owner.panel.resultCount + ")");
		owner.panel.view.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}

}
