package app.ui;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;

import app.prefs.MainWindow;
import rus.data.Entry;
import rus.data.EntryUtil;

/**
 * Searches the explanations for the first selected entry, switching to the explanations page and
 * starting the search in its search dialog.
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
		MainWindow.getInstance().explanationsModule.select();
		MainWindow.getInstance().explanationsModule.getSearchDialog().setSearchText(
				EntryUtil.format(entries.get(0), 1));
		MainWindow.getInstance().explanationsModule.getSearchDialog().pressNext();
	}
}
