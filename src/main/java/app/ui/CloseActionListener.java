/*
 * Forwards a window-closing event to the given close action, so closing the window runs that
 * action; the action receives null instead of an event.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.Action;

final class CloseActionListener extends WindowAdapter
{
	private Action	closeAction;

	CloseActionListener(WordTable table, Action closeAction)
	{
		super();
		this.closeAction = closeAction;
	}

	public final void windowClosing(WindowEvent event)
	{
		this.closeAction.actionPerformed(null);
	}
}
