/*
 * Opens the stored URL through the main window's shared browser launcher on a separate thread.
 */
package app.prefs;

final class BrowserOpenThread extends Thread
{
	private String url;

	BrowserOpenThread( String url )
	{
		this.url = url;
	}

	@Override
	public final void run()
	{
		MainWindow.browserLauncher.openURLinBrowser( url );
	}
}
