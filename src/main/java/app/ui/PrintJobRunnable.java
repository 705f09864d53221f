/*
 * Runs a printer job with the given attributes. Any throwable is stored in the owner's lastError
 * under the shared lock. A DisposeTask holding this runnable is always queued on the event thread
 * afterwards, whether printing succeeded or failed. The dialog and close listener are
 * package-visible fields.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.print.PrinterJob;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

final class PrintJobRunnable implements Runnable
{
	private PrinterJob					printerJob;
	private PrintRequestAttributeSet	attributes;
	private Object						lock;
	final JDialog						dialog;
	final WindowAdapter					closeListener;
	private WordTable					owner;

	PrintJobRunnable(WordTable owner, PrinterJob printerJob,
			PrintRequestAttributeSet attributes, Object lock, JDialog dialog,
			WindowAdapter listener)
	{
		this.owner = owner;
		this.printerJob = printerJob;
		this.attributes = attributes;
		this.lock = lock;
		this.dialog = dialog;
		this.closeListener = listener;
	}

	public final void run()
	{
		try
		{
			this.printerJob.print(this.attributes);
		}
		catch (Throwable t)
		{
			// Synchronized on the shared lock so the error write pairs with reads of lastError
			// made under the same lock.
			synchronized (this.lock)
			{
				this.owner.lastError = t;
			}
		}
		finally
		{
			SwingUtilities.invokeLater(new DisposeTask(this));
		}
	}
}
