package app.ui;

/**
 * Keeps visual display of word count for selected (and filtered) list in sync with list size.
 */
final class WordCountUpdater implements UpdateListener
{
	private FilterChooser frame;

	WordCountUpdater(final FilterChooser filterchooser)
	{
		frame = filterchooser;
	}

	public final void changed()
	{
		// The count is the model's row count: the table's own count lags behind until its sorter has
		// seen the same change.
		frame.currentLabel.setText("Wortanzahl: "+frame.currentList.getTable().getModel().getRowCount());
	}
}
