/*
 * Opens the owner window's license dialog whenever the action fires, whatever the event.
 */
package app.prefs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainActionListener implements ActionListener
{
	private MainWindow owner;

	MainActionListener( MainWindow owner )
	{
		this.owner = owner;
	}

	@Override
	public final void actionPerformed( ActionEvent e ) {
		owner.showLicenseDialog();
	}
}
