package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import rus.data.Entry;
import rus.data.EntryUtil;
import rus.data.WordStore;

/**
 * Mouse listener on word text view.
 */
final class GridHoverListener implements MouseMotionListener {

    private WordGrid owner;

    GridHoverListener(WordGrid gridModel) {
        this.owner = gridModel;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.MouseMotionListener#mouseDragged(java.awt.event.MouseEvent)
     */
    public final void mouseDragged(MouseEvent e) {
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * java.awt.event.MouseMotionListener#mouseMoved(java.awt.event.MouseEvent)
     */
    public final void mouseMoved(MouseEvent e) {
        int index = -1;
        // Get the index of the entry over which the mouse is hovering
        index = this.owner.wordList.locationToIndex(e.getPoint());
        // Now show a ToolTip over the current element
        if (index != -1) {
            // JList.locationToIndex returns the nearest row, so a point below the last row still
            // shows that row's tooltip; -1 comes only from an empty list. Rows are taken to follow
            // the order of remainingEntries. Mode 0 shows entry text variant 1, any other mode
            // shows field 2.
            this.owner.wordList.setToolTipText(this.owner.mode == 0
                    ? EntryUtil.getEntryText(
                            (Entry) this.owner.remainingEntries.get(index),
                            1)
                    : WordStore.getEntryField(
                            (Entry) this.owner.remainingEntries.get(index),
                            2));
        }
        // No element is selected, so we clear eventual tooltips
        else {
            this.owner.wordList.setToolTipText(null);
        }
    }
}
