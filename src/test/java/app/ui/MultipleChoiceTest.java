package app.ui;

import static app.ui.GameGui.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.util.HashSet;

import javax.swing.JRadioButton;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import app.prefs.MainWindow;
import rus.data.Entry;
import rus.data.EntryUtil;

/**
 * The multiple choice test: five options, chosen by click or by the keys 1 to 5 and checked at
 * once; it needs more than five words.
 */
class MultipleChoiceTest
{
	static MultipleChoiceTrainer	page;

	@BeforeAll
	static void begin()
	{
		page = start().multipleChoiceModule;
	}

	@AfterEach
	void end()
	{
		stop(page);
	}

	/** Index of the option that shows the answer, checking that the five options differ. */
	static int answerIndex(String answer)
	{
		int index = -1;
		HashSet texts = new HashSet();
		for (int i = 0; i < page.optionButtons.size(); i++)
		{
			String text = ((JRadioButton) page.optionButtons.get(i)).getText();
			texts.add(text.substring(text.indexOf(')')));
			if (text.endsWith(">" + answer + "</font></b>"))
				index = i;
		}
		assertEquals(5, texts.size());
		return index;
	}

	@Test
	void optionsByKeyAndByClickAreCheckedAtOnceInBothDirections()
	{
		select(all);
		Gui.run(() -> app.showPage(app.homeModule));
		Gui.run(() -> MainWindow.multipleChoiceAction.actionPerformed(null));
		assertSame(page, app.getCurrentPage());
		press(page, "Russisch -> Deutsch");
		press(page, "Start...");
		Entry first = Gui.onEdt(() -> (Entry) page.entries.get(0));
		int right = answerIndex(EntryUtil.getText(first, 2));
		// The key with the option's number chooses it, wherever the focus is in the window.
		key(page.nextWordButton, KeyEvent.VK_1 + right);
		assertTrue(result(page).contains("Richtig!"), result(page));
		assertFalse(((JRadioButton) page.optionButtons.get(right)).isEnabled());
		// Once checked, another key changes nothing.
		key(page.nextWordButton, KeyEvent.VK_1 + (right + 1) % 5);
		assertTrue(stats(page).contains("Abgefragte Wörter: 1 "), stats(page));

		press(page, Messages.getString("Page.Games.Common.Controls.NextWord"));
		Entry second = Gui.onEdt(() -> (Entry) page.entries.get(0));
		int wrong = (answerIndex(EntryUtil.getText(second, 2)) + 1) % 5;
		Gui.run(((JRadioButton) page.optionButtons.get(wrong))::doClick);
		assertTrue(result(page).contains("Leider falsch."), result(page));
		assertTrue(stats(page).contains("Richtig beantwortet: 1 (50%) Falsch beantwortet: 1 (50%)"), stats(page));
		press(page, "Abbrechen");
		answerOffer(false);

		press(page, "Deutsch -> Russisch");
		press(page, "Start...");
		Entry third = Gui.onEdt(() -> (Entry) page.entries.get(0));
		Gui.run(((JRadioButton) page.optionButtons.get(answerIndex(EntryUtil.getText(third, 1))))::doClick);
		assertTrue(result(page).contains("Richtig!") && result(page).contains(EntryUtil.getText(third, 2)));
		press(page, "Abbrechen");
	}

	@Test
	void needsMoreThanFiveWords()
	{
		select(words("один", "два", "три", "четыре", "пять"));
		reshow(page);
		assertFalse(page.startButton.isEnabled());
		// The preview then shows "Nicht genug Wörter".
		assertFalse(page.previewPanel.isEnabled());
		select(words("один", "два", "три", "четыре", "пять", "шесть"));
		reshow(page);
		assertTrue(page.startButton.isEnabled());
		assertTrue(page.previewPanel.isEnabled());
		select(all);
	}
}
