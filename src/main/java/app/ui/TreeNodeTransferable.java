package app.ui;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Transferable für einen gezogenen Knoten des Gruppenbaums.
 */
final class TreeNodeTransferable implements Transferable {

	/**
	 * Flavor for passing the node by reference within one JVM, so the drop moves the very node
	 * that was dragged. It is null if the flavor cannot be created.
	 */
	static final DataFlavor treeNodeFlavor = createTreeNodeFlavor();

	private DefaultMutableTreeNode node;

	TreeNodeTransferable(DefaultMutableTreeNode node) {
		this.node = node;
	}

	private static DataFlavor createTreeNodeFlavor() {
		DataFlavor result = null;
		try {
			result = new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + ";class=javax.swing.tree.DefaultMutableTreeNode");
		} catch (ClassNotFoundException e) {
		}
		return result;
	}

	@Override
	public final DataFlavor[] getTransferDataFlavors() {
		return new DataFlavor[] { treeNodeFlavor };
	}

	@Override
	public final boolean isDataFlavorSupported(DataFlavor flavor) {
		return treeNodeFlavor.equals(flavor);
	}

	@Override
	public final Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
		if (!isDataFlavorSupported(flavor))
			throw new UnsupportedFlavorException(flavor);
		return node;
	}

}
