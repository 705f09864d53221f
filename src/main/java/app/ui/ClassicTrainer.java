package app.ui;

import com.jgoodies.forms.builder.PanelBuilder;

import java.awt.BorderLayout;
import java.util.Properties;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import app.prefs.AppPreferences;
import app.prefs.MainWindow;
import rus.data.Entry;
import rus.data.EntryUtil;
import rus.data.WordFilter;
import rus.data.WordStore;

/**
 * Represents the "Classic" trainer module for the app. Displays a sequence of words and requires the user to type in the corresponding
 * translations.
 */
public final class ClassicTrainer extends TrainingPage {

  // proper mode setting for current session
  private JRadioButton modeRussianRadio;
  private JRadioButton modeGermanRadio;
  private JCheckBox endlessCheckBox;

  // input widgets for the drill
  private AnswerInputPanel answerArea;
  private JTextField inputField2;
  private MarkedTextPanel answerPanel;
  private AnswerInputPanel hintArea;

  private int stepIndex = 0;
  private int entryIndex = 0;

  public ClassicTrainer(final MainWindow app) {
    super(app, "Training: Klassisches Vokabelabfragen");
  }

  /**
   * Name of the page's settings
   */
  @Override
  protected final String getConfigName() {
    return "trainer-classic";
  }

  /**
   * Sets the default settings
   */
  @Override
  protected final void loadProperties(final Properties dialog) {
    // Defaults: mode 0 (Russian to German) and endless looping on.
    dialog.put("mode", Integer.valueOf(0));
    dialog.put("endlessloop", Boolean.TRUE);
  }

  /**
   * Stores last settings into config properties
   */
  @Override
  protected final void beforeSave() {
    final PageSettings settings = getConfig();
    // Stored as 0 for Russian to German and 1 otherwise. getComponent reads the same key back to
    // select a radio button.
    settings.setInteger("mode", Integer.valueOf(modeRussianRadio.isSelected() ? 0 : 1));
    // if user doesn't want endless exercise, then back to start screen on next entry
    settings.setBoolean("endlessloop", Boolean.valueOf(endlessCheckBox.isSelected()));
  }

  @Override
  public final JComponent getComponent() {
    final PageSettings dialog = getConfigReloaded(AppPreferences.getUseSavedSettings());

    // A stored mode other than 0 or 1 selects neither button, and startSession then runs mode 1.
    modeRussianRadio = new JRadioButton("Russisch -> Deutsch", dialog.getInteger("mode").intValue() == 0);
    modeGermanRadio = new JRadioButton("Deutsch -> Russisch", dialog.getInteger("mode").intValue() == 1);
    final ButtonGroup modeGroup = new ButtonGroup();
    modeGroup.add(modeRussianRadio);
    modeGroup.add(modeGermanRadio);
    modeRussianRadio.addActionListener(listener);
    modeGermanRadio.addActionListener(listener);

    endlessCheckBox = new JCheckBox("Endlosschleife", dialog.getBoolean("endlessloop").booleanValue());
    endlessCheckBox.addActionListener(listener);

    answerArea = new AnswerInputPanel(false);

    final PanelBuilder optionsBuilder = DialogUtils.createPanelBuilder("pref:grow, 10dlu, pref:grow", "pref, 4dlu, pref, 2dlu, pref", false);
    optionsBuilder.addSeparator("Modus", cellConstraints.xy(1, 1));
    optionsBuilder.add(modeRussianRadio, cellConstraints.xy(1, 3));
    optionsBuilder.add(modeGermanRadio, cellConstraints.xy(1, 5));
    optionsBuilder.getLayout().setColumnGroups(new int[][]{{1}});
    optionsBuilder.addSeparator("Optionen", cellConstraints.xy(3, 1));
    optionsBuilder.add(endlessCheckBox, cellConstraints.xy(3, 3));
    optionsPanel = optionsBuilder.getPanel();
    inputPanel = statsPanel;

    previewPanel = TrainingPage.createPanel();
    // The preview splits into two equal rows: the word on top and the hint being revealed below.
    final PanelBuilder contentBuilder = DialogUtils.createPanelBuilder("fill:0:grow", "fill:0:grow(0.5), fill:0:grow(0.5)", false);
    inputField2 = new JTextField();
    answerPanel = new MarkedTextPanel(new JTextField[]{inputField2}, new boolean[]{false}, false, false, true);
    hintArea = new AnswerInputPanel(true);
    contentBuilder.add(answerPanel, cellConstraints.xy(1, 1));
    contentBuilder.add(hintArea, cellConstraints.xy(1, 2));
    previewPanel.add(contentBuilder.getPanel(), BorderLayout.CENTER);

    final PanelBuilder contentBuilder2 = DialogUtils.createPanelBuilder("fill:pref:grow", "fill:pref:grow", false);
    contentBuilder2.add(contentPanel2, cellConstraints.xy(1, 1));
    contentPanel = contentBuilder2.getPanel();

    // Must come last, because createStartPanel places the option, preview, input and content
    // panels assigned above.
    return createStartPanel("Testen und verbessern Sie Ihre Russisch-Kenntnisse mit diesem Vokabeltest.", true);
  }

  /**
   * Warns user before closing this training module
   */
  @Override
  public final boolean isActive() {
    // During a round, leaving needs confirmation. finishRound restarts the preview worker, so
    // setActive(false) stops it again before the page is left.
    if (started) {
      boolean confirmed;
      if (confirmed = DialogUtils.askYesNo(Messages.getString("Dialog.Type.Information"), "Soll das Vokabeltraining abgebrochen werden?", true)) {
        finishRound();
        setActive(false);
        return true;
      }
    } else {
      setActive(false);
      return true;
    }
    // Declining keeps the round running and the page open.
    return false;
  }

  /**
   * Prepares the next word for training
   * @return true to continue, false if exercise is concluded
   */
  @Override
  public final boolean prepareExercise() {
    // listRepeated is set once the word list ran out and was reloaded. Without endless mode, the next
    // call ends the round instead of starting a new pass.
    if (!endlessCheckBox.isSelected() && listRepeated) {
      finishRound();
      return false;
    }

    if (!super.prepareExercise()) {
      return false;
    }

    // Mode 0 shows field 1 and expects field 2. Mode 1 shows field 2 and expects field 1.
    // entries.get(0) is always the current word.
    if (mode == 0) {
      inputField.setText(WordStore.getEntryField((Entry) entries.get(0), 1));
      trainer.stripBraces(inputField);
      answerArea.setEntry((Entry) entries.get(0), 1);
      answerArea.requestFocusInWindow();
    } else if (mode == 1) {
      secondInputField.setText(WordStore.getEntryField((Entry) entries.get(0), 2));
      trainer.stripBraces(secondInputField);
      answerArea.setEntry((Entry) entries.get(0), 0);
      answerArea.requestFocusInWindow();
    }
    setDefaultButton2(checkButton);
    return true;
  }

  /**
   * Evalutes user input and sets next word
   */
  @Override
  public final void nextItem() {
    // mark edit elements as uneditable, adjust button visibility
    secondInputField.setEnabled(false);
    // Inputs are locked before evaluation so the answer cannot change while it is checked. Only
    // the next button stays usable.
    inputField.setEnabled(false);
    checkButton.setEnabled(false);
    nextWordButton.setEnabled(true);
    super.setDefaultButton2(nextWordButton);
    resultPanel.requestFocusInWindow();
    // evaluate user input and load the pending next item
    if (mode == 0) {
      final boolean fine;
      // The comparison ignores surrounding spaces and case, e.g. " Haus " matches "haus".
      if (answerArea.getAnswer().trim().toLowerCase().equals(WordStore.getEntryField((Entry) entries.get(0), 2).trim().toLowerCase())) {
        fine = true;
        super.markCorrect((Entry) entries.get(0));
      } else {
        fine = false;
        super.markWrong((Entry) entries.get(0));
      }
      // display the result
      showResult(fine, EntryUtil.getDisplayText((Entry) entries.get(0), 1, true), WordStore.getEntryField((Entry) entries.get(0), 2), null);
    } else if (mode == 1) {
      final boolean fine;
      // In this mode only the expected text is passed through EntryUtil.normalize before
      // comparing.
      if (answerArea.getAnswer().trim().toLowerCase().equals(EntryUtil.normalize(WordStore.getEntryField((Entry) entries.get(0), 1)).trim().toLowerCase())) {
        fine = true;
        super.markCorrect((Entry) entries.get(0));
      } else {
        fine = false;
        super.markWrong((Entry) entries.get(0));
      }
      // display the result
      showResult(fine, WordStore.getEntryField((Entry) entries.get(0), 2), EntryUtil.getDisplayText((Entry) entries.get(0), 1, true), null);
    }
    // go on with next word
    entries.remove(0);
    // The evaluated word is removed first so get(0) yields the next one. An emptied list is
    // reloaded and listRepeated set, which ends a non-endless round at the next prepareExercise.
    if (entries.size() == 0) {
      // all words done: reload the word list
      loadWords();
      listRepeated = true;
    }
    // Counts every answered word, right or wrong.
    wordCount++;
    updateStatistics();
  }

  /**
   * Reloads the words and restarts the preview
   */
  @Override
  protected final void startSession() {
    // The preview worker reads entries, so it is stopped before the list is replaced. It is
    // restarted only after resetState puts the preview back at the first word.
    setActive(false);
    // determine the game mode
    if (modeRussianRadio.isSelected()) {
      mode = 0;
    } else {
      mode = 1;
    }
    // initialize the current exercise
    loadWords();
    super.refreshWords();
    // With no words, the round cannot be started and the preview is greyed out.
    startButton.setEnabled(entries.size() > 0);
    previewPanel.setEnabled(entries.size() > 0);
    previewPanel.repaint();

    resetState();
    setActive(true);
  }

  /**
   * Builds and shows the exercise screen
   */
  @Override
  protected final void startRound() {
    // The preview worker stays stopped for the whole round. finishRound restarts it.
    setActive(false);
    reset();
    updateStatistics();
    loadWords();
    if (mode == 0) {
      // In mode 0 the answer area is detached from the popup helper. In mode 1 it is attached.
      trainer = new MarkedTextPanel(new JTextField[]{inputField}, new boolean[]{false}, false, false);

      // question: russian (no popup), answer: german (popup)
      app.getDialogHelper().detach(answerArea);

      final PanelBuilder contentBuilder = DialogUtils.createPanelBuilder("0:grow(0.4), 8dlu, 0:grow(0.6)", "pref, 2dlu, fill:60dlu, 8dlu, pref, 2dlu, fill:60dlu, 2dlu, pref, 8dlu, pref, 2dlu, pref, 10dlu, pref", false);
      contentBuilder.addSeparator(Messages.getString("Page.Games.Common.Mode.RusGer.Russian"), cellConstraints.xyw(1, 1, 3));
      contentBuilder.add(new JScrollPane(trainer), cellConstraints.xyw(1, 3, 3));
      contentBuilder.addSeparator(Messages.getString("Page.Games.Common.Mode.RusGer.German"), cellConstraints.xyw(1, 5, 3));
      contentBuilder.add(new JScrollPane(answerArea), cellConstraints.xyw(1, 7, 3));
      contentBuilder.add(checkButton, cellConstraints.xy(3, 9, "r, d"));
      contentBuilder.addSeparator(Messages.getString("Page.Games.Common.Result"), cellConstraints.xyw(1, 11, 3));
      contentBuilder.add(resultPanel, cellConstraints.xyw(1, 13, 3, "c, d"));
      contentBuilder.add(nextWordButton, cellConstraints.xyw(1, 15, 3, "c, d"));
      // The first word is prepared before the panel is shown, so the panel does not appear empty.
      prepareExercise();
      showPanel(contentBuilder.getPanel());
    } else if (mode == 1) {
      trainer = new MarkedTextPanel(new JTextField[]{secondInputField}, new boolean[]{false}, false, false);
      // question: german (no popup), answer: russian (popup)
      final PopupWindow popup = app.getDialogHelper();
      popup.attach(answerArea, null, false);

      final PanelBuilder inputBuilder = DialogUtils.createPanelBuilder("fill:pref:grow, 4dlu, pref", "pref", false);
      inputBuilder.add(inputField, cellConstraints.xy(1, 1));
      inputBuilder.add(checkButton, cellConstraints.xy(3, 1));

      final PanelBuilder contentBuilder = DialogUtils.createPanelBuilder("0:grow(0.4), 8dlu, 0:grow(0.6)", "pref, 2dlu, fill:60dlu, 8dlu, pref, 2dlu, fill:60dlu, 2dlu, pref, 8dlu, pref, 2dlu, pref, 10dlu, pref", false);
      contentBuilder.addSeparator(Messages.getString("Page.Games.Common.Mode.GerRus.German"), cellConstraints.xyw(1, 1, 3));
      contentBuilder.add(new JScrollPane(trainer), cellConstraints.xyw(1, 3, 3));
      contentBuilder.addSeparator(Messages.getString("Page.Games.Common.Mode.GerRus.Russian"), cellConstraints.xyw(1, 5, 3));
      contentBuilder.add(new JScrollPane(answerArea), cellConstraints.xyw(1, 7, 3));
      contentBuilder.add(checkButton, cellConstraints.xy(3, 9, "r, d"));
      contentBuilder.addSeparator(Messages.getString("Page.Games.Common.Result"), cellConstraints.xyw(1, 11, 3));
      contentBuilder.add(resultPanel, cellConstraints.xyw(1, 13, 3, "c, d"));
      contentBuilder.add(nextWordButton, cellConstraints.xyw(1, 15, 3, "c, d"));
      prepareExercise();
      showPanel(contentBuilder.getPanel());
    }
    // From here on, leaving the page asks for confirmation.
    started = true;
    showContent(1);
    if (mode == 0) {
      answerArea.requestFocusInWindow();
    } else if (mode == 1) {
      answerArea.requestFocusInWindow();
    }
  }

  @Override
  protected final void finishRound() {
    super.finishRound();
    // After a round the preview animation runs again.
    setActive(true);
  }

  /**
   * Resets the preview animation
   */
  @Override
  protected final void resetState() {
    // Clears word and hint and rewinds to step 0 of entry 0. setActive calls this after the worker
    // has stopped.
    hintArea.setEntry(null, -1);
    hintArea.repaint();
    inputField2.setText("");
    answerPanel.stripBraces(inputField2);
    stepIndex = 0;
    entryIndex = 0;
  }

  /**
   * Advances the preview animation by one step
   * @return always false
   */
  @Override
  protected final boolean nextStep() {
    // take matching entry from words in session
    switch (stepIndex) {
    // display original word, clear scratch line and prepare for possible first letter to show
    case 0:
      // Step 0 shows the word in the fields prepareExercise uses for the current mode and resets
      // the hint. Steps 1 and 2 are pauses.
      inputField2.setText(WordStore.getEntryField((Entry) entries.get(entryIndex), mode == 0 ? 1 : 2));
      answerPanel.stripBraces(inputField2);
      hintArea.setEntry((Entry) entries.get(entryIndex), mode == 0 ? 1 : 0);
      hintArea.repaint();
      break;
    case 1:
    case 2:
      break;
    case 3:
      // Step 3 reveals the first character.
      hintArea.revealChars(1);
      hintArea.repaint();
      break;
    default:
      // if done, continue with next word
      if (hintArea.isComplete()) {
        // A complete hint wraps the preview to step 0 of the next entry, or to entry 0 after the
        // last. stepIndex is not incremented on this path.
        stepIndex = 0;
        entryIndex++;
        if (entryIndex >= entries.size()) {
          entryIndex = 0;
        }
        return false;
      }
      // at random, add more elements
      hintArea.revealChars((int) (1.5 + Math.random()));
      hintArea.repaint();
      break;
    }
    stepIndex++;
    // Always false, so the return value carries no signal.
    return false;
  }

  @Override
  protected final void loadWords() {
    // Shuffle is switched on for the clone, not on the default query itself.
    final WordFilter filter = WordStore.getDefaultQuery().clone();
    filter.enableShuffle(true, false);
    entries = WordStore.searchEntries(filter);
  }

  @Override
  public final void print() {
  }

}
