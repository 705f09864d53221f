/*
 * On each action event, starts a new SearchTask built from this listener, whose fields give it the
 * dialog and the module.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ShowDialogListener implements ActionListener {
	final SudokuModule model;
	final ExplanationSearchDialog panel;

	ShowDialogListener(ExplanationSearchDialog dialog, SudokuModule module) {
		panel = dialog;
		this.model = module;
	}

	public final void actionPerformed(ActionEvent e) {
		SearchTask task = new SearchTask(this);
		task.start();
	}
}
