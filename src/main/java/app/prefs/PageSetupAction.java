package app.prefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * "Seite einrichten...": edits the page format that later prints use. Cancelling keeps the old
 * one.
 */
final class PageSetupAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	PageSetupAction(String name) {
		super(name);
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		MainWindow.setPageFormat(MainWindow.getPrinterJob().pageDialog(MainWindow.getPageFormat()));
	}
}
