/*
 * Drives the running main window through its import actions and the "Exportieren" menu, answers
 * each native file dialog by setting its folder and file, then waits for the status bar message
 * and checks the word store or the written file. Every file lives in one class-wide temporary
 * folder. The user dictionary below is imported once before all tests, so its groups and five
 * entries are shared state. Exports are read back either by a second import, which adds to the
 * same user dictionary, or by DictionaryIO.readPhp and FileUtil.readDictionary. Counts checked
 * late in a test therefore include the imports made earlier in it.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import app.prefs.MainWindow;
import rus.data.Data;
import rus.data.Entry;
import rus.data.Group;
import rus.data.WordStore;

/**
 * Import of dictionary and PHP files into the user dictionary, and the exports of the
 * "Exportieren" menu, read back through the import.
 */
class ImportExportTest {

	@TempDir
	static File dir;

	/**
	 * Three groups and five entries: G lines give an id, a parent id (0 for top level, so Helle
	 * Farben sits below Farben) and a name. E lines start with their group id, so Reise holds 2
	 * entries, Farben 1 and Helle Farben 2. Each E line then gives the Russian word, German,
	 * transcription and, for вокз{а}л only, an example and a remark.
	 */
	static final String USER = "WOERTERBUCH\t1\nG\t1\t0\t2\tReise\t\t\nG\t2\t0\t2\tFarben\t\t\nG\t3\t2\t2\tHelle Farben\t\t\n"
			+ "E\t1\tпо{е}зд\tZug\tpa{je}st\nE\t1\tвокз{а}л\tBahnhof\twagz{a}l\tна вокз{а}ле\tmännlich, 'Ort'\n"
			+ "E\t2\tкр{а}сный\trot\tkr{a}ssnyj\nE\t3\tб{е}лый\tweiß\tbj{e}lyj\nE\t3\tж{ё}лтый\tgelb\tsch{o}ltyj\n";

	@BeforeAll
	static void start() throws Exception {
		Gui.start();
		// Importing here, before any test, gives every test the same user groups to export and
		// count.
		importFile(MainWindow.importDictionaryAction, write("user.txt", USER));
	}

	static File write(String name, String text) throws Exception {
		File file = new File(dir, name);
		// Files.write replaces an existing file, so writing notes.txt once per action reuses the
		// same path.
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	/** Answers the file dialog that is open or about to open with a file. */
	static void choose(File file) {
		// The action was started with Gui.later, so the dialog may not be showing yet.
		Gui.waitFor(() -> fileDialog() != null);
		Gui.run(() -> {
			FileDialog dialog = fileDialog();
			// hiding first, as the peer resets the folder when it hides
			dialog.setVisible(false);
			// The folder gets a trailing separator and the file its bare name, so that together
			// they give the path the status checks compare with getAbsolutePath.
			dialog.setDirectory(file.getParent() + File.separator);
			dialog.setFile(file.getName());
		});
	}

	static FileDialog fileDialog() {
		// Returns the first showing FileDialog, or null, which waitFor treats as not yet open.
		for (Window w : Window.getWindows())
			if (w instanceof FileDialog && w.isShowing())
				return (FileDialog) w;
		return null;
	}

	/** Picks the export charset in the options dialog, as a user does. */
	static void setExportCharset(String name) {
		Gui.later(() -> MainWindow.optionsAction.actionPerformed(null));
		Dialog options = Gui.waitForDialog("Einstellungen");
		// the charset list is filled on the event thread before the dialog shows
		JComboBox combo = Gui.find(options, JComboBox.class, c -> ((DefaultComboBoxModel) c.getModel()).getIndexOf(name) >= 0);
		Gui.run(() -> combo.setSelectedItem(name));
		Gui.press(options, "Schließen");
		// Waiting until the dialog is gone keeps the next action from meeting it still open.
		Gui.waitFor(() -> !options.isShowing());
	}

	static void waitForStatus(String text) {
		// Both must hold: some label contains the text, and the frame's glass pane is hidden
		// again, so the next step does not start while it still covers the window. Callers pass a
		// prefix such as the message up to the path, matched with contains.
		Gui.waitFor(() -> Gui.find(MainWindow.getFrame(), JLabel.class, l -> l.getText() != null && l.getText().contains(text)) != null
				&& !MainWindow.getFrame().getGlassPane().isVisible());
	}

	static void importFile(javax.swing.Action action, File file) {
		// Gui.later keeps this thread free to answer the file dialog the action opens.
		Gui.later(() -> action.actionPerformed(null));
		choose(file);
		waitForStatus("Import erfolgreich abgeschlossen (" + file.getAbsolutePath());
	}

	/** Clicks an item of the export menu, which is built when it opens. */
	static void export(String item) {
		Gui.later(() -> {
			JMenu menu = (JMenu) menuItem(MainWindow.getFrame().getJMenuBar(), "Exportieren");
			// Selecting the menu builds its items, and deselecting closes the popup again; the
			// built items stay in getPopupMenu for doClick.
			menu.setSelected(true);
			menu.setSelected(false);
			menuItem(menu.getPopupMenu(), item).doClick();
		});
	}

	static JMenuItem menuItem(Container c, String text) {
		// Matches the item text exactly, so the trailing dots must be given.
		return Gui.menuItem(c, i -> text.equals(i.getText()));
	}

	/** Exports the groups (the user groups Reise and Farben if none) through the menu and the group choice. */
	static void exportGroups(String item, File file, Group... groups) {
		export(item);
		Dialog choice = Gui.waitForDialog("Wörter exportieren");
		JTree tree = Gui.find(choice, JTree.class, t -> true);
		// With no groups given, the two top-level user groups are chosen; Helle Farben goes along
		// as a sub group of Farben.
		Group[] chosen = groups.length > 0 ? groups : new Group[] { group("Reise"), group("Farben") };
		TreePath[] paths = new TreePath[chosen.length];
		for (int i = 0; i < chosen.length; i++)
			paths[i] = WordStore.getGroupPath(chosen[i].getId());
		Gui.run(() -> tree.setSelectionPaths(paths));
		Gui.press(choice, "OK");
		// The group choice is followed by the file dialog.
		choose(file);
	}

	static Group group(String name) {
		return WordStore.findChildGroup(name, WordStore.getUserGroup(), false);
	}

	static List<Entry> userEntries(String russian) {
		// Type 2 holds the user entries. The match is on getWord1 with its braces, and every copy
		// added by a later import counts.
		List<Entry> found = new ArrayList<Entry>();
		for (Object e : WordStore.getEntriesOfType(2))
			if (russian.equals(((Entry) e).getWord1()))
				found.add((Entry) e);
		return found;
	}

	static void assertFields(Entry entry) {
		// The order word1 to word5 is Russian, German, transcription, example, remark, as in the E
		// line of USER.
		assertEquals("вокз{а}л|Bahnhof|wagz{a}l|на вокз{а}ле|männlich, 'Ort'", entry.getWord1() + "|" + entry.getWord2() + "|"
				+ entry.getWord3() + "|" + entry.getWord4() + "|" + entry.getWord5());
	}

	@Test
	void importsDictionaryFileIntoUserDictionaryAndRefusesOtherFiles() throws Exception {
		// done at start: groups with their sub groups and entries, as user words
		assertEquals(2, WordStore.countEntries(group("Reise"), false));
		assertEquals(2, WordStore.countEntries(WordStore.findChildGroup("Helle Farben", group("Farben"), false), false));
		assertFields(userEntries("вокз{а}л").get(0));
		// Taken before the failing imports so the final assertion can show they added nothing.
		int count = WordStore.getEntriesOfType(2).size();
		for (javax.swing.Action action : new javax.swing.Action[] { MainWindow.importDictionaryAction, MainWindow.importPhpAction }) {
			Gui.later(() -> action.actionPerformed(null));
			choose(write("notes.txt", "Einkaufsliste\nBrot, Milch\n"));
			// A shopping list is no dictionary or PHP file, so both imports must fail.
			waitForStatus("Die Datei konnte nicht importiert werden.");
			// Clearing the status keeps this failure message from satisfying the next loop's wait.
			Gui.run(() -> app.prefs.StatusBar.showMessage(" "));
		}
		assertEquals(count, WordStore.getEntriesOfType(2).size());
	}

	@Test
	void exportedGroupsReadBackThroughImport() throws Exception {
		File dictionary = new File(dir, "gruppen.txt");
		exportGroups("Gruppen als Wörterbuchdatei exportieren...", dictionary);
		waitForStatus("Export erfolgreich abgeschlossen (" + dictionary.getAbsolutePath());
		importFile(MainWindow.importDictionaryAction, dictionary);
		// One from the start, one from this import of the export.
		assertEquals(2, userEntries("вокз{а}л").size());

		// a PHP file is read in the import charset, so the export is set to the same one
		setExportCharset("windows-1251");
		try {
			File php = new File(dir, "gruppen.php");
			exportGroups("Gruppen als PHP-Datei exportieren...", php);
			waitForStatus("Export erfolgreich abgeschlossen (" + php.getAbsolutePath());
			importFile(MainWindow.importPhpAction, php);
			// a top-level group is written with an empty path
			File zahlen = new File(dir, "zahlen.php");
			// A group outside the user dictionary, found through its page file, exported on its
			// own.
			exportGroups("Gruppen als PHP-Datei exportieren...", zahlen, WordStore.getGroupById(WordStore.findGroupIdByFile("zahlen.html")));
			waitForStatus("Export erfolgreich abgeschlossen (" + zahlen.getAbsolutePath());
			Data numbers = DictionaryIO.readPhp(zahlen);
			assertEquals("Zahlen", ((Group) numbers.getRootGroup().getChildAt(0)).getName());
			// The PHP file read back has Zahlen as its only top group's name and 34 entries.
			assertEquals(34, numbers.getEntries().size());
		} finally {
			// Runs even on failure, so the later PHP export read as UTF-8 in
			// exportsListsAsCsvAndMarkedEntries gets that charset.
			setExportCharset("UTF-8");
		}
		// Reise and Farben were written below a heading for their parent group, the last one now
		Group parent = (Group) WordStore.getUserGroup().getChildAt(WordStore.getUserGroup().getChildCount() - 1);
		assertEquals(2, WordStore.countEntries(WordStore.findChildGroup("Reise", parent, false), false));
		assertNotNull(WordStore.findChildGroup("Helle Farben", WordStore.findChildGroup("Farben", parent, false), false));
		// Three copies: the start import, the dictionary import and the PHP import, each with all
		// five fields kept.
		assertEquals(3, userEntries("вокз{а}л").size());
		for (Entry entry : userEntries("вокз{а}л"))
			assertFields(entry);
		// ж{ё}лтый lies in Helle Farben, so three copies also show the sub group went along in
		// both exports.
		assertEquals(3, userEntries("ж{ё}лтый").size());

		File addOn = new File(dir, "erweiterung.txt");
		exportGroups("Gruppen als Erweiterungs-Wörterbuch exportieren...", addOn);
		// After the file, the add-on export asks for a name in a second dialog.
		Dialog options = Gui.waitForDialog("Als Erweiterungs-Wörterbuch exportieren");
		JTextField name = Gui.find(options, JTextField.class, f -> true);
		Gui.run(() -> name.setText("Reisen und Farben"));
		Gui.press(options, "OK");
		waitForStatus("Export erfolgreich abgeschlossen (" + addOn.getAbsolutePath());
		Data data = FileUtil.readDictionary(addOn, false);
		assertTrue(AddOnDictionariesDialog.isAddOnDictionary(data));
		// The expected 5 equals the 2 + 1 + 2 entries of Reise, Farben and Helle Farben.
		assertEquals("Reisen und Farben|1.0|5", data.getRootGroup().getProperties().get("h") + "|"
				+ data.getRootGroup().getProperties().get("a") + "|" + data.getRootGroup().getProperties().get("e"));
	}

	@Test
	void exportsListsAsCsvAndMarkedEntries() throws Exception {
		File users = new File(dir, "benutzer.csv");
		export("Benutzerwörterbuch als CSV-Datei exportieren...");
		choose(users);
		waitForStatus("Export erfolgreich abgeschlossen (" + users.getAbsolutePath());
		List<String> lines = Files.readAllLines(users.toPath());
		// The header puts remark before example, unlike the field order of the dictionary file.
		assertEquals("Russisch;Transkription;Deutsch;Bemerkung;Beispiel", lines.get(0));
		// The CSV drops the braces from the Russian word and the transcription.
		assertTrue(lines.contains("\"вокзал\";\"wagzal\";\"Bahnhof\";\"männlich, 'Ort'\";\"на вокзале\""), lines.toString());

		// the word selection page lists the licensed words; two of them are marked
		Gui.run(() -> MainWindow.wordSelectAction.actionPerformed(null));
		JTable table = Gui.onEdt(() -> MainWindow.getInstance().getCurrentPage().getSource().getTable());
		// Rows 0 and 1 are the two marked entries the later exports expect.
		Gui.run(() -> table.setRowSelectionInterval(0, 1));
		File list = new File(dir, "liste.csv");
		export("Aktuelle Liste als CSV-Datei exportieren...");
		choose(list);
		waitForStatus("Export erfolgreich abgeschlossen (" + list.getAbsolutePath());
		// One line per table row plus the header line.
		assertEquals(Gui.onEdt(() -> table.getRowCount()) + 1, Files.readAllLines(list.toPath()).size());

		File marked = new File(dir, "markiert.txt");
		export("Markierte Einträge als Wörterbuchdatei exportieren...");
		choose(marked);
		waitForStatus("Export erfolgreich abgeschlossen (" + marked.getAbsolutePath());
		assertEquals(2, FileUtil.readDictionary(marked, false).getEntries().size());
		File php = new File(dir, "markiert.php");
		export("Markierte Einträge als PHP-Datei exportieren...");
		choose(php);
		waitForStatus("Export erfolgreich abgeschlossen (" + php.getAbsolutePath());
		// Read as UTF-8, the export charset restored by the previous test's finally.
		String text = new String(Files.readAllBytes(php.toPath()), StandardCharsets.UTF_8);
		assertTrue(text.trim().endsWith(");"), text);
		Data data = DictionaryIO.readPhp(php);
		// Marked entries are written under a group named Export.
		assertEquals("Export", ((Group) data.getRootGroup().getChildAt(0)).getName());
		assertEquals(2, data.getEntries().size());
	}
}
