/*
 * Drives the slideshow page through its option buttons, its display-mode combo, and key and mouse
 * events on the show panel. It reads the state of the FadeView kept in the page's field fullShow.
 * begin opens the page once and both tests share it, so options carry over between them. check
 * therefore presses a toggle only when its state differs from the one wanted. showing polls
 * because words fade in over time rather than at once.
 */
package app.ui;

import static app.ui.GameGui.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashSet;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JSlider;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import app.prefs.MainWindow;
import rus.data.Entry;
import rus.data.WordStore;

/**
 * The slideshow ("Wörterdiashow"): its options and the show in the window or full screen, with
 * left/right, space, Esc and a click, and its end after the last word without the endless loop.
 */
class SlideshowTest
{
	static DiashowModule page;
	static FadeView show;

	@BeforeAll
	static void begin()
	{
		page = start().slideshowModule;
		Gui.run(() -> MainWindow.slideshowAction.actionPerformed(null));
		show = field(page, "fullShow");
	}

	static void check(String text, boolean on)
	{
		AbstractButton box = Gui.find(page.getFrame(), AbstractButton.class, b -> text.equals(b.getText()));
		// Pressing toggles the box, so pressing it when already in the wanted state would turn it
		// off.
		if (box.isSelected() != on)
			Gui.press(page.getFrame(), text);
	}

	static void display(int mode)
	{
		JComboBox combo = field(page, "displayModeCombo");
		Gui.run(() -> combo.setSelectedIndex(mode));
	}

	/** Waits until the show has faded in the first text of this entry. */
	static void showing(Object entry, int field)
	{
		// The field is 1 when Russian comes first and 2 when German comes first; labels[0] holds
		// the text faded in first.
		Gui.waitFor(() -> WordStore.getEntryField((Entry) entry, field).equals(show.labels[0]));
	}

	@Test
	void showInTheWindowAndFullScreenIsSteeredByKeysAndEndedByEscClickAndTheLastWord()
	{
		assertSame(page, app.getCurrentPage());
		Gui.press(page.getFrame(), "Russisch -> Deutsch");
		check("Endlosschleife", false);
		check("Zufällige Reihenfolge", false);
		check("Transkription anzeigen", true);
		display(0);
		Gui.press(page.getFrame(), "Start...");
		assertTrue(page.started && show.panel.isShowing() && show.showTranscription && !show.endlessLoop && !show.shuffle);
		// With shuffling off, the indexes of this list give the order in which the show steps.
		ArrayList items = show.items;
		showing(items.get(0), 1);
		key(show.panel, KeyEvent.VK_RIGHT);
		showing(items.get(1), 1);
		key(show.panel, KeyEvent.VK_LEFT);
		showing(items.get(0), 1);
		// Space toggles the automatic advance: the first press starts it and the second stops it.
		key(show.panel, KeyEvent.VK_SPACE);
		assertTrue(show.animating);
		key(show.panel, KeyEvent.VK_SPACE);
		assertFalse(show.animating);
		key(show.panel, KeyEvent.VK_ESCAPE);
		assertFalse(page.started);

		// Full screen, German first: a click ends the show and closes its frame.
		Gui.press(page.getFrame(), "Deutsch -> Russisch");
		display(1);
		Gui.press(page.getFrame(), "Start...");
		JFrame frame = field(page, "fullFrame");
		assertTrue(frame.isShowing() && show.panel.isShowing());
		showing(show.items.get(0), 2);
		mouse(show.panel, MouseEvent.MOUSE_CLICKED, 10, 10);
		assertFalse(page.started || frame.isShowing());
		// Ending the show also drops the page's reference to the full-screen frame.
		assertNull(field(page, "fullFrame"));

		// Without the endless loop the show ends after the last word.
		display(0);
		Gui.press(page.getFrame(), "Start...");
		// Each poll sends one right arrow until the show stops itself after its last word.
		Gui.waitFor(() -> {
			key(show.panel, KeyEvent.VK_RIGHT);
			return !page.started;
		});
		assertTrue(page.getFrame().isShowing() && !show.panel.isShowing());
	}

	@Test
	void optionsSetTheOrderAndTheDurationsInHalfSeconds()
	{
		FadeView preview = field(page, "mainShow");
		check("Zufällige Reihenfolge", false);
		// A copy, because the preview's list is replaced or reordered once shuffling is turned on.
		ArrayList ordered = new ArrayList(preview.items);
		assertEquals(WordStore.searchDefault(), ordered);
		check("Zufällige Reihenfolge", true);
		assertTrue(preview.shuffle);
		assertEquals(new HashSet(ordered), new HashSet(preview.items));
		assertNotEquals(ordered, preview.items);

		JSlider russian = field(page, "lengthRusSlider");
		Gui.run(() -> russian.setValue(2300));
		// The slider value is snapped to half seconds: 2300 ms becomes 2500 ms.
		assertEquals(2500, preview.russianDuration);
	}
}
