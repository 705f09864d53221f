/*
 * Adds every entry the table holds, not just the selection, to the default query's include list,
 * then has the owning chooser reapply its filter, update its warning with 1 and repaint results.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;

import rus.data.WordStore;

final class DeleteEntriesAction2 extends AbstractAction
{
	private static final long serialVersionUID = 6053680750542269842L;
	
	private WordTable panel = null;
	private FilterChooser owner = null;
	
	DeleteEntriesAction2(String label, WordTable panel, FilterChooser owner)
	{
		super(label);
		this.panel = panel;
		this.owner = owner;
	}
	
	public final void actionPerformed(ActionEvent e)
	{
		ArrayList entries = this.panel.getAllEntries();
		WordStore.getDefaultQuery().addEntriesInclude(entries, true);
		this.owner.applyFilter();
		this.owner.updateWarning(1);
		this.owner.repaintResults();
	}
}
