package app.ui;

import static app.ui.GameGui.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.JList;
import javax.swing.UIManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import app.prefs.AppPreferences;
import app.prefs.GameLevel;
import app.prefs.MainWindow;

/**
 * The word grid puzzle ("Gitterrätsel"): words found by dragging over them or revealed by a double
 * click in the list, the highscore and the printed puzzle.
 */
class WordGridTest
{
	static WordGridGame page;

	@BeforeAll
	static void begin()
	{
		page = start().wordGridModule;
		Gui.run(() -> MainWindow.crosswordAction.actionPerformed(null));
	}

	static void press(String text)
	{
		Gui.press(page.getFrame(), text);
	}

	/** Starts a game with few words. */
	static WordGrid play(String language, String size)
	{
		press(language);
		press(size);
		press("wenig");
		press("Start...");
		WordGrid grid = field(page, "sideGrid");
		Gui.waitFor(() -> Gui.onEdt(() -> grid.panel.isShowing() && grid.cellSize > 0));
		return grid;
	}

	static int[] cell(WordGrid g, int column, int row)
	{
		return Gui.onEdt(() -> new int[] { g.getOffsetX() + column * g.cellSize + g.cellSize / 2,
				g.getOffsetY() + row * g.cellSize + g.cellSize / 2 });
	}

	/** Drags from one cell to another; a release that ends the game is sent later. */
	static void drag(WordGrid g, int x1, int y1, int x2, int y2, boolean last)
	{
		int[] a = cell(g, x1, y1), b = cell(g, x2, y2);
		mouse(g.panel, MouseEvent.MOUSE_PRESSED, a[0], a[1]);
		mouse(g.panel, MouseEvent.MOUSE_DRAGGED, b[0], b[1]);
		mouse(g.panel, MouseEvent.MOUSE_RELEASED, b[0], b[1], 1, last);
	}

	/** Double-clicks the first hidden word in the list. */
	static void reveal(JList list, boolean last)
	{
		Rectangle r = Gui.onEdt(() -> list.getCellBounds(0, 0));
		mouse(list, MouseEvent.MOUSE_PRESSED, r.x + 5, r.y + 5);
		mouse(list, MouseEvent.MOUSE_CLICKED, r.x + 5, r.y + 5, 2, last);
	}

	@Test
	void russianWordsFoundByDraggingWinAHighscoreAndAGermanGameIsPrintedAndCancelled()
	{
		clearScores(GameLevel.PUZZLE_SMALL_HARD);
		assertSame(page, app.getCurrentPage());
		WordGrid g = play("Russisch", "klein");
		int n = g.wordCount;
		assertTrue(n > 0 && n <= 5 && g.gridSize[0] == 7);
		// A drag that is no straight line finds nothing.
		drag(g, 0, 0, 1, 2, false);
		assertEquals(0, g.foundEntries.size());
		// Nor does a press half a cell left of the grid start a selection.
		int[] left = cell(g, 0, 0);
		mouse(g.panel, MouseEvent.MOUSE_PRESSED, left[0] - g.cellSize, left[1]);
		assertEquals(-1, g.foundIndices[0]);
		mouse(g.panel, MouseEvent.MOUSE_RELEASED, left[0] - g.cellSize, left[1]);
		for (int i = 0; i < n; i++)
		{
			Integer[] p = (Integer[]) g.placements.get(i);
			// The first word is dragged from its last letter back to its first.
			if (i == 0)
				drag(g, p[2], p[3], p[0], p[1], n == 1);
			else
				drag(g, p[0], p[1], p[2], p[3], i == n - 1);
			if (i < n - 1)
				assertEquals(i + 1, g.foundEntries.size());
		}
		answer("Boris");
		Gui.waitFor(() -> !page.started);
		assertEquals(Arrays.asList("Boris"), AppPreferences.getHighscoreNames(GameLevel.PUZZLE_SMALL_HARD));

		g = play("Deutsch", "mittel");
		assertEquals(1, g.getMode());
		assertTrue(g.wordCount > 1 && g.gridSize[0] == 12);
		String hidden = (String) g.wordList.getModel().getElementAt(0);
		reveal(g.wordList, false);
		assertEquals(1, g.foundPlacements.size());
		JList found = field(g, "foundList");
		assertTrue(((String) found.getModel().getElementAt(0)).startsWith(hidden + " ("));

		// "Drucken..." prints the grid played with all its words under the heading given.
		assertTrue(print("Zahlen"));
		PuzzleExportDialog puzzle = (PuzzleExportDialog) printable;
		assertSame(g.letters, field(puzzle, "letters"));
		assertEquals("Zahlen", field(puzzle, "title"));
		String[] words = field(puzzle, "words");
		assertEquals(g.wordCount, words.length);
		assertTrue(Arrays.asList(words).contains(hidden));

		press("Abbrechen");
		assertFalse(page.started);
		assertEquals(1, AppPreferences.getHighscoreNames(GameLevel.PUZZLE_SMALL_HARD).size());
	}

	@Test
	void revealingTheLastWordEndsTheGameWithoutAHighscore()
	{
		clearScores(GameLevel.PUZZLE_SMALL_HARD);
		WordGrid g = play("Russisch", "klein");
		for (int i = 0; i < g.wordCount - 1; i++)
		{
			Integer[] p = (Integer[]) g.placements.get(i);
			drag(g, p[0], p[1], p[2], p[3], false);
		}
		reveal(g.wordList, true);
		Gui.press(pane(), UIManager.getString("OptionPane.okButtonText"));
		Gui.waitFor(() -> !page.started);
		assertTrue(AppPreferences.getHighscoreNames(GameLevel.PUZZLE_SMALL_HARD).isEmpty());
	}
}
