package app.ui;

import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;

final class TreeHierarchyListener implements HierarchyListener
{
	private GroupTree tree = null;

	TreeHierarchyListener(GroupTree tree)
	{
		this.tree = tree;
	}

	public final void hierarchyChanged(HierarchyEvent e)
	{
		// Reloads when the tree is first shown, and again whenever it reappears with a reload
		// pending (suppressSelection is set by reloadIfShowing while the tree is hidden;
		// suppressEvents marks the tree as loaded).
		if ((e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0
			&& this.tree.getTree().isShowing())
		{
			if (this.tree.suppressSelection
				|| !this.tree.suppressEvents)
			{
				this.tree.reloadTree();
				this.tree.suppressEvents = true;
			}
		}
	}
}
