package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Custom mouse listener for interaction with the WordGrid table.
 * 
 * @see GridDragListener
 */
final class GridPressListener implements MouseListener {

    private WordGrid boss;

    /**
     * Creates a new MouseListener for interaction with a Word Grid.
     */
    GridPressListener(WordGrid gridModel) {
        this.boss = gridModel;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
     */
    public final void mouseClicked(MouseEvent e) {
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
     */
    public final void mousePressed(MouseEvent e) {
        // Pixels become cells by integer division; e.g. offset 10, cellSize 20, x 75 gives (75 -
        // 10) / 20 = 3. Start and end get the same cell, so a click without a drag selects a
        // single cell.
        this.boss.foundIndices[0] = this.boss.foundIndices[2] = Math.floorDiv(e.getX() - this.boss.getOffsetX(),
                this.boss.cellSize);
        this.boss.foundIndices[1] = this.boss.foundIndices[3] = Math.floorDiv(e.getY() - this.boss.getOffsetY(),
                this.boss.cellSize);
        // Monitor that selection start is not outside of the viewport
        if (this.boss.foundIndices[0] < 0
                || this.boss.foundIndices[0] >= this.boss.gridSize[0]
                || this.boss.foundIndices[1] < 0
                || this.boss.foundIndices[1] >= this.boss.gridSize[1]) {
            // Setting all four slots to -1 marks "no selection"; both paint and mouseReleased test
            // for it.
            for (int i = 0; i < 4; i++) {
                this.boss.foundIndices[i] = -1;
            }
        }
        this.boss.panel.repaint();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
     */
    public final void mouseReleased(MouseEvent e) {
        // The end cell comes from the release point. checkSelection runs only with a valid start
        // and an end inside the grid.
        this.boss.foundIndices[2] = Math.floorDiv(e.getX() - this.boss.getOffsetX(),
                this.boss.cellSize);
        this.boss.foundIndices[3] = Math.floorDiv(e.getY() - this.boss.getOffsetY(),
                this.boss.cellSize);
        if (this.boss.foundIndices[0] != -1 && this.boss.foundIndices[1] != -1) {
            // Monitor that selection ends are not outside of the viewport
            if (this.boss.foundIndices[2] >= 0
                    && this.boss.foundIndices[2] < this.boss.gridSize[0]
                    && this.boss.foundIndices[3] >= 0
                    && this.boss.foundIndices[3] < this.boss.gridSize[1]) {
                // checkSelection receives the live array, which is cleared right after; anything
                // it keeps has to be copied.
                this.boss.checkSelection(this.boss.foundIndices);
            }
        }
        // Cleared in every case so the grey drag line disappears after release.
        for (int i = 0; i < 4; i++) {
            this.boss.foundIndices[i] = -1;
        }
        this.boss.panel.repaint();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
     */
    public final void mouseEntered(MouseEvent e) {
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
     */
    public final void mouseExited(MouseEvent e) {
    }
}
