/*
 * Runnable that removes the print job's close listener from its dialog, then disposes that dialog.
 */
package app.ui;

final class DisposeTask implements Runnable {
    
    private PrintJobRunnable parent = null;
    
    DisposeTask(final PrintJobRunnable parent) {
        this.parent = parent;
    }
    
    @Override
    public final void run() {
        parent.dialog.removeWindowListener(parent.closeListener);
        parent.dialog.dispose();
    }
}
