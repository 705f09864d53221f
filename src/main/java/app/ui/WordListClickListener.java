package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import rus.data.Entry;
import rus.data.EntryUtil;
import rus.data.WordStore;

/**
 * Custom mouse listener for interaction with the WordGrid table.
 * 
 * @see GridDragListener
 */
final class WordListClickListener extends MouseAdapter {

    private WordGrid owner;

    /**
     * Creates a new MouseListener for interaction with a Word Grid.
     */
    WordListClickListener(WordGrid gridModel) {
        super();
        this.owner = gridModel;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * java.awt.event.MouseAdapter#mouseClicked(java.awt.event.MouseEvent)
     */
    @Override
    public final void mouseClicked(MouseEvent e) {
        int index = -1;
        // Get the index of the entry over which the mouse has been clicked
        index = this.owner.wordList.locationToIndex(e.getPoint());
        // -1 comes only from an empty list; otherwise locationToIndex returns the nearest row.
        if (index != -1) {
            // Only a double click reveals the word in the grid
            if (e.getClickCount() != 2) {
                return;
            }
            // The row was selected by mousePressed, which runs before mouseClicked for the same
            // click. In mode 0 the row is compared with field 2, in any other mode with the
            // normalized field 1. Only the first match among the first wordCount placed entries is
            // revealed.
            String list = (String) this.owner.wordList.getSelectedValue();
            // Check with which one it matches and update accordingly the WordGrid
            // infos and the found word draw panels/lists if necessary
            for (int i = 0; i < this.owner.wordCount; i++) {
                // Compare with the text shown for the current mode
                if (list.equals(this.owner.mode == 0 ? WordStore.getEntryField(
                        (Entry) this.owner.placedEntries.get(i),
                        2)
                        : EntryUtil.normalizeText(WordStore.getEntryField(
                                (Entry) this.owner.placedEntries.get(i),
                                1)))) {
                    // Yes, we found it
                    this.owner.foundFlags[i] = true;
                    // placedEntries, placements and foundFlags are all indexed by the same i.
                    Integer[] placement = (Integer[]) this.owner.placements.get(i);
                    this.owner.foundPlacements.add(placement);
                    // The entry moves from remaining to found before refreshLists, so the lists
                    // redraw with it already moved.
                    this.owner.remainingEntries.remove(this.owner.placedEntries
                            .get(i));
                    this.owner.foundEntries.add(this.owner.placedEntries.get(i));
                    // Flag that a word has been revealed, before refreshLists may finish the
                    // round, so revealing the last word records no highscore
                    this.owner.solved = true;
                    // Update the List elements viewed to the user
                    this.owner.refreshLists();
                    // Update the dragging paint
                    this.owner.panel.repaint();
                    // Stop the for loop
                    break;
                }
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * java.awt.event.MouseAdapter#mousePressed(java.awt.event.MouseEvent)
     */
    @Override
    public final void mousePressed(MouseEvent e) {
        int index = -1;
        // Get the index of the entry under the mouse
        index = this.owner.wordList.locationToIndex(e.getPoint());
        if (index != -1) {
            // Select the pressed element
            this.owner.wordList.setSelectedIndex(index);
        }
    }
}
