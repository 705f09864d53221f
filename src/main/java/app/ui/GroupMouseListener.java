package app.ui;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.SwingUtilities;

/**
 * Mouse handling of a group tree. For a GroupTree, a press below the last group clears the
 * selection, so that no group is selected (for example to add a group at the top level). For the
 * dictionary editor, a double click on a group renames it.
 */
final class GroupMouseListener extends MouseAdapter {

	private GroupTree tree;
	private DictionaryAdminPanel panel;

	GroupMouseListener(GroupTree tree) {
		this.tree = tree;
	}

	GroupMouseListener(DictionaryAdminPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void mousePressed(MouseEvent evt) {
		if (tree == null || !tree.isTreeEnabled())
			return;
		JTree t = tree.getTree();
		int row = t.getClosestRowForLocation(evt.getX(), evt.getY());
		Rectangle bounds = t.getRowBounds(row);
		if (bounds == null || evt.getY() >= bounds.y + bounds.height)
			t.clearSelection();
	}

	@Override
	public final void mouseClicked(MouseEvent evt) {
		if (panel == null || evt.getClickCount() != 2 || !SwingUtilities.isLeftMouseButton(evt))
			return;
		// The rename action is off while editing and for the root and the user group.
		if (panel.groupTree.getTree().getPathForLocation(evt.getX(), evt.getY()) != null
				&& panel.renameGroupAction.isEnabled())
			panel.renameGroupAction.actionPerformed(new ActionEvent(evt.getSource(), ActionEvent.ACTION_PERFORMED, null));
	}

}
