/*
 * Keeps the popup keyboard beside one component. When that component moves or resizes while both
 * are visible, the keyboard is repositioned near it, and hiding the component hides the keyboard.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JComponent;

final class KeyboardVisibilityListener extends ComponentAdapter
{
	private JComponent		component;
	private PopupWindow	keyboard;

	KeyboardVisibilityListener(PopupWindow keyboard, JComponent component)
	{
		super();
		this.keyboard = keyboard;
		this.component = component;
	}

	public final void componentMoved(ComponentEvent event)
	{
		// Nothing happens unless both are visible, so a move never repositions a keyboard that is
		// not on screen.
		if (!this.component.isVisible() || !this.keyboard.isVisible())
			return;
		this.keyboard.positionNear(this.component);
	}

	public final void componentResized(ComponentEvent event)
	{
		if (!this.component.isVisible() || !this.keyboard.isVisible())
			return;
		this.keyboard.positionNear(this.component);
	}

	public final void componentHidden(ComponentEvent event)
	{
		this.keyboard.setVisible(false);
	}
}
