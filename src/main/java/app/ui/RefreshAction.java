package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class RefreshAction extends AbstractAction
{
	private static final long serialVersionUID = -2065392654407617275L;
	
	private FilterChooser owner = null;
	
	RefreshAction(String label, FilterChooser owner)
	{
		super(label);
		this.owner = owner;
	}
	
	public final void actionPerformed(ActionEvent e)
	{
		// The filter is cleared first, so the reapplied filter, the preview and the repaint show
		// the cleared state.
		this.owner.clearFilter(true);
		this.owner.applyFilter();
		this.owner.filterChanged();
		this.owner.repaintResults();
	}
}
