package app.ui;

import com.l2fprod.common.swing.plaf.basic.BasicTaskPaneGroupUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.border.Border;

public final class TaskPaneGroupUI extends BasicTaskPaneGroupUI
{
	static final int titleHeight = BasicTaskPaneGroupUI.TITLE_HEIGHT;
	static final int roundHeight = BasicTaskPaneGroupUI.ROUND_HEIGHT;
	
	protected final Border createPaneBorder()
	{
		return new GradientTitleBorder(this);
	}
	
	public final void update(Graphics g, JComponent c)
	{
		// Only opaque panes fill a background; paint then draws the pane over it.
		if (c.isOpaque())
		{
			// paint the background of the task pane
			g.setColor(c.getParent().getBackground());
			g.fillRect(0, 0, c.getWidth(), c.getHeight());
			
			// paint the background of the content of task pane
			g.setColor(c.getBackground());
			// The content colour starts roundHeight down, so the parent colour shows around the
			// rounded title corners.
			g.fillRect(0, roundHeight, c.getWidth(), c.getHeight() - roundHeight);
		}
		
		paint(g, c);
	}
}
