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
        // The page jumps to the first entry of the chosen letter; tab i belongs to headword i.
        DictionaryPanel.germanSelected = DictionaryPanel.germanLetterIndex[view.germanTabs.getSelectedIndex()];
        view.germanPage.repaint();
    }

}
