package app.ui;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;

import rus.data.Entry;
import rus.data.WordFilter;
import rus.data.WordStore;

final class CopySelectionAction extends AbstractAction
{
	private static final long serialVersionUID = 7747547155844876018L;

	private WordTable view;
	private FilterChooser host;

	CopySelectionAction(String v, WordTable w, FilterChooser fc)
	{
		super(v);

		this.view = w;
		this.host = fc;
	}

	@Override
	public final void actionPerformed(ActionEvent e)
	{
		ArrayList selected = this.view.getSelectedEntries();
		ArrayList groups = new ArrayList();

		for (int i = 0; i < selected.size(); i++)
		{
			// -1 marks an entry without a group
			if (WordStore.getEntryGroupId((Entry) selected.get(i), 6) != -1L)
			{
				groups.add(Long.valueOf(WordStore.getEntryGroupId((Entry) selected.get(i), 6)));
			}
		}

		// An entry's group id is added once per entry, so duplicates can occur. removeDescendants
		// runs on the list before collectGroupsTree expands it.
		WordStore.removeDescendants(groups);

		ArrayList groupTree = new ArrayList();

		WordStore.collectGroupsTree(groups, groupTree);

		WordFilter filter = new WordFilter();

		filter.setGroupsInclude(groupTree, false);
		// Adds the found entries to the default query's inclusions, keeping the earlier ones.
		WordStore.getDefaultQuery().addEntriesInclude(WordStore.searchEntries(filter), false);

		WordStore.getDefaultQuery().apply();
		this.host.applyFilter();
		this.host.updateWarning(1);
		this.host.repaintResults();
	}
}
