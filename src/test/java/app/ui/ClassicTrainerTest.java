/*
 * Drives the classic trainer page through the static helpers of GameGui. Each test picks a word
 * selection, chooses the direction and the endless loop, starts a round, types or skips answers
 * and reads the result and statistics texts. The page and its state are shared by all tests, so
 * every test restores the full selection, and each one ends with stop so that the next one starts
 * from a stopped page.
 */
package app.ui;

import static app.ui.GameGui.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.AbstractButton;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import app.prefs.MainWindow;
import rus.data.Entry;
import rus.data.EntryUtil;

/**
 * The classic trainer ("Klassische Abfrage"): answers typed into the letter boxes in both
 * directions, the endless loop, the statistics and the offer to repeat the wrong words.
 */
class ClassicTrainerTest
{
	/**
	 * Button texts come from the message bundle, so the presses match whatever the page shows.
	 */
	static final String	CHECK	= Messages.getString("Page.Games.Common.Controls.CheckInput");
	static final String	NEXT	= Messages.getString("Page.Games.Common.Controls.NextWord");
	static ClassicTrainer	page;

	@BeforeAll
	static void begin()
	{
		page = start().classicTrainerModule;
	}

	@AfterEach
	void end()
	{
		stop(page);
	}

	static AnswerInputPanel answerPanel()
	{
		// Only the panel that is showing is taken, so a panel that is hidden in the same frame is
		// skipped.
		return Gui.find(page.getFrame(), AnswerInputPanel.class, AnswerInputPanel::isShowing);
	}

	static Entry current()
	{
		// The word being asked is the first of the page's entries; it is read on the event thread.
		return Gui.onEdt(() -> (Entry) page.entries.get(0));
	}

	static void setup(String mode, boolean endless)
	{
		press(page, mode);
		// Pressing flips the check box, so it is pressed only when its state differs from the one
		// wanted.
		if (Gui.find(page.getFrame(), AbstractButton.class, b -> "Endlosschleife".equals(b.getText())).isSelected() != endless)
			press(page, "Endlosschleife");
	}

	@Test
	void roundsInBothDirectionsWithRightAndWrongAnswersAndTheWrongWordsAsNewSelection()
	{
		select(all);
		Gui.run(() -> app.showPage(app.homeModule));
		// Opening the trainer through the menu action must switch the current page to it.
		Gui.run(() -> MainWindow.quizAction.actionPerformed(null));
		assertSame(page, app.getCurrentPage());
		setup("Russisch -> Deutsch", true);
		press(page, "Start...");
		// Asking Russian to German, the German text (field 2) is the right answer; the reverse
		// direction below types field 1.
		type(answerPanel(), EntryUtil.getText(current(), 2));
		press(page, CHECK);
		assertTrue(result(page).contains("Richtig!"), result(page));
		press(page, NEXT);
		Entry wrong = current();
		type(answerPanel(), "zwo");
		press(page, CHECK);
		assertTrue(result(page).contains("Leider falsch.") && result(page).contains(EntryUtil.getText(wrong, 2)));
		// Two words were asked, one right and one wrong, so each count shows 50%.
		assertTrue(stats(page).contains("Abgefragte Wörter: 2 Davon wiederholt: 0 Richtig beantwortet: 1 (50%) "
				+ "Falsch beantwortet: 1 (50%)"), stats(page));
		// "Abbrechen" ends the round and offers the wrongly answered words as the selection.
		press(page, "Abbrechen");
		// Accepting the offer replaces the selection with just the one wrongly answered word.
		answerOffer(true);
		assertFalse(page.started);
		ArrayList expected = new ArrayList();
		expected.add(wrong);
		assertEquals(expected, selection());

		// The selection is set back to all words before the page is shown again.
		select(all);
		reshow(page);
		setup("Deutsch -> Russisch", true);
		press(page, "Start...");
		type(answerPanel(), EntryUtil.getText(current(), 1));
		press(page, CHECK);
		assertTrue(result(page).contains("Richtig!"), result(page));
		// Without wrong answers there is nothing to offer.
		press(page, "Abbrechen");
		assertFalse(page.started);
		// With no wrong answers there is no offer, and the selection keeps the full count.
		assertEquals(all.size(), selection().size());
	}

	@Test
	void endlessLoopGoesOnWithoutItTheRoundEndsAndWithoutWordsNothingStarts()
	{
		select(words("два", "три"));
		reshow(page);
		setup("Russisch -> Deutsch", true);
		press(page, "Start...");
		// Checking with empty boxes counts as a wrong answer, so each pass moves on to the other
		// of the two words.
		for (int i = 0; i < 2; i++)
		{
			press(page, CHECK);
			press(page, NEXT);
		}
		// Both words were asked: the endless loop asks them again and counts the repeat.
		assertTrue(page.started);
		press(page, CHECK);
		// The third word asked is a repeat, so it is counted once as repeated.
		assertTrue(stats(page).contains("Abgefragte Wörter: 3 Davon wiederholt: 1 "), stats(page));
		press(page, "Abbrechen");
		// Declining the offer keeps the two-word selection for the run without the loop.
		answerOffer(false);

		setup("Russisch -> Deutsch", false);
		press(page, "Start...");
		for (int i = 0; i < 2; i++)
		{
			press(page, CHECK);
			press(page, NEXT);
		}
		// Without the loop, the round ends by itself after the second word and makes its offer,
		// which is declined.
		answerOffer(false);
		assertFalse(page.started);
		assertTrue(page.startButton.isShowing());

		// No words: the preview shows "Nicht genug Wörter" and the round cannot start.
		select(new ArrayList());
		reshow(page);
		assertFalse(page.startButton.isEnabled());
		assertFalse(page.previewPanel.isEnabled());
		select(all);
	}

	@Test
	void letterBoxesTakeTheLettersOfTheAnswerLanguageAndTheEditingKeys()
	{
		select(words("восемнадцать"));
		reshow(page);
		setup("Russisch -> Deutsch", true);
		press(page, "Start...");
		AnswerInputPanel boxes = answerPanel();
		// "achtzehn": a Cyrillic letter does not go into a German box.
		type(boxes, "acдhtz");
		// Typing "acдhtz" gives "achtz", because the Cyrillic д is refused by the German boxes.
		assertEquals("achtz", boxes.getAnswer());
		key(boxes, KeyEvent.VK_BACK_SPACE);
		assertEquals("acht", boxes.getAnswer());
		key(boxes, KeyEvent.VK_HOME);
		// Home then Delete removes the first letter: "acht" becomes "cht".
		key(boxes, KeyEvent.VK_DELETE);
		assertEquals("cht", boxes.getAnswer());
		key(boxes, KeyEvent.VK_RIGHT);
		key(boxes, KeyEvent.VK_SPACE);
		// Right then Space turns "cht" into "ht".
		assertEquals("ht", boxes.getAnswer());
		key(boxes, KeyEvent.VK_END);
		type(boxes, "n");
		key(boxes, KeyEvent.VK_LEFT);
		type(boxes, "h");
		// End, "n", Left, "h" turns "ht" into "hthn", so typing inserts before the cursor and does
		// not overwrite.
		assertEquals("hthn", boxes.getAnswer());
		press(page, "Abbrechen");
		select(all);
	}
}
