package app.prefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Shows the owner's multipleChoiceModule page (the multiple choice trainer); the title becomes the
 * action's display name.
 */
final class MultipleChoiceAction extends AbstractAction
{
	private static final long serialVersionUID = -2275014391562881045L;

	private MainWindow owner;

	MultipleChoiceAction( String title , MainWindow owner )
	{
		super( title );
		this.owner = owner;
	}

	@Override
	public final void actionPerformed( ActionEvent e ) {
		owner.showPage( owner.multipleChoiceModule );
	}
}
