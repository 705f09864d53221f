package app.ui;

import rus.data.Entry;

/**
 * Shows the first selected entry of an editor table in the (locked) word fields and updates the
 * actions.
 */
final class WordTableSelectionListener implements SelectionListener
{
	private DictionaryAdminPanel panel;

	WordTableSelectionListener(final DictionaryAdminPanel panel)
	{
		this.panel = panel;
	}

	public final void onSelection(final ResultEvent resultevent)
	{
		// An empty selection clears the fields with null. With several entries selected, only the
		// first is shown.
		panel.showEntry(resultevent.getEntries().size() == 0?null:(Entry)resultevent.getEntries().get(0));
		panel.updateButtons2();
	}
}
