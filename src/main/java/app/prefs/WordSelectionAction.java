/*
 * An action named by the given title; each time it is performed, the owning MainWindow switches to
 * its homeModule page through showPage.
 */
package app.prefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class WordSelectionAction extends AbstractAction
{
	private static final long serialVersionUID = 8271356747966167533L;

	private MainWindow owner;

	WordSelectionAction( String title , MainWindow owner )
	{
		super( title );
		this.owner = owner;
	}

	@Override
	public final void actionPerformed( ActionEvent e ) {
		owner.showPage( owner.homeModule );
	}
}
