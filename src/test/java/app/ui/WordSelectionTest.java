/*
 * Tests the trial's word selection page through its buttons, lists and dialogs. Most checks go
 * through assertSelection, which compares the page's word count with the size of the default
 * query's search, so page and store must agree after each step. zehnAsSelection builds a known
 * eight-word state for later steps. Saved selections are checked both in the page's list and
 * through WordSelectionStore. quit is run with exit blocked, so the stored default selection can
 * be read back.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.io.File;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;

import app.prefs.MainWindow;
import app.prefs.Starter;
import rus.data.EntryUtil;
import rus.data.WordSelection;
import rus.data.WordStore;

/** The page "Wortauswahl": group choice, extended choice and saved selections, in the trial. */
class WordSelectionTest
{
	/**
	 * Group ids, looked up again after the program is started on each page() call.
	 */
	private static long	ZAHLEN, MENSCHEN;

	private static FilterChooser page()
	{
		MainWindow win = Gui.start();
		ZAHLEN = WordStore.findGroupIdByFile("zahlen.html");
		MENSCHEN = WordStore.findGroupIdByFile("menschen.html");
		Gui.run(() -> MainWindow.wordSelectAction.actionPerformed(null));
		assertEquals(win.homeModule, win.getCurrentPage());
		return win.homeModule;
	}

	/** The page's count and the default query agree on n words. */
	private static void assertSelection(FilterChooser p, int n)
	{
		Gui.flush();
		assertEquals("Wortanzahl: " + n, Gui.onEdt(p.currentLabel::getText));
		assertEquals(n, (int) Gui.onEdt(() -> WordStore.searchDefault().size()));
	}

	/** Marks the rows whose German word is one of the given ones. */
	private static void mark(WordTable t, String... german)
	{
		Gui.run(() -> {
			// The selection is cleared first, so only the given words end up marked; a word
			// missing from the table marks nothing.
			t.getTable().clearSelection();
			for (int i = 0; i < t.getRowCount(); i++)
				if (Arrays.asList(german).contains(EntryUtil.getText(t.getEntry(i), 2)))
					t.getTable().addRowSelectionInterval(i, i);
		});
	}

	private static void zehnAsSelection(FilterChooser p)
	{
		Gui.run(() -> {
			p.tabs.setSelectedIndex(1);
			p.groupChooser.selectId(ZAHLEN);
			p.germanField.setText("zehn");
		});
		assertEquals(8, (int) Gui.onEdt(p.filterResult::getRowCount));
		Gui.press(p.getFrame(), "> =");
		assertSelection(p, 8);
	}

	@Test
	void groupChoiceMakesTheSelection()
	{
		FilterChooser p = page();
		// selectId replaces the choice with one group, setSelectedIds sets several at once, and
		// null clears it.
		Gui.run(() -> p.groupChooser.selectId(MENSCHEN));
		assertEquals("Ausgewählte Gruppen: 1", p.infoLabel.getText());
		assertSelection(p, 0);
		Gui.run(() -> p.groupChooser.setSelectedIds(new ArrayList(Arrays.asList(ZAHLEN, MENSCHEN))));
		assertEquals("Ausgewählte Gruppen: 2", p.infoLabel.getText());
		assertSelection(p, 34);
		// No group marked means all groups.
		Gui.run(() -> p.groupChooser.setSelectedIds(null));
		assertEquals("Ausgewählte Gruppen: alle", p.infoLabel.getText());
		assertNull(WordStore.getDefaultQuery().getGroupsInclude());
	}

	@Test
	void extendedChoiceAndItsButtonsChangeTheSelection()
	{
		FilterChooser p = page();
		zehnAsSelection(p);
		// Counts from here: 8 less the marked dreizehn gives 7, and adding it back gives 8. "> =W"
		// with two words marked gives 2. "> +" then adds the whole eight-word result and gives 8
		// again, so a word already chosen is not counted twice.
		mark(p.currentList, "dreizehn");
		assertTrue(Gui.findAll(p.detailView.getPanel(), JLabel.class).stream()
				.anyMatch(l -> l.getText().replaceAll("<[^>]*>", "").equals("dreizehn")));
		Gui.press(p.getFrame(), "-W <");
		assertSelection(p, 7);
		mark(p.filterResult, "dreizehn");
		Gui.press(p.getFrame(), "> +W");
		assertSelection(p, 8);
		mark(p.filterResult, "zehn", "dreizehn");
		Gui.press(p.getFrame(), "> =W");
		assertSelection(p, 2);
		Gui.press(p.getFrame(), "> +");
		assertSelection(p, 8);
		mark(p.filterResult, "zehn");
		// "> =G" with zehn marked makes its whole group, the 34 words of Zahlen, the selection;
		// "-G <" and "> +G" later remove and add that group as a whole.
		Gui.press(p.getFrame(), "> =G");
		assertSelection(p, 34);
		mark(p.currentList, "eins");
		Gui.press(p.getFrame(), "-W <");
		assertSelection(p, 33);
		// The group chooser already shows "Zahlen": the whole group still becomes the selection.
		mark(p.filterResult, "eins");
		Gui.press(p.getFrame(), "> =G");
		assertSelection(p, 34);
		mark(p.currentList, "eins");
		Gui.press(p.getFrame(), "-G <");
		assertSelection(p, 0);
		mark(p.filterResult, "eins");
		Gui.press(p.getFrame(), "> +G");
		assertSelection(p, 34);

		// The trial has no user dictionary; one of the two boxes always stays checked.
		Gui.run(p.internCheck::doClick);
		assertEquals(0, (int) Gui.onEdt(p.filterResult::getRowCount));
		// Unchecking the user box while the intern box is off turns the intern box back on.
		Gui.run(p.userCheck::doClick);
		assertTrue(p.internCheck.isSelected());
		assertFalse(p.userCheck.isSelected());
		assertEquals(34, (int) Gui.onEdt(p.filterResult::getRowCount));

		JComboBox limit = Gui.find(p.getFrame(), JComboBox.class, c -> true);
		// The limit cuts both the selection and the filter result to five; index 0 lifts it.
		Gui.run(() -> limit.setSelectedItem(Integer.valueOf(5)));
		assertSelection(p, 5);
		// The result follows the limit, there and back.
		assertEquals(5, (int) Gui.onEdt(p.filterResult::getRowCount));
		Gui.run(() -> limit.setSelectedIndex(0));
		assertEquals(34, (int) Gui.onEdt(p.filterResult::getRowCount));
		// No group, the user dictionary only and a limit before the reset.
		Gui.run(() -> p.groupChooser.setSelectedIds(null));
		Gui.run(p.internCheck::doClick);
		Gui.run(() -> limit.setSelectedItem(Integer.valueOf(5)));
		Gui.run(() -> p.russianField.setText("x"));
		// "Zurücksetzen" clears the form fields; "Wortauswahl zurücksetzen" then brings back all
		// 34 words and the first limit entry.
		Gui.press(p.getFrame(), "Zurücksetzen");
		assertEquals("", p.russianField.getText());
		Gui.press(p.getFrame(), "Wortauswahl zurücksetzen");
		assertSelection(p, 34);
		assertEquals(0, limit.getSelectedIndex());
		// After the reset the result holds all words of both dictionaries again.
		Gui.press(p.getFrame(), "> =");
		assertSelection(p, 34);
	}

	private static List<String> names(FilterChooser p)
	{
		return Gui.onEdt(() -> {
			// Collects the names in list order; callers compare them as lists, or as sets where
			// the order is not fixed.
			List<String> n = new ArrayList<String>();
			for (int i = 0; i < p.savedList.getModel().getSize(); i++)
				n.add(((WordSelection) p.savedList.getModel().getElementAt(i)).getName());
			return n;
		});
	}

	private static int savedEntries(String name)
	{
		// Reads the stored selections from WordSelectionStore, not the page list. It sums the
		// Integer values in the entries map, which the test expects to equal the word count. It
		// returns -1 when no selection has that name, so a wait on it keeps going.
		for (Object o : WordSelectionStore.loadAll())
			if (((WordSelection) o).getName().equals(name))
				return ((WordSelection) o).getEntries().values().stream().mapToInt(v -> (Integer) v).sum();
		return -1;
	}

	private static void markSaved(FilterChooser p, String name)
	{
		int i = names(p).indexOf(name);
		Gui.run(() -> p.savedList.setSelectedIndex(i));
	}

	@Test
	void savedSelectionsAreSavedRenamedLoadedAndDeleted()
	{
		FilterChooser p = page();
		// Emptying the selection folder and reloading the list gives a known start with no saved
		// selections.
		File dir = new File(Starter.selDir);
		if (dir.exists())
			for (File f : dir.listFiles())
				f.delete();
		Gui.run(p::reloadSavedSelections);
		zehnAsSelection(p);

		// A name left empty is asked for again.
		Gui.press(p.getFrame(), "Speichern als...");
		Gui.answer("", "OK");
		Gui.answer("Zehner", "OK");
		Gui.waitFor(() -> names(p).equals(Arrays.asList("Zehner")));
		assertEquals(8, savedEntries("Zehner"));

		// A name in use is refused with a message.
		Gui.press(p.getFrame(), "Wortauswahl zurücksetzen");
		Gui.press(p.getFrame(), "Speichern als...");
		// The taken name brings a message, confirmed with OK, and then the name prompt again,
		// answered with "Alle" for the full 34 words.
		Gui.answer("Zehner", "OK");
		Gui.answer(null, "OK");
		Gui.answer("Alle", "OK");
		Gui.waitFor(() -> names(p).size() == 2);
		assertEquals(34, savedEntries("Alle"));

		markSaved(p, "Alle");
		Gui.press(p.getFrame(), "Umbenennen");
		Gui.answer("Alle Zahlen", "OK");
		assertEquals(new HashSet(Arrays.asList("Zehner", "Alle Zahlen")), new HashSet(names(p)));

		// Double-click loads a selection, as often as wanted.
		load(p, "Zehner", 8);
		Gui.press(p.getFrame(), "Wortauswahl zurücksetzen");
		load(p, "Zehner", 8);

		// "Speichern" overwrites the marked selection with the current one.
		markSaved(p, "Alle Zahlen");
		Gui.press(p.getFrame(), "Speichern");
		Gui.waitFor(() -> savedEntries("Alle Zahlen") == 8);

		markSaved(p, "Zehner");
		Gui.press(p.getFrame(), "Löschen");
		// Deleting asks for confirmation; afterwards both the list and the folder hold only one
		// selection.
		Gui.answer(null, UIManager.getString("OptionPane.yesButtonText"));
		assertEquals(Arrays.asList("Alle Zahlen"), names(p));
		assertEquals(1, dir.listFiles().length);
	}

	private static void load(FilterChooser p, String name, int words)
	{
		markSaved(p, name);
		// A MOUSE_CLICKED event with click count 2 at (5,5) is what loads the marked selection.
		Gui.run(() -> p.savedList.dispatchEvent(new MouseEvent(p.savedList, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false)));
		Gui.waitFor(() -> ("Wortanzahl: " + words).equals(Gui.onEdt(p.currentLabel::getText)));
		assertSelection(p, words);
	}

	@Test
	void loadingTellsOfWordsNoLongerInTheDictionary()
	{
		FilterChooser p = page();
		// Two dictionary words plus one the dictionary does not hold are saved; loading shows a
		// message and keeps only the two.
		ArrayList words = new ArrayList(WordStore.getAllEntries().subList(0, 2));
		// A word that is not in the dictionary (type 4: never committed, the dictionary stays unchanged).
		words.add(WordStore.createEntry("кот", "Kater", 4));
		WordSelectionStore.save(null, "Mit Kater", words, null);
		Gui.run(p::reloadSavedSelections);
		markSaved(p, "Mit Kater");
		Gui.run(() -> p.savedList.dispatchEvent(new MouseEvent(p.savedList, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false)));
		Gui.answer(null, "OK");
		Gui.waitFor(() -> "Wortanzahl: 2".equals(Gui.onEdt(p.currentLabel::getText)));
	}

	@Test
	void quitStoresTheSelectionThatARegisteredStartRestores()
	{
		FilterChooser p = page();
		zehnAsSelection(p);
		HashSet chosen = new HashSet(WordStore.searchDefault());
		// The dictionary must be unchanged here, so quit needs no dialog and only stores the
		// selection file.
		assertFalse(WordStore.isModified());
		quit(p);
		File def = new File(Starter.selDir, ".default");
		assertTrue(def.exists());

		// What MainWindow's constructor does for a registered user.
		Gui.run(() -> {
			WordStore.getDefaultQuery().reset(true);
			WordSelectionStore.apply(WordSelectionStore.loadDefault());
		});
		// Compared as sets, so only which words are chosen counts, not their order.
		assertEquals(chosen, new HashSet(WordStore.searchDefault()));

		// All words and no group: nothing to store, and an old file goes.
		Gui.press(p.getFrame(), "Wortauswahl zurücksetzen");
		quit(p);
		assertFalse(def.exists());
		assertNull(WordSelectionStore.loadDefault());
	}

	/** MainWindow.quit up to its System.exit, which is refused. */
	private static void quit(FilterChooser p)
	{
		SecurityManager old = System.getSecurityManager();
		// checkExit throws on any exit, and the empty checkPermission lets every other check pass,
		// so quit runs up to System.exit and stops there.
		System.setSecurityManager(new SecurityManager()
		{
			@Override
			public void checkExit(int status)
			{
				throw new SecurityException("exit");
			}

			@Override
			public void checkPermission(Permission perm)
			{
			}
		});
		try
		{
			// The refused exit ends quit with an exception; assertThrows expects a
			// RuntimeException, which SecurityException is.
			assertThrows(RuntimeException.class, () -> Gui.run(p.app::quit));
		}
		finally
		{
			// The old manager is restored even when the assertion fails, so the blocking manager
			// does not outlive this call.
			System.setSecurityManager(old);
		}
	}
}
