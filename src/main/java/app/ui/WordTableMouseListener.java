package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/**
 * A double click on an entry of an editor table opens it for editing.
 */
final class WordTableMouseListener extends MouseAdapter
{
	private DictionaryAdminPanel panel;
	private WordTable table;

	WordTableMouseListener(DictionaryAdminPanel panel, WordTable table)
	{
		super();
		this.panel = panel;
		this.table = table;
	}

	public final void mouseClicked(MouseEvent e)
	{
		// Clicks below the last row and clicks on a locked table are ignored.
		if (e.getClickCount() == 2 && SwingUtilities.isLeftMouseButton(e) && this.table.isTableEnabled()
			&& this.table.getTable().rowAtPoint(e.getPoint()) != -1 && this.panel.editEntryAction.isEnabled())
		{
			this.panel.editEntryAction.actionPerformed(new ActionEvent(e.getSource(), ActionEvent.ACTION_PERFORMED, null));
		}
	}
}
