package app.prefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Shows the owner's editorModule page; the title becomes the action's display name.
 */
final class DictionaryAction extends AbstractAction
{
	private static final long serialVersionUID = -3320580271504992430L;

	private MainWindow owner;

	DictionaryAction( String title , MainWindow owner )
	{
		super( title );
		this.owner = owner;
	}

	@Override
	public final void actionPerformed( ActionEvent e ) {
		owner.showPage( owner.editorModule );
	}
}
