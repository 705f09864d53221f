/*
 * Background task that runs the dictionary save, then hides the glass pane and refreshes the
 * owner's current page.
 */
package app.prefs;

import app.ui.BackgroundTask;

final class SaveTask extends BackgroundTask
{
	private SaveContext context = null;

	SaveTask( SaveContext context )
	{
		this.context = context;
	}

	@Override
	public final Object compute() {
		// The save happens inside the constructor, and the new object only serves as the result.
		return new SaveDictionaryAction( this );
	}

	@Override
	public final void done() {
		MainWindow.setGlassPaneVisible( false );
		context.owner.getCurrentPage().refresh();
	}
}
