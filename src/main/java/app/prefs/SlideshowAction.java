package app.prefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Shows the owner's slideshowModule page; the title becomes the action's display name.
 */
final class SlideshowAction extends AbstractAction
{
	private static final long serialVersionUID = -322247291995808458L;

	private MainWindow owner;

	SlideshowAction( String title , MainWindow owner )
	{
		super( title );
		this.owner = owner;
	}

	@Override
	public final void actionPerformed( ActionEvent e ) {
		owner.showPage( owner.slideshowModule );
	}
}
