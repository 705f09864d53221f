package app.ui;

import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import app.prefs.MainWindow;
import rus.data.Entry;
import rus.data.WordStore;

/**
 *
 * Basisklasse für alle Trainer mit WordListe-Status-Anzeige
 *
 */
public abstract class TrainingPage extends VocabTrainer {
	/** Nächstesw Wort */
	final JButton nextWordButton;
	/** Eingabe prüfen */
	final JButton checkButton;
	/** Modus */
	int mode;
	/** Game */
	MarkedTextPanel trainer;
	/** Eingabe-Feld */
	final JTextField inputField;
	/** Eingabe-Feld 2 */
	final JTextField secondInputField;
	/** Ergebnis-Tabelle */
	JPanel statsPanel;
	/** Ergebnis */
	JPanel resultPanel;
	/** Der Contentbereich */
	final JPanel contentPanel2;
	/** Die Wortliste wurde einmal durchlaufen und neu geladen */
	boolean listRepeated = false;

	/** Wie oft wurden Wörter mehrfach trainiert? */
	private int repeatCount = 0;
	/** Wie viele Wörter wurden trainiert? */
	int wordCount = 0;
	/** Wie viele Wörter wurden korrekt geraten? */
	private int correctCount = 0;
	/** Wie viele Wörter wurden nicht korrekt geraten? */
	private int wrongCount = 0;

	/** Liste mit korrekt beantworteten Einträgen */
	final private ArrayList correctEntries = new ArrayList();
	/** Liste mit nicht korrekt beantworteten Einträgen */
	final private ArrayList wrongEntries = new ArrayList();

	// Feld-Deklarationen
	private final JLabel totalLabel = new JLabel("", JLabel.LEFT);
	private final JLabel repeatLabel = new JLabel("", JLabel.LEFT);
	private final JLabel correctLabel = new JLabel("", JLabel.LEFT);
	private final JLabel wrongLabel = new JLabel("", JLabel.LEFT);

	/**
	 * Four result rows, filled by showResult(): a message line and a large word, twice.
	 */
	private ResultLabel resultLine1Label = new ResultLabel();
	private ResultLabel wordLabel = new ResultLabel();
	private ResultLabel resultLine2Label = new ResultLabel();
	private ResultLabel secondWordLabel = new ResultLabel();

	/** Helfer */
	static JPanel createPanel() {
		JPanel panel;
		panel = new OverlayPanel();

		return panel;
	}

	/**
	 *
	 * Konstruktion
	 *
	 */
	public TrainingPage(final MainWindow owner, final String title) {
		super(owner, title);

		new PageListener(this);

		// BorderLayout lets showPanel() place exactly one page in CENTER, filling the whole area.
		contentPanel2 = new JPanel();
		contentPanel2.setLayout(new BorderLayout());

		nextWordButton = new JButton(Messages.getString("Page.Games.Common.Controls.NextWord"));
		checkButton = new JButton(Messages.getString("Page.Games.Common.Controls.CheckInput"));
		inputField = new JTextField(15);
		secondInputField = new JTextField(15);
		nextWordButton.addActionListener(new NextWordListener(this));
		checkButton.addActionListener(new CheckInputListener(this));

		// Ergebnis-Dokumentation
		PanelBuilder resultBuilder = DialogUtils.createPanelBuilder("fill:pref:grow", //$NON-NLS-1$
				"pref, 2dlu, pref, 2dlu, pref, 2dlu, pref", false); //$NON-NLS-1$
		// Labels sit in the odd rows 1, 3, 5 and 7; rows 2, 4 and 6 are the 2dlu gaps.
		resultBuilder.add(resultLine1Label, cellConstraints.xy(1, 1, CellConstraints.FILL,
				CellConstraints.DEFAULT));
		resultBuilder.add(wordLabel, cellConstraints.xy(1, 3, CellConstraints.FILL, CellConstraints.DEFAULT));
		resultBuilder.add(resultLine2Label, cellConstraints.xy(1, 5, CellConstraints.FILL,
				CellConstraints.DEFAULT));
		resultBuilder.add(secondWordLabel, cellConstraints.xy(1, 7, CellConstraints.FILL,
				CellConstraints.DEFAULT));
		resultPanel = resultBuilder.getPanel();
		// Counters and entry lists start cleared. reset() touches no labels, so it can run before
		// the statistics labels are laid out.
		reset();

		// Statistik-Dokumentation
		PanelBuilder builder = DialogUtils.createPanelBuilder("pref, 2dlu, pref", //$NON-NLS-1$
				"pref, 2dlu, pref, 2dlu, pref, 2dlu, pref, 2dlu, pref", false); //$NON-NLS-1$

		// Three columns: captions in column 1, values in column 3, and column 2 is the gap. The
		// separator spans all three.
		builder.addSeparator("Ergebnis des letzten Trainings", cellConstraints.xyw(1, 1, 3));

		builder.addLabel(Messages.getString("Page.Games.Common.Statistics.Results.WordsTotal"), cellConstraints.xy(1, 3)); //$NON-NLS-1$
		builder.add(totalLabel, cellConstraints.xy(3, 3));
		builder.addLabel(Messages.getString("Page.Games.Common.Statistics.Results.WordsMultiple"), cellConstraints.xy(1, 5)); //$NON-NLS-1$
		builder.add(repeatLabel, cellConstraints.xy(3, 5));
		builder.addLabel(Messages.getString("Page.Games.Common.Statistics.Results.WordsCorrect"), cellConstraints.xy(1, 7)); //$NON-NLS-1$
		builder.add(correctLabel, cellConstraints.xy(3, 7));
		builder.addLabel(Messages.getString("Page.Games.Common.Statistics.Results.WordsWrong"), cellConstraints.xy(1, 9)); //$NON-NLS-1$
		builder.add(wrongLabel, cellConstraints.xy(3, 9));
		// Grouping columns 1 and 3 gives captions and values the same width.
		builder.getLayout().setColumnGroups(new int[][] { { 1, 3 } });
		statsPanel = builder.getPanel();
	}

	/**
	 *
	 * Beendet eine Abfrage ohne den WordListe-Status zu aktualisieren
	 *
	 */
	@Override
	protected void finishRound() {
		// Only when a round was showing can the wrongly answered words be offered for
		// repetition.
		boolean stopped = super.isAltContentShowing(1);

		// Empties the exercise area so no page of the finished round stays visible.
		this.contentPanel2.removeAll();
		this.contentPanel2.validate();
		this.contentPanel2.repaint();
		this.started = false;
		this.showContent(0);

		// noch Fehler zu wiederholen?
		if (stopped && this.wrongEntries.size() > 0 && DialogUtils.askYesNo("Frage",
				"Soll die aktuelle Wortauswahl ersetzt werden durch die Wörter, die nicht korrekt beantwortet wurden?",
				false)) {
			// The query is fully rebuilt: no filter, no categories, all entries as source, and
			// only the wrongly answered ones selected. apply() runs once after all settings, and
			// listeners are notified only after that.
			WordStore.getDefaultQuery().setRootEntry(WordStore.newEntry(), false);
			WordStore.getDefaultQuery().setGroupsInclude(new ArrayList(), false);
			WordStore.getDefaultQuery().setEntriesExclude(WordStore.getAllEntries(), false);
			WordStore.getDefaultQuery().setEntriesInclude(this.wrongEntries, false);
			WordStore.getDefaultQuery().apply();
			WordStore.notifyListeners(false, true);
		}
	}

	/**
	 *
	 * Zeigt eine Seite
	 *
	 */
	public final void showPanel(final JPanel page) {
		// Removing first keeps a single page in the container; validate() and repaint() then show
		// the change at once.
		contentPanel2.removeAll();
		contentPanel2.add(page, BorderLayout.CENTER);
		contentPanel2.validate();
		contentPanel2.repaint();
	}

	/**
	 *
	 * Teil der Logik
	 *
	 */
	public abstract void nextItem();

	/**
	 *
	 * Logik für einen Trainer
	 *
	 */
	protected boolean prepareExercise() {
		// Each exercise starts with inputs and the check button enabled, "next" disabled and the
		// previous result cleared. This happens even when there are no entries and false is
		// returned.
		secondInputField.setEnabled(true);
		inputField.setEnabled(true);
		checkButton.setEnabled(true);
		nextWordButton.setEnabled(false);
		showResult(false, null, null, null);

		if (entries.size() <= 0) {
			return false;
		}

		// A repeat is counted only while listRepeated is set; reset() clears it.
		if (listRepeated == true) {
			repeatCount++;
		}
		return true;
	}

	/**
	 *
	 * Quasi ein Konstruktor
	 *
	 */
	@Override
	public final boolean activate() {
		// Words must be loaded before the session starts; the statistics labels are refreshed
		// last. Always returns true.
		super.activate();

		loadWords();

		// Trainer starten
		startSession();
		updateStatistics();

		return true;
	}

	/**
	 *
	 * Wörter laden
	 *
	 */
	protected abstract void loadWords();

	/**
	 *
	 * Wort als korrekt markieren
	 *
	 */
	public final void markCorrect(final Entry entry) {
		// The count covers every correct answer, including repeats, while an entry sits in at most
		// one list. A later answer moves it to the other list, so the lists hold each entry's
		// latest result.
		correctCount++;

		if (wrongEntries.contains(entry)) {
			wrongEntries.remove(entry);
		}

		if (!correctEntries.contains(entry)) {
			correctEntries.add(entry);
		}
	}

	/**
	 *
	 * Wort als nicht korrekt markieren
	 *
	 */
	public final void markWrong(final Entry entry) {
		wrongCount++;

		if (correctEntries.contains(entry)) {
			correctEntries.remove(entry);
		}

		if (!wrongEntries.contains(entry)) {
			wrongEntries.add(entry);
		}
	}

	/**
	 *
	 * Trainings-Statistik zurücksetzen
	 *
	 */
	public final void reset() {
		// Labels keep their old text until updateStatistics() is called.
		listRepeated = false;
		repeatCount = 0;
		wordCount = 0;
		correctCount = 0;
		wrongCount = 0;
		this.correctEntries.clear();
		this.wrongEntries.clear();
	}

	/**
	 *
	 * Aktualisiert die Trainer-Statistik
	 *
	 */
	public final void updateStatistics() {
		totalLabel.setText(wordCount + "");
		// Example: 7 correct of 9 words gives round(77.78) = "7 (78%)". With no words only the
		// count is shown, so nothing is divided by zero.
		correctLabel.setText(correctCount + (wordCount != 0 ? " (" + Math.round(100.0 * correctCount / wordCount) + "%)" : ""));
		wrongLabel.setText(wrongCount + (wordCount != 0 ? " (" + Math.round(100.0 * wrongCount / wordCount) + "%)" : ""));
		repeatLabel.setText(repeatCount + "");
	}

	/**
	 *
	 * Zeigt das Ergebnis an
	 *
	 */
	final void showResult(final boolean correct, final String word1, final String word2, final String inputWord) {
		// Either word null clears all four rows. The &nbsp; keeps each row at its usual height, so
		// the panel does not shrink between answers.
		if (word1 == null || word2 == null) {
			resultLine1Label.setText("<html>&nbsp;</html>");
			wordLabel.setText("<html><center><font size=\"+2\"><b>&nbsp;</b></font></center></html>"); //$NON-NLS-1$
			resultLine2Label.setText("<html>&nbsp;</html>");
			secondWordLabel.setText("<html><center><font size=\"+2\"><b>&nbsp;</b></font></center></html>"); //$NON-NLS-1$

			return;
		}

		// Mode 4 uses the stress messages. If the answer is wrong there, inputWord must not be
		// null.
		if (mode == 4) {
			resultLine1Label.setText("<html>"
					+ Messages.format(correct ? "Page.Games.Common.Result.Line1StressCorrect"
							: "Page.Games.Common.Result.Line1StressWrong", inputWord) + "</html>");
			// Lowercasing first makes an upper-case Ё match too.
			if (!correct && inputWord.toLowerCase().indexOf('\u0451') != -1) {
				// ё
				resultLine2Label.setText("<html>" + Messages.getString("Page.Games.Common.Result.Line2StressJo")
						+ "</html>");
			} else {
				resultLine2Label.setText("<html>" + Messages.getString("Page.Games.Common.Result.Line2Stress")
						+ "</html>");
			}
		} else {
			resultLine1Label.setText("<html>"
					+ Messages.getString(correct ? "Page.Games.Common.Result.Line1Correct"
							: "Page.Games.Common.Result.Line1Wrong") + "</html>");
			resultLine2Label.setText("<html>" + Messages.getString("Page.Games.Common.Result.Line2") + "</html>");
		}

		wordLabel.setText("<html><center><font size=\"+2\"><b>" + word1 + "</b></font></center></html>"); //$NON-NLS-1$ //$NON-NLS-2$
		secondWordLabel.setText("<html><center><font size=\"+2\"><b>" + word2
				+ "</b></font></center></html>"); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
