package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class FontChangeListener implements ChangeListener
{
    
    private DictionaryPanel view;
    
    FontChangeListener(DictionaryPanel view)
    {
        this.view = view;
    }

    @Override
    public final void stateChanged(ChangeEvent evt)
    {
        // The tab index picks from fonts, so there must be no more tabs than fonts.
        DictionaryPanel.activeFont = DictionaryPanel.fonts[view.germanTabs.getSelectedIndex()];
        view.germanPage.repaint();
    }

}
