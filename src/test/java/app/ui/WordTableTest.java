/*
 * Tests word tables on the search page; every test starts with a search for Russian "д" through
 * the search helper. One test checks the initial Russian order and that German header clicks cycle
 * through ascending, descending and back to the search order. One checks selection events, the
 * entry view and the draggable entry popup opened by a double click. One checks the text field
 * context menu together with the system clipboard.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.MouseEvent;
import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

import org.junit.jupiter.api.Test;

import app.prefs.MainWindow;
import rus.data.Entry;
import rus.data.EntryUtil;
import rus.data.WordStore;

/** The word tables, seen on the page "Wörter suchen": sorting, selection, the entry popup, the text menu. */
class WordTableTest
{
	@Test
	void resultsStartInRussianOrderAndHeaderClicksSortAscendingDescendingAndBackToTheSearchOrder()
	{
		WordTable t = search("д").searcher;
		JTable table = t.getTable();
		// The words in Russian order, not in the order of their stress markup.
		assertFalse(t.isUnsorted());
		List<Entry> sorted = Gui.onEdt(t::getAllEntries);
		Collator russian = Collator.getInstance(new Locale("ru", "ru", ""));
		for (int i = 1; i < sorted.size(); i++)
			assertTrue(russian.compare(EntryUtil.getText(sorted.get(i - 1), 1), EntryUtil.getText(sorted.get(i), 1)) <= 0);
		// The model holds the search order. It must differ from the sorted list, or the check
		// after unsorting would prove nothing.
		List<Entry> found = Gui.onEdt(() -> {
			List<Entry> list = new ArrayList<Entry>();
			for (int i = 0; i < t.model.getRowCount(); i++)
				list.add(t.model.getEntry(i));
			return list;
		});
		assertTrue(found.size() > 10 && !found.equals(sorted));
		// The German column is model column 2; its view index is looked up in case the columns
		// were moved.
		int german = Gui.onEdt(() -> table.convertColumnIndexToView(2));
		Collator collator = Collator.getInstance(Locale.GERMAN);

		// The first click sorts ascending and the second descending: with order 1 each pair must
		// compare <= 0, with -1 it must compare >= 0.
		for (int order : new int[] { 1, -1 })
		{
			clickHeader(table, german);
			List<String> values = column(table, german);
			for (int i = 1; i < values.size(); i++)
				assertTrue(order * collator.compare(values.get(i - 1), values.get(i)) <= 0, values.toString());
		}
		// A third click removes the sorting, and the entries return to the model's search order.
		clickHeader(table, german);
		assertTrue(t.isUnsorted());
		assertEquals(found, Gui.onEdt(t::getAllEntries));
	}

	@Test
	void selectionReachesListenersAndADoubleClickOpensTheEntryPopup()
	{
		WordModule m = search("д");
		WordTable t = m.searcher;
		List<ResultEvent> events = new ArrayList<ResultEvent>();
		// One selection change is expected to give one ResultEvent carrying all selected entries
		// in row order.
		Gui.run(() -> t.addEntryListener(events::add));
		Gui.run(() -> t.getTable().setRowSelectionInterval(2, 3));
		Entry entry = Gui.onEdt(() -> t.getEntry(2));
		assertEquals(1, events.size());
		assertSame(t, events.get(0).getSource());
		assertEquals(List.of(entry, Gui.onEdt(() -> t.getEntry(3))), events.get(0).getEntries());
		// The page's own listener shows the first selected word below the table.
		String german = WordStore.getEntryField(entry, 2);
		assertNotNull(Gui.find(m.entryView.getPanel(), JLabel.class, l -> l.getText().contains(german)));
		// A locked table tells no one.
		Gui.run(() -> {
			// While the table is disabled, the selection change sends no event, and enabling it
			// again does not send the missed one.
			t.setAllEnabled(false);
			t.getTable().setRowSelectionInterval(4, 4);
			t.setAllEnabled(true);
		});
		assertEquals(1, events.size());

		Gui.run(() -> t.getTable().setRowSelectionInterval(2, 2));
		Gui.run(() -> {
			Rectangle r = t.getTable().getCellRect(2, t.getTable().convertColumnIndexToView(0), true);
			mouse(t.getTable(), MouseEvent.MOUSE_CLICKED, r.x + 4, r.y + 4, 0, 0, 2);
		});
		JDialog popup = null;
		// The popup is found as a showing undecorated dialog whose PopupEditorPane text holds the
		// selected German word.
		for (Window w : Window.getWindows())
			if (w instanceof JDialog && w.isShowing() && ((JDialog) w).isUndecorated()
					&& Gui.find((JDialog) w, PopupEditorPane.class, p -> text(p).contains(german)) != null)
				popup = (JDialog) w;
		assertNotNull(popup, "entry popup");
		PopupEditorPane pane = Gui.find(popup, PopupEditorPane.class, p -> true);
		// The popup can be dragged along and closes on a click.
		JDialog shown = popup;
		Gui.run(() -> {
			// Example: the pane is pressed at (6,6) and dragged to screen point (300,200). The
			// dialog should then sit at (300,200) less the pane's offset in the dialog less the
			// press point, which is (294,194) when the pane is at the dialog's corner.
			mouse(pane, MouseEvent.MOUSE_PRESSED, 6, 6, 0, 0, 1);
			Point origin = SwingUtilities.convertPoint(pane, 0, 0, shown);
			mouse(pane, MouseEvent.MOUSE_DRAGGED, 6, 6, 300, 200, 0);
			assertEquals(new Point(300 - origin.x - 6, 200 - origin.y - 6), shown.getLocation());
			mouse(pane, MouseEvent.MOUSE_CLICKED, 6, 6, 0, 0, 1);
		});
		// A click closes the popup by disposing it, so it is no longer displayable.
		assertFalse(popup.isDisplayable());
		Gui.run(() -> t.getTable().clearSelection());
	}

	@Test
	void textFieldMenuCutsCopiesPastesDeletesAndSelectsAll() throws Exception
	{
		WordModule m = search("д");
		JTextField from = m.russianField, to = m.remarkField;
		Gui.run(() -> {
			from.setText("дом");
			to.setText("");
		});
		JPopupMenu menu = show(from);
		assertFalse(item(menu, "Kopieren").isEnabled() || item(menu, "Ausschneiden").isEnabled() || item(menu, "Löschen").isEnabled());
		Gui.run(item(menu, "Alles markieren")::doClick);
		assertEquals("дом", from.getSelectedText());
		// The menu is shown again so its items reflect the new selection.
		menu = show(from);
		assertTrue(item(menu, "Kopieren").isEnabled());
		Gui.run(item(menu, "Kopieren")::doClick);
		assertEquals("дом", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));

		menu = show(to);
		// The empty field has nothing to select, while Einfügen is enabled because the clipboard
		// holds text.
		assertFalse(item(menu, "Alles markieren").isEnabled());
		assertTrue(item(menu, "Einfügen").isEnabled());
		Gui.run(item(menu, "Einfügen")::doClick);
		assertEquals("дом", to.getText());

		Gui.run(() -> to.select(1, 2));
		// Removing index 1 to 2 of "дом" deletes the middle letter and leaves "дм". Cutting 0 to 2
		// then empties the field and puts "дм" on the clipboard.
		Gui.run(item(show(to), "Löschen")::doClick);
		assertEquals("дм", to.getText());
		Gui.run(() -> to.select(0, 2));
		Gui.run(item(show(to), "Ausschneiden")::doClick);
		assertEquals("", to.getText());
		assertEquals("дм", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
		// The menu is hidden at the end so it is not left open.
		Gui.run(() -> to.getComponentPopupMenu().setVisible(false));
	}

	private static WordModule search(String russian)
	{
		MainWindow win = Gui.start();
		WordModule m = win.wordModule;
		Gui.run(() -> MainWindow.wordSearchAction.actionPerformed(null));
		Gui.run(() -> m.russianField.setText(russian));
		Gui.press(m.getFrame(), "Suchen");
		return m;
	}

	private static void clickHeader(JTable table, int column)
	{
		Gui.run(() -> {
			Rectangle r = table.getTableHeader().getHeaderRect(column);
			mouse(table.getTableHeader(), MouseEvent.MOUSE_CLICKED, r.x + 5, r.y + 5, 0, 0, 1);
		});
	}

	private static List<String> column(JTable table, int column)
	{
		return Gui.onEdt(() -> {
			List<String> values = new ArrayList<String>();
			for (int i = 0; i < table.getRowCount(); i++)
				values.add(String.valueOf(table.getValueAt(i, column)));
			return values;
		});
	}

	private static String text(PopupEditorPane pane)
	{
		try
		{
			return pane.getDocument().getText(0, pane.getDocument().getLength());
		}
		catch (BadLocationException e)
		{
			// The range 0 to getLength covers the whole document, so a BadLocationException
			// becomes a failing assertion instead of being declared.
			throw new AssertionError(e);
		}
	}

	private static JPopupMenu show(JTextField field)
	{
		JPopupMenu menu = field.getComponentPopupMenu();
		Gui.run(() -> {
			// The menu is hidden first, so every call shows it afresh for the field's current text
			// and selection, even when it is still open.
			menu.setVisible(false);
			menu.show(field, 2, 2);
		});
		return menu;
	}

	private static JMenuItem item(JPopupMenu menu, String text)
	{
		return Gui.find(menu, JMenuItem.class, i -> text.equals(i.getText()));
	}

	private static void mouse(JComponent c, int id, int x, int y, int screenX, int screenY, int clicks)
	{
		// Only drag events carry BUTTON1_DOWN_MASK, the modifier through which a drag handler sees
		// the left button held. Every event names BUTTON1, and screen coordinates are passed apart
		// from the component ones.
		c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), id == MouseEvent.MOUSE_DRAGGED ? MouseEvent.BUTTON1_DOWN_MASK : 0,
				x, y, screenX, screenY, clicks, false, MouseEvent.BUTTON1));
	}
}
