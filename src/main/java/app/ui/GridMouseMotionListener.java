/*
 * Keeps the panel's highlightIndex on the character under the mouse and calls updateText only when
 * that index changes, so movement within one character causes no redraw.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import rus.data.Transliterator;

final class GridMouseMotionListener implements MouseMotionListener
{
	private MarkedTextPanel grid = null;
	
	GridMouseMotionListener(MarkedTextPanel grid)
	{
		this.grid = grid;
	}
	
	public final void mouseMoved(MouseEvent e)
	{
		if (!this.grid.isEnabled()) return;
		
		int i = this.grid.highlightIndex;
		
		if (this.grid.layout == null)
			this.grid.highlightIndex = -1;
		else
			this.grid.highlightIndex = this.grid.charIndexAt(
				e.getX(), e.getY());
		
		// The highlight drops to -1 with no active field or past the end of the text, and, below,
		// on a non-vowel in a field whose flag is unset.
		if (this.grid.activeField == -1 ||
			this.grid.highlightIndex >= this.grid.fields[this.grid.activeField].getText().length())
			this.grid.highlightIndex = -1;
		if (this.grid.highlightIndex != -1)
			if (!this.grid.fieldFlags[this.grid.activeField] &&
				!Transliterator.isVowel(this.grid.fields[this.grid.activeField].getText().charAt(
				this.grid.highlightIndex)))
				this.grid.highlightIndex = -1;
		
		if (i == this.grid.highlightIndex) return;
		this.grid.updateText();
	}
	public final void mouseDragged(MouseEvent e)
	{
		if (!this.grid.isEnabled()) return;
	}
}
