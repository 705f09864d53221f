package app.ui;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

import rus.data.WordStore;

/**
 * A tree model that can place the group with the id -1 beside the user's
 * groups at the root.
 * 
 */
public final class RootedTreeModel extends DefaultTreeModel {

	// ==================================================================
	// Constants
	// ==================================================================

	/** Identifies this instance as serializable. */
	private static final long serialVersionUID = -4157950609250862872L;

	// ==================================================================
	// Fields
	// ==================================================================

	/**
	 * The placement bit taken from the mode: 32, 64, 16, or -1 if none is set.
	 */
	private final int placement;

	/** If the placeholder for an empty list should be shown. */
	private final boolean showsEmptyPlaceholder;

	/** If a placeholder for an empty list shall be enabled. */
	private final boolean placeholderEnabled;

	// ==================================================================
	// Constructors
	// ==================================================================

	/**
	 * A new instance of this class.
	 * 
	 * @param root
	 *            the root node of the tree
	 * @param mode
	 *            the bits for the placement (0x10, 0x20 or 0x40) and the
	 *            flags 0x80 and 0x100
	 */
	public RootedTreeModel(TreeNode root, int mode) {
		super(root);
		// Placement priority is 0x20, then 0x40, then 0x10; e.g. mode 0x60 gives 32. Placement 16
		// and -1 take the same branches below.
		placement = (mode & 0x20) != 0 ? 32 : (mode & 0x40) != 0 ? 64 : (mode & 0x10) != 0 ? 16 : -1;
		showsEmptyPlaceholder = (mode & 0x80) != 0;
		placeholderEnabled = (mode & 0x100) != 0;
	}

	// ==================================================================
	// Methods
	// ==================================================================

	/**
	 * Returns the index of the specified child in this node's "virtual" child
	 * array.
	 * 
	 * @param parent
	 *            a node in the tree, obtained from this data source
	 * @param child
	 *            the node we are interested in obtaining the index for
	 * @return the index of the node in the array
	 */
	@Override
	public final int getIndexOfChild(Object parent, Object child) {
		// Only the root's children are remapped; all other nodes keep their real children.
		if (parent != root)
			return super.getIndexOfChild(parent, child);

		if (placement == 32) {
			if (placeholderEnabled && child == WordStore.getGroupById(-1L)) {
				// With placement 32, group -1 takes the last real index.
				return super.getChildCount(parent) - 1;
			} else {
				return super.getIndexOfChild(parent, child);
			}
		} else {
			// With placement 64, the root shows only the user group at 0 and group -1 at 1.
			if (placeholderEnabled && placement == 64) {
				if (placeholderEnabled && child == WordStore.getGroupById(-1L)) {
					return 1;
				} else {
					return 0;
				}
			} else {
				if (placeholderEnabled && child == WordStore.getGroupById(-1L)) {
					// Otherwise group -1 follows the real children, one index earlier when the
					// placeholder is needed.
					return isPlaceholderNeeded() ? super.getChildCount(parent) - 1 : super.getChildCount(parent);
				} else {
					return super.getIndexOfChild(parent, child);
				}
			}
		}
	}

	/**
	 * Returns the child at the specified index in this node's "virtual" child
	 * array.
	 * 
	 * @param parent
	 *            a node in the tree, obtained from this data source
	 * @param index
	 *            an index of a child in the parent node
	 * @return the child of the parent at index <code>index</code>
	 */
	@Override
	public final Object getChild(Object parent, int index) {
		if (parent != root)
			return super.getChild(parent, index);

		if (placement == 32) {
			if (placeholderEnabled && !isPlaceholderHidden()) {
				if (index == super.getChildCount(parent) - 1) {
					return WordStore.getGroupById(-1L);
				} else {
					return super.getChild(parent, index);
				}
			}
			return super.getChild(parent, index);
		} else {
			if (placement == 64) {
				if (placeholderEnabled && !isPlaceholderHidden()) {
					// Indexes other than 0 and 1 yield null.
					if (index == 0) {
						return WordStore.getUserGroup();
					} else if (index == 1) {
						return WordStore.getGroupById(-1L);
					} else {
						return null;
					}
				} else {
					return WordStore.getUserGroup();
				}
			} else {
				if (placeholderEnabled && !isPlaceholderHidden()) {
					// This mapping mirrors getIndexOfChild.
					if (isPlaceholderNeeded()) {
						if (index == super.getChildCount(parent) - 1) {
							return WordStore.getGroupById(-1L);
						} else {
							return super.getChild(parent, index);
						}
					} else {
						if (index == super.getChildCount(parent)) {
							return WordStore.getGroupById(-1L);
						} else {
							return super.getChild(parent, index);
						}
					}
				}
				return super.getChild(parent, index);
			}
		}
	}

	/**
	 * Returns the number of children of this data source's "virtual" root node.
	 * 
	 * @param parent
	 *            the root node of the tree, or any other node in the tree
	 * @return the number of children
	 */
	@Override
	public final int getChildCount(Object parent) {
		if (parent != root)
			return super.getChildCount(parent);

		int result = super.getChildCount(parent);
		if (placement == 32) {
			// Placement 32 drops one real child. For example, 5 real children with group -1 shown
			// still count 5.
			result--;
		} else if (placement == 64) {
			// Placement 64 counts only the user group before group -1 is added.
			result = 1;
		} else if (isPlaceholderNeeded()) {
			result--;
		}
		// Group -1 adds one child only when it is enabled and not empty.
		if (placeholderEnabled && !isPlaceholderHidden()) {
			result++;
		}
		return result;
	}

	// ------------------------------------------------------------------
	// Helper methods
	// ------------------------------------------------------------------

	/**
	 * Checks if the flag 0x80 is set and the user group has neither children
	 * nor content.
	 * 
	 * @return if one child less is counted at the root
	 */
	private final boolean isPlaceholderNeeded() {
		// True only when flag 0x80 is set and the user group has no child nodes and is empty.
		return showsEmptyPlaceholder && WordStore.getUserGroup().getChildCount() == 0 && WordStore.isGroupRegistered(WordStore.getUserGroup()) ? true : false;
	}

	/**
	 * Checks if the group with the id -1 is empty.
	 * 
	 * @return if the node is not shown
	 */
	private static final boolean isPlaceholderHidden() {
		// The store is queried on every call, so counts follow changes to the store.
		return WordStore.isGroupRegistered(WordStore.getGroupById(-1L));
	}

}
