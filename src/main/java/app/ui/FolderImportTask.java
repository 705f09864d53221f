/*
 * Background task whose compute step wraps itself, with its file and entries, in a PhpExportTask,
 * and whose done step hides the glass pane.
 */
package app.ui;

import java.io.File;
import java.util.ArrayList;

import app.prefs.MainWindow;

final class FolderImportTask extends BackgroundTask
{
	final File file;
	final ArrayList entries;
	
	FolderImportTask(File file, ArrayList entries)
	{
		super();
		this.file = file;
		this.entries = entries;
	}
	
	public final Object compute()
	{
		return new PhpExportTask(this);
	}
	public final void done()
	{
		MainWindow.setGlassPaneVisible(false);
	}
}
