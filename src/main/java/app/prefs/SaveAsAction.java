package app.prefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * The "save as" of the File menu, enabled with the save action; it saves as SaveAsFileAction
 * does.
 */
final class SaveAsAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	SaveAsAction(String name, MainWindow mainWindow) {
		super(name);
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		SaveAsFileAction.saveAs();
	}
}
