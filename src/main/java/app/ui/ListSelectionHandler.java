/*
 * Notifies the table's entry listeners once per settled selection change, skipping events still
 * adjusting and any change while the table is disabled.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class ListSelectionHandler implements ListSelectionListener
{
	private WordTable panel = null;
	
	ListSelectionHandler(WordTable panel)
	{
		this.panel = panel;
	}
	
	public final void valueChanged(ListSelectionEvent e)
	{
		if (e.getValueIsAdjusting()) return;
		if (!this.panel.isTableEnabled()) return;
		this.panel.notifyEntryListeners();
	}
}
