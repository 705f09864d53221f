/*
 * Polls the memory board every 250 milliseconds in an endless background loop, running each check
 * on the event thread. A check shows a tooltip with the selected cell's label once no tooltip is
 * open, the mouse has rested longer than the board's delay and the selected cell is active. When
 * the board panel is not showing, an open tooltip is hidden, disposed and cleared.
 */
package app.ui;

import java.awt.Point;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

final class TooltipRunner implements Runnable
{
	private MemoryBoard		grid;

	TooltipRunner(MemoryBoard grid)
	{
		this.grid = grid;
	}

	public final void run()
	{
		while (true)
		{
			try
			{
				// An interrupt is swallowed, so the loop keeps polling.
				Thread.sleep(250);
			}
			catch (InterruptedException ex)
			{
			}
			catch (Exception ex)
			{
			}
			// Each check is queued with invokeLater, so this class reads board fields and creates
			// the tooltip only on the event thread.
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					poll();
				}
			});
		}
	}

	private void poll()
	{
			if (this.grid.panel.isShowing())
			{
				if ((this.grid.tooltip == null)
						&& (System.currentTimeMillis() - this.grid.lastMoveTime > this.grid.delay)
						&& (this.grid.selection[0] > -1)
						&& (this.grid.active[this.grid.selection[0]][this.grid.selection[1]]))
				{
					Point p = new Point();
					// The tooltip is anchored at the board origin plus the board's offsets,
					// converted from panel to screen coordinates.
					p.x = this.grid.originX() + this.grid.offsetX;
					p.y = this.grid.originY() + this.grid.offsetY;
					SwingUtilities.convertPointToScreen(p, this.grid.panel);

					this.grid.tooltip = ((this.grid.tooltips.showPopup(this.grid.labels[this.grid.selection[0]][this.grid.selection[1]],
							p.x, p.y, false, UIManager.getColor("ToolTip.background"), 2)));
				}
			}
			else if (this.grid.tooltip != null)
			{
				this.grid.tooltip.setVisible(false);
				this.grid.tooltip.dispose();
				this.grid.tooltip = null;
			}
	}
}
