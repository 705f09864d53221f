package app.ui;

import java.awt.Graphics;
import java.awt.print.PageFormat;

/**
 * Prints one page of an EdtPrintable's delegate on the event thread, shows the page number in the
 * progress label, and wakes the waiting print thread.
 */
final class EdtPrintTask implements Runnable
{
	private final EdtPrintable	owner;
	private final int			pageIndex;
	private final Graphics		graphics;
	private final PageFormat	pageFormat;

	EdtPrintTask(EdtPrintable owner, int pageIndex, Graphics graphics, PageFormat pageFormat)
	{
		this.owner = owner;
		this.pageIndex = pageIndex;
		this.graphics = graphics;
		this.pageFormat = pageFormat;
	}

	public final synchronized void run()
	{
		try
		{
			// Both are cleared by CancelPrintAction, after which the label keeps its aborting text.
			if (this.owner.messageFormat != null && this.owner.label != null)
			{
				this.owner.label.setText(this.owner.messageFormat.format(new Object[] { Integer.valueOf(this.pageIndex + 1) }));
			}
			this.owner.result = this.owner.delegate.print(this.graphics, this.pageFormat, this.pageIndex);
		}
		catch (Throwable t)
		{
			this.owner.failure = t;
		}
		finally
		{
			notifyAll();
		}
	}
}
