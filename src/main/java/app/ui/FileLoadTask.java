package app.ui;

import java.io.File;
import java.util.ArrayList;

import app.prefs.MainWindow;

/**
 * Background task whose compute() hands the file, entry list and recursive flag to ExportRunner.
 */
final class FileLoadTask extends BackgroundTask
{
	final File file;
	final ArrayList entries;
	final boolean recursive;

	FileLoadTask(File file, ArrayList entries, boolean recursive)
	{
		this.file = file;
		this.entries = entries;
		this.recursive = recursive;
	}

	@Override
	public final Object compute()
	{
		return new ExportRunner(this);
	}

	@Override
	public final void done()
	{
		// Only hides the glass pane; the work itself is done in compute().
		MainWindow.setGlassPaneVisible(false);
	}
}
