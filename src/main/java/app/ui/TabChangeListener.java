/*
 * Loads each direction tab's entries lazily. When tab 0 or tab 1 is selected and its needsRefresh
 * flag is set, the matching load method runs and the flag is cleared, so each set flag causes one
 * reload on the next visit. Other tab indexes are ignored.
 */
package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class TabChangeListener implements ChangeListener
{
    
    private DictionaryPanel view;
    
    TabChangeListener(DictionaryPanel view)
    {
        this.view = view;
    }

    @Override
    public final void stateChanged(ChangeEvent evt)
    {
        if (view.dirTabs.getSelectedIndex() == 0)
        {
            if (view.needsRefresh[0])
            {
                view.loadRussianEntries();
                view.needsRefresh[0] = false;
            }
        }
        else if (view.dirTabs.getSelectedIndex() == 1)
        {
            if (view.needsRefresh[1])
            {
                view.loadGermanEntries();
                view.needsRefresh[1] = false;
            }
        }
    }

}
