/*
 * Runs the editor of the user dictionary in the started main window and checks what it does with
 * entries and groups. The entry test covers typing, stressing, editing, moving, duplicating and
 * deleting, and there is also a test of completion from the internal dictionary. Other tests cover
 * making, moving, dragging, describing, merging and deleting groups, the duplicates and
 * foreign-letters tabs, and saving and loading. Every test opens the editor through editor(),
 * which shows the first tab with the user group selected. Actions go through popup-menu items and
 * buttons that are clicked on the event thread, and option panes are answered by the text of their
 * message. State is read back from WordStore or the table, and the word data is shared by all
 * tests, so each test finds its own entries by their German text.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dialog;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.UIManager;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import app.prefs.MainWindow;
import app.prefs.Starter;
import rus.data.Entry;
import rus.data.Group;
import rus.data.WordStore;

/** The editor of the user dictionary ("Benutzerwörterbuch verwalten"), as the trial runs it. */
class DictionaryEditorTest
{
	/**
	 * The labels of the look and feel are used, so the answers match the option pane buttons in
	 * any locale.
	 */
	private static final String	YES	= UIManager.getString("OptionPane.yesButtonText");
	private static final String	NO	= UIManager.getString("OptionPane.noButtonText");
	private static final String	OK	= UIManager.getString("OptionPane.okButtonText");

	@Test
	void entriesAreTypedStressedEditedMovedDuplicatedAndDeleted()
	{
		DictionaryAdminPanel p = editor();
		// Row count before the test; the later checks count from it.
		int rows = rows(p);
		// "Einfügen und nächstes Wort" stays in insert mode; the stress panel marks the clicked vowel.
		menu(p.currentGroupTree, "Neuer Eintrag");
		type(p, "дом", "Haus");
		MarkedTextPanel s = Gui.find(p.getFrame(), MarkedTextPanel.class, m -> true);
		// Painted first so that the panel has its letter layout before the click; the middle of
		// "дом" is its о, stored as "д{о}м".
		Gui.run(() -> {
			s.paintImmediately(0, 0, s.getWidth(), s.getHeight());
			mouse(s, MouseEvent.MOUSE_MOVED, s.getWidth() / 2, s.getHeight() / 2, 0);
			mouse(s, MouseEvent.MOUSE_CLICKED, s.getWidth() / 2, s.getHeight() / 2, 1);
		});
		click(p.insertAndNextButton);
		assertTrue(p.insertButton.isEnabled());
		type(p, "кошка", "Katze");
		click(p.insertButton);
		Entry dom = find("Haus"), cat = find("Katze");
		assertEquals("д{о}м", WordStore.getEntryField(dom, 1));
		assertEquals(rows + 2, rows(p));

		// An empty Russian field is refused with a message, and the word stays open.
		menu(p.currentGroupTree, "Neuer Eintrag");
		type(p, " ", "Hund");
		click(p.insertButton);
		// Refused with an OK-only message, and the insert button stays enabled because the word is
		// still open.
		answer("russische Wort", null, OK);
		assertTrue(p.insertButton.isEnabled());
		click(p.cancelInsertButton);
		assertNull(find("Hund"));
		assertEquals(rows + 2, rows(p));

		// A double click opens the word for editing.
		select(p, cat);
		int catRow = row(p, cat);
		// A double click near the left edge of the cat row, three pixels into the cell.
		Gui.run(() -> mouse(p.currentGroupTree.getTable(), MouseEvent.MOUSE_CLICKED, 3,
				p.currentGroupTree.getTable().getCellRect(catRow, 0, true).y + 3, 2));
		assertTrue(p.applyChangesButton.isEnabled());
		Gui.run(() -> p.germanField.setText("Katze, die"));
		click(p.applyChangesButton);
		assertEquals("Katze, die", WordStore.getEntryField(cat, 2));

		select(p, cat);
		menu(p.currentGroupTree, "Einträge nach oben verschieben");
		// Moving cat up puts it directly above dom, and the selection follows the moved entry.
		assertEquals(row(p, dom), row(p, cat) + 1);
		assertEquals(cat, Gui.onEdt(() -> p.currentGroupTree.getSelectedEntries().get(0)));

		select(p, dom);
		menu(p.currentGroupTree, "Eintrag duplizieren");
		assertEquals(rows + 3, rows(p));
		// The duplicate is appended as the last row: a new object with the same Russian text.
		Entry copy = Gui.onEdt(() -> p.currentGroupTree.getEntry(rows + 2));
		assertTrue(copy != dom && "д{о}м".equals(WordStore.getEntryField(copy, 1)));
		select(p, copy);
		menu(p.currentGroupTree, "Einträge löschen");
		// "No" keeps the entry; the same menu item is then answered with "Yes".
		answer("gelöscht werden", null, NO);
		assertEquals(rows + 3, rows(p));
		menu(p.currentGroupTree, "Einträge löschen");
		answer("gelöscht werden", null, YES);
		assertEquals(rows + 2, rows(p));
		// The deleted copy is also gone from the store, not only from the table.
		assertFalse(WordStore.getEntriesOfType(2).contains(copy));
	}

	@Test
	void ctrlSpaceTakesAWordFromTheInternalDictionary()
	{
		DictionaryAdminPanel p = editor();
		menu(p.currentGroupTree, "Neuer Eintrag");
		// "дв" completes to "два", and the German field is filled from the same entry.
		Gui.run(() -> p.russianField.setText("дв"));
		complete(p.russianField);
		assertEquals("два", p.russianField.getText());
		assertEquals("zwei", p.germanField.getText());
		// Proposals come only while the other fields are empty, so a new word is begun.
		click(p.cancelInsertButton);
		menu(p.currentGroupTree, "Neuer Eintrag");
		// The same works from the German side: "zwö" becomes "zwölf" with its Russian text.
		Gui.run(() -> p.germanField.setText("zwö"));
		complete(p.germanField);
		assertEquals("zwölf", p.germanField.getText());
		assertEquals("двенадцать", p.russianField.getText());
		click(p.cancelInsertButton);
	}

	@Test
	void groupsAreMadeMovedDescribedMergedAndDeletedAndTakeDroppedEntries()
	{
		DictionaryAdminPanel p = editor();
		menu(p.groupTree, "Neue Gruppe");
		answer("Name der neuen Gruppe", "Tiere", OK);
		menu(p.groupTree, "Neue Gruppe");
		answer("Name der neuen Gruppe", "Obst", OK);
		Group user = WordStore.getUserGroup(), animals = WordStore.findChildGroup("Tiere", user, false),
				fruit = WordStore.findChildGroup("Obst", user, false);
		int at = user.getIndex(animals);
		// With no group selected, a name that the user group already holds is refused too.
		int children = user.getChildCount();
		// With no group selected, the new group would go into the user group, where "Obst" already
		// exists.
		Gui.run(p.groupTree.getTree()::clearSelection);
		menu(p.groupTree, "Neue Gruppe");
		answer("Name der neuen Gruppe", "Obst", OK);
		// The second pane is the refusal, which comes after the name pane; the child count stays
		// the same.
		answer("gibt es hier bereits", null, OK);
		assertEquals(children, user.getChildCount());

		selectGroup(p, animals);
		// Moving down and then up puts Tiere back at its first index.
		menu(p.groupTree, "Gruppe nach unten verschieben");
		assertEquals(at + 1, user.getIndex(animals));
		menu(p.groupTree, "Gruppe nach oben verschieben");
		assertEquals(at, user.getIndex(animals));

		// Groups are dragged in the tree, but never into their own subtree.
		TreeDropHandler drop = Gui.onEdt(() -> new TreeDropHandler(p.groupTree, DnDConstants.ACTION_MOVE));
		assertTrue(Gui.onEdt(() -> drop.canDropOnNode(p.groupTree, animals, 2, at(p, fruit))));
		Gui.run(() -> drop.moveNode(animals, fruit, 2));
		assertSame(fruit, animals.getParent());
		// Once Tiere is a child of Obst, Obst cannot be dropped onto Tiere.
		assertFalse(Gui.onEdt(() -> drop.canDropOnNode(p.groupTree, fruit, 2, at(p, animals))));
		selectGroup(p, animals);
		menu(p.groupTree, "Gruppe eine Ebene höher verschieben");
		assertSame(user, animals.getParent());

		// Entries dragged from the table land in the group under the pointer.
		selectGroup(p, user);
		add(p, "собака", "Hund");
		Entry dog = find("Hund");
		select(p, dog);
		EntryTransferHandler export = (EntryTransferHandler) p.currentGroupTree.getTable().getTransferHandler();
		// The table's own transfer handler makes the entry list, as the start of a real drag
		// would.
		Transferable t = Gui.onEdt(() -> export.createTransferable(p.currentGroupTree.getTable()));
		ArrayList dragged = (ArrayList) Gui.onEdt(() -> t.getTransferData(EntryTransferHandler.entryFlavor));
		assertTrue(Gui.onEdt(() -> drop.canDropFiles(p.groupTree, dragged, 2, at(p, animals))));
		Gui.run(() -> {
			drop.moveFiles(dragged, animals, 2);
			// The drop side and the export side are both run, as one move would run them.
			export.exportDone(p.currentGroupTree.getTable(), t, DnDConstants.ACTION_MOVE);
		});
		assertTrue(WordStore.isInGroup(dog, animals.getId()));
		// Dropping the same entries onto the group that already holds them is refused.
		assertFalse(Gui.onEdt(() -> drop.canDropFiles(p.groupTree, dragged, 2, at(p, animals))));

		// The group menu of the word moves it on saving.
		selectGroup(p, animals);
		select(p, dog);
		menu(p.currentGroupTree, "Eintrag bearbeiten");
		ArrowMenu groups = Gui.find(p.getFrame(), ArrowMenu.class, m -> true);
		// The arrow menu is filled first; choosing "Obst" and applying moves the word there.
		Gui.run(() -> p.linkMenu.populateMenu(groups));
		Gui.run(Gui.find(groups.getPopupMenu(), JMenuItem.class, i -> "Obst".equals(i.getText()))::doClick);
		click(p.applyChangesButton);
		assertTrue(WordStore.isInGroup(dog, fruit.getId()));

		// The description ("Erklärungen und Dialoge") is kept when editing is switched off.
		selectGroup(p, fruit);
		// The first toggle turns editing on; both toggles then show as selected.
		Gui.run(toggles(p).get(0)::doClick);
		assertTrue(p.descriptionArea.isShowing() && p.descriptionArea.isEditable());
		List<JToggleButton> shown = toggles(p);
		assertTrue(shown.get(0).isSelected() && shown.get(1).isSelected());
		Gui.run(() -> p.descriptionArea.setText("Äpfel und Birnen"));
		// The second toggle turns editing off, and the text is stored in field 10 of the group.
		Gui.run(shown.get(1)::doClick);
		assertEquals("Äpfel und Birnen", WordStore.getGroupField(fruit, 10));
		assertFalse(p.descriptionArea.isShowing() || shown.get(0).isSelected());

		// Renaming onto a sibling's name merges after asking.
		selectGroup(p, animals);
		menu(p.groupTree, "Gruppe umbenennen");
		answer("Neuer Name für die Gruppe", "Obst", OK);
		// Renaming onto a sibling's name asks, and "Yes" merges, so no "Tiere" group is left.
		answer("zusammengeführt", null, YES);
		assertNull(WordStore.findChildGroup("Tiere", user, false));

		selectGroup(p, fruit);
		menu(p.groupTree, "Gruppe löschen");
		answer("Untergruppen gelöscht", null, YES);
		assertNull(WordStore.findChildGroup("Obst", user, false));
		assertTrue(WordStore.getEntriesOfType(2).contains(dog));
		// Deleting the group keeps its entry, which then belongs to group -1.
		assertTrue(WordStore.isInGroup(dog, -1L));
	}

	@Test
	void duplicatesAndForeignLettersHaveTheirTabs()
	{
		DictionaryAdminPanel p = editor();
		add(p, "сок", "Saft");
		// The trailing space makes a second "сок"; the next entry starts with a Latin c.
		add(p, "сок ", "Saft, der");
		add(p, "coк", "Saft mit c");
		// The search runs behind a new modal wait dialog, which closes when it is done.
		Predicate<Window> wait = w -> w instanceof Dialog && "Bitte warten...".equals(((Dialog) w).getTitle());
		// Window.getWindows lists hidden windows too, so a wait dialog that has already closed
		// still raises the count.
		int waits = windows(wait);
		// Posted with later, so the test thread is not held while the modal wait dialog runs.
		Gui.later(() -> p.tabbedPane.setSelectedIndex(1));
		Gui.waitFor(() -> windows(wait) > waits && Gui.findDialog("Bitte warten...") == null);
		assertSame(p.duplicatesTree, p.getSource());
		ArrayList found = Gui.onEdt(p.duplicatesTree::getAllEntries);
		// "сок" and "сок " count as duplicates; the word with the Latin c does not.
		assertTrue(found.contains(find("Saft")) && found.contains(find("Saft, der")));
		assertFalse(found.contains(find("Saft mit c")));

		Gui.run(() -> p.tabbedPane.setSelectedIndex(2));
		found = Gui.onEdt(p.foreignLettersTree::getAllEntries);
		assertTrue(found.contains(find("Saft mit c")));
		assertFalse(found.contains(find("Saft")));
		Gui.run(() -> p.tabbedPane.setSelectedIndex(0));
	}

	@Test
	void theEditedUserDictionarySavesAndLoadsBack(@TempDir Path dir)
	{
		DictionaryAdminPanel p = editor();
		// The trial refuses the save action; behind that lock FileUtil is what it calls.
		assertTrue(Starter.licenseLock.isLocked());
		// Braces typed into a field are dropped; stress comes from the stress panel only.
		add(p, "вод{а}", "Wasser");
		// The braces are dropped from the stored Russian field.
		assertEquals("вода", WordStore.getEntryField(find("Wasser"), 1));
		int count = WordStore.getEntriesOfType(2).size();
		File file = dir.resolve("benutzer.txt").toFile();
		// Saves without the licence check, then removes the entry and refreshes, so the load below
		// must bring it back.
		assertTrue(Gui.onEdt(() -> FileUtil.saveToFile(file)));
		Gui.run(() -> {
			WordStore.removeEntries(new ArrayList(List.of(find("Wasser"))));
			WordStore.notifyListeners(true, true);
		});

		assertTrue(Gui.onEdt(() -> FileUtil.loadFromFile(file)));
		Gui.run(() -> WordStore.notifyListeners(true, true));
		// Loading restores the entry count that held before the removal, with the text unchanged.
		assertEquals(count, WordStore.getEntriesOfType(2).size());
		assertEquals("вода", WordStore.getEntryField(find("Wasser"), 1));
		// The loaded entry also shows in the table of the current group.
		assertTrue(row(p, find("Wasser")) >= 0);
	}

	private static DictionaryAdminPanel editor()
	{
		MainWindow win = Gui.start();
		DictionaryAdminPanel p = win.editorModule;
		Gui.run(() -> {
			// The action opens the editor page; the first tab is chosen in case an earlier test
			// left another one.
			MainWindow.dictionaryAction.actionPerformed(null);
			p.tabbedPane.setSelectedIndex(0);
		});
		selectGroup(p, WordStore.getUserGroup());
		return p;
	}

	private static void add(DictionaryAdminPanel p, String russian, String german)
	{
		menu(p.currentGroupTree, "Neuer Eintrag");
		type(p, russian, german);
		click(p.insertButton);
	}

	private static void type(DictionaryAdminPanel p, String russian, String german)
	{
		Gui.run(() -> {
			p.russianField.setText(russian);
			p.germanField.setText(german);
		});
	}

	private static void menu(WordTable table, String text)
	{
		menu(table.getTable(), text);
	}

	private static void menu(GroupTree tree, String text)
	{
		menu(tree.getTree(), text);
	}

	/** Clicks an item of the component's popup menu; a dialog it opens stays open. */
	private static void menu(JComponent owner, String text)
	{
		// Fails with the item's text if the item is disabled, instead of clicking it without
		// effect.
		JMenuItem item = Gui.find(owner.getComponentPopupMenu(), JMenuItem.class, i -> text.equals(i.getText()));
		assertTrue(item.isEnabled(), text);
		click(item);
	}

	private static void click(AbstractButton b)
	{
		// Posted with later, so a modal dialog opened by the click does not hold the test thread.
		Gui.later(b::doClick);
		Gui.flush();
	}

	/** Answers the option pane whose message holds the text, after typing the input if given. */
	private static void answer(String message, String input, String button)
	{
		// String.valueOf also copes with a pane whose message is not a string.
		Gui.answer(d -> d instanceof JDialog && Gui.find(d, JOptionPane.class,
				o -> String.valueOf(o.getMessage()).contains(message)) != null, input, button);
	}

	/** Ctrl+Space in the field, then Enter on the first proposal. */
	private static void complete(JTextField field)
	{
		// Ctrl+Space is sent as a key press with the Ctrl mask; the completion popup is matched by
		// its class name.
		Gui.run(() -> field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, System.currentTimeMillis(),
				KeyEvent.CTRL_DOWN_MASK, KeyEvent.VK_SPACE, ' ')));
		// Exactly one such popup must be showing before Enter takes its first proposal.
		Gui.waitFor(() -> windows(w -> w.isShowing() && w.getClass().getSimpleName().equals("AutoCompletePopupWindow")) == 1);
		Gui.run(() -> field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
				KeyEvent.VK_ENTER, '\n')));
		Gui.flush();
	}

	private static void mouse(JComponent c, int id, int x, int y, int clicks)
	{
		// Left button, used both for the stress panel and for the double click in the table.
		c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), 0, x, y, clicks, false, MouseEvent.BUTTON1));
	}

	private static int windows(Predicate<Window> test)
	{
		int n = 0;
		for (Window w : Window.getWindows())
			if (test.test(w))
				n++;
		return n;
	}

	/** The shown toggle buttons that switch editing the description on and off. */
	private static List<JToggleButton> toggles(DictionaryAdminPanel p)
	{
		List<JToggleButton> list = new ArrayList<JToggleButton>();
		// Only showing toggles whose tooltip starts with "Erklärungen" count, and exactly two are
		// expected.
		for (JToggleButton b : Gui.findAll(p.getFrame(), JToggleButton.class))
			if (b.isShowing() && String.valueOf(b.getAction().getValue(Action.SHORT_DESCRIPTION)).startsWith("Erklärungen"))
				list.add(b);
		assertEquals(2, list.size());
		return list;
	}

	private static Entry find(String german)
	{
		// Looks the entry up by its German field (field 2) and returns null when none matches,
		// which the checks for removed words rely on.
		for (Object e : WordStore.getEntriesOfType(2))
			if (german.equals(WordStore.getEntryField((Entry) e, 2)))
				return (Entry) e;
		return null;
	}

	private static int rows(DictionaryAdminPanel p)
	{
		return Gui.onEdt(p.currentGroupTree::getRowCount);
	}

	private static int row(DictionaryAdminPanel p, Entry e)
	{
		// Returns -1 when the entry is not in the current group's table.
		return Gui.onEdt(() -> p.currentGroupTree.getAllEntries().indexOf(e));
	}

	private static void select(DictionaryAdminPanel p, Entry e)
	{
		int row = row(p, e);
		// A missing entry fails here instead of selecting row -1.
		assertTrue(row >= 0);
		Gui.run(() -> p.currentGroupTree.getTable().setRowSelectionInterval(row, row));
	}

	private static void selectGroup(DictionaryAdminPanel p, Group g)
	{
		Gui.run(() -> p.groupTree.selectId(g.getId()));
	}

	/** The middle of the group's row in the tree; the row is made visible first. */
	private static Point at(DictionaryAdminPanel p, Group g)
	{
		// The row is made visible first, because getPathBounds gives null for a row inside a
		// collapsed parent.
		TreePath path = new TreePath(g.getPath());
		p.groupTree.getTree().makeVisible(path);
		Rectangle r = p.groupTree.getTree().getPathBounds(path);
		return new Point(r.x + r.width / 2, r.y + r.height / 2);
	}
}
