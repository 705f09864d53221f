package app.ui;

import com.jgoodies.forms.builder.PanelBuilder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.Properties;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import app.prefs.AppPreferences;
import app.prefs.MainWindow;
import rus.data.Entry;
import rus.data.WordFilter;
import rus.data.WordStore;

/**
 * The "Betonung üben" trainer: shows a Russian word without its stress mark, and the user clicks
 * the vowel that carries the stress.
 */
public final class CrosswordModule extends TrainingPage {

	private JCheckBox endlessLoopBox;

	// preview of the exercise
	private JTextField previewField;
	private MarkedTextPanel previewText;

	private int stage = 0;
	private int questionIndex = 0;

	public CrosswordModule(final MainWindow app) {
		super(app, "Training: Betonung üben");
	}

	@Override
	protected final String getConfigName() {
		return "trainer-stress";
	}

	@Override
	protected final void loadProperties(final Properties defaults) {
		defaults.put("endlessloop", Boolean.TRUE);
	}

	@Override
	protected final void beforeSave() {
		getConfig().setBoolean("endlessloop", Boolean.valueOf(endlessLoopBox.isSelected()));
	}

	@Override
	public final JComponent getComponent() {
		final PageSettings settings = getConfigReloaded(AppPreferences.getUseSavedSettings());

		endlessLoopBox = new JCheckBox("Endlosschleife", settings.getBoolean("endlessloop").booleanValue());
		endlessLoopBox.addActionListener(listener);

		final PanelBuilder optionsBuilder = DialogUtils.createPanelBuilder("pref:grow", "pref, 4dlu, pref", false);
		optionsBuilder.addSeparator("Optionen", cellConstraints.xy(1, 1));
		optionsBuilder.add(endlessLoopBox, cellConstraints.xy(1, 3));
		optionsPanel = optionsBuilder.getPanel();
		inputPanel = statsPanel;

		// The preview shows a word without stress and then marks its stressed vowel.
		previewPanel = TrainingPage.createPanel();
		previewField = new JTextField();
		previewText = new MarkedTextPanel(new JTextField[] { previewField }, new boolean[] { false }, false, false, true);
		previewPanel.add(previewText, BorderLayout.CENTER);

		final PanelBuilder contentBuilder = DialogUtils.createPanelBuilder("fill:pref:grow", "fill:pref:grow", false);
		contentBuilder.add(contentPanel2, cellConstraints.xy(1, 1));
		contentPanel = contentBuilder.getPanel();

		return createStartPanel("Üben Sie die Betonung russischer Wörter: Klicken Sie bei jedem Wort auf den Vokal, der betont wird.", true);
	}

	@Override
	public final boolean isActive() {
		if (started) {
			if (!DialogUtils.askYesNo(Messages.getString("Dialog.Type.Information"), "Soll das Betonungstraining abgebrochen werden?", true)) {
				return false;
			}
			finishRound();
		}
		setActive(false);
		return true;
	}

	@Override
	public final boolean prepareExercise() {
		// Without the endless loop the round ends once all words were asked.
		if (!endlessLoopBox.isSelected() && listRepeated) {
			finishRound();
			return false;
		}

		if (!super.prepareExercise()) {
			return false;
		}

		// The word is shown without stress; the marks taken from the braces tell the stressed
		// vowel.
		trainer.clearMarks();
		inputField.setText(WordStore.getEntryField((Entry) entries.get(0), 1));
		trainer.stripBraces(inputField);
		trainer.setEnabled(true);
		return true;
	}

	/**
	 * Judges the clicked vowel of the current word
	 */
	@Override
	public final void nextItem() {
		// Further clicks are ignored until the next word.
		trainer.setEnabled(false);
		nextWordButton.setEnabled(true);
		super.setDefaultButton2(nextWordButton);
		nextWordButton.requestFocusInWindow();

		final Entry entry = (Entry) entries.get(0);
		final int index = trainer.getHighlightIndex();
		final boolean correct = trainer.isHighlightMarked();
		if (correct) {
			markCorrect(entry);
		} else {
			markWrong(entry);
		}
		trainer.highlight(index, correct ? Color.GREEN.darker() : Color.RED);
		trainer.repaint();

		// The input is the word with the clicked vowel as its stress.
		final String word = inputField.getText();
		final String input = word.substring(0, index) + "{" + word.charAt(index) + "}" + word.substring(index + 1);
		showResult(correct, stressHtml(WordStore.getEntryField(entry, 1)), WordStore.getEntryField(entry, 2), stressHtml(input));

		entries.remove(0);
		if (entries.size() == 0) {
			loadWords();
			listRepeated = true;
		}
		wordCount++;
		updateStatistics();
	}

	/**
	 * The word as HTML with its stressed letters (in braces) in red, whatever stress display the
	 * preferences choose.
	 */
	private static String stressHtml(final String text) {
		return text.replaceAll("\\{", "<font color=\"red\">").replaceAll("\\}", "</font>");
	}

	@Override
	protected final void startSession() {
		setActive(false);
		mode = 4;
		loadWords();
		super.refreshWords();
		startButton.setEnabled(entries.size() > 0);
		previewPanel.setEnabled(entries.size() > 0);
		previewPanel.repaint();

		resetState();
		setActive(true);
	}

	@Override
	protected final void startRound() {
		setActive(false);
		reset();
		updateStatistics();
		loadWords();

		// The word reacts to the mouse and hands each click on a vowel to nextItem.
		trainer = new MarkedTextPanel(new JTextField[] { inputField }, new boolean[] { false }, false, true);
		trainer.setDisplayMode(1);
		trainer.setListener(new MarkListener(this));

		final PanelBuilder contentBuilder = DialogUtils.createPanelBuilder("0:grow(0.4), 8dlu, 0:grow(0.6)", "pref, 2dlu, fill:60dlu, 8dlu, pref, 2dlu, pref, 10dlu, pref", false);
		contentBuilder.addSeparator(Messages.getString("Page.Games.Common.Mode.RusGer.Russian"), cellConstraints.xyw(1, 1, 3));
		contentBuilder.add(new JScrollPane(trainer), cellConstraints.xyw(1, 3, 3));
		contentBuilder.addSeparator(Messages.getString("Page.Games.Common.Result"), cellConstraints.xyw(1, 5, 3));
		contentBuilder.add(resultPanel, cellConstraints.xyw(1, 7, 3, "c, d"));
		contentBuilder.add(nextWordButton, cellConstraints.xyw(1, 9, 3, "c, d"));
		prepareExercise();
		showPanel(contentBuilder.getPanel());

		started = true;
		showContent(1);
	}

	@Override
	protected final void finishRound() {
		super.finishRound();
		setActive(true);
	}

	@Override
	protected final void resetState() {
		previewText.clearMarks();
		previewField.setText("");
		previewText.stripBraces(previewField);
		stage = 0;
		questionIndex = 0;
	}

	/**
	 * Advances the preview by one step: a word is shown, its stressed vowel is marked at step 3, and
	 * the next word follows at step 9.
	 */
	@Override
	protected final boolean nextStep() {
		switch (stage) {
		case 0:
			previewText.clearMarks();
			previewField.setText(WordStore.getEntryField((Entry) entries.get(questionIndex), 1));
			previewText.stripBraces(previewField);
			break;
		case 3:
			for (int i = 0; i < previewText.getLength(); i++) {
				if (previewText.isMarkedAt(i)) {
					previewText.highlight(i, Color.RED);
					break;
				}
			}
			previewText.repaint();
			break;
		default:
			if (stage < 9) {
				break;
			}
			stage = 0;
			questionIndex++;
			if (questionIndex >= entries.size()) {
				questionIndex = 0;
			}
			return false;
		}
		stage++;
		return false;
	}

	/**
	 * Loads the shuffled words of the selection that suit the exercise: single Russian words with
	 * at least two vowels and a marked stress.
	 */
	@Override
	protected final void loadWords() {
		final WordFilter filter = WordStore.getDefaultQuery().clone();
		filter.enableShuffle(true, false);
		filter.enableSimpleRussianWordsOnly(true, false);
		filter.setVocalMin(2);
		entries = WordStore.searchEntries(filter);
	}

	@Override
	public final void print() {
	}

}
