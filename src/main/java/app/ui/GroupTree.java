/*
 * Wraps a JTree, inside a scroll pane, over the group model that WordStore builds, and keeps the
 * user's view across model reloads. reloadTree records the expansion of the non-leaf groups and
 * the selected ids, then reloads the model. It then reapplies the expansion, reselects the ids
 * whose groups still exist, and drops expansion records for groups that WordStore no longer holds.
 * expansionState carries this memory from one reload to the next. Selection changes reach
 * EntryListeners through notifySelectionListeners.
 */
package app.ui;

import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.EventListenerList;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import rus.data.Group;
import rus.data.WordStore;

public final class GroupTree {
    private final JScrollPane scrollPane;
    private final JTree tree;
    private final RootedTreeModel treeModel;
    private final EventListenerList listeners = new EventListenerList();
    /**
     * Maps each recorded Group to a Boolean, where true means expanded. Entries stay between
     * reloads until pruneExpansion or forgetGroup removes them.
     */
    private final Hashtable expansionState = new Hashtable();
    /**
     * Ids read from the selection just before a model reload, or null when nothing was selected.
     */
    private ArrayList selectedIds = null;
    /**
     * Set when a reload is asked for while the tree is hidden; reloadTree clears it.
     */
    boolean suppressSelection = false;
    boolean suppressEvents = false;
    /**
     * True only while reloadTree runs, and isAdjusting exposes it.
     */
    private boolean reloading = false;
    /**
     * Margin in pixels, on each side, that scrollToPoint keeps around a point.
     */
    private static final Insets padding = new Insets(20, 20, 20, 20);

    public GroupTree(int flags) {
        this.treeModel = WordStore.createGroupModel(flags);
        this.tree = new JTree(this.treeModel);
        this.tree.setShowsRootHandles(true);
        this.tree.setRootVisible(false);
        this.tree.setCellRenderer(new LicensedTreeCellRenderer(this));
        int selectionMode;
        // With neither bit set, JTree uses an empty selection model and nothing can be selected.
        if ((flags & 4) != 0) {
            selectionMode = TreeSelectionModel.SINGLE_TREE_SELECTION;
        } else if ((flags & 8) != 0) {
            selectionMode = TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION;
        } else {
            selectionMode = -1;
        }

        if (selectionMode == -1) {
            this.tree.setSelectionModel(null);
        } else {
            this.tree.getSelectionModel().setSelectionMode(selectionMode);
        }

        this.tree.addTreeSelectionListener(new GroupSelectionHandler(this));
        this.tree.addMouseListener(new GroupMouseListener(this));
        this.tree.addHierarchyListener(new TreeHierarchyListener(this));
        this.scrollPane = new JScrollPane(this.tree, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        WordStore.addViewListener(this);
    }

    public final void reloadIfShowing() {
        if (this.tree.isShowing()) {
            this.reloadTree();
        } else {
            // While hidden, the tree is left as it is and only the flag records the skipped
            // reload.
            this.suppressSelection = true;
        }

    }

    public final void reload() {
        this.reloadTree();
    }

    public final void markDirty() {
        this.suppressEvents = true;
    }

    public final boolean isAdjusting() {
        return this.reloading;
    }

    final void reloadTree() {
        // Expansion and selection are read before the model reload and reapplied after it, so the
        // view the user had carries over to the reloaded tree.
        this.reloading = true;
        this.recordExpansion((Group)this.treeModel.getRoot());
        this.selectedIds = this.getSelectedIds();
        this.treeModel.reload();
        this.restoreExpansion((Group)this.treeModel.getRoot());
        if (this.selectedIds != null) {
            // keep only the selected ids whose groups still exist
            ArrayList newIds = new ArrayList();

            for(int t = 0; t < this.selectedIds.size(); ++t) {
                // For example, selected ids [5, 9] where group 9 no longer resolves become [5]. An
                // empty result clears the selection.
                Group group = WordStore.getGroupById((Long)this.selectedIds.get(t));
                if (group != null) {
                    newIds.add(this.selectedIds.get(t));
                }
            }

            this.selectedIds = newIds;
            this.setSelectedIds(this.selectedIds);
        }

        // Pruning comes after restoring, so records of removed groups do not pile up across
        // reloads.
        this.pruneExpansion();
        this.reloading = false;
        this.suppressSelection = false;
    }

    public final void selectId(long id) {
        ArrayList ids = new ArrayList(1);
        ids.add(id);
        this.setSelectedIds(ids);
    }

    public final void setSelectedIds(ArrayList ids) {
        if (ids != null && ids.size() != 0) {
            TreePath[] paths = new TreePath[ids.size()];

            for(int i = 0; i < paths.length; ++i) {
                // Each id is turned into its path through WordStore, and the first path also
                // decides where to scroll.
                paths[i] = WordStore.getGroupPath((Long)ids.get(i));
            }

            this.tree.setSelectionPaths(paths);
            Rectangle r = this.tree.getPathBounds(paths[0]);
            if (r != null) {
                // With x set to zero, the row is scrolled into view with the tree's left edge kept
                // visible.
                r.x = 0;
                this.tree.scrollRectToVisible(r);
            }
        } else {
            this.tree.setSelectionPath(null);
        }

    }

    public final RootedTreeModel getModel() {
        return this.treeModel;
    }

    public final JScrollPane getScrollPane() {
        return this.scrollPane;
    }

    public final JTree getTree() {
        return this.tree;
    }

    public final long getSelectedId() {
        ArrayList ids = this.getSelectedIds();
        // Returns -1 when nothing is selected, else the first id in the tree's selection order.
        return ids != null && ids.size() != 0 ? (Long)ids.get(0) : -1L;
    }

    public final Group getSelectedGroup() {
        return this.tree.getSelectionPath() == null ? null : (Group)this.tree.getSelectionPath().getLastPathComponent();
    }

    public final ArrayList getSelectedIds() {
        TreePath[] paths = this.tree.getSelectionPaths();
        // Returns null rather than an empty list when nothing is selected; reloadTree relies on
        // this to skip restoring a selection.
        if (paths == null) {
            return null;
        } else {
            ArrayList ids = new ArrayList(paths.length);
            int count = paths.length;

            for(int i = 0; i < count; ++i) {
                ids.add(WordStore.getGroupKey((Group)paths[i].getLastPathComponent(), 6));
            }

            return ids;
        }
    }

    public final void addSelectionListener(EntryListener listener) {
        this.listeners.add(EntryListener.class, listener);
    }

    protected final void notifySelectionListeners() {
        Object[] listeners = this.listeners.getListenerList();

        // The list holds class/listener pairs, so the walk steps by two from the last pair down.
        // Each listener gets its own event carrying the current selection.
        for(int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == EntryListener.class) {
                SelectionEvent selectionEvent = new SelectionEvent(this, this.getSelectedIds());
                ((EntryListener)listeners[i + 1]).accept(selectionEvent);
            }
        }

    }

    private final void recordExpansion(Group group) {
        // Leaves are never recorded. A group seen for the first time is stored as expanded,
        // together with all its ancestors, if it is licensed, and as collapsed otherwise. A group
        // already recorded takes its current JTree state.
        if (!group.isLeaf()) {
            if (this.expansionState.get(group) == null) {
                if (group.licensed) {
                    for(Group p = group; p != null; p = p.getParent()) {
                        this.expansionState.put(p, true);
                    }
                } else {
                    this.expansionState.put(group, false);
                }
            } else {
                TreePath path = new TreePath(group.getPath());
                this.expansionState.put(group, this.tree.isExpanded(path));
            }

            for(int i = 0; i < group.getChildCount(); ++i) {
                Group childGroup = (Group)group.getChildAt(i);
                this.recordExpansion(childGroup);
            }
        }

    }

    private void pruneExpansion() {
        // Removals are gathered during the walk and applied after it, so the enumeration runs over
        // an unchanged table.
        Enumeration keys = this.expansionState.keys();
        ArrayList remove = new ArrayList();

        while(keys.hasMoreElements()) {
            Group group;
            if (!WordStore.containsGroup(group = (Group)keys.nextElement())) {
                remove.add(group);
            }
        }

        for(int i = 0; i < remove.size(); ++i) {
            this.expansionState.remove(remove.get(i));
        }

    }

    private final void restoreExpansion(Group group) {
        // Children are handled before their parent because expanding a child path also expands its
        // ancestors. The parent's own step, which comes afterwards, then has the last word.
        if (!group.isLeaf()) {
            for(int i = 0; i < group.getChildCount(); ++i) {
                Group childGroup = (Group)group.getChildAt(i);
                this.restoreExpansion(childGroup);
            }
        }

        // Groups whose type for 12 is 3 are always expanded. Otherwise the recorded state applies,
        // and unrecorded groups are expanded, which JTree ignores for leaves.
        if (WordStore.getGroupType(group, 12) == 3) {
            this.tree.expandPath(new TreePath(group.getPath()));
        } else if (this.expansionState.get(group) != null) {
            if ((Boolean)this.expansionState.get(group)) {
                this.tree.expandPath(new TreePath(group.getPath()));
            } else {
                this.tree.collapsePath(new TreePath(group.getPath()));
            }
        } else {
            this.tree.expandPath(new TreePath(group.getPath()));
        }

    }

    /**
     * Dropping the record makes the next reload treat the group as new.
     */
    public final void forgetGroup(Group group) {
        this.expansionState.remove(group);
    }

    public final void setPopupMenu(JPopupMenu groupPopup) {
        this.tree.setComponentPopupMenu(groupPopup);
    }

    public final boolean isTreeEnabled() {
        return this.tree.isEnabled();
    }

    public final void setTreeEnabled(boolean enabled) {
        this.tree.setEnabled(enabled);
        this.scrollPane.setEnabled(enabled);
    }

    public final void scrollToPoint(Point p) {
        Rectangle vis = this.tree.getVisibleRect();
        // For a 300x200 view at the origin, the padded area is (20, 20, 260, 160). A point at (10,
        // 50) lies outside it, so the 40x40 rectangle at (-10, 30) around that point is scrolled
        // into view.
        Rectangle paddedArea = new Rectangle(vis.x + padding.left, vis.y + padding.top, vis.width - (padding.left + padding.right), vis.height - (padding.top + padding.bottom));
        if (!paddedArea.contains(p)) {
            Rectangle scrollTarget = new Rectangle(p.x - padding.left, p.y - padding.top, padding.left + padding.right, padding.top + padding.bottom);
            this.tree.scrollRectToVisible(scrollTarget);
        }

    }
}
