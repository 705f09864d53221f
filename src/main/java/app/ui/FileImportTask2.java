package app.ui;

import java.io.File;

import app.prefs.MainWindow;

/**
 * Background task whose compute() hands the file, tree and progress flag to GroupExportTask.
 */
final class FileImportTask2 extends BackgroundTask
{
	final File file;
	final GroupTree tree;
	final boolean progress;

	FileImportTask2(File file, GroupTree tree, boolean progress)
	{
		this.file = file;
		this.tree = tree;
		this.progress = progress;
	}

	@Override
	public final Object compute()
	{
		return new GroupExportTask(this);
	}

	@Override
	public final void done()
	{
		// Only hides the glass pane.
		MainWindow.setGlassPaneVisible(false);
	}
}
