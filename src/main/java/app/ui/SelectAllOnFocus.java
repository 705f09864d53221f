package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Marks the whole search key when the field gains the focus, so typing replaces it.
 */
final class SelectAllOnFocus extends FocusAdapter
{
	private SearchDialog owner;

	SelectAllOnFocus(SearchDialog dialog)
	{
		owner = dialog;
	}

	public final void focusGained(FocusEvent e)
	{
		owner.fCatchWord.selectAll();
	}
}
