/*
 * Shows the popup keyboard when a component gains focus and hides it when focus goes elsewhere,
 * remembering for each component where the keyboard stood. Nothing is shown while the virtual
 * keyboard preference is off or the component is disabled.
 */
package app.ui;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JComponent;

import app.prefs.AppPreferences;

final class KeyboardFocusListener implements FocusListener
{
	private PopupWindow	keyboard;

	KeyboardFocusListener(PopupWindow keyboard)
	{
		this.keyboard = keyboard;
	}

	public final void focusGained(FocusEvent e)
	{
		if ((!AppPreferences.showVirtualKeyboard) || (!e.getComponent().isEnabled()))
			return;
		if (!this.keyboard.isVisible())
		{
			Component component = e.getComponent();
			// A position cached at an earlier focus loss takes precedence over placing the
			// keyboard near the component.
			if (this.keyboard.cache.get(component) != null)
				this.keyboard.setLocation((Point) this.keyboard.cache.get(component));
			else
				this.keyboard.positionNear(component);
			this.keyboard.setVisible(true);
		}
	}

	public final void focusLost(FocusEvent e)
	{
		// Focus moving into the keyboard itself keeps it open; with no opposite component it is
		// hidden and its position is cached.
		if (((e.getOppositeComponent() == null) || (!e.getOppositeComponent().equals(this.keyboard)))
				&& (this.keyboard.isVisible()))
		{
			this.keyboard.cache.put((JComponent) e.getComponent(), this.keyboard.getLocationOnScreen());
			this.keyboard.setVisible(false);
		}
	}
}
