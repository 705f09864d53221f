/*
 * An action named by the given title; each time it is performed, the owning MainWindow shows its
 * pronounceModule page through showPage.
 */
package app.prefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class StressAction extends AbstractAction
{
	private static final long serialVersionUID = -6728718489736364024L;

	private MainWindow owner;

	StressAction( String title , MainWindow owner )
	{
		super( title );
		this.owner = owner;
	}

	@Override
	public final void actionPerformed( ActionEvent e ) {
		owner.showPage( owner.pronounceModule );
	}
}
