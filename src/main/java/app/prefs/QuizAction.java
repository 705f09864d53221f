package app.prefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Shows the owner's classicTrainerModule page (the classic trainer); the title becomes the action's
 * display name.
 */
final class QuizAction extends AbstractAction
{
	private static final long serialVersionUID = 3915720468532190457L;

	private MainWindow owner;

	QuizAction( String title , MainWindow owner )
	{
		super( title );
		this.owner = owner;
	}

	@Override
	public final void actionPerformed( ActionEvent e ) {
		owner.showPage( owner.classicTrainerModule );
	}
}
