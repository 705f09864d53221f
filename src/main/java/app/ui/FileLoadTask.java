package app.ui;

import java.io.File;
import java.util.ArrayList;

import app.prefs.MainWindow;

/**
 * Background task whose compute() hands the file, entry list and progress flag to ExportRunner.
 */
final class FileLoadTask extends BackgroundTask
{
	final File file;
	final ArrayList entries;
	final boolean progress;

	FileLoadTask(File file, ArrayList entries, boolean progress)
	{
		this.file = file;
		this.entries = entries;
		this.progress = progress;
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
