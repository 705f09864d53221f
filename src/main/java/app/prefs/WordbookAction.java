package app.prefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Shows the owner's dictionaryModule page (the "Wörterbuch"); the title becomes the action's display
 * name.
 */
final class WordbookAction extends AbstractAction
{
	private static final long serialVersionUID = 4961022383757384251L;

	private MainWindow owner;

	WordbookAction( String title , MainWindow owner )
	{
		super( title );
		this.owner = owner;
	}

	@Override
	public final void actionPerformed( ActionEvent e ) {
		owner.showPage( owner.dictionaryModule );
	}
}
