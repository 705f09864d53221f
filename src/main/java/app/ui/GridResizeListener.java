package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Listener for window resize in order to update the grid cellsize.
 */
final class GridResizeListener extends ComponentAdapter {

    private WordGrid boss;

    GridResizeListener(WordGrid gridModel) {
        super();
        this.boss = gridModel;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * java.awt.event.ComponentAdapter#componentResized(java.awt.event.ComponentEvent
     * )
     */
    @Override
    public final void componentResized(ComponentEvent e) {
        // The cell size is recomputed before repainting so paint uses the new size.
        this.boss.updateCellSize();
        this.boss.panel.repaint();
    }

    /**
     * Also updates the cell size when the component is shown.
     */
    @Override
    public final void componentShown(ComponentEvent e) {
        // A component can be shown without a resize event, so the size is recomputed here as well.
        this.boss.updateCellSize();
        this.boss.panel.repaint();
    }
}
