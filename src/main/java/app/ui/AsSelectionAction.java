package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import rus.data.WordStore;

final class AsSelectionAction extends AbstractAction
{
	private static final long serialVersionUID = -6108832954016245633L;
	
	private WordTable panel = null;
	private FilterChooser owner = null;
	
	AsSelectionAction(String label, WordTable panel, FilterChooser owner)
	{
		super(label);
		this.panel = panel;
		this.owner = owner;
	}
	
	public final void actionPerformed(ActionEvent e)
	{
		// Every entry is excluded and then every entry of the table, not only the selected ones, is
		// included again, so the filter result replaces the current selection.
		WordStore.getDefaultQuery().setEntriesExclude(WordStore.getAllEntries(), false);
		WordStore.getDefaultQuery().setEntriesInclude(this.panel.getAllEntries(), false);
		WordStore.getDefaultQuery().apply();
		this.owner.applyFilter();
		this.owner.updateWarning(1);
		this.owner.repaintResults();
	}
}
