/*
 * Keeps the active field's markedChars aligned with its text through insertions and removals, so
 * each mark stays on its character; changedUpdate only redraws.
 */
package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class LetterDocumentListener implements DocumentListener
{
	private MarkedTextPanel grid = null;
	
	LetterDocumentListener(MarkedTextPanel grid)
	{
		this.grid = grid;
	}
	
	public final void insertUpdate(DocumentEvent e)
	{
		if (this.grid.activeField == -1) return;
		int offset = e.getOffset();
		int len = e.getLength();
		// The text already holds the insertion, so length minus len is the old length; marks move
		// right from the end down to offset so none is overwritten before it is copied. Inserting
		// 2 at offset 1 into 3 characters moves marks 2 and 1 to 4 and 3, then clears 1 and 2.
		for (int i = this.grid.fields[this.grid.activeField].getText().length() - len - 1; i >= offset; i--)
			this.grid.markedChars[this.grid.activeField][i + len] = this.grid.markedChars[this.grid.activeField][i];
		for (int i = offset; i < offset + len; i++)
			this.grid.markedChars[this.grid.activeField][i] = false;
		grid.updateText();
	}
	public final void removeUpdate(DocumentEvent e)
	{
		if (this.grid.activeField == -1) return;
		int offset = e.getOffset();
		int len = e.getLength();
		// Removal shifts marks left by len across the new text length.
		for (int i = offset; i < this.grid.fields[this.grid.activeField].getText().length(); i++)
			this.grid.markedChars[this.grid.activeField][i] =
				this.grid.markedChars[this.grid.activeField][i + len];
		grid.updateText();
	}
	public final void changedUpdate(DocumentEvent e)
	{
		grid.updateText();
	}
}
