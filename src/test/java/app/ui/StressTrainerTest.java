package app.ui;

import static app.ui.GameGui.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.util.ArrayList;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import app.prefs.MainWindow;
import rus.data.Entry;
import rus.data.EntryUtil;

/**
 * The stress trainer ("Betonung üben"): a word is shown without its stress mark, the clicked
 * vowel is judged at once.
 */
class StressTrainerTest
{
	static CrosswordModule	page;

	@BeforeAll
	static void begin()
	{
		page = start().pronounceModule;
	}

	@AfterEach
	void end()
	{
		stop(page);
	}

	/** Moves the mouse along the word until the letter is highlighted, then clicks it. */
	static void clickLetter(MarkedTextPanel word, int index)
	{
		Gui.waitFor(() -> word.layout != null);
		int x = 0;
		int y = word.getHeight() / 2;
		while (x < word.getWidth() && word.getHighlightIndex() != index)
			mouse(word, MouseEvent.MOUSE_MOVED, x += 2, y);
		assertEquals(index, word.getHighlightIndex());
		mouse(word, MouseEvent.MOUSE_CLICKED, x, y);
	}

	static int firstVowel(boolean stressed)
	{
		for (int i = 0; i < page.trainer.getLength(); i++)
			if (page.trainer.isVowelAt(i) && page.trainer.isMarkedAt(i) == stressed)
				return i;
		throw new AssertionError();
	}

	@Test
	void clickOnTheStressedVowelIsRightAnyOtherVowelWrong()
	{
		select(all);
		Gui.run(() -> app.showPage(app.homeModule));
		Gui.run(() -> MainWindow.stressAction.actionPerformed(null));
		assertSame(page, app.getCurrentPage());
		press(page, "Start...");
		Entry first = Gui.onEdt(() -> (Entry) page.entries.get(0));
		// The word is shown without its mark.
		assertEquals(EntryUtil.getText(first, 1), page.inputField.getText());
		clickLetter(page.trainer, firstVowel(true));
		assertTrue(result(page).contains("Richtig!") && result(page).contains(EntryUtil.getText(first, 2)));
		assertFalse(page.trainer.isEnabled());

		press(page, Messages.getString("Page.Games.Common.Controls.NextWord"));
		Entry second = Gui.onEdt(() -> (Entry) page.entries.get(0));
		String word = page.inputField.getText();
		int wrong = firstVowel(false);
		clickLetter(page.trainer, wrong);
		// The answer shows the clicked vowel as the stress.
		assertTrue(result(page).contains("Leider falsch.") && result(page).contains(word.substring(0, wrong)
				+ "<font color=\"red\">" + word.charAt(wrong) + "</font>" + word.substring(wrong + 1)), result(page));
		assertTrue(stats(page).contains("Richtig beantwortet: 1 (50%) Falsch beantwortet: 1 (50%)"), stats(page));
		press(page, "Abbrechen");
		answerOffer(true);
		ArrayList expected = new ArrayList();
		expected.add(second);
		assertEquals(expected, selection());

		// A wrong stress on a word with ё adds the hint that ё always carries the stress.
		Gui.run(() -> page.showResult(false, "ёлка", "Tanne", "ёлк{а}"));
		assertTrue(result(page).contains("ё liegt immer"));
		Gui.run(() -> page.showResult(false, "два", "zwei", "дв{а}"));
		assertFalse(result(page).contains("ё liegt immer"));
		select(all);
	}

	@Test
	void asksOnlySingleWordsWithTwoVowelsAndWithoutThemNothingStarts()
	{
		select(words("два", "три", "двадцать"));
		reshow(page);
		assertEquals(1, page.entries.size());
		assertTrue(page.startButton.isEnabled());
		select(words("два", "три"));
		reshow(page);
		// The preview then shows "Nicht genug Wörter".
		assertFalse(page.startButton.isEnabled());
		assertFalse(page.previewPanel.isEnabled());
		select(all);
	}
}
