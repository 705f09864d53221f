/*
 * Stand-in for the JGoodies uif_lite UIFSplitPane, which no package registry serves.
 * Only what the program calls: a split pane without the divider border.
 */
package com.jgoodies.uif_lite.component;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JSplitPane;
import javax.swing.plaf.basic.BasicSplitPaneUI;

public class UIFSplitPane extends JSplitPane
{
	public UIFSplitPane(int orientation, Component left, Component right)
	{
		super(orientation, left, right);
	}

	public static UIFSplitPane createStrippedSplitPane(int orientation, Component left, Component right)
	{
		UIFSplitPane split = new UIFSplitPane(orientation, left, right);
		split.setBorder(BorderFactory.createEmptyBorder());
		split.setOneTouchExpandable(false);
		if (split.getUI() instanceof BasicSplitPaneUI)
			((BasicSplitPaneUI) split.getUI()).getDivider().setBorder(BorderFactory.createEmptyBorder());
		return split;
	}
}
