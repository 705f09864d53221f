/*
 * Tests the dictionary page, which opens through the wordbook action into one shared program
 * window that Gui.start creates for the whole class. For each direction, letter tabs, wheel events
 * and clicks near the bottom corners must move the panel's start index to the offsets
 * DictionaryPanel itself publishes in static fields. A second test adds words to the user group
 * and tells the listeners. It then checks both entry lists, including the extra words derived from
 * remarks and the split German alternatives. Both tests end with the Russian direction selected,
 * because the panel's static state carries over to whatever runs next.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.IntSupplier;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import org.junit.jupiter.api.Test;

import app.prefs.MainWindow;
import rus.data.Entry;
import rus.data.WordStore;

/** The page "Wörterbuch": both directions, letter tabs, columns, paging and the trial's overlay. */
class DictionaryPageTest
{
	@Test
	void bothDirectionsPageByLetterWheelAndCornerDiscsUnderTheOverlay()
	{
		DictionaryPanel d = page();
		// While the dictionary page shows, the glass pane is an OverlayComponent and visible; the
		// end of this test checks that it hides again on the home page.
		assertTrue(MainWindow.getFrame().getGlassPane() instanceof OverlayComponent);
		assertTrue(MainWindow.getFrame().getGlassPane().isVisible());
		// The wheel and disc steps in pages() need entries past the first column, so the list must
		// be well filled before they run.
		assertTrue(DictionaryPanel.russianEntries.size() > 30);
		// The offsets are passed as suppliers because the static fields change as the page
		// repaints; a plain int argument would freeze the value at call time.
		pages(d.russianTabs, d.russianPage, DictionaryPanel.russianLetterIndex, () -> DictionaryPanel.russianSelected,
				() -> DictionaryPanel.russianFirstOffset, () -> DictionaryPanel.russianSecondOffset,
				() -> DictionaryPanel.russianThirdOffset, () -> DictionaryPanel.russianFourthOffset);

		// Tab 1 is the German direction, and its list is checked only after this switch.
		Gui.run(() -> d.dirTabs.setSelectedIndex(1));
		assertTrue(DictionaryPanel.germanEntries.size() > 30);
		pages(d.germanTabs, d.germanPage, DictionaryPanel.germanLetterIndex, () -> DictionaryPanel.germanSelected,
				() -> DictionaryPanel.germanFirstOffset, () -> DictionaryPanel.germanSecondOffset,
				() -> DictionaryPanel.germanThirdOffset, () -> DictionaryPanel.germanFourthOffset);
		// Switching back to Russian leaves the page as the other test expects to find it.
		Gui.run(() -> d.dirTabs.setSelectedIndex(0));

		MainWindow win = Gui.start();
		Gui.run(() -> win.showPage(win.homeModule));
		assertFalse(MainWindow.getFrame().getGlassPane().isVisible());
	}

	@Test
	void wordsAddedLaterShowOnBothSidesAndGermanAlternativesSplit()
	{
		MainWindow win = Gui.start();
		DictionaryPanel d = page();
		assertTrue(DictionaryPanel.russianEntries.size() > 30);
		// Both directions are loaded once before the words are added.
		Gui.run(() -> {
			d.dirTabs.setSelectedIndex(1);
			d.dirTabs.setSelectedIndex(0);
			// Going home leaves the dictionary page, so the words are added while it is not shown.
			win.showPage(win.homeModule);
		});
		assertTrue(DictionaryPanel.germanEntries.size() > 30);
		// What the editor does when a word is inserted into the user dictionary.
		Entry apple = WordStore.createEntry("яблоко", "Apfel", 2), home = WordStore.createEntry("дом", "Haus; Heim", 2);
		Entry apricot = WordStore.createEntry("абрикос", "Aprikose", 2);
		WordStore.setEntryField(apricot, 5, "Pl.: абрикосы = Aprikosen");
		Entry hut = WordStore.createEntry("изба", "Hütte", 2);
		WordStore.setEntryField(hut, 5, "Auch: хата");
		Gui.run(() -> {
			for (Entry e : new Entry[] { apple, home, apricot, hut })
			{
				WordStore.setEntryGroupId(e, 6, WordStore.getUserGroup().getId());
				WordStore.refreshEntry(e);
			}
			// Once the listeners are told, both lists already hold the new words, as the checks
			// below require.
			WordStore.notifyListeners(true, true);
		});
		// The page is the same panel instance as before, so any refresh happens in place rather
		// than by building a new panel.
		assertSame(d, page());
		assertTrue(DictionaryPanel.russianEntries.contains(apple) && DictionaryPanel.russianEntries.contains(home));
		// The pair after the remark's prefix becomes a word of its own.
		assertTrue(DictionaryPanel.russianEntries.stream().anyMatch(e -> "абрикосы".equals(WordStore.getEntryField((Entry) e, 1))
				&& "Aprikosen".equals(WordStore.getEntryField((Entry) e, 2))));
		// So does the alternative after "auch:", whatever its case.
		assertTrue(DictionaryPanel.russianEntries.stream().anyMatch(e -> "хата".equals(WordStore.getEntryField((Entry) e, 1))
				&& "Hütte".equals(WordStore.getEntryField((Entry) e, 2))));
		// The first Russian word is drawn: the page changes with its text.
		Gui.run(() -> {
			d.russianTabs.setSelectedIndex(1);
			// Leaving letter tab 0 and coming back restarts the page at the first letter's start,
			// so entry 0 is the first one drawn.
			d.russianTabs.setSelectedIndex(0);
		});
		Entry first = (Entry) DictionaryPanel.russianEntries.get(0);
		// The pixel comparison below rests on this: the new word is the first Russian entry.
		assertEquals("абрикос", WordStore.getEntryField(first, 1));
		int[] drawn = pixels(d.russianPage);
		Gui.run(() -> WordStore.setEntryField(first, 1, "ааа"));
		// Painting the same entry after its text becomes "ааа" gives different pixels, so the page
		// draws the entry's current text.
		assertFalse(Arrays.equals(drawn, pixels(d.russianPage)));
		Gui.run(() -> d.dirTabs.setSelectedIndex(1));
		assertTrue(DictionaryPanel.germanEntries.contains(apple));
		// The entry for "Haus; Heim" does not appear unchanged on the German side.
		assertFalse(DictionaryPanel.germanEntries.contains(home));
		ArrayList<String> germans = new ArrayList<String>();
		for (Object e : DictionaryPanel.germanEntries)
			if ("дом".equals(WordStore.getEntryField((Entry) e, 1)))
				germans.add(WordStore.getEntryField((Entry) e, 2));
		// The German text is split at the semicolon, so "дом" yields one German entry for "Haus"
		// and one for "Heim"; the message shows the collected list on failure.
		assertTrue(germans.contains("Haus") && germans.contains("Heim"), germans.toString());
		Gui.run(() -> d.dirTabs.setSelectedIndex(0));
	}

	private static DictionaryPanel page()
	{
		MainWindow win = Gui.start();
		// The window keeps one panel in dictionaryModule, so each call returns the same page.
		Gui.run(() -> MainWindow.wordbookAction.actionPerformed(null));
		assertSame(win.dictionaryModule, win.getCurrentPage());
		return win.dictionaryModule;
	}

	/**
	 * A letter tab starts the page at the letter; the wheel moves by a column, the discs in the
	 * bottom corners by a page.
	 */
	private static void pages(JTabbedPane tabs, JPanel page, int[] letters, IntSupplier selected, IntSupplier nextColumn,
			IntSupplier previousColumn, IntSupplier nextPage, IntSupplier previousPage)
	{
		Gui.run(() -> tabs.setSelectedIndex(2));
		// Selecting tab i puts the page's start at letters[i], the first index of that letter.
		assertEquals(letters[2], selected.getAsInt());
		Gui.run(() -> tabs.setSelectedIndex(0));
		assertEquals(letters[0], selected.getAsInt());
		// The test paints synchronously before it reads offsets or sends an event, so each step
		// works from the layout drawn for the current start.
		paint(page);
		int column = nextColumn.getAsInt(), next = nextPage.getAsInt();
		// Example: from start s, the next column begins after s, and the next page begins at or
		// after that column.
		assertTrue(column > selected.getAsInt() && next >= column, column + " " + next);

		// One notch down (rotation 1, scroll amount 3) moves the start by exactly one column, not
		// by three units.
		Gui.run(() -> page.dispatchEvent(new MouseWheelEvent(page, MouseEvent.MOUSE_WHEEL, 0, 0, 50, 50, 0, false,
				MouseWheelEvent.WHEEL_UNIT_SCROLL, 3, 1)));
		assertEquals(column, selected.getAsInt());
		paint(page);
		Gui.run(() -> page.dispatchEvent(new MouseWheelEvent(page, MouseEvent.MOUSE_WHEEL, 0, 0, 50, 50, 0, false,
				MouseWheelEvent.WHEEL_UNIT_SCROLL, 3, -1)));
		// One notch up moves back to the published previous-column offset, which lies before the
		// column reached above.
		assertEquals(previousColumn.getAsInt(), selected.getAsInt());
		assertTrue(selected.getAsInt() < column);

		Gui.run(() -> {
			tabs.setSelectedIndex(1);
			// Returning to letter tab 0 resets the start, so the next-page value read earlier
			// applies again.
			tabs.setSelectedIndex(0);
		});
		paint(page);
		// A click 30 pixels inside the bottom-right corner moves forward a page, and one in the
		// bottom-left corner moves back.
		click(page, page.getWidth() - 30, page.getHeight() - 30);
		assertEquals(next, selected.getAsInt());
		paint(page);
		click(page, 30, page.getHeight() - 30);
		assertEquals(previousPage.getAsInt(), selected.getAsInt());
		assertTrue(selected.getAsInt() < next);
	}

	private static int[] pixels(JPanel page)
	{
		// Renders the page off screen on the event thread and returns its RGB values row by row,
		// with the image width as scan size.
		return Gui.onEdt(() -> {
			BufferedImage image = new BufferedImage(page.getWidth(), page.getHeight(), BufferedImage.TYPE_INT_RGB);
			Graphics2D g = image.createGraphics();
			page.paint(g);
			g.dispose();
			return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
		});
	}

	private static void paint(JPanel page)
	{
		// paintImmediately paints before it returns, unlike repaint, which only schedules the
		// paint.
		Gui.run(() -> page.paintImmediately(0, 0, page.getWidth(), page.getHeight()));
	}

	private static void click(JPanel page, int x, int y)
	{
		// Only a MOUSE_CLICKED event is sent, with no press or release, so the page must act on
		// the click event itself.
		Gui.run(() -> page.dispatchEvent(new MouseEvent(page, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false, MouseEvent.BUTTON1)));
	}
}
