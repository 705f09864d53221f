/*
 * Shows the first selected search result in the word module's entry view, or passes null to clear
 * the view when the selection is empty.
 */
package app.ui;

import java.util.ArrayList;

import rus.data.Entry;

final class EntrySelectionHandler implements SelectionListener
{
    
    private WordModule view;
    
    EntrySelectionHandler(WordModule view)
    {
        this.view = view;
    }

    @Override
    public final void onSelection(ResultEvent event)
    {
        ArrayList selectedResults = event.getEntries();
        if (selectedResults.size() == 0)
            view.entryView.showEntry(null);
        else
            view.entryView.showEntry((Entry) selectedResults.get(0));
    }

}
