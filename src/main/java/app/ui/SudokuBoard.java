package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Random;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import app.prefs.MainWindow;
import rus.data.Entry;
import rus.data.EntryUtil;
import rus.data.Transliterator;
import rus.data.WordStore;

/**
 * A Sudoku of nine symbols: the digits 1 to 9 standing for the Russian number words, or nine
 * Russian letters. generate() lays out a random full grid and takes cells away as long as the
 * puzzle keeps exactly one solution, until the level's number of givens is left. The player fills
 * in the other cells; every row, column and 3 x 3 box must hold each symbol once.
 * <p>
 * Cells hold the index of their symbol in entries, or -1 when empty; grid and clues are indexed
 * [row][column], as SudokuPrinter reads them.
 */
public final class SudokuBoard
{
	/** The givens left for the levels easy, medium and hard. */
	private static final int[]	GIVENS			= { 36, 30, 25 };

	/** The symbols of mode 0: the vowels without Ё. */
	private static final String	VOWELS			= "АЕИОУЫЭЮЯ";

	/**
	 * The name entered at the last finish, offered again at the next. Cancelling the input dialog
	 * stores null.
	 */
	private static String		lastName		= "(-- kein Name --)";

	private final SudokuGamePanel	game;

	private final JPanel		panel;

	/** 0 vowels, 1 numbers, 2 first nine letters, 3 last nine letters, 4 nine letters from К. */
	int							mode			= -1;

	/** 0 easy, 1 medium, 2 hard. */
	int							level			= -1;

	/** The nine symbol entries; empty when the symbols are missing from the dictionary. */
	ArrayList					entries			= new ArrayList();

	/** The current cells: a symbol index or -1. */
	int[][]						grid			= emptyGrid();

	/** The givens, which the player cannot change. */
	boolean[][]					clues			= new boolean[9][9];

	private int[][]				solution		= emptyGrid();

	/** Whether the nine symbols were found. */
	boolean						ready			= false;

	/** Whether there is a puzzle to print. */
	boolean						printable		= false;

	/** Whether generate() has made a puzzle. */
	private boolean				complete		= false;

	/** Whether the player may fill in cells. */
	private boolean				playable		= false;

	/** Set on the preview, which takes no input. */
	private boolean				preview			= false;

	private int					selectedRow		= -1;
	private int					selectedColumn	= -1;

	/** Layout of the last paint, for the mouse. */
	private int					cellSize		= 1;
	private int					originX			= 0;
	private int					originY			= 0;

	private long				startTime;

	private final Random		random			= new Random();

	private SudokuBoard(SudokuGamePanel game)
	{
		this.game = game;
		this.panel = new BoardPanel(this);
	}

	/**
	 * A board of the given preferred size that takes no input (the preview).
	 */
	public SudokuBoard(MainWindow app, SudokuGamePanel game, int w, int h)
	{
		this(game);
		this.panel.setPreferredSize(new Dimension(w, h));
	}

	/**
	 * A board to play on: a click selects a cell, a digit or symbol key fills it in.
	 */
	public SudokuBoard(MainWindow app, SudokuGamePanel game)
	{
		this(game);
		InputHandler input = new InputHandler(this);
		this.panel.setFocusable(true);
		this.panel.addMouseListener(input);
		this.panel.addKeyListener(input);
	}

	private static int[][] emptyGrid()
	{
		int[][] cells = new int[9][9];
		for (int i = 0; i < 9; i++)
			for (int j = 0; j < 9; j++)
				cells[i][j] = -1;
		return cells;
	}

	public final JPanel getPanel()
	{
		return this.panel;
	}

	public final int getMode()
	{
		return this.mode;
	}

	public final void setMode(int mode)
	{
		this.mode = mode;
	}

	public final int getLevel()
	{
		return this.level;
	}

	public final void setLevel(int level)
	{
		this.level = level;
	}

	/**
	 * With true the board is the preview and takes no input.
	 */
	public final void setActive(boolean preview)
	{
		this.preview = preview;
	}

	public final void setPlayable(boolean playable)
	{
		this.playable = playable;
	}

	/**
	 * Whether generate() has made a puzzle with a unique solution.
	 */
	public final boolean isComplete()
	{
		return this.complete;
	}

	/**
	 * Redraws the board for the current panel size.
	 */
	public final void refreshDisplay()
	{
		this.panel.repaint();
	}

	/**
	 * The nine symbol entries of a mode, or null if the dictionary lacks one of them.
	 */
	static ArrayList symbols(int mode)
	{
		ArrayList result = new ArrayList(9);
		ArrayList letters = Transliterator.getUpperEntries(true);
		if (mode == 1)
		{
			Entry[] numbers = Transliterator.getNumberEntries();
			for (int i = 1; i <= 9; i++)
			{
				if (numbers[i] == null)
					return null;
				result.add(numbers[i]);
			}
		}
		else if (mode == 0)
		{
			for (int i = 0; i < letters.size(); i++)
				if (VOWELS.indexOf(WordStore.getEntryField((Entry) letters.get(i), 1)) != -1)
					result.add(letters.get(i));
		}
		else if (mode == 2 || mode == 3 || mode == 4)
		{
			int start = 0;
			if (mode == 3)
				start = letters.size() - 9;
			else if (mode == 4)
				for (int i = 0; i < letters.size(); i++)
					if (WordStore.getEntryField((Entry) letters.get(i), 1).equals("К"))
						start = i;
			result.addAll(letters.subList(start, start + 9));
		}
		return result.size() == 9 ? result : null;
	}

	/**
	 * Makes a new puzzle with the symbols of the mode and the givens of the level.
	 */
	public final void generate()
	{
		this.entries = symbols(this.mode);
		this.ready = this.entries != null;
		this.complete = false;
		this.printable = false;
		this.grid = emptyGrid();
		this.clues = new boolean[9][9];
		this.solution = emptyGrid();
		this.selectedRow = this.selectedColumn = -1;
		if (!this.ready)
		{
			this.entries = new ArrayList();
			this.panel.repaint();
			return;
		}

		fill(this.solution, 0);
		for (int i = 0; i < 9; i++)
		{
			for (int j = 0; j < 9; j++)
			{
				this.grid[i][j] = this.solution[i][j];
				this.clues[i][j] = true;
			}
		}
		// Cells are taken away in random order; a cell whose removal would allow a second
		// solution stays.
		int[] order = new int[81];
		for (int i = 0; i < 81; i++)
			order[i] = i;
		for (int i = 80; i > 0; i--)
		{
			int k = this.random.nextInt(i + 1);
			int t = order[i];
			order[i] = order[k];
			order[k] = t;
		}
		int givens = 81;
		int target = GIVENS[this.level >= 0 && this.level < GIVENS.length ? this.level : 0];
		for (int i = 0; i < 81 && givens > target; i++)
		{
			int row = order[i] / 9, column = order[i] % 9;
			this.grid[row][column] = -1;
			if (countSolutions(this.grid, 2) == 1)
			{
				this.clues[row][column] = false;
				givens--;
			}
			else
			{
				this.grid[row][column] = this.solution[row][column];
			}
		}
		this.complete = true;
		this.printable = true;
		this.startTime = System.currentTimeMillis();
		this.panel.repaint();
	}

	/**
	 * Fills the empty cells from position pos (row * 9 + column) on with random symbols.
	 */
	private boolean fill(int[][] cells, int pos)
	{
		if (pos == 81)
			return true;
		int row = pos / 9, column = pos % 9;
		int start = this.random.nextInt(9);
		for (int k = 0; k < 9; k++)
		{
			int symbol = (start + k) % 9;
			if (isAllowed(cells, row, column, symbol))
			{
				cells[row][column] = symbol;
				if (fill(cells, pos + 1))
					return true;
				cells[row][column] = -1;
			}
		}
		return false;
	}

	/**
	 * Whether symbol may go into (row, column): no other cell of its row, column or box holds it.
	 */
	static boolean isAllowed(int[][] cells, int row, int column, int symbol)
	{
		for (int i = 0; i < 9; i++)
		{
			if (i != column && cells[row][i] == symbol)
				return false;
			if (i != row && cells[i][column] == symbol)
				return false;
			int r = row / 3 * 3 + i / 3, c = column / 3 * 3 + i % 3;
			if ((r != row || c != column) && cells[r][c] == symbol)
				return false;
		}
		return true;
	}

	/**
	 * Counts the solutions of the cells, stopping at limit; cells that break the rules give 0.
	 */
	static int countSolutions(int[][] cells, int limit)
	{
		int[][] work = new int[9][9];
		for (int i = 0; i < 9; i++)
			work[i] = cells[i].clone();
		for (int i = 0; i < 9; i++)
			for (int j = 0; j < 9; j++)
				if (work[i][j] != -1 && !isAllowed(work, i, j, work[i][j]))
					return 0;
		return solve(work, limit);
	}

	/**
	 * Backtracking that always tries the empty cell with the fewest candidates.
	 */
	private static int solve(int[][] cells, int limit)
	{
		int bestRow = -1, bestColumn = -1, bestCount = 10;
		for (int i = 0; i < 9 && bestCount > 1; i++)
		{
			for (int j = 0; j < 9; j++)
			{
				if (cells[i][j] != -1)
					continue;
				int count = 0;
				for (int s = 0; s < 9; s++)
					if (isAllowed(cells, i, j, s))
						count++;
				if (count == 0)
					return 0;
				if (count < bestCount)
				{
					bestCount = count;
					bestRow = i;
					bestColumn = j;
				}
			}
		}
		if (bestRow == -1)
			return 1;
		int found = 0;
		for (int s = 0; s < 9 && found < limit; s++)
		{
			if (isAllowed(cells, bestRow, bestColumn, s))
			{
				cells[bestRow][bestColumn] = s;
				found += solve(cells, limit - found);
				cells[bestRow][bestColumn] = -1;
			}
		}
		return found;
	}

	/**
	 * Puts symbol (or -1 to clear) into a cell; givens stay as they are.
	 * 
	 * @return whether the cell was changed
	 */
	final boolean setCell(int row, int column, int symbol)
	{
		if (!this.complete || this.clues[row][column] || symbol < -1 || symbol > 8)
			return false;
		this.grid[row][column] = symbol;
		return true;
	}

	/**
	 * Whether the symbol of a cell is also in another cell of its row, column or box.
	 */
	final boolean isConflict(int row, int column)
	{
		return this.grid[row][column] != -1 && !isAllowed(this.grid, row, column, this.grid[row][column]);
	}

	/**
	 * Whether every cell is filled in and no symbol repeats in a row, column or box.
	 */
	final boolean isSolved()
	{
		if (!this.complete)
			return false;
		for (int i = 0; i < 9; i++)
			for (int j = 0; j < 9; j++)
				if (this.grid[i][j] == -1 || isConflict(i, j))
					return false;
		return true;
	}

	/**
	 * The character shown for a symbol: a digit for the numbers, else the letter.
	 */
	final String symbolText(int symbol)
	{
		if (this.mode == 1)
			return "" + (symbol + 1);
		return WordStore.getEntryField((Entry) this.entries.get(symbol), 1).substring(0, 1);
	}

	private boolean takesInput()
	{
		return this.ready && this.complete && this.playable && !this.preview;
	}

	/**
	 * Fills the selected cell and ends the round once the puzzle is solved.
	 */
	private void enter(int symbol)
	{
		if (!takesInput() || this.selectedRow == -1)
			return;
		if (!setCell(this.selectedRow, this.selectedColumn, symbol))
			return;
		this.panel.repaint();
		if (isSolved())
		{
			long seconds = (System.currentTimeMillis() - this.startTime) / 1000;
			lastName = JOptionPane.showInputDialog(MainWindow.getFrame(), Messages.getFormattedString(
					"Page.Games.Sudoku.Done.Congratulations", seconds / 60 + "", AppUtil.padTwoDigits(seconds % 60)), lastName);
			this.game.recordScore(lastName, (int) seconds);
			this.game.finishRound();
		}
	}

	/**
	 * Paints the grid and, right of it, the nine symbols with their meaning.
	 */
	private static final class BoardPanel extends JPanel
	{
		private static final long	serialVersionUID	= 4311516373829846261L;

		private final SudokuBoard	board;

		BoardPanel(SudokuBoard board)
		{
			this.board = board;
		}

		@Override
		public final void paint(Graphics g)
		{
			super.paint(g);
			SudokuBoard b = this.board;
			if (!b.ready)
			{
				VocabTrainer.drawNotEnoughWords(g, getSize());
				return;
			}
			Graphics2D g2 = (Graphics2D) g;
			Font oldFont = g2.getFont();
			Color oldColor = g2.getColor();
			Stroke oldStroke = g2.getStroke();
			RenderingHints hints = g2.getRenderingHints();
			g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

			// The legend takes a gap of one cell and three cells for a number word, two for a letter.
			int legend = b.mode == 1 ? 3 : 2;
			b.cellSize = Math.max(1, Math.min((getWidth() - 2) / (10 + legend), (getHeight() - 2) / 9));
			int size = b.cellSize;
			b.originX = (getWidth() - size * (10 + legend)) / 2;
			b.originY = (getHeight() - size * 9) / 2;
			Font bold = new Font("Serif", Font.BOLD, Math.max(6, size * 2 / 3));
			Font plain = bold.deriveFont(Font.PLAIN);

			g2.setColor(Color.WHITE);
			g2.fillRect(b.originX, b.originY, size * 9, size * 9);
			if (b.selectedRow != -1 && b.takesInput())
			{
				g2.setColor(new Color(255, 255, 180));
				g2.fillRect(b.originX + b.selectedColumn * size, b.originY + b.selectedRow * size, size, size);
			}
			for (int i = 0; i < 9; i++)
			{
				for (int j = 0; j < 9; j++)
				{
					int x = b.originX + j * size, y = b.originY + i * size;
					g2.setColor(Color.GRAY);
					g2.drawRect(x, y, size, size);
					if (b.grid[i][j] == -1)
						continue;
					// Givens are black, the player's cells blue, and a repeated symbol red.
					g2.setColor(b.clues[i][j] ? Color.BLACK : (b.isConflict(i, j) ? Color.RED : Color.BLUE));
					g2.setFont(b.clues[i][j] ? bold : plain);
					TextLayoutUtil.drawText(b.symbolText(b.grid[i][j]), x, y, size, size, g2, false);
				}
			}
			g2.setColor(Color.BLACK);
			g2.setStroke(new BasicStroke(2));
			for (int i = 0; i < 9; i += 3)
				for (int j = 0; j < 9; j += 3)
					g2.drawRect(b.originX + j * size, b.originY + i * size, size * 3, size * 3);

			int lx = b.originX + size * 10;
			g2.setStroke(oldStroke);
			for (int i = 0; i < 9; i++)
			{
				int y = b.originY + i * size;
				g2.setColor(Color.BLACK);
				g2.drawRect(lx, y, size * legend, size);
				g2.setFont(bold);
				TextLayoutUtil.drawText(b.symbolText(i), lx, y, size, size, g2, false);
				g2.setFont(plain);
				String meaning = WordStore.getEntryField((Entry) b.entries.get(i), b.mode == 1 ? 1 : 2);
				TextLayoutUtil.drawAttributed(EntryUtil.styledText(meaning, 0, plain), lx + size, y, size * (legend - 1), size,
						g2, true);
			}

			g2.setFont(oldFont);
			g2.setColor(oldColor);
			g2.setRenderingHints(hints);
		}
	}

	/**
	 * A click selects a cell; a digit from 1 to 9 or the symbol's letter fills it in, 0, space,
	 * Delete or Backspace clear it, and the arrow keys move the selection.
	 */
	private static final class InputHandler extends MouseAdapter implements KeyListener
	{
		private final SudokuBoard	board;

		InputHandler(SudokuBoard board)
		{
			this.board = board;
		}

		@Override
		public final void mousePressed(MouseEvent e)
		{
			SudokuBoard b = this.board;
			b.panel.requestFocusInWindow();
			if (!b.takesInput())
				return;
			int column = Math.floorDiv(e.getX() - b.originX, b.cellSize);
			int row = Math.floorDiv(e.getY() - b.originY, b.cellSize);
			if (row >= 0 && row < 9 && column >= 0 && column < 9)
			{
				b.selectedRow = row;
				b.selectedColumn = column;
				b.panel.repaint();
			}
		}

		@Override
		public final void keyPressed(KeyEvent e)
		{
			SudokuBoard b = this.board;
			if (!b.takesInput())
				return;
			int code = e.getKeyCode();
			if (code == KeyEvent.VK_DELETE || code == KeyEvent.VK_BACK_SPACE)
			{
				b.enter(-1);
				return;
			}
			int dr = code == KeyEvent.VK_UP ? -1 : (code == KeyEvent.VK_DOWN ? 1 : 0);
			int dc = code == KeyEvent.VK_LEFT ? -1 : (code == KeyEvent.VK_RIGHT ? 1 : 0);
			if (dr == 0 && dc == 0)
				return;
			if (b.selectedRow == -1)
			{
				b.selectedRow = 0;
				b.selectedColumn = 0;
			}
			else
			{
				b.selectedRow = (b.selectedRow + dr + 9) % 9;
				b.selectedColumn = (b.selectedColumn + dc + 9) % 9;
			}
			b.panel.repaint();
		}

		@Override
		public final void keyTyped(KeyEvent e)
		{
			SudokuBoard b = this.board;
			char c = e.getKeyChar();
			if (c >= '1' && c <= '9')
			{
				b.enter(c - '1');
			}
			else if (c == '0' || c == ' ')
			{
				b.enter(-1);
			}
			else if (b.mode != 1 && b.ready)
			{
				for (int i = 0; i < 9; i++)
					if (b.symbolText(i).equals(("" + c).toUpperCase()))
						b.enter(i);
			}
		}

		@Override
		public final void keyReleased(KeyEvent e)
		{
		}
	}
}
