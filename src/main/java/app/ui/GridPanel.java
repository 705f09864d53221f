/*
 * Draws the memory board from the MemoryBoard's shared fields. When the board is not ready it
 * paints the not-enough-words message instead. Otherwise it walks gridSize[0] by gridSize[1] cells
 * and reads each cell's active flag, color and label, plus the image, font and cell sizes,
 * straight from the board. The active, colors and labels arrays must therefore be at least as
 * large as gridSize before painting.
 */
package app.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.text.AttributedString;

import javax.swing.JPanel;

import rus.data.EntryUtil;

/**
 * Paints the memory board. Active cells are outlined rounded boxes with their label, and inactive
 * cells show the grid's image.
 */
final class GridPanel extends JPanel
{
	private static final long	serialVersionUID	= -1645897952191702059L;
	private MemoryBoard		grid;

	GridPanel(MemoryBoard grid)
	{
		super();
		this.grid = grid;
	}

	public final void paint(Graphics g)
	{
		super.paint(g);

		if (!this.grid.ready)
		{
			VocabTrainer.drawNotEnoughWords(g, getSize());
			return;
		}

		// Font, color and hints are saved here and restored after the loop, so the board font and
		// text antialiasing do not carry over to later painting with this Graphics.
		Graphics2D g2 = (Graphics2D) g;
		Font f = g2.getFont();
		Color c = g2.getColor();
		RenderingHints hints = g2.getRenderingHints();
		g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g2.setFont(this.grid.font);

		int originX = this.grid.originX();
		int originY = this.grid.originY();

		// Cell (i, j) starts at the origin plus i*(5+cellWidth) across and j*(5+cellHeight) down,
		// leaving 5-pixel gaps; with cellWidth 80, column 2 starts 170 pixels right of originX.
		for (int i = 0; i < this.grid.gridSize[0]; i++)
		{
			for (int j = 0; j < this.grid.gridSize[1]; j++)
			{
				if (this.grid.active[i][j])
				{
					g2.setColor(this.grid.colors[i][j]);
					// The box is one pixel smaller than the cell, with 10-pixel corner arcs; it is
					// filled first and the black outline is drawn over it.
					g2.fillRoundRect(originX + i * (5 + this.grid.cellWidth), originY + j * (5 + this.grid.cellHeight),
							this.grid.cellWidth - 1, this.grid.cellHeight - 1, 10, 10);
					g2.setColor(Color.BLACK);
					g2.drawRoundRect(originX + i * (5 + this.grid.cellWidth), originY + j * (5 + this.grid.cellHeight),
							this.grid.cellWidth - 1, this.grid.cellHeight - 1, 10, 10);

					// The label is reduced to plain text and restyled with the board font, then
					// laid out inside the same box bounds.
					AttributedString styled = EntryUtil.styledText(MemoryBoard.plainText(this.grid.labels[i][j]),
							0, g2.getFont());
					TextLayoutUtil.drawAttributed(styled, originX + i * (5 + this.grid.cellWidth), originY + j
							* (5 + this.grid.cellHeight), this.grid.cellWidth - 1, this.grid.cellHeight - 1, g2,
							false);
				}
				else
				{
					g2.drawImage(this.grid.image, null, originX + i * (5 + this.grid.cellWidth), originY + j
							* (5 + this.grid.cellHeight));
				}
			}
		}

		g2.setFont(f);
		g2.setColor(c);
		g2.setRenderingHints(hints);
	}
}
