/*
 * Prints whatever page the main window currently shows; each page decides how it prints, and this
 * action only forwards to that page's print method.
 */
package app.prefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * "Drucken...": prints the current page in its own way.
 */
final class PrintAction extends AbstractAction {
	private static final long serialVersionUID = 1L;
	private MainWindow mainWindow;

	PrintAction(String name, MainWindow mainWindow) {
		super(name);
		this.mainWindow = mainWindow;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		mainWindow.getCurrentPage().print();
	}
}
