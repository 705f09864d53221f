/*
 * Drives the shared virtual keyboard popup with synthetic mouse events on its grid, addressing
 * keys in key units taken from the layout tables Transliterator.LOWER_KEYBOARD_ROWS,
 * KeyboardGrid.ROW_OFFSETS and KeyboardGrid.KEY_RECTS. Tests move focus with requestFocus and
 * check that the popup shows or hides and what text arrives. The show-keyboard preference is
 * global and is set back after every test.
 */
package app.ui;

import static app.ui.GameGui.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dialog;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import app.prefs.AppPreferences;
import app.prefs.MainWindow;
import rus.data.Entry;
import rus.data.EntryUtil;
import rus.data.Transliterator;

/**
 * The virtual Cyrillic keyboard, which follows the focused field and types into text fields and
 * letter boxes, and the Cyrillic alphabet dialog.
 */
class KeyboardTest
{
	/**
	 * One popup for the whole class, taken once from the started window.
	 */
	static PopupWindow	keyboard;

	@BeforeAll
	static void begin()
	{
		keyboard = start().getDialogHelper();
	}

	@AfterEach
	void end()
	{
		// keyboardTypesIntoTextFieldsOnlyWhenThePreferenceIsOn turns the preference off; it is set
		// back here so later tests see the keyboard.
		AppPreferences.showVirtualKeyboard = true;
		stop(app.classicTrainerModule);
	}

	static void focus(JComponent c)
	{
		Gui.run(c::requestFocus);
		// Showing or hiding the keyboard follows the focus change, so the caller waits for it and
		// flushes before checking.
		Gui.waitFor(c::isFocusOwner);
		Gui.flush();
	}

	/** Points at a key (in key widths and rows) and presses the mouse there. */
	static void tap(double column, double row)
	{
		KeyboardGrid grid = keyboard.grid;
		// Key units become pixels from the grid origin: column 2.5 with a cell width of 30 lands
		// 75 pixels right of gridLeft.
		int x = grid.gridLeft + (int) (column * grid.cellWidth);
		int y = grid.gridTop + (int) (row * grid.cellHeight);
		// Enter and move come before the press so the grid has the pointer position when the
		// button goes down.
		mouse(grid, MouseEvent.MOUSE_ENTERED, x, y);
		mouse(grid, MouseEvent.MOUSE_MOVED, x, y);
		mouse(grid, MouseEvent.MOUSE_PRESSED, x, y);
	}

	static void tap(String letters)
	{
		// Only lower-case letters are found; any other character taps nothing, hence the shift key
		// for capitals. Adding 0.5 aims at the key centre: index 3 in a row with offset 0.5, in
		// row 1, gives column 4.0, row 1.5.
		for (char c : letters.toCharArray())
			for (int i = 0; i < Transliterator.LOWER_KEYBOARD_ROWS.length; i++)
				for (int j = 0; j < Transliterator.LOWER_KEYBOARD_ROWS[i].length; j++)
					if (Transliterator.LOWER_KEYBOARD_ROWS[i][j] == c)
						tap(KeyboardGrid.ROW_OFFSETS[i] + j + 0.5, i + 0.5);
	}

	static void tapKey(int code)
	{
		// Each entry is read as left, top, width and height in key units, then a key code; the
		// first match is tapped at its centre, and an unknown code taps nothing.
		for (double[] key : KeyboardGrid.KEY_RECTS)
			if (key[4] == code)
			{
				tap(key[0] + key[2] / 2, key[1] + key[3] / 2);
				return;
			}
	}

	@Test
	void keyboardFollowsTheRussianLetterBoxesAndTypesIntoThem()
	{
		ClassicTrainer page = app.classicTrainerModule;
		select(all);
		reshow(page);
		press(page, "Deutsch -> Russisch");
		press(page, "Start...");
		AnswerInputPanel boxes = Gui.find(page.getFrame(), AnswerInputPanel.class, AnswerInputPanel::isShowing);
		focus(boxes);
		Gui.waitFor(keyboard::isVisible);
		Entry e = Gui.onEdt(() -> (Entry) page.entries.get(0));
		tap("ж");
		// Backspace removes the ж, so the boxes end up holding only the answer.
		tapKey(KeyEvent.VK_BACK_SPACE);
		tap(EntryUtil.getText(e, 1));
		assertEquals(EntryUtil.getText(e, 1), boxes.getAnswer());
		press(page, Messages.getString("Page.Games.Common.Controls.CheckInput"));
		assertTrue(result(page).contains("Richtig!"), result(page));
		press(page, "Abbrechen");
		Gui.waitFor(() -> !keyboard.isVisible());
		// A second round attaches the letter boxes once more.
		press(page, "Start...");
		press(page, "Abbrechen");

		// German answers need no Cyrillic keyboard.
		press(page, "Russisch -> Deutsch");
		press(page, "Start...");
		focus(Gui.find(page.getFrame(), AnswerInputPanel.class, AnswerInputPanel::isShowing));
		// In this direction the boxes get focus but the popup stays hidden.
		assertFalse(keyboard.isVisible());
	}

	@Test
	void keyboardTypesIntoTextFieldsOnlyWhenThePreferenceIsOn()
	{
		Gui.run(() -> app.showPage(app.homeModule));
		JTabbedPane tabs = Gui.find(app.homeModule.getFrame(), JTabbedPane.class, t -> true);
		Gui.run(() -> tabs.setSelectedIndex(tabs.indexOfTab("Erweiterte Auswahl")));
		JTextField field = Gui.find(app.homeModule.getFrame(), JTextField.class, f -> f.isShowing()
				&& Arrays.stream(f.getFocusListeners()).anyMatch(l -> l instanceof KeyboardFocusListener));
		JTextField other = Gui.find(app.homeModule.getFrame(), JTextField.class, f -> f.isShowing()
				&& !Arrays.stream(f.getFocusListeners()).anyMatch(l -> l instanceof KeyboardFocusListener));
		focus(field);
		Gui.waitFor(keyboard::isVisible);
		tap("дв");
		tapKey(KeyEvent.VK_SHIFT);
		tap("а");
		// Shift affects only the next letter: дв, then shift and а, gives двА.
		assertEquals("двА", field.getText());
		tapKey(KeyEvent.VK_BACK_SPACE);
		tap("а");
		tapKey(KeyEvent.VK_SPACE);
		// After backspace the second а comes out lower case, so shift was used up.
		assertEquals("два ", field.getText());
		// Leaving the field hides the keyboard; with the preference off it stays hidden.
		focus(other);
		assertFalse(keyboard.isVisible());
		AppPreferences.showVirtualKeyboard = false;
		focus(field);
		assertFalse(keyboard.isVisible());
		// Cleared so the field is empty for other tests on the page.
		Gui.run(() -> field.setText(""));
	}

	@Test
	void alphabetDialogFromTheViewMenu()
	{
		JMenu view = Gui.find(MainWindow.getFrame().getJMenuBar(), JMenu.class, m -> "Ansicht".equals(m.getText()));
		Gui.run(() -> view.setSelected(true));
		JMenuItem show = (JMenuItem) view.getMenuComponent(0);
		assertEquals("Kyrillisches Alphabet anzeigen", show.getText());
		Gui.later(show::doClick);
		Dialog dialog = Gui.waitForDialog("Kyrillisches Alphabet");
		// One bold label for each of the 33 letters of the Russian alphabet.
		assertEquals(33, Gui.findAll(dialog, JLabel.class).stream().filter(l -> l.getText().startsWith("<HTML><B>")).count());
		assertTrue(labels(dialog).contains("<HTML><B>Я, я</B></HTML> [ja] ja"), labels(dialog));
		Gui.run(() -> view.setSelected(false));
		// The item in the "Nachschlagen" menu closes it again.
		Gui.run(() -> MainWindow.alphabetAction.actionPerformed(null));
		assertFalse(AlphabetDialog.isOpen());
	}
}
