package app.ui;

import java.io.File;

import app.prefs.MainWindow;
import rus.data.WordStore;

/**
 * Background task whose compute() hands the file to DictionaryImporter; done shows the imported
 * words and hides the glass pane again.
 */
public final class ImportSource extends BackgroundTask
{
	final File file;

	public ImportSource(File file)
	{
		this.file = file;
	}

	@Override
	public final Object compute()
	{
		return new DictionaryImporter(this);
	}

	@Override
	public final void done()
	{
		WordStore.notifyListeners(true, true);
		MainWindow.setGlassPaneVisible(false);
	}
}
