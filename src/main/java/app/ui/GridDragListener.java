package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

/**
 * Custom mouse listener for interaction with the WordGrid table.
 * 
 * @see GridPressListener
 */
final class GridDragListener implements MouseMotionListener {

    private WordGrid boss;

    /**
     * Creates a new MouseListener for interaction with a Word Grid.
     * 
     * @param model
     */
    GridDragListener(WordGrid model) {
        this.boss = model;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * java.awt.event.MouseMotionListener#mouseDragged(java.awt.event.MouseEvent
     * )
     */
    public final void mouseDragged(MouseEvent e) {
        // Only the end cell follows the mouse, and it is not bounds-checked here. paint draws it
        // only while a start cell is set, and mouseReleased checks the bounds.
        this.boss.foundIndices[2] = Math.floorDiv(e.getX() - this.boss.getOffsetX(),
                this.boss.cellSize);
        this.boss.foundIndices[3] = Math.floorDiv(e.getY() - this.boss.getOffsetY(),
                this.boss.cellSize);
        this.boss.panel.repaint();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * java.awt.event.MouseMotionListener#mouseMoved(java.awt.event.MouseEvent)
     */
    public final void mouseMoved(MouseEvent e) {
    }
}
