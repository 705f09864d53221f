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
		// The count is the table's row count, so it reflects the current filter.
		frame.currentLabel.setText("Wortanzahl: "+frame.currentList.getRowCount());
	}
}
