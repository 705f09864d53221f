package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import app.prefs.MainWindow;
import rus.data.WordStore;

/** The quick search (Ctrl+F, "Suchen im Wörterbuch..."). */
class QuickSearchTest
{
	private static SearchDialog open()
	{
		MainWindow win = Gui.start();
		Gui.run(() -> MainWindow.quickSearchAction.actionPerformed(null));
		SearchDialog d = win.getOptionsPanel();
		Gui.waitFor(() -> d.dialog.isShowing());
		return d;
	}

	/** The German word of the entry shown, or "" for none. */
	private static String shown(SearchDialog d)
	{
		List<JLabel> labels = Gui.findAll(d.resultView.getPanel(), JLabel.class);
		// Labels and values alternate; German is the third pair.
		return labels.get(5).getText().replaceAll("<[^>]*>", "").trim();
	}

	private static void type(SearchDialog d, String text)
	{
		Gui.run(() -> d.fCatchWord.setText(text));
	}

	@Test
	void typedWordIsFoundAndSteppedThrough()
	{
		SearchDialog d = open();
		type(d, "zehn");
		assertTrue(d.nextButton.isEnabled());
		assertFalse(d.priorButton.isEnabled());
		List<String> found = new ArrayList<String>();
		while (d.nextButton.isEnabled() && found.size() < 20)
		{
			Gui.run(d.nextButton::doClick);
			if (d.nextButton.isEnabled())
				found.add(shown(d));
		}
		assertEquals(8, found.size());
		assertTrue(found.stream().allMatch(w -> w.contains("zehn")), found.toString());
		assertEquals(found.get(7), shown(d));
		Gui.run(d.priorButton::doClick);
		assertEquals(found.get(6), shown(d));
		assertTrue(d.nextButton.isEnabled());

		// No match: nothing shown and no step forward; an empty key cannot be searched.
		type(d, "xyz");
		assertEquals("", shown(d));
		Gui.run(d.nextButton::doClick);
		assertFalse(d.nextButton.isEnabled());
		assertEquals("", shown(d));
		type(d, "");
		assertFalse(d.nextButton.isEnabled());

		// Esc closes the dialog.
		Gui.run(() -> d.dialog.getRootPane().getActionMap().get("CANCEL").actionPerformed(null));
		assertFalse(d.dialog.isShowing());
	}

	@Test
	void eachShowingSearchesTheDictionaryAsItIsNow()
	{
		SearchDialog d = open();
		type(d, "Kater");
		Gui.run(d.nextButton::doClick);
		assertEquals("", shown(d));
		Gui.close(d.dialog);

		// A user entry added as the editor adds it.
		Gui.run(() -> WordStore.addEntry(WordStore.getUserGroup(), WordStore.createEntry("кот", "Kater", 2)));
		open();
		type(d, "Kater");
		Gui.run(d.nextButton::doClick);
		assertEquals("Kater", shown(d));
		Gui.close(d.dialog);
	}
}
