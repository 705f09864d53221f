package app.ui;

import javax.swing.SwingWorker;

import app.prefs.MainWindow;
import rus.data.WordSelection;

final class SearchWorker extends SwingWorker {
	private SearchStartListener owner;

	SearchWorker(SearchStartListener s) {
		owner = s;
	}

	/**
	 * Runs off the event thread. It saves the selected selection with the current settings and
	 * options, then refreshes.
	 */
	protected final Object doInBackground() {
		WordSelection selection = (WordSelection) owner.controller.selectionList
				.getSelectedValue();
		WordSelectionStore.save(selection, null, owner.controller.settingsPanel.getSettings(), owner.controller.optionsPanel
				.getOptions());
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
