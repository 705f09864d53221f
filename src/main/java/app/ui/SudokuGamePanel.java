/*
 * Runs the Sudoku page. getComponent builds a mode group (numbers, vowels and three nine-letter
 * sets) and a difficulty group, restored from saved settings. It also creates two boards: an
 * on-screen preview and a second board shown during a round and used for printing. activate calls
 * startSession, which generates a preview puzzle from the selected mode and level and copies both
 * to the second board. startRound and finishRound switch between the options view (0) and the
 * round view (1), and isActive asks for confirmation before an unfinished round is abandoned.
 */
package app.ui;

import app.prefs.AppPreferences;
import app.prefs.GameLevel;
import app.prefs.MainWindow;
import app.prefs.Starter;

import com.jgoodies.forms.builder.PanelBuilder;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;
import java.util.Properties;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;

public final class SudokuGamePanel extends VocabTrainer
{
    /**
     * Indexed by level 0 to 2; used for the radio button labels and the printed difficulty line.
     */
    private static String[] levelNames = { "einfach", "mittel", "schwierig" };
    
    private JRadioButton vowelsButton, numbersButton, firstNineButton,
        lastNineButton, fromKButton;
    private JRadioButton easyButton, mediumButton, hardButton;
    /**
     * puzzle is the 300x225 on-screen board placed in the preview area; printPuzzle sits in the
     * content panel shown during a round.
     */
    private SudokuBoard puzzle, printPuzzle;

    public SudokuGamePanel(MainWindow mainFrame)
    {
        super(mainFrame, "Spielen: Sudoku");
    }

    @Override
    protected final String getConfigName() { return "game-sudoku"; }

    @Override
    protected final void loadProperties(Properties p)
    {
        // Defaults are mode 1 (numbers selected) and level 0 (easy selected).
        p.put("mode", 1);
        p.put("level", 0);
    }

    @Override
    protected final void beforeSave()
    {
        PageSettings p = getConfig();

        // Mode codes: 0 vowels, 1 numbers, 2 first nine letters, 3 last nine letters, 4 nine
        // letters from 'K'; numbers is also the fallback when no button is selected.
        if (vowelsButton.isSelected())
            p.setInteger("mode", 0);
        else if (firstNineButton.isSelected())
            p.setInteger("mode", 2);
        else if (lastNineButton.isSelected())
            p.setInteger("mode", 3);
        else if (fromKButton.isSelected())
            p.setInteger("mode", 4);
        else
            p.setInteger("mode", 1);

        // Level codes: 0 easy, 1 medium, 2 hard, with easy as the fallback.
        if (mediumButton.isSelected())
            p.setInteger("level", 1);
        else if (hardButton.isSelected())
            p.setInteger("level", 2);
        else
            p.setInteger("level", 0);
    }

    @Override
    public final JComponent getComponent()
    {
        final PageSettings p = getConfigReloaded(AppPreferences.getUseSavedSettings());
        
	// The preview board is sized 300x225 and set active straight away.
	puzzle = new SudokuBoard(app, this, 300, 225);
	puzzle.setActive(true);
        printPuzzle = new SudokuBoard(app, this);

        // Mode
        numbersButton = new JRadioButton("Zahlen",
            p.getInteger("mode") == 1);
        vowelsButton = new JRadioButton("Vokale",
            p.getInteger("mode") == 0);
        firstNineButton = new JRadioButton("Erste 9 Buchstaben",
            p.getInteger("mode") == 2);
        lastNineButton = new JRadioButton("Letzte 9 Buchstaben",
            p.getInteger("mode") == 3);
        fromKButton = new JRadioButton("9 Buchstaben ab 'K'",
            p.getInteger("mode") == 4);
        
        // The button group keeps only one mode selected; the codes stored in beforeSave depend on
        // which button is selected, not on the order buttons are added.
        ButtonGroup g = new ButtonGroup();
        g.add(numbersButton);
        g.add(vowelsButton);
        g.add(firstNineButton);
        g.add(fromKButton);
        g.add(lastNineButton);
        
        vowelsButton.addActionListener(listener);
        numbersButton.addActionListener(listener);
        firstNineButton.addActionListener(listener);
        lastNineButton.addActionListener(listener);
        fromKButton.addActionListener(listener);

        // Levels
        easyButton = new JRadioButton(levelNames[0],
            p.getInteger("level") == 0);
        mediumButton = new JRadioButton(levelNames[1],
            p.getInteger("level") == 1);
        hardButton = new JRadioButton(levelNames[2],
            p.getInteger("level") == 2);

        easyButton.addActionListener(listener);
        mediumButton.addActionListener(listener);
        hardButton.addActionListener(listener);

        ButtonGroup g2 = new ButtonGroup();
        g2.add(easyButton);
        g2.add(mediumButton);
        g2.add(hardButton);
        
        final PanelBuilder b;
	b = DialogUtils.createPanelBuilder("pref:grow, 10dlu, pref:grow",
            "pref, 4dlu, pref, 2dlu, pref, 2dlu, pref, 2dlu, pref, 2dlu, pref", false);
        b.addSeparator("Modus", cellConstraints.xy(1, 1));
        b.add(numbersButton, cellConstraints.xy(1, 3));
        b.add(vowelsButton, cellConstraints.xy(1, 5));
        b.add(firstNineButton, cellConstraints.xy(1, 7));
        b.add(fromKButton, cellConstraints.xy(1, 9));
        // The last mode button is aligned to the top of its row.
        b.add(lastNineButton, cellConstraints.xy(1, 11, "d, t"));
        
        b.addSeparator("Schwierigkeit", cellConstraints.xy(3, 1));
        b.add(easyButton, cellConstraints.xy(3, 3));
        b.add(mediumButton, cellConstraints.xy(3, 5));
        b.add(hardButton, cellConstraints.xy(3, 7));

        b.addLabel(
            "<HTML><b><font color=red>Achtung!</font></b><br>" +
            "Die Erzeugung der Sudokus<br>" +
            "kann je nach Computer-<br>" +
            "leistung <b><u>einige Zeit</u></b><br>" +
            "in Anspruch nehmen!</HTML>", cellConstraints.xy(3, 11));

        // Grouping columns 1 and 3 gives the mode and difficulty columns equal widths.
        b.getLayout().setColumnGroups(new int[][]{ { 1, 3 } });
        optionsPanel = b.getPanel();

	// The highscore panel, the preview board and the print-board panel fill the inherited slots
	// that createStartPanel lays out.
	inputPanel = createHighscorePanel();
        previewPanel = puzzle.getPanel();

        final PanelBuilder b2;
        b2 = DialogUtils.createPanelBuilder("fill:pref:grow", "pref, 10dlu, fill:default:grow", false);
        b2.addSeparator("Sudoku-Rätsel", cellConstraints.xy(1, 1));
        b2.add(printPuzzle.getPanel(), cellConstraints.xy(1, 3));

        contentPanel = b2.getPanel();

	JComponent compo = this.createStartPanel(
	"Lösen Sie das Sudoku! Entweder auf dem Bildschirm oder auf dem Papier " +
	"(das Sudokugitter lässt sich ausdrucken).", true);

        if (Starter.licenseLock.isLicensed())
            super.installGlassPane();
        
	return compo;
    }

    @Override
    protected final boolean nextStep()
    {
	// A Sudoku round has no step-by-step progression.
	return false;
    }

    @Override
    protected final void finishRound()
    {
        // Clearing started before showing view 0 means a later isActive or print treats the page
        // as idle.
        started = false;

        showContent(0);
	setActive(true);
    }
    
    @Override
    protected final void startRound()
    {
        // The page is deactivated while it switches to the round view and prepares the print
        // board; focus then goes to the cancel button.
        setActive(false);
        started = true;
        showContent(1);
        
        printPuzzle.refreshDisplay();
        // The print board generates its own puzzle, using the mode and level copied to it in
        // startSession.
        printPuzzle.generate();
	cancelButton.requestFocusInWindow();
    }

    protected final void recordScore(String user, int points)
    {
        // Maps the preview board's level to a highscore category: 0 easy, 1 medium, 2 hard. Any
        // other value leaves lvl null, and null is what recordHighscore then receives.
        int level = puzzle.getLevel();
        GameLevel lvl = null;
        
        if (level == 0) lvl = GameLevel.SUDOKO_EASY;
        else
            if (level == 1) lvl = GameLevel.SUDOKO_MEDIUM;
            else
                if (level == 2) lvl = GameLevel.SUDOKO_HARD;

        recordHighscore(lvl, user, points);
    }
    
    @Override
    protected final void startSession()
    {
        setActive(false);
        
        // Stays -1 if no mode button is selected, and likewise the level becomes -1 if no
        // difficulty button is selected.
        int mode = -1;
        
        if (vowelsButton.isSelected()) mode = 0;
        else if (numbersButton.isSelected()) mode = 1;
        else if (firstNineButton.isSelected()) mode = 2;
        else if (lastNineButton.isSelected()) mode = 3;
        else if (fromKButton.isSelected()) mode = 4;
        
        puzzle.setMode(mode);
        puzzle.setLevel(easyButton.isSelected() ? 0 :
            mediumButton.isSelected() ? 1 :
            hardButton.isSelected() ? 2 :
            -1);
        // The puzzle must be generated before its entries are copied to the inherited entries and
        // the word list is refreshed.
        puzzle.generate();
        entries = puzzle.entries;
        refreshWords();

        // If generation did not produce a ready puzzle, starting is blocked and neither board
        // accepts input.
        if (!puzzle.ready)
        {
            startButton.setEnabled(false);
            puzzle.setPlayable(false);
            printPuzzle.setPlayable(false);
        }
        else
        {
            startButton.setEnabled(true);
            puzzle.setPlayable(true);
            puzzle.refreshDisplay();
            puzzle.getPanel().repaint();
            printPuzzle.setPlayable(true);
        }
	
	updateButtons();
	recordScore(null, -1);
        
        // The print board is playable only once the screen puzzle is complete, and it takes the
        // same symbols and level so its printed heading matches.
        printPuzzle.setPlayable(puzzle.isComplete());
        printPuzzle.setMode(puzzle.getMode());
        printPuzzle.setLevel(puzzle.getLevel());
        // This replaces the start button state set above.
        startButton.setEnabled(!Starter.licenseLock.isLicensed());
        setActive(true);
        
        super.setGlassPaneVisible(true);
    }

    @Override
    public final boolean activate()
    {
	// The result of the base activation is ignored; activating the page always begins a new
	// session and reports success.
	super.activate();
	startSession();
	return true;
    }

    @Override
    protected final void resetState()
    {
    }

    @Override
    protected final void paintOverlay(Graphics2D graphics, int x, int y, int width, int height)
    {
        // The origin moves to the centre of the area and the text turns 30 degrees
        // counter-clockwise. The three lines sit 60 units apart, matching the 60-point font.
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        graphics.setFont(new Font(Font.SERIF, Font.BOLD, 60));
        graphics.translate(x + width / 2, y + height / 2);
        graphics.rotate(Math.toRadians(-30));

        drawOutlinedText("Nur in der", -60, graphics, width, height);
        drawOutlinedText("lizenzierten Version", 0, graphics, width, height);
        drawOutlinedText("verfügbar", 60, graphics, width, height);
    }

    private static void drawOutlinedText(String s, int yOffset, Graphics2D g, int width, int height)
    {
        // With the origin already at the centre, the cx and cy terms come to zero, so each line is
        // centred by subtracting half its bounds. For example, text 400 wide starts at x = -200.
        TextLayout l = new TextLayout(s, g.getFont(), g.getFontRenderContext());
        Rectangle2D bounds = l.getBounds();
        double bw = bounds.getWidth(), bh = bounds.getHeight();
        int cx = width / 2, cy = height / 2;

        g.setColor(Color.RED);
        // A red copy offset 2 pixels right and down is drawn first, so the blue text on top
        // appears to have a red shadow.
        l.draw(g, (float) (cx * 0 - bw / 2.0) + 2, (float) (cy * 0 - bh / 2.0) + yOffset + 2);

        g.setColor(Color.BLUE);
        l.draw(g, (float) (cx * 0 - bw / 2.0), (float) (cy * 0 - bh / 2.0) + yOffset);
    }
    
    @Override
    public final boolean isActive()
    {
        boolean ask = false;
        
        // Only a round in progress needs confirmation; answering no returns false and keeps the
        // round running.
        if (started)
        {
            ask = DialogUtils.askYesNo(Messages.getTitle("Dialog.Type.Information"),
                "Soll das zur Zeit aktive Sudoku abgebrochen werden?", true);
            
            if (ask)
                ask = true;
            else
                ask = false;
        }
        else
        {
            ask = true;
        }
        
        if (ask)
        {
            // On leaving, the round is closed, the page deactivated and the glass pane hidden.
            finishRound();
            setActive(false);
            super.setGlassPaneVisible(false);
        }

        return ask;
    }

    @Override
    public final void print()
    {
        String s = JOptionPane.showInputDialog(MainWindow.getFrame(), "Bitte geben Sie eine Überschrift ein " +
            "(Abbrechen: keine Überschrift).");
        
        // A blank heading is treated like a cancelled dialog: null means no heading is printed.
        if (s != null && s.trim().equals(""))
            s = null;
        
        // During a round the board being played is printed; otherwise the preview puzzle is
        // printed, each with its own difficulty line.
        if (started)
        {
            new SudokuPrinter(printPuzzle.grid, printPuzzle.entries,
                printPuzzle.getMode(), printPuzzle.clues, "Schwierigkeitsstufe: " +
                    levelNames[printPuzzle.level], s);
        }
        else
        {
            new SudokuPrinter(puzzle.grid, puzzle.entries,
                puzzle.getMode(), puzzle.clues, "Schwierigkeitsstufe: " +
                    levelNames[puzzle.level], s);
        }
    }
    
    @Override
    public final void updateButtons()
    {
        if (!isPrintingAvailable()) return;

        super.updateButtons();
        // The print action follows whether the preview puzzle reports itself printable.
        MainWindow.printAction.setEnabled(puzzle.printable);
    }
}
