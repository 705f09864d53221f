package app.ui;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Handles drag and drop operations on the tree control
 */
public abstract class TreeDragDropHandler implements DragGestureListener, DragSourceListener, DropTargetListener
{
	private GroupTree treeView;
	private DragSource dragSource = null;
	/**
	 * draggedNode, dragImage and dragLayer are static, so all handler instances share them.
	 */
	private static DefaultMutableTreeNode draggedNode = null;
	private DefaultMutableTreeNode draggedParent = null;
	/**
	 * imageEnabled starts true. The code below turns it off when no supported layered pane is
	 * found, and this class never sets it back.
	 */
	private boolean imageEnabled;
	/**
	 * dragOffset stays (0,0), so the image's top-left corner follows the cursor.
	 */
	private Point dragOffset = new Point(0, 0);
	private static JLabel dragImage;
	private JLabel insertionLine;
	private TreePath lastTarget;
	private static JLayeredPane dragLayer;
	
	/**
	 * Instantiates a new drag and drop handler for the specified tree.
	 */
	protected TreeDragDropHandler(GroupTree tree, int actions, boolean dropOnly)
	{
		treeView = tree;
		imageEnabled = true;
		dragSource = new DragSource();
		dragSource.createDefaultDragGestureRecognizer(tree.getTree(), actions, this);
		// Building the DropTarget registers it on the tree, so no reference needs to be kept.
		new DropTarget(tree.getTree(), actions, this);
		// Alpha 90 of 255 makes the insertion line a translucent shadow colour.
		Color gray = new Color(SystemColor.controlShadow.getRed(), SystemColor.controlShadow.getGreen(), SystemColor.controlShadow.getBlue(), 90);
        insertionLine = new JLabel();
        insertionLine.setBounds(0,0,tree.getTree().getWidth(),2);
        insertionLine.setBackground(gray);
        insertionLine.setOpaque(true);
	}
	
	/**
	 * Called when the drop has completed.
	 */
    public void dragDropEnd(DragSourceDropEvent e)
    {
		// The area the image covered is repainted after it is removed from the layer.
		if (imageEnabled)
		{
			dragLayer.remove(dragImage);
			dragLayer.repaint(dragImage.getBounds());
		}
		// Only a successful move expands the old parent and the moved node's path, so both stay
		// visible.
		if (e.getDropSuccess() && (e.getDropAction() == DnDConstants.ACTION_MOVE) && (draggedParent != null))
		{
			treeView.getTree().expandPath(new TreePath(draggedParent.getPath()));
			treeView.getTree().expandPath(new TreePath(draggedNode.getPath()));
		}
    }
	        
    /**
	 * Called when the cursor enters a drop target.
	 */
    public final void dragEnter(DragSourceDragEvent e)
    {
    	// dragEnter, dragOver and dropActionChanged share this mapping: copy and move get their
    	// drop cursors, and anything else gets the no-drop cursor.
    	int action = e.getDropAction();
    	
		if (action == DnDConstants.ACTION_COPY) 
			e.getDragSourceContext().setCursor(DragSource.DefaultCopyDrop);
		else if (action == DnDConstants.ACTION_MOVE)
			e.getDragSourceContext().setCursor(DragSource.DefaultMoveDrop);
		else
			e.getDragSourceContext().setCursor(DragSource.DefaultMoveNoDrop);
    }
	    
	/**
	 * Called continuously by the drag and drop system when the cursor
	 * has been dragged.
	 */
    public final void dragOver(DragSourceDragEvent e)
    {
    	int action = e.getDropAction();
    	
		if (action == DnDConstants.ACTION_COPY)
			e.getDragSourceContext().setCursor(DragSource.DefaultCopyDrop);
		else if (action == DnDConstants.ACTION_MOVE)
			e.getDragSourceContext().setCursor(DragSource.DefaultMoveDrop);
		else
			e.getDragSourceContext().setCursor(DragSource.DefaultMoveNoDrop);
    }
	
	/**
	 * Called when the user has modified the drop gesture.
	 */
    public final void dropActionChanged(DragSourceDragEvent e)
    {
    	int action = e.getDropAction();
    	
		if (action == DnDConstants.ACTION_COPY) 
			e.getDragSourceContext().setCursor(DragSource.DefaultCopyDrop);
		else if (action == DnDConstants.ACTION_MOVE)
			e.getDragSourceContext().setCursor(DragSource.DefaultMoveDrop);
		else
			e.getDragSourceContext().setCursor(DragSource.DefaultMoveNoDrop);
    }
    
	/**
	 * Called when the cursor has exited the drag source
	 */
    public final void dragExit(DragSourceEvent e)
    {
		e.getDragSourceContext().setCursor(DragSource.DefaultMoveNoDrop);
    }
    
	/**
	 * Called when a drag gesture has been recognized.
	 */
	public final void dragGestureRecognized(DragGestureEvent e)
	{
		// quit if tree is disabled
		if (!treeView.isTreeEnabled())
			return;
		
		// retrieve the dragged node
		TreePath pathForLocation;
		// The drag uses the current selection, not the row under the gesture. With nothing
		// selected, no drag starts.
		if ((pathForLocation = treeView.getTree().getSelectionPath()) != null)
		{
			draggedNode = (DefaultMutableTreeNode)pathForLocation.getLastPathComponent();
			draggedParent = (DefaultMutableTreeNode)draggedNode.getParent();
			Graphics2D g2;
			BufferedImage image = null;
			
			// make a copy of the image label
			if (imageEnabled)
			{
				Rectangle area = treeView.getTree().getPathBounds(pathForLocation);
				JComponent label;
				
				// The renderer is asked for an unselected, unfocused cell, so the image carries
				// the normal or faded colour.
				label = (JComponent)treeView.getTree().getCellRenderer().getTreeCellRendererComponent(treeView.getTree(),
						draggedNode,
						false,
						treeView.getTree().isExpanded(pathForLocation),
						treeView.getModel().isLeaf(pathForLocation.getLastPathComponent()),
						0,
						false);
						
				label.setBounds(area);
				// The ARGB_PRE type keeps alpha, so the 0.5 composite below makes the copy half
				// transparent.
				image = new BufferedImage(label.getWidth(), label.getHeight(), BufferedImage.TYPE_INT_ARGB_PRE);
				g2 = image.createGraphics();
				
				// set transparency on copied image label
				g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f));
				label.setOpaque(false);
				label.paint(g2);
				g2.dispose();

				dragImage = new JLabel(new ImageIcon(image));
				dragImage.setOpaque(false);
				dragImage.setBounds(area);
				
				// add the dragImage to the application - this allows the
				//  dragImage to be painted over other GUI elements - meaning
				// that it can then be dragged over the whole screen.
				Container top  = treeView.getTree().getTopLevelAncestor();	
						
				// Only JWindow, JFrame and JApplet supply a layered pane here. Any other top
				// level, or none, turns the image off for this drag and all later ones.
				if (top != null)
				{
					if (top instanceof JWindow)
					{
						dragLayer = ((JWindow) treeView.getTree().getTopLevelAncestor()).getLayeredPane();
						dragLayer.add(dragImage, JLayeredPane.DRAG_LAYER);
					}
					else if (top instanceof JFrame)
					{
						dragLayer = ((JFrame) treeView.getTree().getTopLevelAncestor()).getLayeredPane();
						dragLayer.add(dragImage, JLayeredPane.DRAG_LAYER);
					}
					else if (top instanceof JApplet)
					{
						dragLayer = ((JApplet) treeView.getTree().getTopLevelAncestor()).getLayeredPane();
						dragLayer.add(dragImage, JLayeredPane.DRAG_LAYER);
					}
					else
						imageEnabled = false;
 				}
 				else
 					imageEnabled = false;
			}
			
			// image is null when imageEnabled is false, and then only the cursor shows the drag.
			dragSource.startDrag(e,
					DragSource.DefaultMoveNoDrop,
					image,								// may be null
					new Point(0,0),						// drag offset	
					new TreeNodeTransferable(draggedNode),
					this);
		}
	}

	/**
	 * Called when the cursor is first moved over a drop target.
	 */
	public final void dragEnter(DropTargetDragEvent e)
	{
		Point p = e.getLocation();
		int action = e.getDropAction();
		Transferable transferable = e.getTransferable();
		System.out.println("dragEnter");
		// Tree nodes are checked by canDropOnNode against the static draggedNode, and entry lists
		// by canDropFiles. Other flavours get neither acceptDrag nor rejectDrag.
		if (transferable.isDataFlavorSupported(TreeNodeTransferable.treeNodeFlavor))
		{
			if (imageEnabled)
			{
				DropTarget source = (DropTarget) e.getSource();
				updateDragLocation(p, source.getComponent());
				if (canDropOnNode(treeView, draggedNode, action, p))
					e.acceptDrag(action);
				else
					e.rejectDrag();
			}
			else if (canDropOnNode(treeView, draggedNode, action, p))
				e.acceptDrag(action);
			else
				e.rejectDrag();
		}
		else if (transferable.isDataFlavorSupported(EntryTransferHandler.entryFlavor))
		{
			// If reading the entry data throws, the drag is left neither accepted nor rejected.
			try
			{
				// extract the data from the transfer buffer
				ArrayList dataList = (ArrayList)  transferable.getTransferData(EntryTransferHandler.entryFlavor);

				if (canDropFiles(treeView, dataList, action, p))
					e.acceptDrag(action);
				else
					e.rejectDrag();
			}
			catch (UnsupportedFlavorException ex1) { }
			catch (Exception ex2) { }
		}
	}
	
	/**
	* Called when the cursor is no longer over a drop target.
	*/
    public final void dragExit(DropTargetEvent e) { }
    	
	/**
	 * Called when the cursor has moved over the tree.
	 */
    public final void dragOver(DropTargetDragEvent e)
    {
    	Point location = e.getLocation();
    	int action = e.getDropAction();

		// The tree scrolls toward the cursor before any drop check.
		treeView.scrollToPoint(location);
		
		Transferable transferable = e.getTransferable();
		
		if (transferable.isDataFlavorSupported(TreeNodeTransferable.treeNodeFlavor))
		{
			if (imageEnabled)
			{
				DropTarget source = (DropTarget) e.getSource();
				updateDragLocation(location, source.getComponent());
				if (canDropOnNode(treeView, draggedNode, action, location))
					e.acceptDrag(action);
				else
					e.rejectDrag();
			}
			else if (canDropOnNode(treeView, draggedNode, action, location))
				e.acceptDrag(action);
			else
				e.rejectDrag();
		}
		else if (transferable.isDataFlavorSupported(EntryTransferHandler.entryFlavor))
		{
			try
			{
				ArrayList dataList = (ArrayList)  transferable.getTransferData(EntryTransferHandler.entryFlavor);

				if (canDropFiles(treeView, dataList, action, location))
					e.acceptDrag(action);
				else
					e.rejectDrag();
			}
			catch (UnsupportedFlavorException ex1) { }
			catch (Exception ex2) { }
		}
    }
    
	/**
	 * Called when the user has modified the drop gesture.
	 */
	public final void dropActionChanged(DropTargetDragEvent e)
	{
		Point p = e.getLocation();
		int action = e.getDropAction();
		if (!e.getTransferable().isDataFlavorSupported(TreeNodeTransferable.treeNodeFlavor))
			return;
		
		if (imageEnabled)
		{
			DropTarget source = (DropTarget) e.getSource();
			updateDragLocation(p, source.getComponent());
		}
		if (canDropOnNode(treeView, draggedNode, action, p))
			e.acceptDrag(action);
		else
			e.rejectDrag();
	}

	/**
	 * Called when the drop has been performed.
	 */
	public final void drop(DropTargetDropEvent e)
	{
		try
		{
			int action = e.getDropAction();
			Transferable transferable = e.getTransferable();
			Point location = e.getLocation();
			
			// try to move the tree node
			if (transferable.isDataFlavorSupported(TreeNodeTransferable.treeNodeFlavor)
					&& canDropOnNode(treeView, draggedNode, action, location))
			{
				// canDropOnNode received the static draggedNode, while moveNode gets the node read
				// from the transferable; this local shadows the field.
				TreePath pathForLocation = treeView.getTree().getPathForLocation(location.x, location.y);
				DefaultMutableTreeNode draggedNode = (DefaultMutableTreeNode)transferable.getTransferData(TreeNodeTransferable.treeNodeFlavor);
				DefaultMutableTreeNode targetNode = (DefaultMutableTreeNode)pathForLocation.getLastPathComponent();
				
				if (moveNode(draggedNode, targetNode, action))
				{
					e.acceptDrop(action);
					e.dropComplete(true);
					return;
				}
			}
			else if (transferable.isDataFlavorSupported(EntryTransferHandler.entryFlavor)
					&& canDropFiles(treeView, (ArrayList)  transferable.getTransferData(EntryTransferHandler.entryFlavor), action, location))
			{
				TreePath pathForLocation = treeView.getTree().getPathForLocation(location.x, location.y);
				DefaultMutableTreeNode targetNode = (DefaultMutableTreeNode)pathForLocation.getLastPathComponent();
				ArrayList data = (ArrayList)transferable.getTransferData(EntryTransferHandler.entryFlavor);

				if (moveFiles(data, targetNode, action))
				{
					e.acceptDrop(action);
					e.dropComplete(true);
					return;
				}
			}
			// This runs for an unknown flavour, a failed check or a move that returned false.
			// Every path ends in dropComplete so the source receives dragDropEnd.
			e.rejectDrop();
			e.dropComplete(false);
		}
		catch(Exception ex)
		{
			// Any exception, such as unreadable transfer data, rejects the drop the same way.
			e.rejectDrop();
			e.dropComplete(false);
		}
	}
    
    /**
     * Update the location of the dragged image.
     */
    private final synchronized void updateDragLocation(Point location, Component source)
    {
    	// The closest path lets the line snap to a row even when the cursor is below the last one.
    	TreePath path = treeView.getTree().getClosestPathForLocation(location.x, location.y);
    	
        if (path != lastTarget)
            lastTarget = path;
        
        Rectangle bounds = treeView.getTree().getPathBounds(path);
        Point p = SwingUtilities.convertPoint(source, location, dragLayer);
        // dragImage lives in dragLayer, so the point is converted into that layer's coordinates.
        dragImage.setLocation(p.x - dragOffset.x, p.y - dragOffset.y);
        // The insertion line sits on the row's bottom edge at x 0 of the source. For example, a
        // row at y 40 with height 18 puts it at source y 58.
        p = SwingUtilities.convertPoint(source, new Point(0, bounds.y + (int)bounds.getHeight()), dragLayer);
        insertionLine.setLocation(p.x, p.y);
    }

	/**
	 * Validates the node being dragged
	 */
    public abstract boolean canDropOnNode(GroupTree tree, DefaultMutableTreeNode draggedNode, int action, Point location);
    
	/**
	 * Validates the entries being dragged
	 */
    public abstract boolean canDropFiles(GroupTree tree, ArrayList dataList, int action, Point location);
    
	/**
	 * Moves the dragged and dropped tree node to a new position in the tree.
	 *
	 * @param draggedNode the source node for the move
	 * @param targetNode the target node for the move
	 * @param action the drop action to be used when moving
	 * @return true if the move succeeded
	 */
    public abstract boolean moveNode(DefaultMutableTreeNode draggedNode, DefaultMutableTreeNode targetNode, int action);

	/**
	 * Move all of the entry objects in data to targetNode.
	 */
    public abstract boolean moveFiles(ArrayList data, DefaultMutableTreeNode targetNode, int action);
}
