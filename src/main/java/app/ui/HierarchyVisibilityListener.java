/*
 * Reloads the table when it becomes showing, the first time or while pendingRefresh is set;
 * reloadRequested is then set, so later showings reload only when a refresh is pending.
 */
package app.ui;

import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;

final class HierarchyVisibilityListener implements HierarchyListener
{
	private WordTable panel = null;
	
	HierarchyVisibilityListener(WordTable panel)
	{
		this.panel = panel;
	}
	
	public final void hierarchyChanged(HierarchyEvent e)
	{
		if ((e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0
			&& this.panel.getTable().isShowing())
		{
			if (this.panel.pendingRefresh
				|| !this.panel.reloadRequested)
			{
				this.panel.reloadNow();
				this.panel.reloadRequested = true;
			}
		}
	}
}
