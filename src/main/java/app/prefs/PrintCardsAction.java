package app.prefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * "Drucken als Lernkarten...": prints the current page's words as cards.
 */
final class PrintCardsAction extends AbstractAction {
	private static final long serialVersionUID = 1L;
	private MainWindow mainWindow;

	PrintCardsAction(String name, MainWindow mainWindow) {
		super(name);
		this.mainWindow = mainWindow;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		mainWindow.getCurrentPage().showEntryDialog();
	}
}
