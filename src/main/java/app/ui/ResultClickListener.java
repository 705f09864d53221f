package app.ui;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ResultClickListener extends MouseAdapter {
	private ExplanationSearchDialog owner;
	private SudokuModule model;

	ResultClickListener(ExplanationSearchDialog dialog, SudokuModule module) {
		owner = dialog;
		this.model = module;
	}

	public final void mousePressed(MouseEvent e) {
	}

	/**
	 * A click outside any row yields -1 and is ignored.
	 */
	public final void mouseClicked(MouseEvent e) {
		int row = owner.resultTable.rowAtPoint(new Point(e.getX(),
				e.getY()));
		if (row != -1) {
			ResultEntry entry = (ResultEntry) owner.resultModel
					.getValueAt(row, 0);
			if (entry.id == -1) {
				/* entries without an id are ignored */
			} else {
				// Clicking the entry that is already selected marks the find at its position.
				// Any other entry is only selected by id.
				if (model.groupTree
						.getSelectedId() == entry.id) {
					model.showEntry(entry.text, entry.position);
				} else {
					model.selectId(entry.id);
				}
			}
		}
	}

}
