package app.ui;

import java.io.File;

import app.prefs.MainWindow;

/**
 * Background task whose compute() hands the file, tree and recursive flag to GroupExportTask.
 */
final class FileImportTask2 extends BackgroundTask
{
	final File file;
	final GroupTree tree;
	final boolean recursive;

	FileImportTask2(File file, GroupTree tree, boolean recursive)
	{
		this.file = file;
		this.tree = tree;
		this.recursive = recursive;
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
