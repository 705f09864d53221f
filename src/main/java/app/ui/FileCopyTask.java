package app.ui;

import java.io.File;

import app.prefs.MainWindow;

/**
 * Background task whose compute() hands the file, tree and recursive flag to FileCopyWorker.
 */
final class FileCopyTask extends BackgroundTask
{
	final File file;
	final GroupTree tree;
	final boolean recursive;

	FileCopyTask(File file, GroupTree tree, boolean recursive)
	{
		this.file = file;
		this.tree = tree;
		this.recursive = recursive;
	}

	@Override
	public final Object compute()
	{
		return new FileCopyWorker(this);
	}

	@Override
	public final void done()
	{
		// Only hides the glass pane.
		MainWindow.setGlassPaneVisible(false);
	}
}
