package app.ui;

import static app.ui.GameGui.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JLabel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import app.prefs.AppPreferences;
import app.prefs.GameLevel;
import app.prefs.MainWindow;

/**
 * Memory: letters or words in three sizes, pairs turned by clicks, the entry popup over an open
 * card and the top-10 highscore by time.
 */
class MemoryTest
{
	static MemoryGame page;

	@BeforeAll
	static void begin()
	{
		page = start().memoryModule;
		Gui.run(() -> MainWindow.memoryAction.actionPerformed(null));
	}

	static void press(String text)
	{
		Gui.press(page.getFrame(), text);
	}

	/** The board played on; the options show the other one. */
	static MemoryBoard board()
	{
		MemoryBoard board = field(page, "previewBoard");
		Gui.waitFor(() -> Gui.onEdt(() -> board.panel.isShowing() && board.cellWidth > 1));
		return board;
	}

	static int[] centre(MemoryBoard b, int[] card)
	{
		return Gui.onEdt(() -> new int[] { b.originX() + card[0] * (5 + b.cellWidth) + b.cellWidth / 2,
				b.originY() + card[1] * (5 + b.cellHeight) + b.cellHeight / 2 });
	}

	static void click(MemoryBoard b, int[] card)
	{
		int[] p = centre(b, card);
		mouse(b.panel, MouseEvent.MOUSE_CLICKED, p[0], p[1]);
	}

	/** The two cards of each entry. */
	static List<int[][]> pairs(MemoryBoard b)
	{
		Map<Object, List<int[]>> cards = new LinkedHashMap<Object, List<int[]>>();
		for (int i = 0; i < b.gridSize[0] * b.gridSize[1]; i++)
			cards.computeIfAbsent(b.labels[i % b.gridSize[0]][i / b.gridSize[0]], k -> new ArrayList<int[]>())
					.add(new int[] { i % b.gridSize[0], i / b.gridSize[0] });
		List<int[][]> pairs = new ArrayList<int[][]>();
		for (List<int[]> two : cards.values())
			pairs.add(two.toArray(new int[2][]));
		return pairs;
	}

	static boolean open(MemoryBoard b, int[] card)
	{
		return Gui.onEdt(() -> b.active[card[0]][card[1]]);
	}

	@Test
	void lettersGameWithPairsAndPopupWinsAHighscoreAndACancelledGameNone()
	{
		clearScores(GameLevel.MEMORY_LETTER_SMALL);
		assertSame(page, app.getCurrentPage());
		press("Buchstaben");
		press("klein");
		press("Start...");
		MemoryBoard b = board();
		assertTrue(page.started);
		List<int[][]> pairs = pairs(b);
		assertEquals(8, pairs.size());
		for (int[][] two : pairs)
			assertEquals(2, two.length);
		int[] a1 = pairs.get(0)[0], a2 = pairs.get(0)[1], b1 = pairs.get(1)[0];

		// Two different cards stay open until the next click turns them back.
		click(b, a1);
		click(b, b1);
		assertTrue(open(b, a1) && open(b, b1));
		click(b, a2);
		assertFalse(open(b, a1) || open(b, b1));
		// A pair found stays open, and clicking it again changes nothing.
		click(b, a1);
		click(b, a2);
		click(b, a1);
		assertTrue(open(b, a1) && open(b, a2));

		// Resting on an open card shows its entry in a popup; leaving the cards hides it.
		int[] p = centre(b, a1);
		mouse(b.panel, MouseEvent.MOUSE_MOVED, p[0], p[1]);
		Gui.waitFor(() -> Gui.onEdt(() -> b.tooltip != null && b.tooltip.isShowing()));
		mouse(b.panel, MouseEvent.MOUSE_EXITED, 0, 0);
		assertTrue(Gui.onEdt(() -> b.tooltip == null));

		for (int i = 1; i < 7; i++)
		{
			click(b, pairs.get(i)[0]);
			click(b, pairs.get(i)[1]);
		}
		click(b, pairs.get(7)[0]);
		int[] last = centre(b, pairs.get(7)[1]);
		mouse(b.panel, MouseEvent.MOUSE_CLICKED, last[0], last[1], 1, true);
		answer("Anna");
		Gui.waitFor(() -> !page.started);
		assertEquals(Arrays.asList("Anna"), AppPreferences.getHighscoreNames(GameLevel.MEMORY_LETTER_SMALL));
		assertNotNull(Gui.find(page.getFrame(), JLabel.class, l -> "Anna".equals(l.getText()) && l.isShowing()));

		// A cancelled game records nothing.
		press("Start...");
		click(board(), pairs(board()).get(0)[0]);
		press("Abbrechen");
		assertFalse(page.started);
		assertEquals(1, AppPreferences.getHighscoreNames(GameLevel.MEMORY_LETTER_SMALL).size());
	}

	@Test
	void tooFewWordsStopTheStartAndTheListKeepsTheTenFastestInOrder()
	{
		MemoryBoard options = field(page, "gameBoard");
		JButton start = Gui.find(page.getFrame(), JButton.class, x -> "Start...".equals(x.getText()));
		// The trial's 34 words make 12 pairs of short words, not the 30 of a large board.
		press("Wörter");
		press("groß");
		assertFalse(start.isEnabled() || options.isReady());
		press("klein");
		assertTrue(start.isEnabled() && options.isReady());
		assertEquals(1, options.getCategory());

		// Eleven results: the list keeps the ten fastest, the fastest first.
		press("Buchstaben");
		clearScores(GameLevel.MEMORY_LETTER_SMALL);
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < 11; i++)
		{
			int n = i;
			Gui.run(() -> page.showMessage("P" + n, 90 - 5 * n));
			names.add(0, "P" + n);
		}
		assertEquals(names.subList(0, 10), AppPreferences.getHighscoreNames(GameLevel.MEMORY_LETTER_SMALL));
		assertEquals(40, AppPreferences.getHighscoreResults(GameLevel.MEMORY_LETTER_SMALL).get(0));
		assertNotNull(Gui.find(page.getFrame(), JLabel.class, l -> "0:40 Minuten".equals(l.getText())));
	}
}
