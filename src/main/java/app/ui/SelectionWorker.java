package app.ui;

import javax.swing.SwingWorker;

import app.prefs.MainWindow;
import rus.data.WordSelection;

/**
 * Applies the word selection chosen in the target's list in the background, then refreshes the
 * target's entries, status and buttons.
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
        WordSelectionStore.apply((WordSelection) parent.target.selectionList.getSelectedValue());
        parent.target.reload();
        parent.target.entryView.refresh();
        parent.target.updateStatus();
        parent.target.updateButtons();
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
