package app.ui;

import static app.ui.GameGui.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Arrays;

import javax.swing.JButton;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import app.prefs.AppPreferences;
import app.prefs.GameLevel;
import app.prefs.MainWindow;

/**
 * Sudoku: in the trial the page lies under its notice and Start stays off; the board's puzzles,
 * rules and input are tested through SudokuBoard, and the preview puzzle is printed.
 */
class SudokuTest
{
	static SudokuGamePanel page;

	@BeforeAll
	static void begin()
	{
		page = start().sudokuModule;
		Gui.run(() -> MainWindow.sudokuAction.actionPerformed(null));
	}

	static void press(String text)
	{
		Gui.press(page.getFrame(), text);
	}

	/** The solution of a puzzle with one solution: each empty cell takes the symbol that keeps one. */
	static int[][] solve(int[][] grid)
	{
		int[][] cells = new int[9][];
		for (int i = 0; i < 9; i++)
			cells[i] = grid[i].clone();
		for (int i = 0; i < 81; i++)
			for (int s = 0; cells[i / 9][i % 9] == -1 && s < 9; s++)
			{
				cells[i / 9][i % 9] = s;
				if (SudokuBoard.countSolutions(cells, 2) != 1)
					cells[i / 9][i % 9] = -1;
			}
		return cells;
	}

	static void key(KeyListener input, int code, char c, boolean later)
	{
		KeyEvent e = new KeyEvent(page.getFrame(), c == 0 ? KeyEvent.KEY_PRESSED : KeyEvent.KEY_TYPED, 0, 0, code, c);
		Runnable r = c == 0 ? () -> input.keyPressed(e) : () -> input.keyTyped(e);
		if (later)
			Gui.later(r);
		else
			Gui.run(r);
	}

	@Test
	void trialShowsTheNoticeAndABoardIsFilledInForTheHighscoreAndThePreviewPrinted()
	{
		assertSame(page, app.getCurrentPage());
		JButton start = Gui.find(page.getFrame(), JButton.class, b -> "Start...".equals(b.getText()));
		assertTrue(Gui.onEdt(() -> MainWindow.getFrame().getGlassPane().isVisible()));
		SudokuBoard preview = field(page, "puzzle");
		String[][] modes = { { "Vokale", "АЕИОУЫЭЮЯ" }, { "Erste 9 Buchstaben", "АБВГДЕЁЖЗ" }, { "9 Buchstaben ab 'K'", "КЛМНОПРСТ" },
				{ "Letzte 9 Buchstaben", "ЧШЩЪЫЬЭЮЯ" }, { "Zahlen", "123456789" } };
		for (String[] mode : modes)
		{
			press(mode[0]);
			String symbols = "";
			for (int i = 0; i < 9; i++)
				symbols += preview.symbolText(i);
			assertEquals(mode[1], symbols);
			assertTrue(preview.isComplete());
			assertFalse(start.isEnabled());
		}

		// A board as a round plays it, filled in by keys: the arrows move, a digit fills in.
		clearScores(GameLevel.SUDOKO_EASY);
		press("einfach");
		SudokuBoard b = Gui.onEdt(() -> {
			SudokuBoard s = new SudokuBoard(app, page);
			s.setMode(1);
			s.setLevel(0);
			s.setPlayable(true);
			s.generate();
			return s;
		});
		KeyListener input = b.getPanel().getKeyListeners()[0];
		int[][] solution = solve(b.grid);
		int last = 80;
		while (b.clues[last / 9][last % 9])
			last--;
		key(input, KeyEvent.VK_DOWN, (char) 0, false);
		for (int i = 0; i <= last; i++)
		{
			int row = i / 9, column = i % 9, right = solution[row][column];
			if (b.clues[row][column])
			{
				// A given takes no input.
				key(input, 0, (char) ('1' + (right + 1) % 9), false);
				assertEquals(right, b.grid[row][column]);
			}
			else if (i == last)
				key(input, 0, (char) ('1' + right), true);
			else
			{
				if (column > 0)
				{
					// A symbol that repeats in the row shows as a conflict, and Delete clears it.
					key(input, 0, (char) ('1' + b.grid[row][0]), false);
					assertTrue(b.isConflict(row, column));
					key(input, KeyEvent.VK_DELETE, (char) 0, false);
					assertEquals(-1, b.grid[row][column]);
				}
				key(input, 0, (char) ('1' + right), false);
			}
			key(input, KeyEvent.VK_RIGHT, (char) 0, false);
			if (column == 8)
				key(input, KeyEvent.VK_DOWN, (char) 0, false);
		}
		answer("Clara");
		assertTrue(b.isSolved());
		assertEquals(Arrays.asList("Clara"), AppPreferences.getHighscoreNames(GameLevel.SUDOKO_EASY));

		// Printing takes the preview puzzle with the symbols of its mode: letters here.
		press("Vokale");
		press("mittel");
		assertTrue(print("Sudoku"));
		assertEquals(0, (int) field(printable, "labelMode"));
		assertEquals("Schwierigkeitsstufe: mittel", field(printable, "sideLabel"));
	}

	@Test
	void everyLevelLeavesItsGivensWithOneSolutionAndTheRulesHold()
	{
		SudokuBoard b = Gui.onEdt(() -> new SudokuBoard(app, page, 300, 225));
		int[] targets = { 36, 30, 25 };
		for (int level = 0; level < 3; level++)
		{
			int l = level;
			Gui.run(() -> {
				b.setMode(l + 2);
				b.setLevel(l);
				b.generate();
			});
			assertEquals(1, SudokuBoard.countSolutions(b.grid, 2));
			int givens = 0;
			for (int i = 0; i < 81; i++)
				if (b.clues[i / 9][i % 9])
				{
					givens++;
					// A given left above the level's number is needed for the one solution.
					int symbol = b.grid[i / 9][i % 9];
					b.grid[i / 9][i % 9] = -1;
					assertTrue(SudokuBoard.countSolutions(b.grid, 2) == 2 || givens <= targets[level]);
					b.grid[i / 9][i % 9] = symbol;
				}
				else
					assertEquals(-1, b.grid[i / 9][i % 9]);
			assertTrue(givens >= targets[level], "" + givens);
		}

		int[][] cells = new int[9][9];
		for (int[] row : cells)
			Arrays.fill(row, -1);
		assertEquals(2, SudokuBoard.countSolutions(cells, 2));
		cells[4][4] = 7;
		assertTrue(SudokuBoard.isAllowed(cells, 4, 4, 7) && SudokuBoard.isAllowed(cells, 0, 0, 7));
		assertFalse(SudokuBoard.isAllowed(cells, 4, 0, 7) || SudokuBoard.isAllowed(cells, 8, 4, 7)
				|| SudokuBoard.isAllowed(cells, 3, 5, 7));
		cells[5][3] = 7;
		assertEquals(0, SudokuBoard.countSolutions(cells, 2));

		// Without its nine symbols a mode gives no puzzle.
		Gui.run(() -> {
			b.setMode(-1);
			b.generate();
		});
		assertFalse(b.ready || b.isComplete() || b.printable);
	}
}
