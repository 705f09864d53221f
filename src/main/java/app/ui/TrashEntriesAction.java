/*
 * Swing action that adds the entries selected in a WordTable to the default query's include list
 * and applies the query. It then has the FilterChooser refilter, update its warning and repaint.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;

import rus.data.WordStore;

final class TrashEntriesAction extends AbstractAction
{
	private static final long serialVersionUID = -5442804043178582277L;
	private WordTable view;
	private FilterChooser host;

	TrashEntriesAction(String v, WordTable w, FilterChooser fc)
	{
		super(v);

		this.view = w;
		this.host = fc;
	}

	@Override
	public final void actionPerformed(ActionEvent e)
	{
		ArrayList selected = this.view.getSelectedEntries();

		// An empty selection is not checked for, so apply and the refresh still run.
		WordStore.getDefaultQuery().addEntriesInclude(selected, false);
		WordStore.getDefaultQuery().apply();
		this.host.applyFilter();
		this.host.updateWarning(1);
		this.host.repaintResults();
	}
}
