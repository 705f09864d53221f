/*
 * Action listener that empties the five search fields of the FilterChooser and then asks it to
 * recompute the filter.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClearFieldsListener implements ActionListener
{
	private FilterChooser frame;

	ClearFieldsListener(final FilterChooser filterchooser)
	{
		frame = filterchooser;
	}

	public final void actionPerformed(final ActionEvent actionevent)
	{
		frame.russianField.setText("");
		frame.transcriptionField.setText("");
		frame.germanField.setText("");
		frame.exampleField.setText("");
		frame.remarkField.setText("");
		// Called only after every field is empty, so the filter is rebuilt once from the cleared
		// form.
		frame.filterChanged();
	}
}
