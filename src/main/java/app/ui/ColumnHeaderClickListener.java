package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import rus.data.Entry;

final class ColumnHeaderClickListener extends MouseAdapter
{
	private WordTable panel = null;
	
	ColumnHeaderClickListener(WordTable panel)
	{
		super();
		this.panel = panel;
	}
	
	public final void mouseClicked(MouseEvent e)
	{
		// A single click in model column 3 or 4 plays the first selected entry's file, and in 5 or
		// 6 opens the record dialog for it; the lower column of each pair passes 1, the higher 2.
		if (e.getClickCount() == 1)
		{
			int col;
			if ((col = this.panel.table.convertColumnIndexToModel(this.panel.table.columnAtPoint(e.getPoint()))) == 3
				|| col == 4) // file columns
			{
				ArrayList e1;
				if ((e1 = this.panel.getSelectedEntries()).size() > 0)
				{
					if (col == 3) AudioUtil.playEntryFile((Entry) e1.get(0), 1);
					else if (col == 4) AudioUtil.playEntryFile((Entry) e1.get(0), 2);
				}
			}
			else if (col == 5 || col == 6)
			{
				ArrayList e2;
				if ((e2 = this.panel.getSelectedEntries()).size() > 0)
				{
					if (col == 5) AudioUtil.recordEntry((Entry) e2.get(0), 1);
					else if (col == 6) AudioUtil.recordEntry((Entry) e2.get(0), 2);
				}
			}
		}
	}
}
