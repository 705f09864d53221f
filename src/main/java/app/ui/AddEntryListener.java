/*
 * Asks for a name for the current word selection and then starts a background export under that
 * name. The prompt repeats until the answer is neither blank nor a name the controller already
 * has, and Cancel ends it without exporting. The glass pane is shown right after the worker
 * starts.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

import app.prefs.MainWindow;

final class AddEntryListener implements ActionListener
{
    final FilterChooser controller;

    AddEntryListener(FilterChooser parent)
    {
        controller = parent;
    }

    @Override
    public final void actionPerformed(ActionEvent evt)
    {
        String message = "Bitte geben Sie einen Namen oder eine Beschreibung f\u00fcr die Wortauswahl ein.";
        String input = JOptionPane.showInputDialog(MainWindow.getFrame(), message);
        // Cancel gives null and leaves the loop. A blank answer simply asks again, while a taken
        // name first shows a notice. Names are checked as typed, not trimmed.
        while (input != null && (input.trim().equals("") || controller.hasSelectionNamed(input)))
        {
            if (controller.hasSelectionNamed(input))
            {
                JOptionPane.showMessageDialog(MainWindow.getFrame(), "Es gibt bereits einen Eintrag mit diesem Namen.");
            }
            input = JOptionPane.showInputDialog(MainWindow.getFrame(), message);
        }
        if (input != null)
        {
            ExportWorker worker = new ExportWorker(this, input);
            worker.execute();
            MainWindow.setGlassPaneVisible(true);
        }
    }

}
