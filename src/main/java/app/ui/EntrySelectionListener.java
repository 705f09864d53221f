/*
 * Shows the first entry of each selection result in the detail view, or null when the result is
 * empty, then refreshes the button states.
 */
package app.ui;

import rus.data.Entry;

final class EntrySelectionListener implements SelectionListener
{
	private FilterChooser frame;

	EntrySelectionListener(final FilterChooser frame)
	{
		this.frame = frame;
	}

	public final void onSelection(final ResultEvent resultevent)
	{
		frame.detailView.showEntry(resultevent.getEntries().size() == 0?null:(Entry)resultevent.getEntries().get(0));
		frame.updateButtonStates();
	}
}
