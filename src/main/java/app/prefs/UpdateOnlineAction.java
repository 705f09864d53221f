package app.prefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Opens the program's web page for a dictionary update. MainWindow keeps this action disabled.
 */
final class UpdateOnlineAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	UpdateOnlineAction(String name) {
		super(name);
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		MainWindow.openUrl("http://www.vocabtrainer.example");
	}
}
