package app.ui;

import java.util.ArrayList;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import app.prefs.MainWindow;
import rus.data.WordSelection;
import rus.data.WordStore;

final class SearchWorker extends SwingWorker {
	private SearchStartListener owner;

	/** The marked saved selection and the current entries, read on the event thread. */
	private final WordSelection selection;
	private final ArrayList entries;

	SearchWorker(SearchStartListener s) {
		owner = s;
		selection = (WordSelection) owner.controller.savedList.getSelectedValue();
		entries = owner.controller.currentList.getAllEntries();
	}

	/**
	 * Runs off the event thread. It overwrites the marked saved selection with the entries of the
	 * current word selection and its groups.
	 */
	protected final Object doInBackground() {
		WordSelectionStore.save(selection, null, entries, WordStore.getDefaultQuery()
				.getGroupsInclude());
		return null;
	}

	/**
	 * Called on the event thread after doInBackground finishes. It refreshes, or tells of a failed
	 * save, and always hides the glass pane.
	 */
	protected final void done() {
		try {
			get();
			owner.controller.refresh();
		} catch (Exception e) {
			JOptionPane.showMessageDialog(MainWindow.getFrame(), "Die Wortauswahl konnte nicht gespeichert werden.");
		} finally {
			MainWindow.setGlassPaneVisible(false);
		}
	}
}
