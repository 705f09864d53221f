package app.ui;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.text.MessageFormat;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Printable wrapper that runs the printing on the EDT.
 *
 */
final class EdtPrintable implements Printable {

    /**
     * Printable delegate.
     */
    Printable delegate;

    /**
     * Message format.
     */
    MessageFormat messageFormat;

    /**
     * Label.
     */
    JLabel label;

    /**
     * Print result, -1 while pending.
     */
    int result;

    /**
     * Potential print failure.
     */
    Throwable failure;

    /**
     * Erzeuge neue Instanz.
     * @param owner
     *      Tabelle
     * @param delegate
     *      Printer
     */
    public EdtPrintable(final WordTable owner, final Printable delegate) {

        this.owner = owner;
        this.delegate = delegate;
    }

    /**
     * Override print to make sure every print
     * call happens on the EDT.
     *
     * @param graphics
     *      Graphics context
     * @param pageFormat
     *      Print page format.
     * @param pageIndex
     *      Zero-based page number
     */
    @Override
    public final int print(final Graphics graphics,
                           final PageFormat pageFormat,
                           final int pageIndex) throws PrinterException {

        EdtPrintTask task = new EdtPrintTask(this, pageIndex, graphics, pageFormat);

        // The task is queued while holding its lock. A notify must hold that same monitor, so it
        // cannot happen before wait() releases it and then be missed.
        synchronized (task) {
            // These are reset for every page, so a value from an earlier page cannot end the wait.
            this.result = -1;
            this.failure = null;
            SwingUtilities.invokeLater(task);

            // This must not be called on the EDT, because the queued task could never run while
            // that thread waits here. The loop re-checks after spurious wake-ups; interrupts are
            // ignored and waiting continues.
            while ((this.result == -1) && (this.failure == null)) {

                try {
                    task.wait();
                } catch (InterruptedException ie) {
                    //ignore
                } catch (Exception ex) {
                    //ignore
                }
            }

            if (this.failure != null) {

                if (this.failure instanceof PrinterException) {
                    throw (PrinterException) this.failure;
                } else if (this.failure instanceof RuntimeException) {
                    throw (RuntimeException) this.failure;
                } else if (this.failure instanceof Error) {
                    throw (Error) this.failure;
                }

                // print may only throw PrinterException, so any other checked throwable is
                // wrapped.
                throw new AssertionError(this.failure);
            }

            return this.result;
        }
    }

    /**
     * Remember pointer of owner table.
     */
    final WordTable owner;
}
