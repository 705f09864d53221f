/*
 * Background task that holds a file and a group tree for FileRemoveWorker, which compute() builds
 * from it; done() hides the main window's glass pane.
 */
package app.ui;

import java.io.File;

import app.prefs.MainWindow;

final class FileRemoveTask extends BackgroundTask
{
	final File file;
	final GroupTree tree;

	FileRemoveTask(File file, GroupTree tree)
	{
		this.file = file;
		this.tree = tree;
	}

	@Override
	public final Object compute()
	{
		return new FileRemoveWorker(this);
	}

	@Override
	public final void done()
	{
		MainWindow.setGlassPaneVisible(false);
	}
}
