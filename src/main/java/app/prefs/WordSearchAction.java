package app.prefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Shows the owner's wordModule page ("Wörter suchen"); the title becomes the action's display
 * name.
 */
final class WordSearchAction extends AbstractAction
{
	private static final long serialVersionUID = 5518437765301682406L;

	private MainWindow owner;

	WordSearchAction( String title , MainWindow owner )
	{
		super( title );
		this.owner = owner;
	}

	@Override
	public final void actionPerformed( ActionEvent e ) {
		owner.showPage( owner.wordModule );
	}
}
