package app.ui;

import javax.swing.SwingWorker;

import app.prefs.MainWindow;
import rus.data.WordSelection;
import rus.data.WordStore;

final class SearchWorker extends SwingWorker {
	private SearchStartListener owner;

	SearchWorker(SearchStartListener s) {
		owner = s;
	}

	/**
	 * Runs off the event thread. It overwrites the marked saved selection with the entries of the
	 * current word selection and its groups, then refreshes.
	 */
	protected final Object doInBackground() {
		WordSelection selection = (WordSelection) owner.controller.savedList
				.getSelectedValue();
		WordSelectionStore.save(selection, null, owner.controller.currentList.getAllEntries(), WordStore.getDefaultQuery()
				.getGroupsInclude());
		owner.controller.refresh();
		return null;
	}

	/**
	 * Called on the event thread after doInBackground finishes, even if it threw, so the glass
	 * pane is always hidden.
	 */
	protected final void done() {
		MainWindow.setGlassPaneVisible(false);
	}
}
