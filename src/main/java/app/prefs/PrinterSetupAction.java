package app.prefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * "Drucker einrichten...": chooses the printer of the shared job that all later prints use.
 */
final class PrinterSetupAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	PrinterSetupAction(String name) {
		super(name);
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		MainWindow.getPrinterJob().printDialog();
	}
}
