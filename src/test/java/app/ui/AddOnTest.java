/*
 * Checks the add-on dictionaries at start and in their dialog. A file written into the add-on
 * folder and listed in the preferences before the program starts shows up as a group. In the
 * dialog, the test refuses two unfit files, adds a new add-on, removes the first one and switches
 * the new one on. The steps of the dialog test depend on each other, and at the end it checks the
 * preference that the dialog writes when it closes.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Dialog;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JTable;
import javax.swing.UIManager;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import app.prefs.AppPreferences;
import app.prefs.MainWindow;
import app.prefs.Starter;
import rus.data.Group;
import rus.data.WordStore;

/**
 * The add-on dictionaries: installed and active at start, then added, switched and removed in
 * their dialog.
 */
class AddOnTest {

	@TempDir
	static File dir;

	/**
	 * Builds the tab-separated text of an add-on file with two entries, using the name for both
	 * the header and the group. The dialog is expected to show it as " name| 2| 2.0|…".
	 */
	static String addOn(String name) {
		return "WOERTERBUCH\t1\nP\tg\tg4w\nP\th\t" + name + "\nP\ta\t2.0\nP\te\t2\nG\t1\t0\t1\t" + name + "\t\t\n"
				+ "E\t1\tк{о}шка\tKatze\tk{o}schka\nE\t1\tсоб{а}ка\tHund\tsab{a}ka\n";
	}

	/**
	 * Writes the text as UTF-8, replacing any earlier file with that name, and returns the file.
	 */
	static File write(File folder, String name, String text) throws Exception {
		File file = new File(folder, name);
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	@BeforeAll
	static void start() throws Exception {
		// Gui first, as it gives the program its own home folder
		Class.forName(Gui.class.getName());
		// The folder must exist before the file is written into it.
		new File(Starter.addonDataDir).mkdirs();
		write(new File(Starter.addonDataDir), "tiere.txt", addOn("Tiere"));
		// The preference names the file only, without its folder, and it is set before the start
		// so the start loads it as active.
		AppPreferences.setAddOnDataFiles(new ArrayList(Arrays.asList("tiere.txt")));
		Gui.start();
	}

	@AfterAll
	static void cleanUp() {
		// Resets the folder and the preference so that later tests start without add-ons.
		FileUtil.delete(new File(Starter.addonDataDir));
		AppPreferences.setAddOnDataFiles(new ArrayList());
	}

	@Test
	void activeAddOnLoadsAtStartWithItsWordsLockedInTheTrial() {
		// The add-on group exists under the root, but counting its entries with the flag set gives
		// 0.
		Group group = WordStore.findChildGroup("Tiere", WordStore.getRootGroup(), false);
		assertNotNull(group);
		assertEquals(0, WordStore.countEntries(group, true));
	}

	@Test
	void addOnsAreAddedSwitchedAndRemoved() throws Exception {
		Gui.later(() -> MainWindow.addOnAction.actionPerformed(null));
		Dialog dialog = Gui.waitForDialog("Erweiterungs-Wörterbücher");
		JTable table = Gui.find(dialog, JTable.class, t -> true);
		// The row helper joins the four cells with "|"; the name and count cells begin with a
		// space, and the last cell is the check box.
		assertEquals(" Tiere| 2| 2.0|true", Gui.onEdt(() -> row(table, 0)));

		// neither a text file nor a dictionary file without the add-on mark is taken
		for (String text : new String[] { "Notizen\n", "WOERTERBUCH\t1\nP\th\tReise\n" }) {
			Gui.press(dialog, "Hinzufügen...");
			// The same file name is rewritten on each pass, first with plain text, then with a
			// header that lacks the add-on lines.
			ImportExportTest.choose(write(dir, "kein.txt", text));
			Dialog error = Gui.waitForDialog("Fehler");
			assertEquals("Die ausgewählte Datei ist keine Erweiterungs-Wörterbuchdatei.", LicenceDialogTest.message(error));
			Gui.press(error, "OK");
		}
		Gui.press(dialog, "Hinzufügen...");
		ImportExportTest.choose(write(dir, "voegel.txt", addOn("Vögel")));
		// A successful add is confirmed with an information box.
		Gui.press(Gui.waitForDialog("Information"), "OK");
		Gui.waitFor(() -> table.getRowCount() == 2);
		// The order of the two rows is not fixed, so the row of Vögel is found first; Tiere then
		// sits at row 1 - birds.
		int birds = Gui.onEdt(() -> row(table, 0).startsWith(" Vögel") ? 0 : 1);
		assertEquals(" Vögel| 2| 2.0|false", Gui.onEdt(() -> row(table, birds)));

		// Tiere is removed; the check box then switches Vögel on, kept when the dialog closes
		Gui.run(() -> table.setRowSelectionInterval(1 - birds, 1 - birds));
		Gui.press(dialog, "Entfernen");
		Gui.press(Gui.waitForDialog("Erweiterungs-Wörterbücher entfernen"), UIManager.getString("OptionPane.yesButtonText"));
		Gui.waitFor(() -> table.getRowCount() == 1);
		// Removing deletes the file from the add-on folder itself, not just from the list.
		assertFalse(new File(Starter.addonDataDir, "tiere.txt").exists());
		// Column 3 is the check box; setting it on the only row left switches Vögel on.
		Gui.run(() -> table.setValueAt(Boolean.TRUE, 0, 3));
		assertEquals(" Vögel| 2| 2.0|true", Gui.onEdt(() -> row(table, 0)));

		// Sent as a closing event, not as a dispose, so that the dialog's close handling runs and
		// stores the preference.
		Gui.run(() -> dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING)));
		// the dialog stores the active add-ons once it is closed
		Gui.waitFor(() -> Arrays.asList("voegel.txt").equals(AppPreferences.getAddOnDataFiles()));
	}

	/**
	 * Reads the model values, so callers run it on the event thread through Gui.onEdt.
	 */
	static String row(JTable table, int row) {
		return table.getValueAt(row, 0) + "|" + table.getValueAt(row, 1) + "|" + table.getValueAt(row, 2) + "|" + table.getValueAt(row, 3);
	}
}
