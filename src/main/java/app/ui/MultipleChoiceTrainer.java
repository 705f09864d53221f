/*
 * Runs a multiple-choice vocabulary test on top of TrainingPage, and drives an animated sample of
 * it in the preview panel of the start page. getComponent builds the start options, the preview
 * panel and the number-key bindings. startSession turns the chosen direction into mode 2 or 3 and
 * loads a shuffled word list, and startRound lays out the question page and calls prepareExercise.
 * The current question is always entries[0]: prepareExercise shows it with the option buttons from
 * pickChoices, and nextItem scores the answer, removes it and reloads the list once it is used up.
 * nextStep moves the preview on by one step per call.
 */
package app.ui;

import com.jgoodies.forms.builder.PanelBuilder;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Properties;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

import app.prefs.AppPreferences;
import app.prefs.MainWindow;
import rus.data.Entry;
import rus.data.EntryUtil;
import rus.data.WordFilter;
import rus.data.WordStore;

/**
 * This class provides a training page based on the TrainingPage that is used
 * to let the user test himself with a multiple choice test. 
 */
public final class MultipleChoiceTrainer extends TrainingPage {
	
	/*
	 * Start option panel
	 */
	private JRadioButton ruToDeRadio;
	private JRadioButton deToRuRadio;
	/**
	 * Saved as "endlessloop"; prepareExercise reads it once the word list has been used up.
	 */
	private JCheckBox endlessLoopBox;
	/**
	 * Holds the option buttons of the current question; prepareExercise empties and refills it,
	 * and startRound places it in the round layout.
	 */
	private JPanel optionsPanel2;
	
	/*
	 * Buttons of all options of the current question
	 */
	final ArrayList optionButtons = new ArrayList(5);
	
	/**
	 * The option buttons that show the correct answer of the current question
	 */
	private JRadioButton[] currentOptions = null;
	
	/*
	 * Trainer instance
	 */
	
	private JTextField answerField;
	/**
	 * Preview answer display wrapping answerField; stripBraces is applied after each setText on
	 * that field.
	 */
	private MarkedTextPanel answerInput;
	/**
	 * Five preview options, always disabled; they stay hidden until nextStep reaches stage 3.
	 */
	private JRadioButton[] optionRadios = new JRadioButton[5];
	
	/**
	 * One listener shared by every option button that createOptionButtons makes.
	 */
	private final ActionListener optionListener = new OptionActionListener(this);

	/**
	 * Preview step counter for nextStep, running 0 to 9 before it wraps back to 0.
	 */
	private int stage = 0;
	/**
	 * Index into entries of the word shown in the preview; it wraps to 0 past the end.
	 */
	private int questionIndex = 0;
	/**
	 * Preview choices picked at stage 0 and read at stage 3.
	 */
	private ArrayList choices = null;
	
	public MultipleChoiceTrainer(MainWindow c) {
		super(c, "Training: Multiple Choice");
	}
	
	/**
	 * Page name handed to PageSettings, so the settings of this page are kept apart from those of
	 * other pages.
	 */
	@Override
	protected final String getConfigName() {
		return "trainer-mc";
	}
	
	/**
	 * Stored mode 0 means Russian -> German and 1 means German -> Russian; these differ from the
	 * runtime values 2 and 3 that startSession assigns to mode.
	 */
	@Override
	protected final void loadProperties(Properties defaults) {
		defaults.put("mode", 0);
		defaults.put("endlessloop", true);
	}
	
	@Override
	protected final void beforeSave() {
		PageSettings settings = getConfig();
		// Writes 0 when Russian -> German is selected and 1 in every other case.
		settings.setInteger("mode", ruToDeRadio.isSelected() ? 0 : 1);
		settings.setBoolean("endlessloop", endlessLoopBox.isSelected());
	}
	
	/*
	 * Start panel
	 */
	
	@Override
	public final JComponent getComponent() {
		PageSettings settings = getConfigReloaded(AppPreferences.getUseSavedSettings());
		
		// A stored mode of 0 selects the first button and 1 the second; any other value leaves
		// both unselected.
		ruToDeRadio = new JRadioButton("Russisch -> Deutsch", settings.getInteger("mode").intValue() == 0 ? true : false);
		deToRuRadio = new JRadioButton("Deutsch -> Russisch", settings.getInteger("mode").intValue() == 1 ? true : false);

		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(ruToDeRadio);
		buttonGroup.add(deToRuRadio);
		
		ruToDeRadio.addActionListener(listener);
		deToRuRadio.addActionListener(listener);

		endlessLoopBox = new JCheckBox("Endlosschleife", settings.getBoolean("endlessloop").booleanValue());

		endlessLoopBox.addActionListener(listener);

		optionsPanel2 = new JPanel();
		optionsPanel2.setLayout(new BoxLayout(optionsPanel2, BoxLayout.Y_AXIS));
		
		// Columns 1 and 3 hold the mode and option groups with a 10dlu gap between them; rows 1, 3
		// and 5 hold a separator and two controls.
		PanelBuilder oneOptions = DialogUtils.createPanelBuilder("pref:grow, 10dlu, pref:grow", "pref, 4dlu, pref, 2dlu, pref", false);
		oneOptions.addSeparator("Modus", cellConstraints.xy(1, 1));
		oneOptions.add(ruToDeRadio, cellConstraints.xy(1, 3));
		oneOptions.add(deToRuRadio, cellConstraints.xy(1, 5));
		
		oneOptions.getLayout().setColumnGroups(new int[][] { { 1 } });
		
		oneOptions.addSeparator("Optionen", cellConstraints.xy(3, 1));
		oneOptions.add(endlessLoopBox, cellConstraints.xy(3, 3));

		optionsPanel = oneOptions.getPanel();
		inputPanel = statsPanel;
		
		/*
		 * Trainer panel
		 */
		previewPanel = TrainingPage.createPanel();
		
		// Preview layout: the answer field takes the top row at a third of the weight, the choices
		// the row below.
		PanelBuilder panel2 = DialogUtils.createPanelBuilder("fill:0:grow", "fill:0:grow(0.333), fill:0:grow", false);

		answerField = new JTextField();
		answerInput = new MarkedTextPanel(new JTextField[] { answerField }, new boolean[] { false }, false, false, true);
		panel2.add(answerInput, cellConstraints.xy(1, 1));
		
		JPanel choicesPanel = new JPanel();
		choicesPanel.setLayout(new BoxLayout(choicesPanel, BoxLayout.Y_AXIS));

		ButtonGroup group = new ButtonGroup();

		// The preview radios share one group and are only shown, never clicked, so they are
		// created disabled.
		for (int i = 0; i < optionRadios.length; i++) {
			optionRadios[i] = new JRadioButton();
			optionRadios[i].setEnabled(false);
			group.add(optionRadios[i]);
			choicesPanel.add(optionRadios[i]);
		}

		panel2.add(choicesPanel, cellConstraints.xy(1, 2, "c, c"));
		
		previewPanel.add(panel2.getPanel(), BorderLayout.CENTER);

		PanelBuilder builder = DialogUtils.createPanelBuilder("fill:pref:grow", "fill:pref:grow", false);
		builder.add(contentPanel2, cellConstraints.xy(1, 1));

		contentPanel = builder.getPanel();
		
		// Keys 1 to 5, with no modifier, pick options 0 to 4 whenever the window has focus; the
		// numbers match the "(n)" prefixes that createOptionButtons puts on the options.
		contentPanel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_1, 0), "Option_" + 1);
		contentPanel.getActionMap().put("Option_" + 1, new OptionKeyAction(this, 0));
		
		contentPanel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_2, 0), "Option_" + 2);
		contentPanel.getActionMap().put("Option_" + 2, new OptionKeyAction(this, 1));
		
		contentPanel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_3, 0), "Option_" + 3);
		contentPanel.getActionMap().put("Option_" + 3, new OptionKeyAction(this, 2));
		
		contentPanel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_4, 0), "Option_" + 4);
		contentPanel.getActionMap().put("Option_" + 4, new OptionKeyAction(this, 3));
		
		contentPanel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_5, 0), "Option_" + 5);
		contentPanel.getActionMap().put("Option_" + 5, new OptionKeyAction(this, 4));
		
		return createStartPanel("Testen und verbessern Sie ihre Russisch-Kenntnisse mit diesem Multiple Choice Test.", true);
	}
	
	@Override
	public final boolean isActive() {
		// During a running round the user is asked first; the method returns false only if they
		// decline, otherwise it ends the round and returns true.
		if (started) {
			boolean test = DialogUtils.askYesNo(Messages.get("Dialog.Type.Information"), "Soll der Multiple Choice Test abgebrochen werden?", true);
			if (!test) {
				return false;
			}

			finishRound();
			setActive(false);
			return true;
		} else {
			setActive(false);
			return true;
		}
	}
	
	/**
	 * Picks entries as choices to make a multiple choice question.
	 * @param number number of choices
	 * @return all picked entries
	 */
	private static ArrayList pickChoices(Entry entry, int number) {
		// The entry being asked goes in first, so it is always among the choices; the shuffle at
		// the end moves it to a random place.
		ArrayList choices = new ArrayList(number);

		choices.add(entry);
		
		/*
		 * Fill with entries of the same group
		 */
		if (WordStore.getEntryGroupId(entry, 6) != -1) {
			// Fills up to number - 1 further entries from the same group, leaving out the asked
			// entry so it is not added a second time.
			WordFilter query = WordStore.getDefaultQuery().clone();
			
			ArrayList entries = new ArrayList(1);
			entries.add(entry);

			query.addEntriesExclude(entries, false);
			query.addGroupInclude(WordStore.getEntryGroupId(entry, 6), false);
			query.setMaximum(number - 1, false);
			
			ArrayList similar = WordStore.searchEntries(query);
			
			for (int i = 0; i < similar.size(); i++) {
				choices.add(similar.get(i));
			}
		}
		
		// Tops the list up from all entries, skipping those already picked. Example: with number 5
		// and two group matches there are 3 choices, so the first two new entries of the pool are
		// added. If the pool is too small, fewer than number choices are returned.
		if (choices.size() < number) {
			/*
			 * Fill with other entries
			 */
			ArrayList othersPool = WordStore.getAllEntries();
			
			for (int i = 0; i < othersPool.size(); i++) {
				if (choices.indexOf(othersPool.get(i)) == -1) {
					if (choices.size() < number) {
						choices.add(othersPool.get(i));
						
						if (choices.size() == number) {
							break;
						}
					}
				}
			}
		}		
		
		Collections.shuffle(choices);

		return choices;
	}
	
	/*
	 * Create option panel with buttons.
	 */
	private final JRadioButton[] createOptionButtons(Entry entry, int mode, int count, JPanel panel) {
		/*
		 * Pick options
		 */
		ArrayList options = pickChoices(entry, 5);
		
		// Only the buttons whose text matches the answer are stored, in order, and the rest of the
		// array stays null. With option texts A, B, A and answer A, slots 0 and 1 get buttons and
		// slot 2 stays null.
		JRadioButton[] buttons = new JRadioButton[options.size()];
		int ind = 0;

		ButtonGroup buttonGroup = new ButtonGroup();
		optionButtons.clear();
		
		String answer = getAnswerText(entry);
		
		for (int i = 0; i < options.size(); i++) {
			String displayText = getAnswerText((Entry) options.get(i));
			JRadioButton b = new JRadioButton(displayText);
			
			// The label becomes, for example, "(1) " followed by the text in bold and one size
			// larger.
			String fullDisplayText = "<html>(" + (i + 1) + ") ";
			fullDisplayText += "<b><font size=\"+1\">" + b.getText() + "</font></b>";
			
			b.setText(fullDisplayText);
			b.setVerticalTextPosition(SwingConstants.CENTER);
			b.setFocusable(false);
			b.addActionListener(optionListener);
			optionButtons.add(b);
			
			buttonGroup.add(b);
			panel.add(b);
			
			// Display texts are compared, so a different entry with the same text as the answer
			// also counts as correct.
			if (displayText.equals(answer)) {
				buttons[ind] = b;
				ind++;
			}
		}				
		
		return buttons;
	}
	
	/**
	 * Returns the text of an entry to display as answer. 
	 * @param entry
	 * @return textual representation
	 */
	private String getAnswerText(Entry entry) {
		// Mode 2 shows entry field 2 as the options and the answer; mode 3 uses EntryUtil.getText
		// with 1.
		if (mode == 2) {
			return WordStore.getEntryField(entry, 2);
		} else {
			return EntryUtil.getText(entry, 1);
		}
	}
	
	@Override
	public final boolean prepareExercise() {
		// listRepeated is set once the entry list has been used up. Without the endless loop, the round
		// ends here instead of starting another pass.
		if (!endlessLoopBox.isSelected() && listRepeated) {
			finishRound();
			return false;
		}
		
		if (!super.prepareExercise()) {
			return false;
		}
		
		// Cleared first, so that no mode other than 2 or 3 keeps the buttons of the previous
		// question.
		currentOptions = null;
		
		if (mode == 2) {
			// entries.get(0) is the current question, since nextItem removes each answered entry
			// from the front.
			inputField.setText(WordStore.getEntryField((Entry) entries.get(0), 1));

			trainer.stripBraces(inputField);
						
			// The old buttons are removed before new ones are added, otherwise options from
			// earlier questions would pile up in the panel.
			optionsPanel2.removeAll();
			optionsPanel2.validate();
			contentPanel2.validate();
			contentPanel2.repaint();

			currentOptions = createOptionButtons((Entry) entries.get(0), mode, 5, optionsPanel2);

		} else if (mode == 3) {
			secondInputField.setText(WordStore.getEntryField((Entry) entries.get(0), 2));

			trainer.stripBraces(secondInputField);
			
			optionsPanel2.removeAll();
			optionsPanel2.validate();
			contentPanel2.validate();
			contentPanel2.repaint();

			currentOptions = createOptionButtons((Entry) entries.get(0), mode, 5, optionsPanel2);
		}

		return true;
	}
	
	@Override
	public final void nextItem() {
		secondInputField.setEnabled(false);
		inputField.setEnabled(false);
		nextWordButton.setEnabled(true);
		super.setDefaultButton2(nextWordButton);
		nextWordButton.requestFocusInWindow();

		// Every option button sits in the same panel; currentOptions[0] is never null here,
		// because the asked entry is always one of the options and matches its own answer text.
		Component[] comps = currentOptions[0].getParent().getComponents();
		
		for (Component c : comps) {
			c.setEnabled(false);
		}
		
		boolean isCorrect = false;
		
		if (mode == 2) {
			// In mode 2 the answer is correct only if a button showing the answer text was
			// selected.
			if (anyOptionSelected()) {
				markCorrect((Entry) entries.get(0));
				isCorrect = true;
			} else {
				markWrong((Entry) entries.get(0));
				isCorrect = false;
			}
			 
			showResult(isCorrect, EntryUtil.getTextForDisplay((Entry) entries.get(0), 1, true),
					WordStore.getEntryField((Entry) entries.get(0), 2), null);
		} else if (mode == 3) {
			// In mode 3 the answer is correct if the typed text matches field 1, after normalize,
			// trim and lower case, or if a matching option was selected.
			if (inputField.getText().trim().toLowerCase().equals(EntryUtil.normalize(WordStore.getEntryField((Entry) entries.get(0), 1)).
					trim().toLowerCase()) || anyOptionSelected()) {
				markCorrect((Entry) entries.get(0));
				isCorrect = true;
			} else {
				markWrong((Entry) entries.get(0));
				isCorrect = false;
			}

			showResult(isCorrect, WordStore.getEntryField((Entry) entries.get(0), 2),
					EntryUtil.getTextForDisplay((Entry) entries.get(0), 1, true), null);
		}
		
		// Each question is asked once per pass. An empty list is reloaded reshuffled, and listRepeated
		// is set so prepareExercise() can end the round.
		entries.remove(0);
		
		if (entries.size() == 0) {
			loadWords();
			listRepeated = true;
		}
		
		// Counts every answered question, whether right or wrong, and feeds updateStatistics.
		wordCount++;
		
		updateStatistics();
	}
	
	/*
	 * Check whether one of the options of the current question was chosen.
	 */
	private final boolean anyOptionSelected() {
		// Null slots are options whose text did not match the answer, so they are skipped.
		for (int i = 0; i < currentOptions.length; i++) {
			if (currentOptions[i] != null && currentOptions[i].isSelected()) {
				return true;
			}
		}
		
		return false;
	}
	
	/*
	 * Start-up
	 */
	@Override
	protected final void startSession() {
		setActive(false);
		
		if (ruToDeRadio.isSelected()) {
			// The runtime mode is 2 for Russian -> German and 3 for German -> Russian; the other
			// methods branch on these two values.
			mode = 2;
		} else {
			mode = 3;
		}
		
		loadWords();
		
		super.refreshWords();
		
		// Starting needs more than five entries: five entries leave the button disabled, six
		// enable it.
		startButton.setEnabled(entries.size() > 5);
		previewPanel.setEnabled(entries.size() > 5);
		previewPanel.repaint();
		
		resetState();
		setActive(true);
	}
	
	@Override
	protected final void startRound() {
		setActive(false);
		
		// State is reset and a fresh shuffled list is loaded before the layout is built, so the
		// first question comes from the new list.
		reset();
		updateStatistics();
		loadWords();
		
		if (mode == 2) {
			trainer = new MarkedTextPanel(new JTextField[] { inputField }, new boolean[] { false }, false, false);

			String lRuss = Messages.get("Page.Games.Common.Mode.RusGer.Russian");
			String lGer = Messages.get("Page.Games.Common.Mode.RusGer.German");

			// Thirteen rows: the components sit in the odd rows 1 to 13 and the even rows are
			// gaps. Each component spans all three columns through xyw(1, row, 3).
			String layoutRows = "pref, 2dlu, fill:60dlu, 8dlu, pref, 2dlu, pref, 8dlu, pref, 2dlu, pref, 10dlu, pref";
			PanelBuilder optionsPanel = DialogUtils.createPanelBuilder("0:grow(0.4), 8dlu, 0:grow(0.6)", layoutRows, false);

			/*
			 * For labels/headers to stretch over three columns
			 */	
			
			optionsPanel.addSeparator(lRuss,cellConstraints.xyw(1, 1, 3));					
			optionsPanel.add(new JScrollPane(trainer), cellConstraints.xyw(1, 3, 3));		
			optionsPanel.addSeparator(lGer, cellConstraints.xyw(1, 5, 3));					
			optionsPanel.add(optionsPanel2, cellConstraints.xyw(1, 7, 3, "c, d"));		
			optionsPanel.addSeparator(Messages.get("Page.Games.Common.Result"), cellConstraints.xyw(1, 9, 3));		
			optionsPanel.add(resultPanel, cellConstraints.xyw(1, 11, 3, "c, d"));			
			optionsPanel.add(nextWordButton, cellConstraints.xyw(1, 13, 3, "c, c"));			

			// Fills in the first question and its options before the panel is shown.
			prepareExercise();
			showPanel(optionsPanel.getPanel());
		} else if (mode == 3) {
			// Same layout as mode 2, but the question goes into secondInputField and the two
			// header labels come from the GerRus message keys.
			trainer = new MarkedTextPanel(new JTextField[] { secondInputField }, new boolean[] { false }, false, false);

			String lRuss = Messages.get("Page.Games.Common.Mode.GerRus.German");
			String lGer = Messages.get("Page.Games.Common.Mode.GerRus.Russian");

			String layoutRows = "pref, 2dlu, fill:60dlu, 8dlu, pref, 2dlu, pref, 8dlu, pref, 2dlu, pref, 10dlu, pref";
			PanelBuilder optionsPanel = DialogUtils.createPanelBuilder("0:grow(0.4), 8dlu, 0:grow(0.6)", layoutRows, false);
			
			optionsPanel.addSeparator(lRuss, cellConstraints.xyw(1, 1, 3));
			optionsPanel.add(new JScrollPane(trainer), cellConstraints.xyw(1, 3, 3));
			optionsPanel.addSeparator(lGer, cellConstraints.xyw(1, 5, 3));
			optionsPanel.add(optionsPanel2, cellConstraints.xyw(1, 7, 3, "c, d"));
			optionsPanel.addSeparator(Messages.get("Page.Games.Common.Result"), cellConstraints.xyw(1, 9, 3));
			optionsPanel.add(resultPanel, cellConstraints.xyw(1, 11, 3, "c, d"));
			optionsPanel.add(nextWordButton, cellConstraints.xyw(1, 13, 3, "c, c"));
			
			prepareExercise();
			showPanel(optionsPanel.getPanel());
		}
		
		// Marks the round as running; isActive checks this flag and asks before leaving.
		started = true;
		showContent(1);
	}

	@Override
	protected final void resetState() {
		// Returns the preview to its first step with nothing shown, starting again at the first
		// word.
		answerField.setText("");
		answerInput.stripBraces(answerField);
		
		for (JRadioButton b : optionRadios) {
			b.setVisible(false);
		}
		
		stage = 0;
		questionIndex = 0;
		choices = null;
	}
	
	@Override
	protected final void finishRound() {
		super.finishRound();
		// The page is made active again after the base class has ended the round.
		setActive(true);
	}

	@Override
	protected final boolean nextStep() {
		// Steps 1, 2 and 4 to 8 do nothing and only pass time. The text appears at step 0 and the
		// options at step 3, and the next call after step 8 clears everything. One word therefore
		// takes ten calls, and the next word appears on the eleventh.
		switch (stage) {
			case 0: {
				// Shows field 1 in mode 2 and field 2 otherwise, the same side that
				// prepareExercise shows for the running test.
				answerField.setText(WordStore.getEntryField((Entry) entries.get(questionIndex), mode == 2 ? 1 : 2));
			
				answerInput.stripBraces(answerField);
				
				choices = pickChoices((Entry) entries.get(questionIndex), 5);

				break;
			}
			case 1:
			case 2: {
				break;
			}
			
			case 3: {
				// Reads choices.get(0) to choices.get(4), so choices must hold at least five
				// entries at this point.
				for (int i = 0; i < optionRadios.length; i++) {
					if (mode == 2) {
						optionRadios[i].setText(EntryUtil.getOptionText((Entry) choices.get(i), 2, false));
					} else {
						optionRadios[i].setText(EntryUtil.getText((Entry) choices.get(i), 1));
					}
					
					optionRadios[i].setVisible(true);
				}				
				
				break;
			}
			
			case 4: {
				break;
			}
			
			case 5: {
				break;
			}
			
			case 6: {
				break;
			}
			
			case 7: {
				break;
			}
			
			case 8: {
				break;
			}
			
			default: {
				// The stage goes back to 0 and the return below skips stage++, so the next call
				// shows the next word.
				stage = 0;				
				questionIndex++;
				
				if (questionIndex >= entries.size()) {
					questionIndex = 0;
				}
				
				answerField.setText("");
				answerInput.stripBraces(answerField);
				
				for (JRadioButton b : optionRadios) {
					b.setVisible(false);
				}
				
				previewPanel.repaint();
				return false;
			}
		}
		
		// Every call returns false.
		stage++;

		return false;
	}
	
	// load words with shuffle enabled
	@Override
	protected final void loadWords() {
		WordFilter query = WordStore.getDefaultQuery().clone();
		
		query.enableShuffle(true, false);
		
		// Replaces the whole list; nextItem relies on this to refill an empty list, and startRound
		// to start with a new order.
		entries = WordStore.searchEntries(query);
	}
	
	/**
	 * Printing does nothing on this page.
	 */
	@Override
	public final void print() {
		// nothing
	}

}
