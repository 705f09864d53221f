package app.ui;

import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;

import app.prefs.AppPreferences;
import app.prefs.Starter;

/**
 * Der Dialog "Wort des Tages": zeigt das Wort des heutigen Tages. Die Wörter eines Monats stehen
 * in je einer Datenklasse, eine Zeile {Überschrift, Text} pro Tag. In der Vollversion lässt sich
 * durch das ganze Jahr blättern, in der Schnupperversion gibt es nur den aktuellen Tag.
 */
public final class SettingsDialog extends JDialog implements ActionListener
{
	private static final long			serialVersionUID	= 1L;

	/** The words of the day, by month (0 is January) and day of the month (0 is the 1st). */
	private static final String[][][]	months				= { WinterPhrasebook.lessons, IdiomCards.entries,
			RussianPhrasebook.phrases, Phrasebook.entries, DateLessons.lessons, SchoolVocabulary.entries,
			VocabData.entries, LessonTable.entries, PhrasebookData.lessons, PhraseLessons.lessons,
			RussianVocabularyData.entries, SweetsVocabulary.entries };

	private static final String[]		monthNames			= { "Januar", "Februar", "März", "April", "Mai",
			"Juni", "Juli", "August", "September", "Oktober", "November", "Dezember" };

	private final Calendar				day					= Calendar.getInstance();
	private final TipPanel				tipPanel			= new TipPanel(this);
	private final JButton				previousButton		= new JButton("< Vorheriger Tag");
	private final JButton				nextButton			= new JButton("Nächster Tag >");
	private final JButton				closeButton			= new JButton("Schließen");
	private final JCheckBox				showAtStartupBox	= new JCheckBox(
																	"Wort des Tages beim Programmstart anzeigen",
																	AppPreferences.getShowWordOfTheDay());

	public SettingsDialog(Frame owner)
	{
		super(owner, "Wort des Tages", true);
		// Paging runs round the days of a leap year, so that 29 February has its word as well.
		this.day.set(Calendar.YEAR, 2008);
		// The trial shows only the word of the current day.
		if (Starter.licenseLock.isTrial())
		{
			this.previousButton.setEnabled(false);
			this.nextButton.setEnabled(false);
			this.previousButton.setToolTipText("Blättern ist nur in der Vollversion möglich.");
			this.nextButton.setToolTipText("Blättern ist nur in der Vollversion möglich.");
		}
		this.previousButton.addActionListener(this);
		this.nextButton.addActionListener(this);
		this.closeButton.addActionListener(this);
		this.showAtStartupBox.addActionListener(this);

		CellConstraints cc = new CellConstraints();
		PanelBuilder builder = DialogUtils.createPanelBuilder("pref, fill:12dlu:grow, pref, 4dlu, pref, 12dlu, pref",
				"pref", true);
		builder.add(this.showAtStartupBox, cc.xy(1, 1));
		builder.add(this.previousButton, cc.xy(3, 1));
		builder.add(this.nextButton, cc.xy(5, 1));
		builder.add(this.closeButton, cc.xy(7, 1));

		setLayout(new BorderLayout());
		add(this.tipPanel, BorderLayout.CENTER);
		add(builder.getPanel(), BorderLayout.SOUTH);
		getRootPane().setDefaultButton(this.closeButton);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		showDay();
		pack();
		setLocationRelativeTo(owner);
	}

	/**
	 * Shows the word of the day the calendar is set to, with the date in the title.
	 */
	private void showDay()
	{
		int month = this.day.get(Calendar.MONTH);
		String[] row = months[month][this.day.get(Calendar.DAY_OF_MONTH) - 1];
		// With "<br>" in front, showTip formats the headline (stress, transcription) as the text.
		TipPanel.showTip(this.tipPanel, "<br>" + row[0], row[1]);
		setTitle("Wort des Tages - " + this.day.get(Calendar.DAY_OF_MONTH) + ". " + monthNames[month]);
	}

	public final void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == this.previousButton)
		{
			this.day.roll(Calendar.DAY_OF_YEAR, -1);
			showDay();
		}
		else if (e.getSource() == this.nextButton)
		{
			this.day.roll(Calendar.DAY_OF_YEAR, 1);
			showDay();
		}
		else if (e.getSource() == this.showAtStartupBox)
		{
			AppPreferences.setShowWordOfTheDay(this.showAtStartupBox.isSelected());
		}
		else
		{
			dispose();
		}
	}
}
