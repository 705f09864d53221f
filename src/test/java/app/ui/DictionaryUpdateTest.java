/*
 * Tests the offline update of the internal dictionary. A plain text file is rejected. A copy of
 * the working dictionary with a raised version and one extra entry is then offered twice:
 * cancelled first, then accepted. After that the test checks the status messages, the entry count
 * of "Zahlen", the root version property, and a byte-for-byte copy of the chosen file in the
 * update folder.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dialog;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JLabel;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import app.prefs.MainWindow;
import app.prefs.StatusBar;
import app.prefs.Starter;
import rus.data.WordStore;

/**
 * The offline update of the internal dictionary from a chosen dictionary file.
 */
class DictionaryUpdateTest {

	/**
	 * The folder is static and shared by the whole class, and it holds the test's input files.
	 */
	@TempDir
	static File dir;

	@BeforeAll
	static void start() {
		Gui.start();
	}

	@AfterAll
	static void cleanUp() {
		// a staged update would replace the dictionary in the working folder at the next start
		FileUtil.delete(new File(Starter.updateDir));
	}

	/**
	 * The number of entries in group "Zahlen", compared before and after the update.
	 */
	static int numbers() {
		return WordStore.countEntries(WordStore.findChildGroup("Zahlen", WordStore.getRootGroup(), false), false);
	}

	static void update(File file) {
		// Setting a blank status first means waitForStatus cannot match a message left from the
		// previous run.
		Gui.run(() -> StatusBar.showMessage(" "));
		// The action opens a modal file chooser, so it is queued with later and the chooser is
		// answered from this thread.
		Gui.later(() -> MainWindow.updateOfflineAction.actionPerformed(null));
		ImportExportTest.choose(file);
	}

	@Test
	void chosenDictionaryIsLoadedAndStagedForTheNextStart() throws Exception {
		File staged = new File(Starter.updateDir, "data");
		File notes = new File(dir, "notizen.txt");
		Files.write(notes.toPath(), "Notizen\n".getBytes(StandardCharsets.UTF_8));
		update(notes);
		ImportExportTest.waitForStatus("Die ausgewählte Datei ist keine Wörterbuchdatei!");
		// A rejected file stages nothing.
		assertFalse(staged.exists());

		String text = new String(Files.readAllBytes(new File(Starter.dataDir, FileUtil.DICTIONARY_FILE).toPath()), StandardCharsets.UTF_8);
		File file = new File(dir, "neu.txt");
		// Example: the line "P\ta\t1.0\n" becomes "P\ta\t1.1\n" and one entry line is appended;
		// without that version line the 1.1 label check below would fail.
		Files.write(file.toPath(), (text.replace("P\ta\t1.0\n", "P\ta\t1.1\n") + "E\t1\tсто\thundert\tsto\n").getBytes(StandardCharsets.UTF_8));
		int before = numbers();
		// Cancel must come first: it has to leave the count and the update folder untouched before
		// the real update runs.
		for (String button : new String[] { "Abbrechen", "Aktualisieren" }) {
			update(file);
			Dialog options = Gui.waitForDialog("Wörterbuch aktualisieren");
			// the current and the new version side by side
			assertTrue(Gui.find(options, JLabel.class, l -> "1.0".equals(l.getText())) != null);
			assertTrue(Gui.find(options, JLabel.class, l -> "1.1".equals(l.getText())) != null);
			Gui.press(options, button);
			if (button.equals("Abbrechen")) {
				ImportExportTest.waitForStatus("Die Aktualisierung wurde abgebrochen.");
				assertEquals(before, numbers());
				assertFalse(staged.exists());
			}
		}
		ImportExportTest.waitForStatus("Die Aktualsierung war erfolgreich.");
		assertEquals(before + 1, numbers());
		assertEquals("1.1", WordStore.getRootGroup().getProperties().get("a"));
		// The staged copy equals the chosen file byte for byte.
		assertArrayEquals(Files.readAllBytes(file.toPath()), Files.readAllBytes(staged.toPath()));
	}
}
