package app.ui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultTreeCellRenderer;

import rus.data.Group;

/**
 * Tree nodes are drawn without icons. Unlicensed groups use the normal foreground at alpha 75 of
 * 255, about 29% opacity.
 */
final class LicensedTreeCellRenderer extends DefaultTreeCellRenderer
{
	/** The normal color to use when rendering traditional nodes */
	private final Color normalColor = UIManager.getColor("Tree.foreground");
	/** The faded color to use when rendering unlicensed groups */
	private final Color unlicensedColor = new Color(normalColor.getRed(), normalColor.getGreen(), normalColor.getBlue(), 75);
	
	/** The selected color to use when rendering selected nodes */
	private final Color selectedColor = UIManager.getColor("Tree.selectionForeground");
	private static final long serialVersionUID = -5964491911487661698L;
	
	LicensedTreeCellRenderer(GroupTree tree)
	{
	}
	
	/**
	 * Sets the value of the current tree cell to value.
	 */
	public final synchronized Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus)
	{
		// super sets the text and default colors first; the calls below then override the icon and
		// foreground. Unselected nodes that are not Groups keep the colour super chose.
		super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
		setIcon(null);
		setDisabledIcon(null);
		
		// use traditional tree node color unless the node is selected
		if (sel)
			setForeground(selectedColor);
		else if (value instanceof Group)
		{
			Group group = (Group) value;
			
			if (!group.licensed)
				setForeground(unlicensedColor);
			else
				setForeground(normalColor);
		}

		// One component is returned for every cell, so each call must set every property it relies
		// on.
		return this;
	}
}
