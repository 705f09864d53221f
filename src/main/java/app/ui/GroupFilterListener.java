/*
 * Reapplies the filter when the group selection changes, unless frame.active is set or the chooser
 * is still adjusting. The group count label updates on every event.
 */
package app.ui;

final class GroupFilterListener implements EntryListener
{
	private FilterChooser frame;

	GroupFilterListener(final FilterChooser frame)
	{
		this.frame = frame;
	}

	public final void accept(final SelectionEvent event)
	{
		if (!frame.active && !frame.groupChooser.isAdjusting())
		{
			frame.clearFilter(false);
			frame.applyFilter();
		}
		frame.infoLabel.setText("Ausgew\u00E4hlte Gruppen: " + (event.getItems() == null?"alle":"" + event.getItems().size()));
	}
}
