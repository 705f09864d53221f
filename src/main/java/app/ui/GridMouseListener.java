/*
 * Turns clicks on a MarkedTextPanel into mark changes: in display mode 0 a click on the
 * highlighted character flips its mark, and in mode 1 it goes to the panel's listener. Leaving the
 * panel clears the highlight, and the handlers do nothing while it is disabled.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import rus.data.Transliterator;

final class GridMouseListener implements MouseListener
{
	private MarkedTextPanel grid = null;
	
	GridMouseListener(MarkedTextPanel grid)
	{
		this.grid = grid;
	}
	
	public final void mouseClicked(MouseEvent e)
	{
		if (!this.grid.isEnabled()) return;
		
		if (this.grid.highlightIndex != -1)
		{
			if (this.grid.displayMode == 0)
			{
				// Any character is markable when the field's flag is set, otherwise vowels only,
				// the same rule the motion listener uses for highlighting.
				if (this.grid.fieldFlags[this.grid.activeField] ||
					Transliterator.isVowel(this.grid.fields[this.grid.activeField].getText().charAt(this.grid.highlightIndex)))
				{
					// Control-click flips only this mark; a plain click flips it and clears all
					// others, so at most one character stays marked.
					if (e.isControlDown()) this.grid.markedChars[this.grid.activeField][this.grid.highlightIndex] =
						!this.grid.markedChars[this.grid.activeField][this.grid.highlightIndex];
					else for (int i = 0; i < this.grid.markedChars[this.grid.activeField].length; i++)
					{
						if (i == this.grid.highlightIndex)
							this.grid.markedChars[this.grid.activeField][this.grid.highlightIndex] =
								!this.grid.markedChars[this.grid.activeField][this.grid.highlightIndex];
						else this.grid.markedChars[this.grid.activeField][i] = false;
					}
					this.grid.updateText();
				}
			}
			else if (this.grid.displayMode == 1)
			{
				this.grid.listener.charClicked();
			}
		}
	}
	public final void mousePressed(MouseEvent e)
	{
	}
	public final void mouseReleased(MouseEvent e)
	{
	}
	public final void mouseEntered(MouseEvent e)
	{
	}
	public final void mouseExited(MouseEvent e)
	{
		if (!this.grid.isEnabled()) return;
		
		this.grid.highlightIndex = -1;
		this.grid.updateText();
	}
}
