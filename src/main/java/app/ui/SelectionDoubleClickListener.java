/*
 * On a double click, runs a SelectionWorker created with this listener and then shows the main
 * window's glass pane; clicks of any other count are ignored.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import app.prefs.MainWindow;

final class SelectionDoubleClickListener extends MouseAdapter
{
	final FilterChooser owner;

	SelectionDoubleClickListener(FilterChooser caller)
	{
		owner = caller;
	}

	@Override
	public final void mouseClicked(MouseEvent e)
	{
		if (e.getClickCount() != 2) { return; } /* Detect double-click. */

		new SelectionWorker(this).execute();

		MainWindow.setGlassPaneVisible(true);
	}
}
