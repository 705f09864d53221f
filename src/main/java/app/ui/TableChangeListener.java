/*
 * On each table model change, forwards to the panel's change listeners and, only while the table
 * is on screen, has the current page update its buttons.
 */
package app.ui;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import app.prefs.MainWindow;

final class TableChangeListener implements TableModelListener
{
	private WordTable panel = null;
	
	TableChangeListener(WordTable panel)
	{
		this.panel = panel;
	}
	
	public final void tableChanged(TableModelEvent e)
	{
		this.panel.notifyChangeListeners();
		
		if (this.panel.getTable().isShowing())
			MainWindow.getInstance().getCurrentPage().updateButtons();
	}
}
