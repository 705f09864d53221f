/*
 * Action listener for a FilterChooser that re-ticks internCheck when neither userCheck nor
 * internCheck is selected, and then calls the owner's filterChanged.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DefaultModeAction implements ActionListener
{
	private FilterChooser owner;

	DefaultModeAction(FilterChooser caller)
	{
		owner = caller;
	}

	@Override
	public final void actionPerformed(ActionEvent e)
	{
		/* at least one of the two sources stays selected */
		if (!owner.userCheck.isSelected() && !owner.internCheck.isSelected())
			{ owner.internCheck.setSelected(true); }

		// filterChanged runs after the correction, so the owner never sees both boxes cleared.
		owner.filterChanged();
	}
}
