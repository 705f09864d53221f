/*
 * Background task whose compute step wraps itself, with its file and entries, in a CsvExportTask,
 * and whose done step hides the glass pane.
 */
package app.ui;

import java.io.File;
import java.util.ArrayList;

import app.prefs.MainWindow;

final class FileListTask extends BackgroundTask
{
	final File file;
	final ArrayList entries;
	
	FileListTask(File file, ArrayList entries)
	{
		super();
		this.file = file;
		this.entries = entries;
	}
	
	public final Object compute()
	{
		return new CsvExportTask(this);
	}
	public final void done()
	{
		MainWindow.setGlassPaneVisible(false);
	}
}
