/*
 * Runs the memory card game page. getComponent builds the mode and size radio buttons plus a
 * playable board and a preview board. startSession sizes and deals both boards from the current
 * selection, while startRound and finishRound switch the shown content and the started flag tracks
 * a running game. buildCards deals the cards by drawing letters or short words and placing each
 * entry on two random cells. The selections persist in the page config under the keys mode and
 * size.
 */
package app.ui;

import app.prefs.AppPreferences;
import app.prefs.GameLevel;
import app.prefs.MainWindow;
import rus.data.Entry;
import rus.data.Transliterator;
import rus.data.WordFilter;
import rus.data.WordStore;

import com.jgoodies.forms.builder.PanelBuilder;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Properties;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JRadioButton;

/**
 * Das Memory-Spiel.
 */
public final class MemoryGame extends VocabTrainer {

	/**
	 * Each size array is {columns, rows}: buildCards reads index 0 as columns and index 1 as rows,
	 * so letterLargeSize gives an 8 by 8 board of 64 cards and 32 pairs. showMessage also compares
	 * these arrays by reference to pick the highscore level.
	 */
	private static int[] letterSmallSize = new int[] { 4, 4 };
	private static int[] letterMediumSize = new int[] { 6, 6 };
	private static int[] letterLargeSize = new int[] { 8, 8 };

	/**
	 * The word boards are 4x6 = 24 cards (12 pairs), 5x8 = 40 cards (20 pairs) and 6x10 = 60 cards
	 * (30 pairs). Every size has an even cell count, as pair dealing requires.
	 */
	private static int[] wordSmallSize = new int[] { 4, 6 };
	private static int[] wordMediumSize = new int[] { 5, 8 };
	private static int[] wordLargeSize = new int[] { 6, 10 };

	private JRadioButton lettersButton;
	private JRadioButton wordsButton;
	private JRadioButton smallButton;
	private JRadioButton mediumButton;
	private JRadioButton largeButton;

	private MemoryBoard gameBoard;
	private MemoryBoard previewBoard;

	public MemoryGame(MainWindow app) {
		super(app, "Spielen: Memory");
	}

	@Override
	protected final String getConfigName() {
		return "game-memory";
	}

	@Override
	protected final void loadProperties(Properties defaults) {
		// Mode 0 is letters and mode 1 is words. Sizes 0, 1 and 2 are small, medium and large, the
		// same codes that beforeSave writes back.
		defaults.put("mode", 0);
		defaults.put("size", 1);
	}

	@Override
	protected final void beforeSave() {
		PageSettings config = getConfig();
		config.setInteger("mode", lettersButton.isSelected() ? 0 : 1);
		if (mediumButton.isSelected())
			config.setInteger("size", 1);
		else if (largeButton.isSelected())
			config.setInteger("size", 2);
		else
			config.setInteger("size", 0);
	}
	
	@Override
	protected final void resetState() {
	}


	@Override
	public final JComponent getComponent() {

		// The saved mode and size preselect the radio buttons. A stored value outside these codes
		// leaves its group with no selection.
		PageSettings config = getConfigReloaded(AppPreferences.getUseSavedSettings());

		// The game board is created at 300 by 225 and active, and the preview board with its
		// defaults and inactive. previewPanel shows the game board, while contentPanel wraps the
		// preview board.
		gameBoard = new MemoryBoard(app, this, 300, 225);
		gameBoard.setActive(true);
		previewBoard = new MemoryBoard(app, this);
		previewBoard.setActive(false);

		lettersButton = new JRadioButton("Buchstaben", config.getInteger("mode") == 0);
		wordsButton = new JRadioButton("W\u00f6rter", config.getInteger("mode") == 1);
		ButtonGroup modeGroup = new ButtonGroup();
		modeGroup.add(lettersButton);
		modeGroup.add(wordsButton);
		lettersButton.addActionListener(listener);
		wordsButton.addActionListener(listener);

		smallButton = new JRadioButton("klein", config.getInteger("size") == 0);
		mediumButton = new JRadioButton("mittel", config.getInteger("size") == 1);
		largeButton = new JRadioButton("gro\u00df", config.getInteger("size") == 2);
		smallButton.addActionListener(listener);
		mediumButton.addActionListener(listener);
		largeButton.addActionListener(listener);
		ButtonGroup sizeGroup = new ButtonGroup();
		sizeGroup.add(smallButton);
		sizeGroup.add(mediumButton);
		sizeGroup.add(largeButton);

		PanelBuilder builder = DialogUtils.createPanelBuilder("pref:grow, 10dlu, pref:grow", "pref, 4dlu, pref, 2dlu, pref, 2dlu, pref", false);
		builder.addSeparator("Modus", cellConstraints.xy(1, 1));
		builder.add(lettersButton, cellConstraints.xy(1, 3));
		builder.add(wordsButton, cellConstraints.xy(1, 5));
		builder.addSeparator("Gr\u00f6\u00dfe", cellConstraints.xy(3, 1));
		builder.add(smallButton, cellConstraints.xy(3, 3));
		builder.add(mediumButton, cellConstraints.xy(3, 5));
		builder.add(largeButton, cellConstraints.xy(3, 7));
		builder.getLayout().setColumnGroups(new int[][] { { 1, 3 } });
		optionsPanel = builder.getPanel();
		inputPanel = createHighscorePanel();
		previewPanel = gameBoard.getPanel();
		builder = DialogUtils.createPanelBuilder("fill:pref:grow", "fill:pref:grow", false);
		builder.add(previewBoard.getPanel(), cellConstraints.xy(1, 1));
		contentPanel = builder.getPanel();

		return createStartPanel("Lernen Sie die kyrillischen Buchstaben besser kennen mit dem Memory-Spiel. Decken Sie immer zwei Karten mit je einem Mausklick auf. Stimmen die beiden Karten \u00fcberein, bleiben sie aufgedeckt -- ansonsten werden sie wieder umgedreht.", true);
	}

	@Override
	protected final boolean nextStep() {
		// Prüft eine zufällig gewählte Karte
		int x = (int) (Math.random() * gameBoard.getSize()[0]);
		int y = (int) (Math.random() * gameBoard.getSize()[1]);
		if (gameBoard.isRevealed(x, y))
			return true;
		return false;
	}

	@Override
	protected final void finishRound() {
		started = false;
		showContent(0);
		setActive(true);
	}

	@Override
	protected final void startRound() {
		// Starting a round sets started, which isActive checks before the page is left, and
		// re-deals the preview board with fresh cards.
		setActive(false);
		started = true;
		showContent(1);
		previewBoard.setEntries(buildCards());
		previewBoard.reset();
		previewBoard.refresh();
	}

	protected final void showMessage(String message, int seconds) {
		// Selects the highscore level by reference equality between the board's size array and the
		// six static arrays. If none matches, null is passed as the level.
		super.recordHighscore((gameBoard.getSize() == letterSmallSize ? GameLevel.MEMORY_LETTER_SMALL : (gameBoard.getSize() == letterMediumSize ? GameLevel.MEMORY_LETTER_MEDIUM : (gameBoard.getSize() == letterLargeSize ? GameLevel.MEMORY_LETTER_LARGE : (gameBoard.getSize() == wordSmallSize ? GameLevel.MEMORY_WORDS_SMALL : (gameBoard.getSize() == wordMediumSize ? GameLevel.MEMORY_WORDS_MEDIUM : (gameBoard.getSize() == wordLargeSize ? GameLevel.MEMORY_WORDS_LARGE : null)))))), message, seconds);
	}

	@Override
	protected final void startSession() {
		setActive(false);
		gameBoard.setCategory(lettersButton.isSelected() ? 0 : 1);
		boolean letters = lettersButton.isSelected();
		// Size and mode together pick one of the six arrays; with no size button selected, the
		// board gets null.
		gameBoard.setSize(smallButton.isSelected() ? (letters ? letterSmallSize : wordSmallSize) : (mediumButton.isSelected() ? (letters ? letterMediumSize : wordMediumSize) : (largeButton.isSelected() ? (letters ? letterLargeSize : wordLargeSize) : null)));
		gameBoard.setEntries(buildCards());
		// When the board is not ready, starting and interaction are disabled on both boards.
		// Otherwise the game board is reset and redrawn.
		if (!gameBoard.isReady()) {
			startButton.setEnabled(false);
			gameBoard.setInteractive(false);
			previewBoard.setInteractive(false);
		} else {
			startButton.setEnabled(true);
			gameBoard.setInteractive(true);
			gameBoard.reset();
			gameBoard.refresh();
			gameBoard.getPanel().repaint();
			previewBoard.setInteractive(true);
		}
		showMessage(null, -1);
		
		// The preview board copies its category and size from the game board and gets its own,
		// separately shuffled deal.
		previewBoard.setCategory(gameBoard.getCategory());
		previewBoard.setSize(gameBoard.getSize());
		previewBoard.setEntries(buildCards());
		setActive(true);
	}

	/**
	 * Belegt die Felder des Spielbretts paarweise mit zufällig ausgewählten
	 * Einträgen aus dem Wörterbuch, die zufällig auf dem Brett verteilt werden.
	 * 
	 * @return <code>null</code>, wenn nicht genügend Einträge im Wörterbuch
	 *         vorhanden sind, ansonsten eine Repräsentation des Spielbretts.
	 */
	private Entry[][] buildCards() {
		int columns = gameBoard.getSize()[0];
		int rows = gameBoard.getSize()[1];
		ArrayList entries = null;
		// this.entries keeps the uncapped result, while the local list is limited to
		// columns*rows/2 entries, one per pair. Category 2 adds a simple-German filter with German
		// length 3 to 6 on top of the Russian filters.
		if (gameBoard.getCategory() == 0) {
			// Buchstaben
			this.entries = Transliterator.getUpperEntries(true);
			entries = Transliterator.getUpperEntries(true);
		} else if (gameBoard.getCategory() == 1) {
			// Wörter
			WordFilter query = WordStore.getDefaultQuery().clone();
			query.enableShuffle(true, false);
			query.enableSimpleRussianWordsOnly(true, false);
			query.setLengthRussian(3, 6, false);
			this.entries = WordStore.searchEntries(query);
			query.setMaximum(columns * rows / 2, false);
			entries = WordStore.searchEntries(query);
		} else if (gameBoard.getCategory() == 2) {
			// Wörter, zusätzlich nach der deutschen Form gefiltert
			WordFilter query = WordStore.getDefaultQuery().clone();
			query.enableShuffle(true, false);
			query.enableSimpleGermanWordsOnly(true, false);
			query.setLengthGerman(3, 6, false);
			query.enableSimpleRussianWordsOnly(true, false);
			query.setLengthRussian(3, 6, false);
			this.entries = WordStore.searchEntries(query);
			query.setMaximum(columns * rows / 2, false);
			entries = WordStore.searchEntries(query);
		}
		super.refreshWords();
		// With fewer entries than pairs, such as 10 words for a 4x6 board that needs 12, no board
		// is built and null is returned.
		if (entries.size() < columns * rows / 2)
			return null;
		Entry[][] result = new Entry[columns][rows];
		Vector coordinates = new Vector(columns * rows);
		for (int x = 0; x < columns; x++) {
			for (int y = 0; y < rows; y++) {
				coordinates.add(new Point(x, y));
			}
		}
		Entry currentEntry = null;
		// Each pass takes the entry at index and places it on two distinct random cells, removing
		// both from the pool. A 4x4 board runs eight passes and uses entries 0 to 7.
		for (int index = 0; coordinates.size() >= 2; index++) {
			Point coords = (Point) coordinates.get((int) (Math.random() * coordinates.size()));
			currentEntry = result[coords.x][coords.y] = (Entry) entries.get(index);
			coordinates.remove(coords);
			coords = (Point) coordinates.get((int) (Math.random() * coordinates.size()));
			result[coords.x][coords.y] = currentEntry;
			coordinates.remove(coords);
		}
		return result;
	}

	@Override
	public final boolean activate() {
		super.activate();
		startSession();
		return true;
	}

	@Override
	public final boolean isActive() {
		// A running game is left only after the user confirms. Declining returns false and keeps
		// the page; confirming ends the round first.
		if (started)
			if (!DialogUtils.askYesNo(Messages.get("Dialog.Type.Information"), "Soll das zur Zeit aktive Memoryspiel abgebrochen werden?", true))
				return false;
			else
				finishRound();
		setActive(false);
		return true;
	}

	@Override
	public final void print() {
	}

}
