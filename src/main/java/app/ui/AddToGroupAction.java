/*
 * Excludes from the shared default query every entry found in the groups of the selected table
 * entries, applies the query, then has the owning chooser reapply its filter, update its warning
 * with 1 and repaint results.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;

import rus.data.Entry;
import rus.data.WordFilter;
import rus.data.WordStore;

final class AddToGroupAction extends AbstractAction
{
	private static final long serialVersionUID = -1432701679865218630L;
	
	private WordTable panel = null;
	private FilterChooser owner = null;
	
	AddToGroupAction(String label, WordTable panel, FilterChooser owner)
	{
		super(label);
		this.panel = panel;
		this.owner = owner;
	}
	
	public final void actionPerformed(ActionEvent e)
	{
		ArrayList entries = this.panel.getSelectedEntries();
		ArrayList ids = new ArrayList();
		int i;
		// Entries whose group id under key 6 is -1 are skipped; the ids left are pruned by
		// removeDescendants, and collectGroupsTree fills tree with the groups that are searched.
		for (i = 0; i < entries.size(); i++)
			if (WordStore.getEntryGroupId((Entry) entries.get(i), 6) != -1)
				ids.add(new Long(WordStore.getEntryGroupId((Entry) entries.get(i), 6)));
		WordStore.removeDescendants(ids);
		ArrayList tree = new ArrayList();
		WordStore.collectGroupsTree(ids, tree);
		WordFilter filter = new WordFilter();
		filter.setGroupsInclude(tree, false);
		WordStore.getDefaultQuery().addEntriesExclude(WordStore.searchEntries(filter), false);
		WordStore.getDefaultQuery().apply();
		this.owner.applyFilter();
		this.owner.updateWarning(1);
		this.owner.repaintResults();
	}
}
