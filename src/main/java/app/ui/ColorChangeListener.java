package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class ColorChangeListener implements ChangeListener
{
    
    private DictionaryPanel view;
    
    ColorChangeListener(DictionaryPanel view)
    {
        this.view = view;
    }

    @Override
    public final void stateChanged(ChangeEvent evt)
    {
        // The page jumps to the first entry of the chosen letter; tab i belongs to headword i.
        DictionaryPanel.russianSelected = DictionaryPanel.russianLetterIndex[view.russianTabs.getSelectedIndex()];
        view.russianPage.repaint();
    }

}
