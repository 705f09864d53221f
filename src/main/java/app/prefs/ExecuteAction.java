/*
 * Swing action that runs the current page's execute step, and does nothing while no page is set.
 */
package app.prefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ExecuteAction extends AbstractAction
{
	private static final long serialVersionUID = 632300118088298824L;

	private MainWindow owner;

	ExecuteAction( MainWindow owner )
	{
		super();
		this.owner = owner;
	}

	@Override
	public final void actionPerformed( ActionEvent e )
	{
		if ( owner.currentPage != null ) owner.currentPage.execute();
	}
}
