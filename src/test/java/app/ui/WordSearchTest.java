/*
 * Drives the word search page through its form. Each search fills all five fields and presses
 * "Suchen". The test then checks the status text, the row count, which panel is shown, and whether
 * the selected word appears in the entry view.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import app.prefs.MainWindow;
import rus.data.Entry;
import rus.data.EntryUtil;
import rus.data.WordStore;

/** The page "Wörter suchen". */
class WordSearchTest
{
	private static WordModule page()
	{
		MainWindow win = Gui.start();
		Gui.run(() -> MainWindow.wordSearchAction.actionPerformed(null));
		assertSame(win.wordModule, win.getCurrentPage());
		return win.wordModule;
	}

	/** Fills the form (Russian, German, transcription, example, remark) and presses "Suchen". */
	private static void search(WordModule m, String... fields)
	{
		// All five fields are set on every call, so no value from an earlier search carries over;
		// callers must pass exactly five strings.
		Gui.run(() -> {
			m.russianField.setText(fields[0]);
			m.germanField.setText(fields[1]);
			m.transcriptionField.setText(fields[2]);
			m.exampleField.setText(fields[3]);
			m.remarkField.setText(fields[4]);
		});
		Gui.press(m.getFrame(), "Suchen");
	}

	private static boolean showsWord(WordModule m, String german)
	{
		// Tags are stripped from each label's text, so a word shown as HTML still matches its
		// plain German text exactly.
		return Gui.findAll(m.entryView.getPanel(), JLabel.class).stream()
				.anyMatch(l -> l.getText().replaceAll("<[^>]*>", "").equals(german));
	}

	@Test
	void searchListsCountsAndShowsTheWords()
	{
		WordModule m = page();
		search(m, "", "zehn", "", "", "");
		assertEquals("Es wurden 8 entsprechende Wörter gefunden.", m.statusLabel.getText());
		assertEquals(8, (int) Gui.onEdt(m.searcher::getRowCount));
		assertSame(m.resultsComponent, m.resultPanel.getComponent(0));
		Gui.run(() -> m.searcher.getTable().setRowSelectionInterval(1, 1));
		// Entry field 2 is the German word, the field the German form box searches.
		String german = EntryUtil.getText(m.searcher.getEntry(1), 2);
		assertTrue(showsWord(m, german));

		Gui.run(() -> m.maxWordsCombo.setSelectedItem(Integer.valueOf(5)));
		search(m, "", "zehn", "", "", "");
		assertEquals("Insgesamt wurden 8 entsprechende Wörter gefunden. Davon wurden 5 Wörter zufällig ausgesucht.",
				m.statusLabel.getText());
		assertEquals(5, (int) Gui.onEdt(m.searcher::getRowCount));
		// After the new search, the word picked from the earlier list is no longer shown below the
		// table.
		assertFalse(showsWord(m, german));

		// A search without any match.
		Gui.run(() -> m.maxWordsCombo.setSelectedIndex(0));
		search(m, "zehn", "", "", "", "");
		assertSame(m.emptyPanel, m.resultPanel.getComponent(0));
		assertEquals(0, (int) Gui.onEdt(m.searcher::getRowCount));
		// An empty form finds every word.
		search(m, "", "", "", "", "");
		assertEquals(34, (int) Gui.onEdt(m.searcher::getRowCount));
	}

	@Test
	void eachFieldSearchesItsOwnPartAndGroupsNarrowTheSearch()
	{
		WordModule m = page();
		// For transcription (3), example (4) and remark (5): a word's own text finds it.
		for (int field = 3; field <= 5; field++)
			for (Object o : WordStore.getAllEntries())
			{
				String text = EntryUtil.getText((Entry) o, field).trim();
				if (text.length() == 0)
					continue;
				String[] form = { "", "", "", "", "" };
				form[field - 1] = text;
				search(m, form);
				assertTrue(Gui.onEdt(m.searcher::getAllEntries).contains(o), "field " + field + ": " + text);
				break;
			}

		long menschen = WordStore.findGroupIdByFile("menschen.html");
		// The group choice stays in force for the empty searches below: "menschen" yields no
		// words, while "zahlen" holds all 34.
		Gui.run(() -> m.groupChooser.selectId(menschen));
		search(m, "", "", "", "", "");
		assertSame(m.emptyPanel, m.resultPanel.getComponent(0));
		Gui.run(() -> m.groupChooser.selectId(WordStore.findGroupIdByFile("zahlen.html")));
		search(m, "", "", "", "", "");
		assertEquals(34, (int) Gui.onEdt(m.searcher::getRowCount));
	}
}
