package app.ui;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;

import rus.data.WordStore;

final class ResetLibraryAction extends AbstractAction
{
	private static final long serialVersionUID = 2083496934510505324L;
	private WordTable view;
	private FilterChooser host;

	ResetLibraryAction(String v, WordTable w, FilterChooser fc)
	{
		super(v);

		this.view = w;
		this.host = fc;
	}

	@Override
	public final void actionPerformed(ActionEvent e)
	{
		// Rebuild the query from the selection: no groups, every entry excluded, then the selected
		// entries included. Apply runs once at the end.
		WordStore.getDefaultQuery().reset(false);
		WordStore.getDefaultQuery().setGroupsInclude(new ArrayList(), false);
		WordStore.getDefaultQuery().setEntriesExclude(WordStore.getAllEntries(), false);
		WordStore.getDefaultQuery().setEntriesInclude(this.view.getSelectedEntries(), false);
		WordStore.getDefaultQuery().apply();
		// Sync the chooser from the query after apply. The page counts as updating meanwhile, so the
		// chooser's listener does not reset the query just built.
		this.host.active = true;
		this.host.groupChooser.setSelectedIds(WordStore.getDefaultQuery().getGroupsInclude());
		this.host.active = false;
		this.host.applyFilter();
		this.host.updateWarning(1);
		this.host.repaintResults();
	}
}
