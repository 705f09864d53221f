package app.ui;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;

import app.prefs.MainWindow;
import rus.data.Entry;
import rus.data.EntryUtil;

/**
 * Sends the first selected entry to the crossword module's queue, switching to that module and
 * starting the queue.
 */
final class QueueEntryAction extends AbstractAction
{
	private static final long	serialVersionUID	= 4640874118611250382L;
	private WordTable			owner;

	QueueEntryAction(String name, WordTable owner)
	{
		super(name);
		this.owner = owner;
	}

	public final void actionPerformed(ActionEvent e)
	{
		ArrayList<Entry> entries = this.owner.getSelectedEntries();
		// With no selection nothing happens. With several selected, only the first is used.
		if (entries.size() < 1)
			return;
		MainWindow.getInstance().crosswordModule.select();
		MainWindow.getInstance().crosswordModule.getQueue().add(
				EntryUtil.format(entries.get(0), 1));
		MainWindow.getInstance().crosswordModule.getQueue().start();
	}
}
