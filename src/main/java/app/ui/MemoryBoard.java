package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.JDialog;
import javax.swing.JPanel;

import app.prefs.MainWindow;
import rus.data.Entry;
import rus.data.EntryUtil;
import rus.data.WordStore;

/**
 * The board of the memory game: columns x rows cards, each entry on two of them. A click turns a
 * card; two cards with the same entry stay open, two different ones are turned back with the next
 * click. Resting the pointer on an open card shows the entry in a popup.
 */
final class MemoryBoard
{
	/** Gap between the cards in pixels; GridPanel steps by cell size plus this gap. */
	private static final int	GAP				= 5;

	/** An open card that has not found its partner yet. */
	private static final Color	OPEN_COLOR		= Color.YELLOW;

	/** A card of a pair that has been found. */
	private static final Color	FOUND_COLOR		= new Color(144, 238, 144);

	/** A card of the preview, where all cards are open. */
	private static final Color	PREVIEW_COLOR	= Color.WHITE;

	/** The back of a card. */
	private static final Color	BACK_COLOR		= new Color(70, 110, 180);

	/**
	 * The name entered at the last finish, offered again at the next. Cancelling the input dialog
	 * stores null.
	 */
	static String				lastName		= "(-- kein Name --)";

	/** The painting panel. */
	final JPanel				panel;

	/** {columns, rows}; the very array given to setSize. */
	int[]						gridSize		= null;

	private int					category		= -1;

	/** The entry on each card, [column][row]; both cards of a pair hold the same object. */
	Entry[][]					labels			= null;

	/** Whether the board has its cards. */
	boolean						ready			= false;

	/** Whether a card is open, [column][row]. */
	boolean[][]					active;

	/** The colour of each open card, [column][row]. */
	Color[][]					colors;

	/** Whether mouse input selects and turns cards. */
	private boolean				interactive		= false;

	/** Whether all cards lie open, as in the preview. */
	private boolean				uncovered		= false;

	/** The open card still waiting for its partner, or null. */
	private int[]				first			= null;

	/** The second open card of a pair that did not match, or null. */
	private int[]				second			= null;

	int							cellWidth;
	int							cellHeight;
	Font						font			= new Font("Serif", Font.BOLD, 12);

	/** The back of a card, cellWidth x cellHeight. */
	BufferedImage				image			= new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);

	/** The card under the pointer, {column, row}, or -1 in both. */
	final int[]					selection		= new int[] { -1, -1 };

	/** The pointer, relative to the board origin. */
	int							mouseX;
	int							mouseY;

	/** When the pointer last moved. */
	long						lastMoveTime	= 0;

	/** Milliseconds the pointer must rest on an open card before its popup shows. */
	int							delay			= 750;

	/** Where the popup of the selected card goes, relative to the board origin. */
	int							offsetX;
	int							offsetY;

	final EntryPopup			tooltips		= new EntryPopup();

	/** The open popup, or null. */
	JDialog						tooltip			= null;

	/** When the current game began. */
	long						startTime;

	private MemoryBoard(MainWindow app)
	{
		this.panel = new GridPanel(this);
		this.panel.addComponentListener(new BoardResizeListener(this));
	}

	/**
	 * A board of the given preferred size that takes no mouse input (the preview).
	 */
	MemoryBoard(MainWindow app, MemoryGame game, int w, int h)
	{
		this(app);
		this.panel.setPreferredSize(new Dimension(w, h));
	}

	/**
	 * A board to play on: clicks turn the cards and the game is told when all pairs are found.
	 */
	MemoryBoard(MainWindow app, MemoryGame game)
	{
		this(app);
		this.panel.addMouseListener(new BoardClickListener(this, game));
		this.panel.addMouseMotionListener(new BoardHoverListener(this));
		Thread runner = new Thread(new TooltipRunner(this));
		runner.setDaemon(true);
		runner.start();
	}

	/**
	 * The text on a card: the Russian field with its stress marks.
	 */
	static String plainText(Entry entry)
	{
		return WordStore.getEntryField(entry, 1);
	}

	final JPanel getPanel()
	{
		return this.panel;
	}

	final int[] getSize()
	{
		return this.gridSize;
	}

	final void setSize(int[] size)
	{
		this.gridSize = size;
	}

	final int getCategory()
	{
		return this.category;
	}

	final void setCategory(int category)
	{
		this.category = category;
	}

	/**
	 * Sets the cards, or null when there are not enough words; the cards are laid out closed (or
	 * open on the preview).
	 */
	final void setEntries(Entry[][] cards)
	{
		this.labels = cards;
		this.ready = cards != null;
		if (this.ready)
			reset();
		// A board without cards shows that there are not enough words.
		this.panel.repaint();
	}

	final boolean isReady()
	{
		return this.ready;
	}

	/**
	 * With true, all cards lie open (the preview).
	 */
	final void setActive(boolean open)
	{
		this.uncovered = open;
	}

	final void setInteractive(boolean interactive)
	{
		this.interactive = interactive;
		if (!interactive)
			select(-1, -1);
	}

	final boolean isRevealed(int x, int y)
	{
		return this.ready && this.active[x][y];
	}

	/**
	 * Starts a new game on the current cards: all closed (all open on the preview).
	 */
	final void reset()
	{
		this.active = new boolean[this.gridSize[0]][this.gridSize[1]];
		this.colors = new Color[this.gridSize[0]][this.gridSize[1]];
		for (int i = 0; i < this.gridSize[0]; i++)
		{
			for (int j = 0; j < this.gridSize[1]; j++)
			{
				this.active[i][j] = this.uncovered;
				this.colors[i][j] = PREVIEW_COLOR;
			}
		}
		this.first = null;
		this.second = null;
		// The old selection may lie outside a board of another size.
		select(-1, -1);
		this.startTime = System.currentTimeMillis();
	}

	final void refresh()
	{
		updateLayout();
		this.panel.repaint();
	}

	/**
	 * Fits the cards, the font and the card back to the panel size.
	 */
	final void updateLayout()
	{
		if (this.gridSize == null)
			return;
		int w = (this.panel.getWidth() - GAP * (this.gridSize[0] + 1)) / this.gridSize[0];
		int h = (this.panel.getHeight() - GAP * (this.gridSize[1] + 1)) / this.gridSize[1];
		// A panel too small for the cards keeps the previous layout.
		if (w <= 1 || h <= 1)
			return;
		this.cellWidth = w;
		this.cellHeight = h;

		// The longest card text must fit into a card on one line.
		int length = 1;
		for (int i = 0; this.labels != null && i < this.labels.length; i++)
			for (int j = 0; j < this.labels[i].length; j++)
				if (this.labels[i][j] != null)
					length = Math.max(length, EntryUtil.getText(this.labels[i][j], 1).length());
		int size = Math.min(3 * h / 5, 6 * w / (5 * length + 2));
		this.font = new Font("Serif", Font.BOLD, Math.max(size, 6));

		this.image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = this.image.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(BACK_COLOR);
		g.fillRoundRect(0, 0, w - 1, h - 1, 10, 10);
		g.setColor(Color.BLACK);
		g.drawRoundRect(0, 0, w - 1, h - 1, 10, 10);
		g.dispose();
	}

	/**
	 * The left edge of the first column; the cards are centred in the panel.
	 */
	final int originX()
	{
		return this.gridSize == null ? 0 : (this.panel.getWidth() - (this.gridSize[0] * (GAP + this.cellWidth) - GAP)) / 2;
	}

	final int originY()
	{
		return this.gridSize == null ? 0 : (this.panel.getHeight() - (this.gridSize[1] * (GAP + this.cellHeight) - GAP)) / 2;
	}

	/**
	 * Selects the card at (x, y), relative to the board origin; a point outside the cards, or a
	 * board that takes no input, selects none.
	 */
	final void select(int x, int y)
	{
		int column = x < 0 ? -1 : x / (GAP + this.cellWidth);
		int row = y < 0 ? -1 : y / (GAP + this.cellHeight);
		if (!this.ready || !this.interactive || column < 0 || row < 0 || column >= this.gridSize[0] || row >= this.gridSize[1]
				|| x % (GAP + this.cellWidth) >= this.cellWidth || y % (GAP + this.cellHeight) >= this.cellHeight)
		{
			column = row = -1;
		}
		this.selection[0] = column;
		this.selection[1] = row;
		if (column == -1)
		{
			if (this.tooltip != null)
			{
				this.tooltip.setVisible(false);
				this.tooltip.dispose();
				this.tooltip = null;
			}
			return;
		}
		// The popup goes left of the card, level with its top.
		this.offsetX = column * (GAP + this.cellWidth);
		this.offsetY = row * (GAP + this.cellHeight);
	}

	/**
	 * Turns the card at (column, row) as a click does. A pair that did not match is turned back
	 * first; an open card stays as it is.
	 * 
	 * @return true once all cards are open, i.e. every pair has been found
	 */
	final boolean matches(int column, int row)
	{
		if (!this.ready || !this.interactive)
			return false;
		if (this.second != null)
		{
			this.active[this.first[0]][this.first[1]] = false;
			this.active[this.second[0]][this.second[1]] = false;
			this.first = null;
			this.second = null;
		}
		if (this.active[column][row])
		{
			this.panel.repaint();
			return false;
		}
		this.active[column][row] = true;
		this.colors[column][row] = OPEN_COLOR;
		if (this.first == null)
		{
			this.first = new int[] { column, row };
		}
		else if (this.labels[this.first[0]][this.first[1]] == this.labels[column][row])
		{
			this.colors[this.first[0]][this.first[1]] = FOUND_COLOR;
			this.colors[column][row] = FOUND_COLOR;
			this.first = null;
		}
		else
		{
			this.second = new int[] { column, row };
		}
		this.panel.repaint();

		for (int i = 0; i < this.gridSize[0]; i++)
			for (int j = 0; j < this.gridSize[1]; j++)
				if (!this.active[i][j])
					return false;
		return true;
	}
}
