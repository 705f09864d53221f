/*
 * Tests the explanations page held in explanationsModule while running as a trial. A licensed
 * group shows its text and words; an unlicensed group shows a notice whose link leads back to the
 * licensed group. The search dialog, the word list's popup item and the quick-search link all
 * search these texts. start() looks up the two group ids by file name, and the helpers clear the
 * status label before each search so that a finished search can be recognised by its count.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JMenuItem;
import javax.swing.event.HyperlinkEvent;

import org.junit.jupiter.api.Test;

import app.prefs.MainWindow;
import rus.data.EntryUtil;
import rus.data.WordStore;

/** The page "Erklärungen und Dialoge" and its search, as the trial runs them. */
class ExplanationsTest
{
	/**
	 * Both ids are set by start(), which runs before each test uses them.
	 */
	private static long	ZAHLEN, MENSCHEN;

	private static MainWindow start()
	{
		MainWindow win = Gui.start();
		// The lookup happens only after Gui.start, once the word store is loaded.
		ZAHLEN = WordStore.findGroupIdByFile("zahlen.html");
		MENSCHEN = WordStore.findGroupIdByFile("menschen.html");
		return win;
	}

	private static SudokuModule page()
	{
		MainWindow win = start();
		Gui.run(() -> MainWindow.explanationsAction.actionPerformed(null));
		assertSame(win.explanationsModule, win.getCurrentPage());
		return win.explanationsModule;
	}

	@Test
	void groupShowsItsExplanationAndWordsOthersTheTrialNotice()
	{
		SudokuModule m = page();
		assertTrue(Gui.onEdt(() -> m.groupTree.getModel().getChildCount(m.groupTree.getModel().getRoot())) >= 2);
		Gui.run(() -> m.groupTree.selectId(ZAHLEN));
		assertEquals("Zahlen", m.groupNameLabel.getText());
		assertTrue(m.explanationPane.getText().contains("Grundzahlen"));
		// The licensed group lists its words: more than twenty rows.
		assertTrue(m.entryListPanel.getRowCount() > 20);

		// Outside the trial's licence: the notice instead of the text, and no words.
		Gui.run(() -> m.groupTree.selectId(MENSCHEN));
		assertEquals("Menschen", m.groupNameLabel.getText());
		String notice = Gui.onEdt(m.explanationPane::getText);
		assertTrue(notice.contains("Vollversion"), notice);
		assertEquals(0, m.entryListPanel.getRowCount());

		// The notice's link leads to the licensed group.
		Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(notice);
		assertTrue(link.find());
		// The event carries the href text as its description and a null URL; the page must follow
		// that description to the group.
		Gui.run(() -> m.explanationPane.fireHyperlinkUpdate(
				new HyperlinkEvent(m.explanationPane, HyperlinkEvent.EventType.ACTIVATED, null, link.group(1))));
		assertEquals(ZAHLEN, m.groupTree.getSelectedId());
	}

	@Test
	void searchFindsMarksAndSkipsUnlicensedTexts()
	{
		SudokuModule m = page();
		ExplanationSearchDialog d = m.getSearchDialog();
		// A search text of blanks only leaves the search button disabled.
		Gui.run(() -> d.setSearchText("  "));
		assertFalse(d.searchButton.isEnabled());
		search(d, "Zehner", 2);

		// A find in another group selects that group; a second click marks the find.
		Gui.run(() -> m.groupTree.selectId(MENSCHEN));
		clickResult(d, 1);
		assertEquals(ZAHLEN, m.groupTree.getSelectedId());
		// The first click on a find in another group selects that group; only a second click marks
		// the find in the text.
		clickResult(d, 1);
		// The marked text is compared in lower case, so a find in any case passes.
		assertEquals("zehner", Gui.onEdt(m.explanationPane::getSelectedText).toLowerCase());

		// The word stands only in "Kalender und Zeit", which the trial does not search.
		search(d, "Wochentage", 0);
		assertEquals(0, d.resultTable.getRowCount());
		Gui.close(d.dialog);
	}

	@Test
	void wordListsAndQuickSearchSearchHere()
	{
		MainWindow win = start();
		FilterChooser home = win.homeModule;
		Gui.run(() -> win.showPage(home));
		Gui.run(() -> {
			for (int i = 0; i < home.currentList.getRowCount(); i++)
				if (EntryUtil.format(home.currentList.getEntry(i), 1).equals("сорок"))
					home.currentList.getTable().setRowSelectionInterval(i, i);
		});
		JMenuItem item = Gui.find(home.currentList.getTable().getComponentPopupMenu(), JMenuItem.class,
				i -> "Suche in Erklärungen und Dialoge...".equals(i.getText()));
		ExplanationSearchDialog d = win.explanationsModule.getSearchDialog();
		// Clearing the status means awaitResult waits for this search's count, not an old one.
		Gui.run(() -> d.statusLabel.setText(""));
		// doClick runs through run rather than later because no modal dialog is expected here.
		Gui.run(item::doClick);
		assertSame(win.explanationsModule, win.getCurrentPage());
		awaitResult(d, "сорок", 1);

		Gui.run(() -> {
			win.showPage(home);
			d.statusLabel.setText("");
			win.getOptionsPanel().setText("Tausender");
			// What the quick search's link "Diesen Begriff in 'Erklärungen und Dialoge' suchen" does.
			win.getOptionsPanel().handleAction("RUS:searchInDictionary");
		});
		assertSame(win.explanationsModule, win.getCurrentPage());
		awaitResult(d, "tausender", 1);
		Gui.close(d.dialog);
	}

	private static void search(ExplanationSearchDialog d, String text, int finds)
	{
		Gui.run(() -> {
			d.statusLabel.setText("");
			d.setSearchText(text);
			d.pressNext();
		});
		awaitResult(d, text.toLowerCase(), finds);
	}

	private static void awaitResult(ExplanationSearchDialog d, String text, int finds)
	{
		// Waits, for at most the 20 seconds of Gui.waitFor, for the status to end with the find
		// count, for example "(Gefundene Einträge: 2)".
		Gui.waitFor(() -> Gui.onEdt(() -> d.statusLabel.getText().endsWith("(Gefundene Einträge: " + finds + ")")));
		assertEquals(text, d.searchField.getText().trim().toLowerCase());
		// Each of the first finds rows must contain the text; with zero finds the loop does not
		// run.
		for (int i = 0; i < finds; i++)
			assertTrue(d.resultModel.getValueAt(i, 0).toString().contains(text));
	}

	private static void clickResult(ExplanationSearchDialog d, int row)
	{
		Gui.run(() -> {
			Rectangle cell = d.resultTable.getCellRect(row, 0, true);
			// Clicks 5 pixels right of and 2 below the cell's top-left corner, inside row 1, which
			// is the second result.
			d.resultTable.dispatchEvent(new MouseEvent(d.resultTable, MouseEvent.MOUSE_CLICKED,
					System.currentTimeMillis(), 0, cell.x + 5, cell.y + 2, 1, false, MouseEvent.BUTTON1));
		});
	}
}
