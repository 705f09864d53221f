package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Fills the newly chosen entry tab of the dictionary editor: the current group, the duplicates
 * (behind a wait dialog) or the entries with foreign letters.
 */
final class TabSelectionListener implements ChangeListener
{
    
    private DictionaryAdminPanel panel;
    
    TabSelectionListener(DictionaryAdminPanel panel)
    {
        this.panel = panel;
    }

    @Override
    public final void stateChanged(ChangeEvent evt)
    {
        panel.refreshList();
        // The actions and the print actions follow the table of the new tab.
        panel.updateButtons2();
        panel.updateButtons();
    }

}
