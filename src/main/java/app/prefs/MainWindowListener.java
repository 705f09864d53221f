/*
 * Handles the main window's lifecycle. On opening, it shows the license dialog if the license key
 * is invalid and, when enabled, queues the word-of-the-day startup step. On closing, it quits only
 * while the exit action is enabled.
 */
package app.prefs;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

final class MainWindowListener extends WindowAdapter
{
	private MainWindow owner;

	MainWindowListener( MainWindow owner )
	{
		this.owner = owner;
	}

	@Override
	public final void windowOpened( WindowEvent e )
	{
		boolean showRegistrationDialog = false;

		if ( !Starter.licenseLock.isValid() ) showRegistrationDialog = true;

		if ( showRegistrationDialog ) owner.showLicenseDialog();

		// invokeLater queues the task to run after this event handler returns.
		if ( AppPreferences.getShowWordOfTheDay() ) SwingUtilities.invokeLater( new DeferredStartupTask( this ) );
	}

	@Override
	public final void windowClosing( WindowEvent e ) {
		if ( MainWindow.exitAction.isEnabled() ) owner.quit();
	}
}
