/*
 * Finds which keyboard-grid letter cell or special key lies under the mouse, writes the result
 * into the KeyboardGrid's hover fields and repaints the grid. Letter rows are matched by pixel
 * bounds shifted by per-row offsets, and special keys by rectangles given in cell units. Drag
 * events are ignored.
 */
package app.ui;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import rus.data.Transliterator;

final class GridMouseMotionHandler implements MouseMotionListener {
    
    private KeyboardGrid parent = null;
    
    GridMouseMotionHandler(final KeyboardGrid parent) {
        this.parent = parent;
    }
    
    @Override
    public final void mouseDragged(final MouseEvent evt) {
    }
    
    
    @Override
    public final void mouseMoved(final MouseEvent evt) {
        int cursorX = evt.getX();
        int cursorY = evt.getY();
        // Both flags are cleared first, so a cursor over no key leaves nothing highlighted. The
        // loops set them again only on a hit.
        parent.letterHovered = false;
        parent.specialHovered = false;
        // try finding the hovered letter
        for (int i = 0; i < Transliterator.LOWER_KEYBOARD_ROWS.length; i++) {
            // Bounds are strict, so a cursor exactly on a row edge matches no row. Example:
            // cellWidth 40, ROW_OFFSETS[i] 0.5 and gridLeft 10 make the row start at x 30.
            if (cursorY > parent.gridTop + parent.cellHeight * i
                    && cursorY < parent.gridTop + parent.cellHeight * (i + 1)
                    && cursorX > (int) (KeyboardGrid.ROW_OFFSETS[i] * parent.cellWidth) + parent.gridLeft
                    && cursorX < (int) (KeyboardGrid.ROW_OFFSETS[i] * parent.cellWidth) + parent.gridLeft + Transliterator.LOWER_KEYBOARD_ROWS[i].length * parent.cellWidth) {
                // we're in a row now
                int startCoord = (int) (KeyboardGrid.ROW_OFFSETS[i] * parent.cellWidth) + parent.gridLeft;
                // Integer division picks the cell: with the row starting at 30 and cellWidth 40, x
                // 95 gives column 1.
                parent.hoverColumn = (cursorX - startCoord) / parent.cellWidth;
                parent.hoverRow = (cursorY - parent.gridTop) / parent.cellHeight;
                parent.letterHovered = true;
                break;
            }
        }
        // try finding the hovered special key
        for (double[] element : KeyboardGrid.KEY_RECTS) {
            if (cursorY > parent.gridTop + element[1] * parent.cellHeight
                    && cursorY < parent.gridTop + element[1] * parent.cellHeight + element[3] * parent.cellHeight
                    && cursorX > parent.gridLeft + element[0] * parent.cellWidth
                    && cursorX < parent.gridLeft + element[0] * parent.cellWidth + element[2] * parent.cellWidth) {
                // we're in a key now
                switch ((int) element[4]) {
                    // Only these five key codes can be hovered; other rectangles are skipped.
                    case KeyEvent.VK_BACK_SPACE:
                    case KeyEvent.VK_SHIFT:
                    case KeyEvent.VK_CAPS_LOCK:
                    case KeyEvent.VK_SPACE:
                    case KeyEvent.VK_BACK_SLASH:
                        parent.specialHovered = true;
                        parent.hoverKeyCode = (int) element[4];
                        break;
                    default:
                        break;
                }
            }
        }
        parent.repaint();
    }
    
}
