/*
 * A background task fills the ticker tab's viewer with HTML built by the tab. While it runs, the
 * status bar shows progress and the glass pane covers the window.
 */
package app.ui;

import javax.swing.SwingWorker;

import app.prefs.MainWindow;
import app.prefs.StatusBar;

final class TransferWorker extends SwingWorker {
    
    private TickerTab source;
    
    
    TransferWorker(TickerTab tab) {
        this.source = tab;
    }
    

    @Override
    protected final Object doInBackground() {
        StatusBar.setMessage("Stelle Verbindung her...", -1);
        MainWindow.setGlassPaneVisible(true);
        // Any exception from building or setting the HTML is reported in the status bar instead of
        // escaping. The glass pane is therefore still hidden afterwards.
        try {
            source.viewer.setText(source.buildFeedHtml());
            StatusBar.setMessage("Übertragung abgeschlossen.");
        } catch (Exception ex) {
            StatusBar.setMessage("Bei der Übertragung ist ein Fehler aufgetreten!");
        }
        MainWindow.setGlassPaneVisible(false);
        StatusBar.clear();
        return null;
    }

}
