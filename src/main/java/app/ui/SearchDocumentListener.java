/*
 * Recomputes the filter on every change to a search field's document, whether text is inserted or
 * removed.
 */
package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class SearchDocumentListener implements DocumentListener
{
	private FilterChooser frame;

	SearchDocumentListener(final FilterChooser filterchooser)
	{
		frame = filterchooser;
	}

	public final void insertUpdate(final DocumentEvent documentevent)
	{
		frame.filterChanged();
	}

	public final void removeUpdate(final DocumentEvent documentevent)
	{
		frame.filterChanged();
	}

	public final void changedUpdate(final DocumentEvent documentevent)
	{
		// Attribute changes also trigger a refilter, even though the text itself is unchanged.
		frame.filterChanged();
	}
}
