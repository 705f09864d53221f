/*
 * Custom look for task pane groups. update paints the backgrounds and then the base painting, and
 * a nested border draws the title bar, a solid colour for special groups and a vertical gradient
 * otherwise, inside a rounded outline. The two height constants copy the base class values so the
 * nested border can share them.
 */
package app.ui;

import com.l2fprod.common.swing.JTaskPaneGroup;
import com.l2fprod.common.swing.plaf.basic.BasicTaskPaneGroupUI;

import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.RenderingHints;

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
		if (c.isOpaque())
		{
			// paint the background of the task pane
			g.setColor(c.getParent().getBackground());
			g.fillRect(0, 0, c.getWidth(), c.getHeight());
			
			// paint the background of the content of task pane
			g.setColor(c.getBackground());
			// The content background starts roundHeight down, so the corners above keep the parent
			// colour and the rounded title shows through.
			g.fillRect(0, roundHeight, c.getWidth(), c.getHeight() - roundHeight);
		}
		
		paint(g, c);
	}

static final class GradientTitleBorder extends BasicTaskPaneGroupUI.PaneBorder {

	GradientTitleBorder(TaskPaneGroupUI ui) {
		// PaneBorder is an inner class of the base UI, so it needs a UI instance as its enclosing
		// instance, which ui.super() supplies.
		ui.super();
	}

	@Override
	protected final void paintTitleBackground(JTaskPaneGroup group, Graphics g) {
		if (group.isSpecial()) {
			g.setColor(specialTitleBackground);
			// A round rectangle twice roundHeight tall rounds only the top corners; the plain
			// rectangle from roundHeight to titleHeight squares off the bottom of the title bar.
			g.fillRoundRect(0, 0, group.getWidth(),
					TaskPaneGroupUI.roundHeight * 2,
					TaskPaneGroupUI.roundHeight, TaskPaneGroupUI.roundHeight);
			g.fillRect(0, TaskPaneGroupUI.roundHeight, group.getWidth(),
					TaskPaneGroupUI.titleHeight - TaskPaneGroupUI.roundHeight);
		} else {
			final Paint oldPaint = ((Graphics2D) g).getPaint();
			// The gradient runs from the start colour at y 0 to the end colour at titleHeight, and
			// the previous paint is restored after filling.
			final GradientPaint gp = new GradientPaint(0.0f, 0.0f,
					titleBackgroundGradientStart, 0.0f,
					TaskPaneGroupUI.titleHeight,
					titleBackgroundGradientEnd);
			((Graphics2D) g).setRenderingHint(RenderingHints.KEY_COLOR_RENDERING,
					RenderingHints.VALUE_COLOR_RENDER_QUALITY);
			((Graphics2D) g).setRenderingHint(RenderingHints.KEY_INTERPOLATION,
					RenderingHints.VALUE_INTERPOLATION_BILINEAR);
			((Graphics2D) g).setRenderingHint(RenderingHints.KEY_RENDERING,
					RenderingHints.VALUE_RENDER_QUALITY);
			((Graphics2D) g).setPaint(gp);
			g.fillRoundRect(0, 0, group.getWidth(),
					TaskPaneGroupUI.roundHeight * 2,
					TaskPaneGroupUI.roundHeight, TaskPaneGroupUI.roundHeight);
			g.fillRect(0, TaskPaneGroupUI.roundHeight, group.getWidth(),
					TaskPaneGroupUI.titleHeight - TaskPaneGroupUI.roundHeight);
			((Graphics2D) g).setPaint(oldPaint);
		}

		// title border, clipped to the title area
		Rectangle oldClip = g.getClipBounds();
		g.setClip(0, 0, group.getWidth(), TaskPaneGroupUI.titleHeight);
		g.setColor(borderColor);
		// The outline is titleHeight plus roundHeight tall, so its lower rounded corners fall
		// outside the clip and only the top corners and sides show; the line at titleHeight - 1
		// closes the bottom.
		g.drawRoundRect(0, 0, group.getWidth() - 1, TaskPaneGroupUI.titleHeight
				+ TaskPaneGroupUI.roundHeight, TaskPaneGroupUI.roundHeight,
				TaskPaneGroupUI.roundHeight);

		g.drawLine(0, TaskPaneGroupUI.titleHeight - 1, group.getWidth(),
				TaskPaneGroupUI.titleHeight - 1);

		g.setClip(oldClip);

	}

	@Override
	protected final void paintExpandedControls(JTaskPaneGroup group, Graphics g,
			int x, int y, int w, int h) {
		((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		// Antialiasing is on only while the oval and chevron are drawn.
		paintOvalAroundControls(group, g, x, y, w, h);
		g.setColor(getPaintColor(group));
		paintChevronControls(group, g, x, y, w, h);
		((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_OFF);
	}

	@Override
	protected final boolean isMouseOverBorder() {
		// Reports the mouse as over the border on every call.
		return true;
	}

}
}
