/*
 * Keeps at least one of the two source check boxes on. If both are cleared, the user box is
 * re-selected before the filter is recomputed.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FilterActionListener implements ActionListener
{
	private FilterChooser frame;

	FilterActionListener(final FilterChooser frame)
	{
		this.frame = frame;
	}

	public final void actionPerformed(final ActionEvent actionevent)
	{
		if (!frame.internCheck.isSelected() && !frame.userCheck.isSelected())
		{
			frame.userCheck.setSelected(true);
		}
		frame.filterChanged();
	}
}
