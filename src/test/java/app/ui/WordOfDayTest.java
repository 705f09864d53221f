/*
 * Checks the word-of-the-day dialog, which is found by its German title built from a date. The
 * first test starts the program with the preference on and matches the dialog's word against the
 * month tables. It then checks the trial's disabled paging and the show-at-start box, and opens
 * the dialog again from the menu action. The second test moves the dialog's private date by
 * reflection and calls its action handler directly, to check paging across leap day and the year
 * end.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.lang.reflect.Field;
import java.util.Calendar;

import javax.swing.JButton;
import javax.swing.JCheckBox;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import app.prefs.AppPreferences;
import app.prefs.MainWindow;

/** "Wort des Tages": at start and from the menu, today's word only in the trial. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class WordOfDayTest
{
	/**
	 * One table per month, January first, each indexed by day of month minus one; the first column
	 * of a row holds the word's title followed by " - ".
	 */
	private static final String[][][]	MONTHS	= { WinterPhrasebook.lessons, IdiomCards.entries,
			RussianPhrasebook.phrases, Phrasebook.entries, DateLessons.lessons, SchoolVocabulary.entries,
			VocabData.entries, LessonTable.entries, PhrasebookData.lessons, PhraseLessons.lessons,
			RussianVocabularyData.entries, SweetsVocabulary.entries };
	private static final String[]		NAMES	= { "Januar", "Februar", "März", "April", "Mai", "Juni",
			"Juli", "August", "September", "Oktober", "November", "Dezember" };

	private static String title(Calendar day)
	{
		// Calendar months count from 0, so 14 December reads NAMES[11] and gives "Wort des Tages -
		// 14. Dezember".
		return "Wort des Tages - " + day.get(Calendar.DAY_OF_MONTH) + ". " + NAMES[day.get(Calendar.MONTH)];
	}

	@Test
	@Order(1)
	void todaysWordAtStartAndFromTheMenuWithoutPaging() throws Exception
	{
		// The preference the start reads; a fresh home has it on. Gui first, as it gives the
		// program its own home folder.
		Class.forName(Gui.class.getName());
		AppPreferences.setShowWordOfTheDay(true);
		Gui.start();
		Calendar today = Calendar.getInstance();
		// Example: on 14 December this reads MONTHS[11][13], the fourteenth row of the December
		// table.
		String[] row = MONTHS[today.get(Calendar.MONTH)][today.get(Calendar.DAY_OF_MONTH) - 1];
		Dialog dialog = Gui.waitForDialog(title(today));
		TipPanel tip = Gui.find(dialog, TipPanel.class, t -> true);
		// Only the part of the row's title before " - " is compared; a row without " - " would
		// make substring throw.
		assertTrue(tip.titleLabel.getText().contains(row[0].substring(0, row[0].indexOf(" - "))), tip.titleLabel.getText());
		assertTrue(Gui.onEdt(() -> tip.textPane.getDocument().getLength()) > 20);

		// The trial has no paging, and the box sets the preference for the next start.
		assertFalse(Gui.find(dialog, JButton.class, b -> "< Vorheriger Tag".equals(b.getText())).isEnabled());
		assertFalse(Gui.find(dialog, JButton.class, b -> "Nächster Tag >".equals(b.getText())).isEnabled());
		JCheckBox box = Gui.find(dialog, JCheckBox.class, b -> true);
		// Two clicks turn the preference off and on again, so it is checked both ways and is left
		// on.
		Gui.run(box::doClick);
		assertFalse(AppPreferences.getShowWordOfTheDay());
		Gui.run(box::doClick);
		assertTrue(AppPreferences.getShowWordOfTheDay());
		Gui.press(dialog, "Schließen");
		Gui.waitFor(() -> !dialog.isShowing());

		// The menu action is queued with Gui.later, and the test then waits for the dialog by its
		// title.
		Gui.later(() -> MainWindow.wordOfDayAction.actionPerformed(null));
		Gui.press(Gui.waitForDialog(title(today)), "Schließen");
	}

	/**
	 * What the full version's paging buttons do (the trial's are disabled): a day on, across 29
	 * February of the leap year and round the end of the year.
	 */
	@Test
	@Order(2)
	void pagingTakesLeapDayAndYearEnd() throws Exception
	{
		Gui.start();
		Calendar today = Calendar.getInstance();
		Gui.later(() -> MainWindow.wordOfDayAction.actionPerformed(null));
		SettingsDialog dialog = (SettingsDialog) Gui.waitForDialog(title(today));
		JButton previous = Gui.find(dialog, JButton.class, b -> "< Vorheriger Tag".equals(b.getText()));
		JButton next = Gui.find(dialog, JButton.class, b -> "Nächster Tag >".equals(b.getText()));
		// The dialog keeps its date in the private Calendar field "day"; setting that same object
		// moves the dialog's date before the next action.
		Field field = SettingsDialog.class.getDeclaredField("day");
		field.setAccessible(true);
		Calendar day = (Calendar) field.get(dialog);
		Gui.run(() -> {
			// The handler is called directly with the button as source, which works even though
			// the trial disables the buttons.
			dialog.actionPerformed(new ActionEvent(next, 0, null));
			today.set(Calendar.YEAR, 2008);
			// The expected title is tomorrow in the leap year 2008. roll keeps the year, so 31
			// December wraps to 1 January instead of moving to the next year.
			today.roll(Calendar.DAY_OF_YEAR, 1);
			assertEquals(title(today), dialog.getTitle());
			day.set(2008, Calendar.FEBRUARY, 28);
			dialog.actionPerformed(new ActionEvent(next, 0, null));
			assertEquals("Wort des Tages - 29. Februar", dialog.getTitle());
			dialog.actionPerformed(new ActionEvent(next, 0, null));
			assertEquals("Wort des Tages - 1. März", dialog.getTitle());
			// Two steps back from 1 March pass 29 February and land on 28 February.
			dialog.actionPerformed(new ActionEvent(previous, 0, null));
			dialog.actionPerformed(new ActionEvent(previous, 0, null));
			assertEquals("Wort des Tages - 28. Februar", dialog.getTitle());
			day.set(2008, Calendar.DECEMBER, 31);
			dialog.actionPerformed(new ActionEvent(next, 0, null));
			assertEquals("Wort des Tages - 1. Januar", dialog.getTitle());
		});
		Gui.close(dialog);
	}
}
