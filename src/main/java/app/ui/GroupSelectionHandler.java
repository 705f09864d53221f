package app.ui;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

/**
 * Passes every selection change of the tree on to the tree's entry listeners. Listeners that
 * must ignore the changes made while the tree reloads ask isAdjusting.
 */
final class GroupSelectionHandler implements TreeSelectionListener
{
	private GroupTree tree;

	GroupSelectionHandler(GroupTree tree)
	{
		this.tree = tree;
	}

	public final void valueChanged(TreeSelectionEvent e)
	{
		this.tree.notifySelectionListeners();
	}
}
