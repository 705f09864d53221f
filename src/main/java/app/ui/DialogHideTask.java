/*
 * Background task whose work is creating an EntryListLoader around this task; when it finishes,
 * done hides the given dialog.
 */
package app.ui;

import javax.swing.JDialog;

final class DialogHideTask extends BackgroundTask {

	final DictionaryAdminPanel owner;
	private JDialog dialog;

	DialogHideTask(DictionaryAdminPanel owner, JDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public final Object compute() {
		return new EntryListLoader(this);
	}

	@Override
	public final void done() {
		dialog.setVisible(false);
	}

}
