/*
 * Handles the cancel button of a printing dialog. The first press disables the button, switches
 * the dialog title and message to the aborting texts from the look-and-feel defaults, clears the
 * print task's message format and label, and cancels the printer job.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.print.PrinterJob;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.UIManager;

final class CancelPrintAction extends AbstractAction
{
	private static final long	serialVersionUID	= -7121210435261048917L;
	private JButton				cancelButton;
	private JDialog				dialog;
	private JLabel				messageLabel;
	/**
	 * Set on the first press and never reset, so later presses do nothing and the job is cancelled
	 * at most once per instance.
	 */
	private boolean				cancelled			= false;
	private EdtPrintable		printTask;
	private PrinterJob			printerJob;

	CancelPrintAction(WordTable table, JButton cButton, JDialog dialog,
			JLabel label, EdtPrintable task, PrinterJob job)
	{
		super();
		this.cancelButton = cButton;
		this.dialog = dialog;
		this.messageLabel = label;
		this.printTask = task;
		this.printerJob = job;
	}

	public final void actionPerformed(ActionEvent e)
	{
		if (!this.cancelled)
		{
			this.cancelled = true;
			this.cancelButton.setEnabled(false);
			this.dialog.setTitle(UIManager.getString("PrintingDialog.titleAbortingText"));
			this.messageLabel.setText(UIManager.getString("PrintingDialog.contentAbortingText"));
			this.printTask.messageFormat = null;
			this.printTask.label = null;
			this.printerJob.cancel();
		}
	}
}
