/*
 * Tests the word store, the user dictionary file, the word filter and licence keys against the
 * state the program sets up. Gui.start runs once before every test, so all tests share the static
 * WordStore, the licence lock and the main window it leaves behind. Changes to the store run
 * through Gui.run and file loading through Gui.onEdt, while lookups and searches are called
 * directly. The save-and-load test reloads type 2 and then fills it from a temp file, so the other
 * tests must not count on the user group being empty.
 */
package rus.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.swing.JLabel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import app.prefs.MainWindow;
import app.prefs.Starter;
import app.ui.FileUtil;
import app.ui.Gui;
import app.ui.LicenseKey;

/**
 * The foundation as the program joins it: the shipped dictionary that the start loads, the user
 * dictionary file, the word filter and the licence key.
 */
class DictionaryTest
{
	@BeforeAll
	static void start()
	{
		Gui.start();
	}

	/**
	 * The tests reach groups by name only through this lookup among parent's child groups.
	 */
	private static Group child(Group parent, String name)
	{
		return WordStore.findChildGroup(name, parent, false);
	}

	@Test
	void shippedDictionaryLoadsAndTheTrialLicensesOnlyZahlen()
	{
		assertTrue(Starter.licenseLock.isTrial());
		Group zahlen = child(WordStore.getRootGroup(), "Zahlen");
		Group menschen = child(WordStore.getRootGroup(), "Menschen");
		assertTrue(zahlen.licensed);
		assertFalse(menschen.licensed);
		// Counting with true on the unlicensed group gives 0, so the trial hides its entries even
		// though the group itself is found.
		assertEquals(34, WordStore.countEntries(zahlen, true));
		assertEquals(0, WordStore.countEntries(menschen, true));
		// The description of an unlicensed group is replaced by the trial notice linking to Zahlen.
		assertTrue(WordStore.getGroupDescription(menschen).contains("ID:" + zahlen.getId()));
		assertEquals("Grundwortschatz Russisch-Deutsch", WordStore.getRootGroup().getProperties().get("h"));
		assertFalse(WordStore.isModified());
	}

	@Test
	void userDictionarySavedAndLoadedKeepsGroupsAndEntries() throws Exception
	{
		Gui.run(() -> {
			// Type 2 is the user dictionary's type; the loaded entry is checked for it and the
			// user-only filter expects it.
			Group verbs = WordStore.createGroup("Verben", 2);
			WordStore.addGroup(WordStore.getUserGroup(), verbs);
			// The tab inside the name must survive the save and load round trip, as the lookup of
			// motion checks.
			Group motion = WordStore.createGroup("Bewegung\tund Ruhe", 2);
			WordStore.addGroup(verbs, motion);
			WordStore.setGroupField(verbs, 10, "<b>Tätigkeiten</b>");
			// The braces stay part of the stored word and must come back unchanged.
			Entry go = WordStore.createEntry("ид{т}и", "gehen", 2);
			WordStore.setEntryField(go, 3, "id{t}i");
			WordStore.setEntryField(go, 4, "Я иду домой.");
			WordStore.setEntryField(go, 5, "unvollendet\nzielgerichtet");
			WordStore.addEntry(motion, go);
			WordStore.addEntry(verbs, WordStore.createEntry("чит{а}ть", "lesen", 2));
		});
		File file = Files.createTempFile("user", ".txt").toFile();
		// A successful save returns true and clears the modified flag.
		assertTrue(FileUtil.saveToFile(file));
		assertFalse(WordStore.isModified());

		// Reloading type 2 empties the user group, so everything checked afterwards comes from the
		// file alone.
		Gui.run(() -> WordStore.reloadType(2));
		assertEquals(0, WordStore.getUserGroup().getChildCount());
		assertTrue(Gui.onEdt(() -> FileUtil.loadFromFile(file)));
		// DictionaryLoader tells the listeners; the status bar then counts the loaded words too.
		Gui.run(() -> WordStore.notifyListeners(true, true));
		assertNotNull(Gui.find(MainWindow.getFrame(), JLabel.class, l -> "Wortauswahl: 36 Wörter".equals(l.getText())));

		Group verbs = child(WordStore.getUserGroup(), "Verben");
		Group motion = child(verbs, "Bewegung\tund Ruhe");
		assertNotNull(motion);
		assertEquals("<b>Tätigkeiten</b>", WordStore.getGroupField(verbs, 10));
		// With true the count takes in subgroups: the entry "lesen" sits directly in Verben and
		// the entry "gehen" in its child, which makes 2.
		assertEquals(2, WordStore.countEntries(verbs, true));
		WordFilter query = new WordFilter();
		// Including only the child group finds just the one entry added there.
		query.setGroupInclude(motion.getId(), false);
		ArrayList found = WordStore.searchEntries(query);
		assertEquals(1, found.size());
		Entry go = (Entry) found.get(0);
		assertEquals("ид{т}и", go.getWord1());
		assertEquals("gehen", go.getWord2());
		assertEquals("id{t}i", go.getWord3());
		assertEquals("Я иду домой.", go.getWord4());
		assertEquals("unvollendet\nzielgerichtet", go.getWord5());
		assertEquals(2, go.type);
		// A successful load makes the loaded file the current user dictionary.
		assertEquals(file, FileUtil.getUserDictionary());
	}

	@Test
	void aFileThatIsNoDictionaryIsRefused() throws Exception
	{
		File file = Files.createTempFile("other", ".txt").toFile();
		Files.writeString(file.toPath(), "Einkaufsliste\nBrot\n");
		// Text without the dictionary's form gives null, and the load then reports false.
		assertNull(FileUtil.readDictionary(file, false));
		assertFalse(FileUtil.loadFromFile(file));
	}

	@Test
	void wordFilterSelectsWhatItsSettingsSay()
	{
		Group zahlen = child(WordStore.getRootGroup(), "Zahlen");
		WordFilter query = new WordFilter();
		query.setGroupInclude(zahlen.getId(), false);
		// The same 34 entries that the group count reports.
		assertEquals(34, WordStore.searchEntries(query).size());

		// Text filters compare the lower-case forms by substring; "е" also finds "ё".
		WordStore.setEntryField(query.getRootEntry(), 2, "ZEHN");
		ArrayList tens = WordStore.searchEntries(query);
		assertTrue(tens.size() > 1);
		for (Object e : tens)
			assertTrue(((Entry) e).getLower2().contains("zehn"));

		Entry ten = (Entry) tens.get(0);
		// An excluded entry is dropped from later searches with the same filter.
		query.addEntriesExclude(new ArrayList(java.util.List.of(ten)), false);
		assertFalse(WordStore.searchEntries(query).contains(ten));

		WordFilter limited = new WordFilter();
		limited.setGroupInclude(zahlen.getId(), false);
		limited.setMaximum(5, false);
		assertEquals(5, WordStore.searchEntries(limited).size());
		// The maximum caps the result at 5, yet getMaxResults still reports all 34 matches.
		assertEquals(34, limited.getMaxResults());

		WordFilter userOnly = new WordFilter();
		// Only the second source is on, so each result must have type 2; an empty result passes as
		// well.
		userOnly.setUseDictionaries(false, true, false);
		for (Object e : WordStore.searchEntries(userOnly))
			assertEquals(2, ((Entry) e).type);
	}

	@Test
	void wrongLicenceKeysAreRefused()
	{
		assertFalse(LicenseKey.parse("Anna Muster", "").isValid());
		assertFalse(LicenseKey.parse("Anna Muster", "kein-schluessel!").isValid());
		assertFalse(LicenseKey.parse("Anna Muster", "1z1n0v9c6a7x7z9b9a6e").isValid());
		assertFalse(LicenseKey.parse(null, null).isValid());
		// A refused key still leaves a trial licence rather than none.
		assertTrue(LicenseKey.parse("Anna Muster", "1z1n0v9c6a7x7z9b9a6e").isTrial());
	}
}
