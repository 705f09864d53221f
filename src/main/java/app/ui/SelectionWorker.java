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
    
    /**
     * Creates a new instance.
     * 
     * @param parent reference
     */
    SelectionWorker(final SelectionDoubleClickListener parent) {
        super();
        this.parent = parent;
    }
    
    /*
     * (non-Javadoc)
     * @see javax.swing.SwingWorker#doInBackground()
     */
    @Override
    protected final Object doInBackground() {
        WordSelectionStore.apply((WordSelection) parent.owner.savedList.getSelectedValue());
        parent.owner.activate();
        parent.owner.applyFilter();
        parent.owner.updateButtonStates();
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
        MainWindow.setGlassPaneVisible(false);
    }
    
}
