/*
 * When its action fires, starts a SearchWorker in the background for the filter chooser, then
 * shows the main window's glass pane. The worker receives this listener, whose controller field is
 * package-visible.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import app.prefs.MainWindow;

final class SearchStartListener implements ActionListener
{
    
    final FilterChooser controller;

    SearchStartListener(FilterChooser caller)
    {
        controller = caller;
    }

    @Override
    public final void actionPerformed(ActionEvent evt)
    {
        SearchWorker worker = new SearchWorker(this);
        worker.execute();
        MainWindow.setGlassPaneVisible(true);
    }

}
