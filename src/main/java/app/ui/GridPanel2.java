package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.util.ArrayList;

import javax.swing.JPanel;

import rus.data.EntryUtil;

/**
 * Custom panel for displaying a word grid.
 * 
 * @see WordGrid
 */
final class GridPanel2 extends JPanel {

    private static final long serialVersionUID = -6015198583057577350L;

    private WordGrid model;

    GridPanel2(WordGrid gridModel) {
        super();
        this.model = gridModel;
    }

    /**
     * Paints the grid panel on the graphics.
     */
    @Override
    public final void paint(Graphics gr) {
        super.paint(gr);
        // With too few words only the notice is painted, and the graphics state is left untouched.
        if (!this.model.active) {
            VocabTrainer.drawNotEnoughWords(gr, getSize());
            return;
        }
        // We don't use the parent graphics object, but convert it into
        // a Graphics2D in order to be able to display Antialiased Text
        Graphics2D g = (Graphics2D) gr;
        // Save old Graphics values
        Font oldFont = g.getFont();
        // Font, color and hints are restored at the end so later painting on this Graphics is
        // unaffected; the stroke is reset inside each drawing block instead.
        Color oldColor = g.getColor();
        Stroke oldStroke = g.getStroke();
        RenderingHints hints = g.getRenderingHints();
        // Calculate the view offsets
        int xOffset = this.model.getOffsetX();
        int yOffset = this.model.getOffsetY();
        // Configure antialiased text
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        // Apply font
        g.setFont(this.model.font);
        // Draw the markings of the found words
        char[][] letters = this.model.letters;
        ArrayList foundPlacements = this.model.foundPlacements;
        // Each placement holds start column, start row, end column, end row. Markings are drawn
        // before the letters so the letters stay on top.
        for (int i = 0; i < foundPlacements.size(); i++) {
            Integer[] placement = (Integer[]) foundPlacements.get(i);
            g.setColor(Color.YELLOW);
            // A stroke as wide as a cell with round caps turns the centre-to-centre line into a
            // band that covers whole cells and reaches half a cell past each end.
            g.setStroke(new BasicStroke(this.model.cellSize, BasicStroke.CAP_ROUND,
                    BasicStroke.JOIN_MITER));
            // Cell centre is offset + index * cellSize + cellSize / 2; e.g. offset 10, cellSize
            // 20, column 3 gives 10 + 60 + 10 = 80.
            g.drawLine(
                    xOffset + placement[0].intValue() * this.model.cellSize
                            + this.model.cellSize / 2,
                    yOffset + placement[1].intValue() * this.model.cellSize
                            + this.model.cellSize / 2,
                    xOffset + placement[2].intValue() * this.model.cellSize
                            + this.model.cellSize / 2,
                    yOffset + placement[3].intValue() * this.model.cellSize
                            + this.model.cellSize / 2);
            g.setColor(oldColor);
            g.setStroke(oldStroke);
        }
        // Draw the line indicating the current mouse-dragged selection if available
        if (this.model.foundIndices[0] > -1) {
            // -1 in the first slot means no selection is in progress; the press listener writes it
            // when a press falls outside the grid.
            g.setColor(Color.LIGHT_GRAY);
            g.setStroke(new BasicStroke(this.model.cellSize, BasicStroke.CAP_ROUND,
                    BasicStroke.JOIN_MITER));
            g.drawLine(xOffset + this.model.foundIndices[0] * this.model.cellSize
                    + this.model.cellSize / 2, yOffset + this.model.foundIndices[1]
                    * this.model.cellSize + this.model.cellSize / 2, xOffset
                    + this.model.foundIndices[2] * this.model.cellSize
                    + this.model.cellSize / 2, yOffset
                    + this.model.foundIndices[3] * this.model.cellSize
                    + this.model.cellSize / 2);
            g.setColor(oldColor);
            g.setStroke(oldStroke);
        }
        // Draw the letters x-wise
        for (int x = 0; x < letters.length; x++) {
            // Draw the letters y-wise
            for (int y = 0; y < letters[0].length; y++) {
                // Display the single letter in its cell
                TextLayoutUtil.drawAttributed(EntryUtil.createAttributedString(""
                        + letters[y][x], 0, g.getFont()), xOffset + this.model.cellSize
                        * x, yOffset + this.model.cellSize * y,
                        this.model.cellSize - 1, this.model.cellSize - 1, g,
                        false);
            }
        }
        /*
         * Restore Graphics parameters
         */
        g.setFont(oldFont);
        g.setColor(oldColor);
        g.setRenderingHints(hints);
    }
}
