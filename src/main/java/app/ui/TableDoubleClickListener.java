/*
 * A double click outside model columns 3 and 4 opens the settings popup for the first selected
 * entry at the click's screen position.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import app.prefs.MainWindow;
import rus.data.Entry;

final class TableDoubleClickListener extends MouseAdapter
{
	private WordTable panel = null;
	
	TableDoubleClickListener(WordTable panel)
	{
		super();
		this.panel = panel;
	}
	
	public final void mouseClicked(MouseEvent e)
	{
		int col = this.panel.table.convertColumnIndexToModel(this.panel.table.columnAtPoint(e.getPoint()));
		if (e.getClickCount() == 2 && col != 3 && col != 4) // file columns
		{
			// The screen position is the table's on-screen origin plus the event offset, e.g. a
			// table at (100, 200) clicked at (15, 30) gives (115, 230).
			int absX = this.panel.table.getLocationOnScreen().x + e.getX();
			int absY = this.panel.table.getLocationOnScreen().y + e.getY();
			ArrayList entries;
			if ((entries = this.panel.getSelectedEntries()).size() > 0)
				MainWindow.getSettings().showPopup((Entry) entries.get(0), absX, absY);
		}
	}
}
