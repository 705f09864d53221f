/*
 * Runs a word search puzzle. reset picks shuffled words through a clone of the default query,
 * layoutWords places them along random straight lines and fills the gaps, and checkSelection
 * matches a dragged line, read either way, against the placed words. refreshLists keeps the
 * remaining and found lists current and ends the round once every placed word is found.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ArrayList;

import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import app.prefs.MainWindow;
import rus.data.EntryUtil;
import rus.data.Entry;
import rus.data.Transliterator;
import rus.data.WordFilter;
import rus.data.WordStore;

public final class WordGrid
{
	static final int GRID_MAX_FOUND = 4;
	
	/**
	 * Static default for the end-of-round name prompt; it is replaced by whatever was typed, so
	 * the last name is offered next round.
	 */
	private static String defaultName = "(-- kein Name --)";
	
	/**
	 * 0 hides entry field 1, normalized, with Russian-only filtering; 1 hides field 2 with
	 * German-only filtering.
	 */
	int mode = -1;
	private int[] wordCounts = null;
	private int level = -1;
	int[] gridSize = null;
	private WordGridGame callback = null;
	
	private int cellWidth;
	private int cellHeight;
	int cellSize;
	Font font;
	JPanel panel;
	
	ArrayList foundPlacements;
	/**
	 * Each item is an Integer[4] {startX, startY, endX, endY} in cells, one per placed word.
	 */
	ArrayList placements;
	int wordCount;
	char[][] letters;
	int[] foundIndices;
	
	final JList wordList;
	private JList foundList;
	/**
	 * Placed entries in placement order, indexed like foundFlags; remainingEntries and
	 * foundEntries split them as words are found.
	 */
	ArrayList placedEntries = new ArrayList();
	ArrayList remainingEntries = new ArrayList();
	ArrayList foundEntries = new ArrayList();
	boolean[] foundFlags;
	ArrayList entries;
	boolean active = false;
	boolean solved;
	private long startTime;
	
	private WordGrid(MainWindow window, WordGridGame callback, JList wL, JList fL, byte ignore)
	{
		this.callback = callback;
		this.wordList = wL;
		this.foundList = fL;
		this.foundIndices = new int[GRID_MAX_FOUND];
		
		this.panel = new GridPanel2(this);
		this.panel.addComponentListener(new GridResizeListener(this));
	}
	
	/**
	 * Display-only grid with no word lists and no mouse listeners, preferred size 300 by 225.
	 */
	public WordGrid(MainWindow window, WordGridGame callback, int w, int h)
	{
		this(window, callback, null, null, (byte) 0);
		
		this.panel.setPreferredSize(new Dimension(300, 225));
	}
	
	public WordGrid(MainWindow window, WordGridGame callback, JList wL, JList fL)
	{
		this(window, callback, wL, fL, (byte) 0);
		
		this.panel.addMouseListener(new GridPressListener(this));
		this.panel.addMouseMotionListener(new GridDragListener(this));
		this.wordList.addMouseListener(new WordListClickListener(this));
		this.wordList.addMouseMotionListener(new GridHoverListener(this));
	}
	
	/**
	 * Left margin that centres the grid, e.g. a panel 400 wide with 10 cells of 30 gives (400 -
	 * 300) / 2 = 50.
	 */
	final int getOffsetX()
	{
		return (this.panel.getWidth() - (this.cellSize * this.gridSize[0])) / 2;
	}
	final int getOffsetY()
	{
		return (this.panel.getHeight() - (this.cellSize * this.gridSize[1])) / 2;
	}
	
	final void updateCellSize()
	{
		this.cellWidth = this.panel.getSize().width / gridSize[0];
		this.cellHeight = this.panel.getSize().height / gridSize[1];
		// Integer division gives 0 when the panel has fewer pixels than cells, and cellSize and
		// font then keep their earlier values.
		if (this.cellWidth <= 0 || this.cellHeight <= 0) return;
		// Cells are square, sized by the shorter side; the font is 3/4 of the cell size, so 40
		// px gives 30.
		this.cellSize = (this.cellWidth < this.cellHeight ? this.cellWidth : this.cellHeight);
		this.font = new Font("Serif", Font.BOLD, 3 * this.cellSize / 4);
	}
	
	/**
	 * gridSize, wordCounts, level and mode must be set beforehand.
	 */
	final void reset()
	{
		// The arrays and lists are recreated before layoutWords fills them, and startTime is taken
		// after layout, so layout time is not counted.
		int i;
		
		for (i = 0; i < GRID_MAX_FOUND; i++)
			this.foundIndices[i] = -1;
		this.solved = false;
		this.foundPlacements = new ArrayList(30);
		this.placements = new ArrayList(30);
		this.letters = new char[this.gridSize[1]][this.gridSize[0]];
		this.wordCount = -1;
		this.placedEntries.clear();
		this.remainingEntries.clear();
		this.foundEntries.clear();
		if (this.wordList != null) this.wordList.setListData(AppUtil.toVector(this.remainingEntries));
		if (this.foundList != null) this.foundList.setListData(AppUtil.toVector(this.foundEntries));
		
		WordFilter filter = WordStore.getDefaultQuery().clone();
		filter.enableShuffle(true, false);
		if (this.mode == 0)
		{
			filter.enableSimpleRussianWordsOnly(true, false);
			// Lengths run from 1 to the shorter grid side, so a candidate fits in any direction: a
			// 10 by 8 grid allows up to 8 letters.
			filter.setLengthRussian(1, Math.min(this.gridSize[0], this.gridSize[1]), false);
		}
		else if (this.mode == 1)
		{
			filter.enableSimpleGermanWordsOnly(true, false);
			filter.setLengthGerman(1, Math.min(this.gridSize[0], this.gridSize[1]), false);
		}
		
		// entries keeps every candidate; the laid-out set is limited by wordCounts[level].
		this.entries = WordStore.searchEntries(filter);
		// level indexes wordCounts, so it must be within that array.
		filter.setMaximum(this.wordCounts[this.level], false);
		this.layoutWords(this.mode, WordStore.searchEntries(filter));
		this.refreshLists();
		this.startTime = System.currentTimeMillis();
	}
	
	public final JPanel getPanel()
	{
		return this.panel;
	}
	
	public final int getLevel()
	{
		return this.level;
	}
	public final void setLevel(int level)
	{
		this.level = level;
	}
	
	public final int getMode()
	{
		return this.mode;
	}
	public final void setMode(int mode)
	{
		this.mode = mode;
	}
	
	public final int[] getGridSize()
	{
		return this.gridSize;
	}
	public final void setGridSize(int[] size)
	{
		this.gridSize = size;
	}
	
	/**
	 * Lines that are not horizontal, vertical or at 45 degrees are ignored; otherwise the letters
	 * are read in both directions and compared with each placed word.
	 */
	final void checkSelection(int[] placement)
	{
		int dx = Math.abs(placement[0] - placement[2]);
		int dy = Math.abs(placement[1] - placement[3]);
		if (dx != 0 && dy != 0 && dx != dy) return; // not a horizontal, vertical or diagonal line
		dx = Math.max(dx, dy); // reuse dx as the number of steps
		String word1 = String.valueOf(this.letters[placement[1]][placement[0]]),
			word2 = String.valueOf(this.letters[placement[3]][placement[2]]);
		for (int i = 0; i < dx; i++)
		{
			// Each delta is 0 or plus or minus dx, so the division is exact: from (2,1) to (5,4),
			// dx is 3 and step 2 reads row 1 + 2*3/3 = 3, column 4.
			word1 += this.letters[placement[1] + (i + 1) * (placement[3] - placement[1]) / dx]
				[placement[0] + (i + 1) * (placement[2] - placement[0]) / dx];
			word2 += this.letters[placement[3] + (i + 1) * (placement[1] - placement[3]) / dx]
				[placement[2] + (i + 1) * (placement[0] - placement[2]) / dx];
		}
		
		// The loop stops at the first placed word with matching text; an already found word is
		// left unchanged.
		for (int i = 0; i < this.wordCount; i++)
		{
			if (word1.equals(WordGrid.getWordText(this.mode, (Entry) this.placedEntries.get(i))) ||
				word2.equals(WordGrid.getWordText(this.mode, (Entry) this.placedEntries.get(i))))
			{
				if (!this.foundFlags[i])
				{
					Integer[] placementI = new Integer[4];
					for (int j = 0; j < placementI.length; j++)
						placementI[j] = new Integer(placement[j]);
					this.foundFlags[i] = true;
					this.foundPlacements.add(placementI);
					this.remainingEntries.remove(this.placedEntries.get(i));
					this.foundEntries.add(this.placedEntries.get(i));
					this.refreshLists();
					this.panel.repaint();
				}
				break;
			}
		}
	}
	
	/**
	 * Places words one at a time, retrying the current word at new random spots until it fits;
	 * after 15000 attempts in total, successes included, the rest are dropped and wordCount holds
	 * how many were placed.
	 */
	private void layoutWords(int mode, ArrayList entries)
	{
		int i, j, k;
		// X=col index, Y=row index
		
		for (j = 0; j < this.gridSize[1]; j++)
			for (i = 0; i < this.gridSize[0]; i++)
				this.letters[j][i] = 0;
		
		int currentEntry, currentIndex;
		int x, y, vx, vy;
		int vi, direcCount, maxDirecCount;
		double layoutCount;
		boolean canFit;
		String currentWord;
		char[] chars;
		Integer[] placement;
		
		this.foundPlacements.clear();
		this.placements.clear();
		currentEntry = currentIndex = 0;
		layoutCount = 1.0;
		
		int[] direcCounts = new int[9];
		for (i = 0; i < 9; i++)
			direcCounts[i] = 0;
		
		while (currentEntry < entries.size() && currentIndex < 15000)
		{
			currentWord = WordGrid.getWordText(mode, (Entry) entries.get(currentEntry));
			maxDirecCount = currentWord.length() - 1;
			
			do
			{
				// vi picks a cell of a 3 by 3 square, skipping the centre 4: vx = vi % 3 - 1 and
				// vy = vi / 3 - 1, so 5 is rightwards. A direction is allowed while its count is
				// below layoutCount / 6, where layoutCount is one more than the words placed;
				// eight counts summing to k cannot all reach (k + 1) / 6, so one always stays
				// open.
				vi = (int) (Math.random() * 9.0);
				if (vi == 4) continue;
				if (direcCounts[vi] >= layoutCount / 6.0) continue;
				vx = (vi % 3) - 1;
				vy = (vi / 3) - 1;
				
				break;
			}
			while (true);
			
			// The start keeps the far end inside: with 10 columns, a 4-letter word and vx = -1, x
			// lies in 3 to 9 and the end in 0 to 6.
			x = (int) ((Math.random() * (this.gridSize[0] - Math.abs(vx) * maxDirecCount)) +
				(Math.max(0, -vx) * maxDirecCount));
			y = (int) ((Math.random() * (this.gridSize[1] - Math.abs(vy) * maxDirecCount)) +
				(Math.max(0, -vy) * maxDirecCount));
			direcCount = 0;
			canFit = currentWord.length() > 0;
			chars = new char[currentWord.length()];
			
			for (direcCount = 0; direcCount < chars.length; direcCount++)
			{
				chars[direcCount] = currentWord.charAt(direcCount);
				
				if (y + direcCount * vy < 0 || y + direcCount * vy >= this.letters.length ||
					x + direcCount * vx < 0 || x + direcCount * vx >= this.letters[y + direcCount * vy].length)
				{
					canFit = false;
					break;
				}
				// A cell already holding the same letter may be shared, so words can cross.
				if (this.letters[y + direcCount * vy][x + direcCount * vx] != 0 &&
					this.letters[y + direcCount * vy][x + direcCount * vx] != chars[direcCount])
				{
					canFit = false;
					break;
				}
				
				// Letters are written only after the whole path passes, so a failed attempt leaves
				// the grid untouched.
				if (direcCount == chars.length - 1)
				{
					for (k = 0; k < chars.length; k++)
					{
						if (y + k * vy < 0 || y + k * vy >= this.letters.length ||
							x + k * vx < 0 || x + k * vx >= this.letters[y + k * vy].length)
						{
							canFit = false;
							break;
						}
						this.letters[y + k * vy][x + k * vx] = chars[k];
					}
					
					placement = new Integer[4];
					placement[0] = new Integer(x);
					placement[1] = new Integer(y);
					placement[2] = new Integer(x + direcCount * vx);
					placement[3] = new Integer(y + direcCount * vy);
					this.placements.add(placement);
					
					break;
				}
			}
			
			// Only a fit moves to the next entry, so a word that never fits holds back every later
			// entry until the attempt cap.
			if (canFit)
			{
				this.placedEntries.add(entries.get(currentEntry));
				this.remainingEntries.add(entries.get(currentEntry));
				direcCounts[vi]++;
				layoutCount += 1.0;
				currentEntry++;
			}
			currentIndex++;
		}
		this.wordCount = currentEntry;
		
		for (j = 0; j < this.gridSize[1]; j++)
			for (i = 0; i < this.gridSize[0]; i++)
				if (this.letters[j][i] == 0)
				{
					x = (int) (Math.random() * (mode == 0 ?
						Transliterator.CYRILLIC_UPPER_LETTERS.length : Transliterator.LATIN_KEYBOARD_LETTERS.length));
					this.letters[j][i] = mode == 0 ?
						Transliterator.CYRILLIC_UPPER_LETTERS[x] : Transliterator.LATIN_KEYBOARD_LETTERS[x];
				}
		
		this.foundFlags = new boolean[this.wordCount];
		for (i = 0; i < this.foundFlags.length; i++)
			this.foundFlags[i] = false;
		
		this.refreshLists();
	}
	
	private static String getWordText(int mode, Entry entry)
	{
		// Uppercased, the form in which words are written into the grid.
		return (mode == 0 ? EntryUtil.normalize(WordStore.getEntryField(entry, 1)) :
			WordStore.getEntryField(entry, 2)).toUpperCase();
	}
	
	protected final void refreshLists()
	{
		if (this.wordList == null || this.foundList == null) return;
		
		String[] list;
		int i;
		
		list = new String[this.remainingEntries.size()];
		// The word list shows the field not hidden in the grid, so in mode 0 it lists field 2.
		for (i = 0; i < list.length; i++)
			list[i] = (this.mode == 0 ? WordStore.getEntryField((Entry) this.remainingEntries.get(i), 2) :
				EntryUtil.normalize(WordStore.getEntryField((Entry) this.remainingEntries.get(i), 1)));
		this.wordList.removeAll();
		this.wordList.setListData(list);
		
		list = new String[this.foundEntries.size()];
		for (i = 0; i < list.length; i++)
			list[i] = (this.mode == 0 ? WordStore.getEntryField((Entry) this.foundEntries.get(i), 2) :
				EntryUtil.normalize(WordStore.getEntryField((Entry) this.foundEntries.get(i), 1))) +
				" (" + (this.mode == 0 ?
				EntryUtil.normalize(WordStore.getEntryField((Entry) this.foundEntries.get(i), 1)) :
				WordStore.getEntryField((Entry) this.foundEntries.get(i), 2)) +
				")";
		this.foundList.removeAll();
		this.foundList.setListData(list);
		
		// The round ends only when nothing remains and something was found.
		if (this.remainingEntries.size() == 0 && this.foundEntries.size() > 0)
		{
			// Whole seconds become minutes and two-digit seconds, e.g. 125 gives 2 and
			// padTwoDigits(5).
			long timeSpent = (System.currentTimeMillis() - this.startTime) / 1000;
			// With solved set only the message shows; otherwise a name is asked for and the score
			// is recorded in seconds before finishRound.
			if (this.solved)
			{
				JOptionPane.showMessageDialog(MainWindow.getFrame(), Messages.format(
					"Page.Games.WordGrid.Done.Congratulations", (timeSpent / 60) + "", AppUtil.padTwoDigits(timeSpent % 60)), Messages.getString("Page.Games.WordGrid.Done"), JOptionPane.INFORMATION_MESSAGE);
			}
			else
			{
				WordGrid.defaultName = JOptionPane.showInputDialog(MainWindow.getFrame(),
					Messages.format("Page.Games.WordGrid.Done.Congratulations", (timeSpent / 60) + "", AppUtil.padTwoDigits(timeSpent % 60)), WordGrid.defaultName);
				this.callback.recordScore(WordGrid.defaultName, (int) timeSpent);
			}
			this.callback.finishRound();
		}
	}
	
	public final int[] getWordCounts()
	{
		return this.wordCounts;
	}
	public final void setWordCounts(int[] wordCounts)
	{
		this.wordCounts = wordCounts;
	}
	
	public final void setActive(boolean active)
	{
		this.active = active;
		this.panel.repaint();
	}
}
