/*
 * On each selection result, only refreshes the FilterChooser's button states.
 */
package app.ui;

final class RefreshListener implements SelectionListener
{
	private FilterChooser frame;

	RefreshListener(final FilterChooser frame)
	{
		this.frame = frame;
	}

	public final void onSelection(final ResultEvent resultevent)
	{
		frame.updateButtonStates();
	}
}
