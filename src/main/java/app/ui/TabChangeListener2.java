/*
 * Each time the selected tab changes, passes the new tab index to the FilterChooser's
 * updateWarning.
 */
package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class TabChangeListener2 implements ChangeListener
{
	private FilterChooser frame;

	TabChangeListener2(final FilterChooser filterchooser)
	{
		frame = filterchooser;
	}

	public final void stateChanged(final ChangeEvent changeevent)
	{
		frame.updateWarning(frame.tabs.getSelectedIndex());
	}
}
