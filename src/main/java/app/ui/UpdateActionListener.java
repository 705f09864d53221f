package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class UpdateActionListener implements ActionListener
{
	private FilterChooser frame;

	UpdateActionListener(final FilterChooser filterchooser)
	{
		frame = filterchooser;
	}

	public final void actionPerformed(final ActionEvent actionevent)
	{
		// Ignored while the frame is updating, so its own changes do not start a second filter
		// pass. The preview follows the limit as well.
		if (!frame.active)
		{
			frame.applyFilter();
			frame.filterChanged();
		}
	}
}
