package app.ui;

import com.jgoodies.forms.builder.PanelBuilder;

import java.util.Properties;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;

import app.prefs.AppPreferences;
import app.prefs.GameLevel;
import app.prefs.MainWindow;

/**
 * Implements the word grid module.
 * 
 * @see WordGrid
 */
public final class WordGridGame extends VocabTrainer {

    /**
     * Small Grid size (7x7) configuration.
     */
    private static int[] SIZE_SMALL = new int[] { 7, 7 };

    /**
     * Medium grid size (12x12) configuration.
     */
    private static int[] SIZE_MEDIUM = new int[] { 12, 12 };

    /**
     * Large grid size (17x17) configuration.
     */
    private static int[] SIZE_LARGE = new int[] { 17, 17 };

    /**
     * Captions for the grid labels.
     */
    private static String[] SIZE_LABELS = { "klein", "mittel", "groß" };

    /**
     * Level labels and related number of words.
     */
    private static String[] LEVEL_LABELS = { "viele", "mittel", "wenig" };

    /**
     * These arrays are indexed by level 0 to 2, in the order of the level radio buttons. They
     * reach the grid through setWordCounts and setLevel.
     */
    private static int[] SMALL_WORD_COUNTS = new int[] { 15, 10, 5 };

    private static int[] MEDIUM_WORD_COUNTS = new int[] { 50, 25, 10 };

    private static int[] LARGE_WORD_COUNTS = new int[] { 100, 50, 10 };

    /**
     * The language selection radio buttons.
     */
    private JRadioButton radioRus;

    private JRadioButton radioDeu;

    /**
     * The grid size selection radio buttons.
     */
    private JRadioButton radioSmall;

    private JRadioButton radioMedium;

    private JRadioButton radioLarge;

    /**
     * The number of words selection radio buttons.
     */
    private JRadioButton radioEasy;

    private JRadioButton radioMedium2;

    private JRadioButton radioHard;

    /**
     * The grid with the puzzle to solve.
     */
    private WordGrid grid;

    /**
     * The grid in the side column of the aktive window, showing the hidden and
     * found words.
     */
    private WordGrid sideGrid;

    private JList hiddenWordsList;

    private JList foundWordsList;

    /**
     * Creates a new Vocabulary Trainer panel.
     * 
     * @param bossReference
     */
    public WordGridGame(MainWindow bossReference) {
        super(bossReference, "Spielen: Gitterrätsel");
    }

    @Override
    protected final String getConfigName() {
        return "game-puzzle";
    }

    @Override
    protected final void loadProperties(Properties prop) {
        // Defaults are mode 0 (Russian), size 1 (medium) and level 1. These are the same codes
        // that beforeSave writes and getComponent reads.
        prop.put("mode", Integer.valueOf(0));
        prop.put("size", Integer.valueOf(1));
        prop.put("level", Integer.valueOf(1));
    }

    @Override
    protected final void beforeSave() {
        // The codes follow the order of the radio buttons. Any state that is not medium or large
        // is stored as 0.
        PageSettings page = getConfig();
        page.setInteger("mode", Integer.valueOf(this.radioRus.isSelected() ? 0
                : 1));
        if (this.radioMedium.isSelected()) {
            page.setInteger("size", Integer.valueOf(1));
        } else if (this.radioLarge.isSelected()) {
            page.setInteger("size", Integer.valueOf(2));
        } else {
            page.setInteger("size", Integer.valueOf(0));
        }
        if (this.radioMedium2.isSelected()) {
            page.setInteger("level", Integer.valueOf(1));
        } else if (this.radioHard.isSelected()) {
            page.setInteger("level", Integer.valueOf(2));
        } else {
            page.setInteger("level", Integer.valueOf(0));
        }
    }

    public final JComponent getComponent() {
        // Load the settings of this page
        PageSettings page = getConfigReloaded(AppPreferences.getUseSavedSettings());
        /*
         * Create the dependent components, lists and the puzzle
         */
        this.hiddenWordsList = new JList();
        this.hiddenWordsList.setPrototypeCellValue(Messages.get("Page.Games.WordGrid.PrototypeCellValue"));
        this.hiddenWordsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        this.foundWordsList = new JList();
        this.foundWordsList.setPrototypeCellValue(Messages.get("Page.Games.WordGrid.PrototypeCellValue"));
        this.foundWordsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // The main grid is the preview before a game. The side grid is the one played, and it
        // feeds the two word lists.
        this.grid = new WordGrid(this.app, this, 300, 225);
        this.sideGrid = new WordGrid(this.app, this, this.hiddenWordsList,
                this.foundWordsList);
        /*
         * Mode Selection
         */
        this.radioRus = new JRadioButton("Russisch", (page.getInteger("mode")
                .intValue() == 0));
        this.radioDeu = new JRadioButton("Deutsch", (page.getInteger("mode")
                .intValue() == 1));
        // Each ButtonGroup allows one choice per option, and all buttons share one listener. A
        // stored value outside 0 to 2 leaves its group with nothing selected.
        ButtonGroup refresh1 = new ButtonGroup();
        refresh1.add(this.radioRus);
        refresh1.add(this.radioDeu);
        this.radioRus.addActionListener(this.listener);
        this.radioDeu.addActionListener(this.listener);
        /*
         * Grid Size Selection
         */
        this.radioSmall = new JRadioButton(SIZE_LABELS[0],
                (page.getInteger("size").intValue() == 0));
        this.radioMedium = new JRadioButton(SIZE_LABELS[1],
                (page.getInteger("size").intValue() == 1));
        this.radioLarge = new JRadioButton(SIZE_LABELS[2],
                (page.getInteger("size").intValue() == 2));
        this.radioSmall.addActionListener(this.listener);
        this.radioMedium.addActionListener(this.listener);
        this.radioLarge.addActionListener(this.listener);
        ButtonGroup refresh2 = new ButtonGroup();
        refresh2.add(this.radioSmall);
        refresh2.add(this.radioMedium);
        refresh2.add(this.radioLarge);
        /*
         * Word Count Selection
         */
        this.radioEasy = new JRadioButton(LEVEL_LABELS[0],
                (page.getInteger("level").intValue() == 0));
        this.radioMedium2 = new JRadioButton(LEVEL_LABELS[1],
                (page.getInteger("level").intValue() == 1));
        this.radioHard = new JRadioButton(LEVEL_LABELS[2],
                (page.getInteger("level").intValue() == 2));
        this.radioEasy.addActionListener(this.listener);
        this.radioMedium2.addActionListener(this.listener);
        this.radioHard.addActionListener(this.listener);
        ButtonGroup refresh3 = new ButtonGroup();
        refresh3.add(this.radioEasy);
        refresh3.add(this.radioMedium2);
        refresh3.add(this.radioHard);
        /*
         * Create the Options panel
         */
        PanelBuilder tempBuilder = DialogUtils.createPanelBuilder("pref:grow, 10dlu, pref:grow, 10dlu, pref:grow",
                "pref, 4dlu, pref, 2dlu, pref, 2dlu, pref", false);
        tempBuilder.addSeparator("Modus", cellConstraints.xy(1, 1));
        tempBuilder.add(this.radioRus, cellConstraints.xy(1, 3));
        tempBuilder.add(this.radioDeu, cellConstraints.xy(1, 5));
        tempBuilder.addSeparator("Größe", cellConstraints.xy(3, 1));
        tempBuilder.add(this.radioSmall, cellConstraints.xy(3, 3));
        tempBuilder.add(this.radioMedium, cellConstraints.xy(3, 5));
        tempBuilder.add(this.radioLarge, cellConstraints.xy(3, 7));
        tempBuilder.addSeparator("Anzahl Wörter", cellConstraints.xy(5, 1));
        tempBuilder.add(this.radioEasy, cellConstraints.xy(5, 3));
        tempBuilder.add(this.radioMedium2, cellConstraints.xy(5, 5));
        tempBuilder.add(this.radioHard, cellConstraints.xy(5, 7));
        // The column group gives the three option columns equal width.
        int tempColumnGroup[] = { 1, 3, 5 };
        tempBuilder.getLayout().setColumnGroups(new int[][] { tempColumnGroup });
        this.optionsPanel = tempBuilder.getPanel();
        /*
         * Create the highscore panel
         */
        this.inputPanel = createHighscorePanel();
        /*
         * The grid serves as preview
         */
        this.previewPanel = this.grid.getPanel();
        /*
         * Create the Content panel
         */
        tempBuilder = DialogUtils.createPanelBuilder("fill:pref:grow, 10dlu, pref",
                "pref, 2dlu, fill:default:grow, 6dlu, pref, 2dlu, fill:default:grow",
                false);
        tempBuilder.addSeparator(Messages.get("Page.Games.WordGrid"),
                cellConstraints.xy(1, 1));
        // The side grid spans rows 3 to 7, the full height of both word lists on the right.
        tempBuilder.add(this.sideGrid.getPanel(),
                cellConstraints.xywh(1, 3, 1, 5));
        tempBuilder.addSeparator(Messages.get("Page.Games.WordGrid.HiddenWords"),
                cellConstraints.xy(3, 1));
        tempBuilder.add(new JScrollPane(this.hiddenWordsList,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER),
                cellConstraints.xy(3, 3));
        tempBuilder.addSeparator(Messages.get("Page.Games.WordGrid.FoundWords"),
                cellConstraints.xy(3, 5));
        tempBuilder.add(new JScrollPane(this.foundWordsList,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER),
                cellConstraints.xy(3, 7));
        this.contentPanel = tempBuilder.getPanel();
        /*
         * Create the start panel
         */
        return createStartPanel("Suchen Sie alle im Gitter versteckten Wörter! "
                + "Klicken Sie auf den ersten Buchstaben, ziehen Sie die "
                + "Maus mit gedrückter Maustaste auf den letzten Buchstaben und "
                + "lassen Sie die Maustaste wieder los. Wenn die markierten "
                + "Buchstaben ein gesuchtes Wort ergeben, werden sie farblich "
                + "hervorgehoben. Tipp: Sie können das Rätsel auch auf Papier "
                + "ausdrucken.", true);
    }

    @Override
    protected final boolean nextStep() {
        // Select random entry
        int i = (int) (Math.random() * this.grid.placements.size());
        // Get the puzzle placements data
        Integer[] placement = (Integer[]) this.grid.placements.get(i);
        // Copy values in an Int[] array
        int[] coords = new int[placement.length];
        for (int z = 0; z < coords.length; z++) {
            coords[z] = placement[z].intValue();
        }
        // Mark word
        this.grid.checkSelection(coords);
        return false;
    }

    @Override
    protected final void finishRound() {
        // The game ends
        this.started = false;
        // Update the UI
        showContent(0);
        // Activate option boxes again
        setActive(true);
    }

    /**
     * The cell size is updated first; then reset rebuilds the side grid with the settings copied
     * to it in startSession.
     */
    @Override
    protected final void startRound() {
        // Disable form options
        setActive(false);
        // The puzzle game starts
        this.started = true;
        // Switch to the content panel
        showContent(1);
        // Update the cell size of the right word grid
        sideGrid.updateCellSize();
        // Reset the right word grid
        sideGrid.reset();
    }

    /**
     * Records a score for the level that matches the main grid's current size and group index.
     */
    protected final void recordScore(String playerName, int score) {
        // Save last game in highscore table (player list)
        int[] gridSize = this.grid.getGridSize();
        int level = this.grid.getLevel();
        GameLevel highscoreId = null;
        // Sizes are compared by identity, so the grid must return the very array passed to
        // setGridSize. With no match, or a level outside 0 to 2, highscoreId stays null.
        if (gridSize == SIZE_SMALL) {
            if (level == 0) {
                highscoreId = GameLevel.PUZZLE_SMALL_EASY;
            } else if (level == 1) {
                highscoreId = GameLevel.PUZZLE_SMALL_MEDIUM;
            } else if (level == 2) {
                highscoreId = GameLevel.PUZZLE_SMALL_HARD;
            }
        } else if (gridSize == SIZE_MEDIUM) {
            if (level == 0) {
                highscoreId = GameLevel.PUZZLE_MEDIUM_EASY;
            } else if (level == 1) {
                highscoreId = GameLevel.PUZZLE_MEDIUM_MEDIUM;
            } else if (level == 2) {
                highscoreId = GameLevel.PUZZLE_MEDIUM_HARD;
            }
        } else if (gridSize == SIZE_LARGE) {
            if (level == 0) {
                highscoreId = GameLevel.PUZZLE_LARGE_EASY;
            } else if (level == 1) {
                highscoreId = GameLevel.PUZZLE_LARGE_MEDIUM;
            } else if (level == 2) {
                highscoreId = GameLevel.PUZZLE_LARGE_HARD;
            }
        }
        super.recordHighscore(highscoreId, playerName, score);
    }

    /**
     * Generates a new puzzle from the current options.
     */
    @Override
    protected final void startSession() {
        // Play is not started yet.
        setActive(false);
        // Activate options changed by the user
        this.grid.setMode(this.radioRus.isSelected() ? 0 : 1);
        // Activate grid size
        this.grid.setGridSize(this.radioSmall.isSelected() ? SIZE_SMALL
                : this.radioMedium.isSelected() ? SIZE_MEDIUM
                        : this.radioLarge.isSelected() ? SIZE_LARGE : null);
        // Activate entry count
        this.grid.setLevel(this.radioEasy.isSelected() ? 0
                : (this.radioMedium2.isSelected() ? 1 : (this.radioHard.isSelected() ? 2
                        : -1)));
        // If no size button is selected, both the size and the group ids are null. If no level is
        // selected, the group index is -1.
        this.grid
                .setWordCounts(this.radioSmall.isSelected() ? SMALL_WORD_COUNTS
                        : (this.radioMedium.isSelected() ? MEDIUM_WORD_COUNTS
                                : (this.radioLarge.isSelected() ? LARGE_WORD_COUNTS
                                        : null)));
        // Generate the grid
        this.grid.reset();
        // Update entry list
        this.entries = this.grid.entries;
        super.refreshWords();
        // Either allow or forbid to start the game
        if (this.grid.wordCount == 0) {
            this.startButton.setEnabled(false);
            this.grid.setActive(false);
            this.sideGrid.setActive(false);
        } else {
            this.startButton.setEnabled(true);
            this.grid.setActive(true);
            this.grid.updateCellSize();
            this.grid.getPanel().repaint();
            this.sideGrid.setActive(true);
        }
        // Update other buttons
        updateButtons();
        // Highscore level for the new settings, without a score
        recordScore(null, -1);
        /*
         * Transfer the settings from the main grid to the side grid so that the
         * user can start the game anytime.
         */
        this.sideGrid.setMode(this.grid.getMode());
        // The side grid gets the same array instances, so the identity checks in recordScore still
        // hold for it.
        this.sideGrid.setGridSize(this.grid.getGridSize());
        this.sideGrid.setLevel(this.grid.getLevel());
        this.sideGrid.setWordCounts(this.grid.getWordCounts());
        // Word panel active again
        setActive(true);
    }

    @Override
    public final boolean activate() {
        // Every activation generates a fresh puzzle from the current options.
        super.activate();
        // Generate a new puzzle with the current options
        startSession();
        // Return success
        return true;
    }

    /**
     * Asks whether a running game may be aborted and deactivates the page.
     */
    @Override
    public final boolean isActive() {
        // Module state depends on the fact that a game is running
        if (this.started) {
            // Let user confirm its choice
            boolean answer;
            // Answering no keeps the game running and returns false, so the page stays. On yes,
            // finishRound re-enables the options, and then setActive(false) turns the page off.
            answer = DialogUtils.askYesNo(Messages.get("Dialog.Type.Information"),
                    "Soll das zur Zeit aktive Wörterpuzzle abgebrochen werden?", true);
            // If the user wants to go on with the current game, we must stop here
            if (!answer) {
                return false;
            }
            // If the user wants to stop it, we can simulate that the game has ended
            finishRound();
            setActive(false);
            return true;
        }
        // Word panel inactive
        setActive(false);
        // No game was active
        return true;
    }

    /**
     * Asks the user for a title and exports the current puzzle with its
     * settings.
     */
    @Override
    public final void print() {
        // First, we get infos about the puzzle parameters
        int tempSize = 2;
        // tempSize starts at 2 and tempWords at 0, so with no button selected the labels read
        // "groß" and "viele". The checks run in order, and the last selected button wins.
        if (this.radioLarge.isSelected()) {
            tempSize = 2;
        }
        if (this.radioMedium.isSelected()) {
            tempSize = 1;
        }
        if (this.radioSmall.isSelected()) {
            tempSize = 0;
        }
        int tempWords = 0;
        if (this.radioEasy.isSelected()) {
            tempWords = 0;
        }
        if (this.radioMedium2.isSelected()) {
            tempWords = 1;
        }
        if (this.radioHard.isSelected()) {
            tempWords = 2;
        }
        // Show the user a simple input dialog for the puzzle title;
        String puzzleTitle = JOptionPane
                .showInputDialog(MainWindow.getFrame(),
                        "Bitte geben Sie eine Überschrift ein (Abbrechen: keine Überschrift).");
        // Did the user press Cancel?
        if (puzzleTitle != null) {
            // No; was something empty entered?
            if (puzzleTitle.trim().equals("")) {
                // Cancel and blank input both end as null, meaning no title.
                puzzleTitle = null;
            }
        }
        // During a game the side grid holds the puzzle being played; otherwise the main grid is
        // exported.
        if (this.started) {
            // The puzzle game has already started; use the right grid panel
            new PuzzleExportDialog(this.sideGrid.letters,
                    this.sideGrid.placedEntries, this.sideGrid.getMode(),
                    "Gittergröße: " + SIZE_LABELS[tempSize]
                            + "; Anzahl Wörter: " + LEVEL_LABELS[tempWords],
                    puzzleTitle);
        } else {
            // No game was started so far; use the only grid available
            new PuzzleExportDialog(this.grid.letters, this.grid.placedEntries,
                    this.grid.getMode(), "Gittergröße: " + SIZE_LABELS[tempSize]
                            + "; Anzahl Wörter: " + LEVEL_LABELS[tempWords],
                    puzzleTitle);
        }
    }

    @Override
    public final void updateButtons() {
        // Without printing support the base update is skipped as well, and the print action is
        // left as it was.
        if (!super.isPrintingAvailable()) {
            return;
        }
        super.updateButtons();
        // Activate Puzzle export
        MainWindow.printAction.setEnabled(this.grid.active);
    }

    @Override
    protected final void resetState() {
    }
}
