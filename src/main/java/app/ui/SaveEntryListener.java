/*
 * Builds a search entry from the word module's text fields, runs the module's query with it and
 * shows the outcome in the result panel. The entry, the chosen groups and the maximum count are
 * written into the query, each with false as the second argument. Then the searcher reloads from
 * the query, and its row count chooses between the empty panel and the results component with a
 * status text.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import rus.data.Entry;
import rus.data.WordStore;

final class SaveEntryListener implements ActionListener
{
    
    private WordModule view;
    
    SaveEntryListener(WordModule view)
    {
        this.view = view;
    }

    @Override
    public final void actionPerformed(ActionEvent evt)
    {
        // Field numbers as everywhere else: 3 holds the transcription, 4 the example and 5 the
        // remark.
        Entry newEntry = WordStore.createEntry(view.russianField.getText().trim(), view.germanField.getText().trim(), 4);
        WordStore.setEntryField(newEntry, 5, view.remarkField.getText().trim());
        WordStore.setEntryField(newEntry, 4, view.exampleField.getText().trim());
        WordStore.setEntryField(newEntry, 3, view.transcriptionField.getText().trim());
        view.query.setRootEntry(newEntry, false);
        view.query.setGroupsInclude(view.groupChooser.getSelectedIds(), false);
        // Combo index 0 means no limit and is passed as -1. Any other item is parsed from its
        // text, so those items must be numbers.
        view.query.setMaximum(view.maxWordsCombo.getSelectedIndex() == 0 ? -1 : Integer.parseInt("" + view.maxWordsCombo.getSelectedItem()), false);
        view.focusField.requestFocusInWindow();
        // The old result view and the shown entry are cleared before the new search runs.
        view.resultPanel.removeAll();
        view.entryView.showEntry(null);
        view.searcher.setData(view.query);
        view.searcher.reload();
        int resultCount = view.searcher.getRowCount();
        if (resultCount == 0)
        {
            view.resultPanel.add(view.emptyPanel, BorderLayout.CENTER);
        }
        else
        {
            // A row count equal to getMaxResults means every match is shown. Otherwise
            // getMaxResults is reported as the total, and the row count as the random pick from
            // it.
            if (resultCount == view.query.getMaxResults())
                view.statusLabel.setText("Es wurden " + resultCount + " entsprechende W\u00f6rter gefunden.");
            else
                view.statusLabel.setText("Insgesamt wurden " + view.query.getMaxResults() + " entsprechende W\u00f6rter gefunden. Davon wurden " + resultCount + " W\u00f6rter zuf\u00e4llig ausgesucht.");
            view.resultsComponent.validate();
            view.resultPanel.add(view.resultsComponent, BorderLayout.CENTER);
        }
        // The panel's child was swapped, so it needs revalidating and repainting. updateButtons
        // then brings the module's buttons in line with the new results.
        view.resultPanel.validate();
        view.resultPanel.repaint();
        view.updateButtons();
    }

}
