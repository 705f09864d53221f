package app.ui;

import javax.swing.SwingWorker;

import app.prefs.MainWindow;
import rus.data.WordSelection;

/**
 * Applies the word selection chosen in the owner's list in the background, then brings the owner's
 * widgets, entries and buttons in line with it.
 */
final class SelectionWorker extends SwingWorker {
    
    /** Reference to parent. */
    private SelectionDoubleClickListener parent;
    
    /** Selection read from the owner's list when the worker is created. */
    private final WordSelection selection;
    
    /**
     * Creates a new instance.
     * 
     * @param parent reference
     */
    SelectionWorker(final SelectionDoubleClickListener parent) {
        super();
        this.parent = parent;
        this.selection = (WordSelection) parent.owner.savedList.getSelectedValue();
    }
    
    /*
     * (non-Javadoc)
     * @see javax.swing.SwingWorker#doInBackground()
     */
    @Override
    protected final Object doInBackground() {
        WordSelectionStore.apply(selection);
        return null;
    }
    
    /*
     * (non-Javadoc)
     * @see javax.swing.SwingWorker#done()
     */
    @Override
    protected final void done() {
        // done runs on the event dispatch thread after doInBackground finishes, even if it threw,
        // so the glass pane is always cleared.
        try {
            parent.owner.activate();
            parent.owner.applyFilter();
            parent.owner.updateButtonStates();
        } finally {
            MainWindow.setGlassPaneVisible(false);
        }
    }
    
}
