/*
 * Drag-and-drop rules for a GroupTree of word groups. The canDrop methods run while the pointer is
 * over a node: they select the node under the pointer as feedback and decide whether a dragged
 * group or a set of entries may land there. moveNode and moveFiles then carry out the move through
 * WordStore and call notifyListeners once, afterwards. Copy drops are accepted for groups but
 * change nothing, and they are refused for entries.
 */
package app.ui;

import java.awt.Point;
import java.awt.dnd.DnDConstants;
import java.util.ArrayList;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import rus.data.Entry;
import rus.data.Group;
import rus.data.WordStore;

public final class TreeDropHandler extends TreeDragDropHandler {

	public TreeDropHandler(final GroupTree treeView, int actionFilter) {
		super(treeView, DnDConstants.ACTION_MOVE,
				true);
	}

	/*
	 * Wird aufgerufen, wenn eine gezogen Baumzelle ueber einer anderen ist
	 */
	@Override
	public final boolean canDropOnNode(GroupTree view, DefaultMutableTreeNode dragged,
			int action, Point p) {
		if (!view.isTreeEnabled())
			return false;
		final TreePath selPath = view.getTree().getPathForLocation(p.x, p.y);
		if (selPath == null) {
			view.getTree().setSelectionPath(null);
			return false;
		}
		view.getTree().setSelectionPath(selPath);
		if (action == DnDConstants.ACTION_COPY) {
			return true;
		} else if (action == DnDConstants.ACTION_MOVE) {
			// Dragging the root is refused, and only nodes that allow children may go directly
			// under the root. DefaultMutableTreeNode counts a node as its own descendant, so a
			// drop onto the dragged node itself is refused too.
			final DefaultMutableTreeNode dropTarget = (DefaultMutableTreeNode) selPath
					.getLastPathComponent();
			// Rejects dragging a root, and a drop onto the dragged node's parent or into its own
			// subtree. This prevents cycles.
			return (dragged.isRoot() ? false : (dropTarget.isRoot() ? dragged
					.getAllowsChildren() : true))
					&& dropTarget != dragged.getParent()
					&& !dragged.isNodeDescendant(dropTarget);
		} else {
			return false;
		}
	}

	/*
	 * Wird aufgerufen, wenn Eintraege auf ein Element des Baums gezogen werden
	 */
	@Override
	public final boolean canDropFiles(GroupTree view, ArrayList dragElements,
			int action, Point p) {
		if (!view.isTreeEnabled())
			return false;
		// Only Entry objects from the drag are checked; other dragged objects are dropped from the
		// list.
		final ArrayList entries = copyEntries(dragElements);
		final TreePath selPath = view.getTree().getPathForLocation(p.x, p.y);
		if (selPath == null) {
			view.getTree().setSelectionPath(null);
			return false;
		}
		view.getTree().setSelectionPath(selPath);
		if (action == DnDConstants.ACTION_COPY) {
			return false;
		} else if (action == DnDConstants.ACTION_MOVE) {
			// The drop is refused if any dragged entry's group id equals the target group's key,
			// both looked up with the same argument 6, so entries cannot be moved into the group
			// they are already in.
			final Group target = (Group) selPath.getLastPathComponent();
			for (int k = 0; k < entries.size(); k++) {
				if (WordStore.getEntryGroupId((Entry) entries.get(k),
						6) == WordStore.getGroupKey(target,
						6))
					return false;
			}
			return true;
		} else {
			return false;
		}
	}

	@Override
	public final boolean moveNode(DefaultMutableTreeNode source,
			DefaultMutableTreeNode target, int action) {
		if (action == DnDConstants.ACTION_COPY) { return true; }
		if (action == DnDConstants.ACTION_MOVE) {
			boolean mergeGroups = false;
			// When the target already has a child named like the source, the user is asked whether
			// to merge, with No as the default; declining returns false and leaves the store
			// unchanged.
			if (WordStore.hasChildNamed((Group) source, (Group) target)) {
				mergeGroups = DialogUtils.askYesNo("Frage",
						"Die Gruppe ist bereits an dieser Stelle vorhanden. Sollen die Gruppen zusammengefuegt werden?", false);
				if (mergeGroups) {
					WordStore.mergeGroup((Group) source, (Group) target);
					WordStore.notifyListeners(true, false);
				} else {
					return false;
				}
			} else {
				WordStore.moveGroup((Group) source, (Group) target);
				WordStore.notifyListeners(true, false);
			}
			return true;
		} else {
			return false;
		}
	}

	@Override
	public final boolean moveFiles(ArrayList dragElements,
			DefaultMutableTreeNode target, int action) {
		if (action == DnDConstants.ACTION_COPY) { return false; }
		if (action == DnDConstants.ACTION_MOVE) {
			// Entries are removed from the store first and then added to the target group in drag
			// order; listeners hear about it once, after all the entries are added.
			final ArrayList entries = copyEntries(dragElements);
			WordStore.removeEntries(entries);
			for (int l = 0; l < entries.size(); l++) {
				WordStore.addEntry((Group) target, (Entry) entries.get(l));
			}
			WordStore.notifyListeners(true, false);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Keeps only the Entry elements, in their original order; an empty or entry-free drag gives an
	 * empty list.
	 */
	private final static ArrayList copyEntries(final ArrayList dragElements) {
		final ArrayList entries = new ArrayList(dragElements.size());
		for (int i = 0; i < dragElements.size(); i++) {
			if (dragElements.get(i) instanceof Entry) {
				entries.add((Entry) dragElements.get(i));
			}
		}
		return entries;
	}

}
