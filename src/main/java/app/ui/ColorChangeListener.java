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
        // The tab index picks from colors, so there must be no more tabs than colors.
        DictionaryPanel.activeColor = DictionaryPanel.colors[view.russianTabs.getSelectedIndex()];
        view.russianPage.repaint();
    }

}
