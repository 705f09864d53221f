package app.ui;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;

import rus.data.Entry;
import rus.data.WordStore;

final class ClearAndLoadAction extends AbstractAction
{
	private static final long serialVersionUID = -3146739682467351195L;
	
	private WordTable panel = null;
	private FilterChooser owner = null;
	
	ClearAndLoadAction(String label, WordTable panel, FilterChooser owner)
	{
		super(label);
		this.panel = panel;
		this.owner = owner;
	}
	
	public final void actionPerformed(ActionEvent e)
	{
		// clear filter
		WordStore.getDefaultQuery().reset(false);
		WordStore.getDefaultQuery().setGroupsInclude(new ArrayList(), false);
		WordStore.getDefaultQuery().apply();
		
		// process selected entries
		ArrayList entries = this.panel.getSelectedEntries();
		ArrayList ids = new ArrayList();
		int i;
		for (i = 0; i < entries.size(); i++)
			if (WordStore.getEntryGroupId((Entry) entries.get(i), 6) != -1)
				ids.add(new Long(WordStore.getEntryGroupId((Entry) entries.get(i), 6)));
		WordStore.removeDescendants(ids);
		ArrayList tree = new ArrayList();
		WordStore.collectGroupsTree(ids, tree);
		
		// set new filter
		// The chooser's own filtering is held off, as in ResetLibraryAction, and runs once here,
		// also when the chooser already had that selection.
		this.owner.active = true;
		this.owner.groupChooser.setSelectedIds(tree);
		this.owner.active = false;
		this.owner.clearFilter(false);
		this.owner.applyFilter();
		this.owner.updateWarning(1);
		this.owner.repaintResults();
	}
}
