package app.ui;

import com.jgoodies.forms.builder.PanelBuilder;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import app.prefs.AppPreferences;
import app.prefs.GameLevel;
import app.prefs.MainWindow;

/**
 * Base class for training pages with a start page, a word list, a highscore list and a background worker.
 */
public abstract class VocabTrainer extends TabPanel implements ActionCommandListener {

  // options shown on the start page
  protected JComponent optionsPanel;
  // shows a preview of the training
  protected JComponent previewPanel;
  protected JComponent inputPanel;
  // holds the alternate content panel
  protected JComponent contentPanel;
  protected JButton startButton;
  protected JButton cancelButton;
  private JLabel[] scoreNameLabels;
  private JLabel[] scoreTimeLabels;

  // stores if a round is currently active
  protected boolean started = false;
  // words of the current session
  protected ArrayList entries;
  // shows the words used for the current training session
  private WordTable wordSelector;
  protected int delay = 1000;

  /**
   * One runnable is shared by every worker that setActive starts; each start wraps it in a new
   * Thread.
   */
  private Runnable timerTask = new PollRunnable(this);
  private Thread worker;

  // whether the background worker should keep running
  protected volatile boolean workerRunning = false;

  /**
   * Shared listener that subclasses attach to their option widgets.
   */
  protected final ActionListener listener = new RefreshActionListener(this);

  public VocabTrainer(final MainWindow app, final String text) {
    super(app, text);
  }

  /**
   * Builds the page's component
   */
  @Override
  public abstract JComponent getComponent();

  /**
   * Returns a start panel with common buttons built from the options, preview and input panels, and sets up the
   * session panel with the cancel button.
   * @param desc The short description of this training page
   */
  protected final JComponent createStartPanel(final String desc, final boolean hasOptions) {
    // Subclasses must assign optionsPanel, previewPanel, inputPanel and contentPanel before
    // calling this, since all four are placed into the layouts below.
    final JTextArea descriptionLabel = DialogUtils.createTextArea(desc, 20);

    startButton = new JButton("Start...");
    startButton.addActionListener(new RunActionListener(this));

    cancelButton = new JButton("Abbrechen");
    cancelButton.addActionListener(new ActionHandler(this));

    wordSelector = new WordTable(788609);

    final PanelBuilder previewBuilder = DialogUtils.createPanelBuilder("fill:300px", "pref, 4dlu, fill:225px", false);
    previewBuilder.addSeparator("Vorschau", cellConstraints.xy(1, 1));
    previewBuilder.add(previewPanel, cellConstraints.xy(1, 3));

    final PanelBuilder wordsBuilder = DialogUtils.createPanelBuilder("fill:default", "pref, 4dlu, fill:default:grow, 2dlu, pref", false);
    wordsBuilder.addSeparator("Diese W\u00f6rter werden benutzt", cellConstraints.xy(1, 1));
    wordsBuilder.add(wordSelector.getScrollPane(), cellConstraints.xy(1, 3));
    wordsBuilder.add(new HtmlTextPane(this, "Hinweis: Die Wortauswahl kann $hier|RUS:showPageFilter$ angepasst werden."), cellConstraints.xy(1, 5));

    final PanelBuilder startBuilder = DialogUtils.createPanelBuilder("pref, fill:default:grow, fill:300px", "pref, 8dlu, pref, 8dlu, fill:pref, 10dlu, fill:default:grow", true);
    startBuilder.add(descriptionLabel, cellConstraints.xyw(1, 1, 3));
    startBuilder.add(startButton, cellConstraints.xy(3, 3, "r, c"));
    startBuilder.add(optionsPanel, cellConstraints.xy(1, 5, "l, t"));
    startBuilder.add(previewBuilder.getPanel(), cellConstraints.xy(3, 5, "f, f"));
    startBuilder.add(inputPanel, cellConstraints.xy(1, 7, "l, t"));
    startBuilder.add(wordsBuilder.getPanel(), cellConstraints.xy(3, 7, "f, f"));

    final PanelBuilder resultBuilder = DialogUtils.createPanelBuilder("fill:pref:grow", "fill:pref:grow, 10dlu, pref", true);
    resultBuilder.add(contentPanel, cellConstraints.xy(1, 1));
    resultBuilder.add(cancelButton, cellConstraints.xy(1, 3, "r, c"));
    // The session panel, holding contentPanel and the cancel button, becomes the alternate
    // content. The start panel is returned to the caller.
    setAltContent(resultBuilder.getPanel());

    return startBuilder.getPanel();
  }

  /**
   * Updates the displayed word list. Needs to be called after entry list is reset or refilled.
   */
  protected final void refreshWords() {
    // The table gets a copy of the list, so words removed from entries during a round stay visible
    // until the next refresh.
    wordSelector.setEntries(new ArrayList(entries));
    wordSelector.reload();
  }

  protected final JPanel createHighscorePanel() {

    // Exactly ten slots. recordHighscore writes into these labels, so this must run before it.
    scoreNameLabels = new JLabel[10];
    scoreTimeLabels = new JLabel[10];
    for (int i = 0; i < scoreNameLabels.length; i++) {
      scoreNameLabels[i] = new JLabel();
      scoreTimeLabels[i] = new JLabel();
    }

    // Row 1 holds the separator and row 3 the headings. Rank i (0 to 9) goes to row 5 + 2 * i, so
    // the last rank lands on row 23, the final row of this spec.
    final PanelBuilder builder = DialogUtils.createPanelBuilder("right:20dlu, 10dlu, 130dlu, 10dlu, pref, fill:default:grow", "pref, 6dlu, pref, 2dlu, pref, 2dlu, pref, 2dlu, pref, 2dlu, pref, 2dlu, pref, 2dlu, pref, 2dlu, pref, 2dlu, pref, 2dlu, pref, 2dlu, pref", false);
    builder.addSeparator("Highscore-Liste", cellConstraints.xyw(1, 1, 6));
    builder.addLabel("Platz", cellConstraints.xy(1, 3));
    builder.addLabel("Name", cellConstraints.xy(3, 3));
    builder.addLabel("Ben\u00f6tigte Zeit", cellConstraints.xy(5, 3));
    for (int i = 0; i < 10; i++) {
      builder.addLabel("" + (i + 1) + ".", cellConstraints.xy(1, 5 + 2 * i));
      builder.add(scoreNameLabels[i], cellConstraints.xy(3, 5 + 2 * i));
      builder.add(scoreTimeLabels[i], cellConstraints.xy(5, 5 + 2 * i));
    }

    return builder.getPanel();
  }

  /**
   * Checks if an entry is eligible for the highscore list. If yes, records player name and result.
   * @param time the time we need for this game
   */
  protected final void recordHighscore(final GameLevel level, final String name, final int time) {
    final Vector names = AppPreferences.getHighscoreNames(level);
    final Vector results = AppPreferences.getHighscoreResults(level);
    // A null name leaves the stored list unchanged and only redisplays it.
    if (name != null) {
      if (names.size() == 0) {
        names.add(name);
        results.add(Integer.valueOf(time));
      } else {
        boolean esc = false;
        for (int i = 0; i < results.size(); i++) {
          // A lower time ranks higher. The strict comparison places a new time after any stored
          // entry with an equal time.
          if (time < ((Integer) results.get(i)).intValue()) {
            names.insertElementAt(name, i);
            results.insertElementAt(Integer.valueOf(time), i);
            esc = true;
            break;
          }
        }
        if (!esc) {
          names.add(name);
          results.add(Integer.valueOf(time));
        }
      }
      // Keeps at most ten entries, one per label.
      while (names.size() > 10) {
        names.remove(10);
        results.remove(10);
      }
      AppPreferences.setHighscoreNames(level, names);
      AppPreferences.setHighscoreResults(level, results);
    }
    for (int i = 0; i < scoreNameLabels.length; i++) {
      scoreNameLabels[i].setText(i >= names.size() ? "(-- kein Name --)" : (String) names.get(i));
      // The time is split into minutes and seconds, e.g. 125 becomes 2 and 5.
      scoreTimeLabels[i].setText(i >= names.size() ? "---" : "" + (((Integer) results.get(i)).intValue() / 60) + ":" + AppUtil.padTwoDigits(((Integer) results.get(i)).intValue() % 60) + " Minuten");
    }
  }

  /**
   * Starts/stops the async worker thread that handles the sequential processing
   */
  protected final void setActive(final boolean active) {
    // Repeated calls with the same state are ignored, so a running worker is not duplicated.
    if (active == workerRunning) {
      return;
    }
    // The flag changes before join so the worker can see it and finish. waitForDelay checks the
    // same flag.
    workerRunning = active;
    if (active) {
      worker = new Thread(timerTask);
      worker.start();
    } else {
      try {
        worker.join();
      } catch (final InterruptedException ex) {
      } catch (final Exception e) {
      }
      // resetState runs only after join returns, so it does not interleave with the worker's
      // steps.
      resetState();
      worker = null;
    }
  }

  /**
   * Called after the worker thread has stopped
   */
  protected abstract void resetState();

  /**
   * A chompable wait method.
   * @return true if the waiting completed regularly, false if this has been cancelled
   */
  protected final boolean waitForDelay(final int time) {
    // A zero delay returns at once without checking for cancellation.
    if (time == 0) {
      return true;
    }
    // we do a chompable wait. That means we increase responsivity by a factor of 10 by
    // splitting the original time into 10 waits
    for (int i = 0; i < 10; i++) {
      try {
        // E.g. 1000 ms becomes ten sleeps of 100 ms with the flag checked after each, so a stop
        // takes effect within about 100 ms. Times below 10 give zero-length sleeps through integer
        // division.
        Thread.sleep(time / 10);
      } catch (final InterruptedException ex) {
      } catch (final Exception e) {
      }
      if (!workerRunning) {
        return false;
      }
    }
    return true;
  }

  /**
   * Reloads the session's words
   */
  protected abstract void startSession();

  @Override
  public final void doRefresh() {
    startSession();
  }

  @Override
  public boolean activate() {
    return super.activate();
  }

  @Override
  public final WordTable getSource() {
    return wordSelector;
  }

  /**
   * Asks whether the page may be left, stopping a running session
   * @return true if the page may be left
   */
  @Override
  public abstract boolean isActive();

  /**
   * Aborts active modules
   */
  @Override
  public final void refresh() {
    if (cancelButton != null) {
      // Cancelling goes through the button so its listener runs as on a user click. Before
      // createStartPanel there is no button and nothing happens.
      cancelButton.doClick();
    }
  }

  protected abstract void startRound();

  protected abstract void finishRound();

  protected abstract boolean nextStep();

  public static final void drawNotEnoughWords(final Graphics g, final Dimension size) {
    final Color color = g.getColor();
    g.setColor(Color.RED);
    // The two calls differ only in box height, shifted by 1.5 font sizes in each direction (18
    // pixels for a 12-point font), so the lines are drawn apart.
    TextLayoutUtil.drawText("Nicht genug W\u00f6rter in der Wortauswahl!", 0, 0, size.width, size.height - g.getFont().getSize() * 3 / 2, (Graphics2D) g, false);
    TextLayoutUtil.drawText("Bitte mehr W\u00f6rter aussuchen!", 0, 0, size.width, size.height + g.getFont().getSize() * 3 / 2, (Graphics2D) g, false);
    g.setColor(color);
  }

  /**
   * Called if a link in the hint text is clicked
   * @param key The hyperlink keyword given in the label text
   */
  @Override
  public final void handleAction(String key) {
    // Matches the link key embedded in the hint text built in createStartPanel.
    if (key.equals("RUS:showPageFilter")) {
      app.showPage(app.homeModule);
    }
  }

}
