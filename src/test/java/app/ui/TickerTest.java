/*
 * Checks the ticker page against a local feed file. The first test opens the page and checks the
 * rendered text and HTML of the feed items. The second checks the HTML built when the feed file
 * cannot be read.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

import app.prefs.MainWindow;

/** "Russian Online Ticker": the feed from the address set by -Dticker.feed.url. */
class TickerTest
{
	@Test
	void tickerShowsTheFeedItemsWithDateAndLinks()
	{
		// A file URI to a stub feed keeps the test off the network; the property stays set after
		// the test.
		System.setProperty("ticker.feed.url", new File("stubs/feed/ticker.xml").toURI().toString());
		MainWindow win = Gui.start();
		Gui.run(() -> MainWindow.tickerAction.actionPerformed(null));
		assertSame(win.tickerModule, win.getCurrentPage());
		HtmlPane viewer = win.tickerModule.viewer;
		// Waits until the viewer's HTML holds this item text, since the feed may still be loading
		// after the page is shown.
		Gui.waitFor(() -> Gui.onEdt(viewer::getText).contains("unter Freunden."));
		String html = Gui.onEdt(viewer::getText);
		String text = Gui.onEdt(() -> viewer.getDocument().getText(0, viewer.getDocument().getLength()));
		// The later date must come first, so items are listed newest first.
		assertTrue(text.indexOf("14 декабря 2026") < text.indexOf("11 декабря 2026"), text);
		assertTrue(text.contains("Wort des Tages: зима (Winter)"), text);
		assertTrue(text.contains("Привет! Wie begrüßt man sich"), text);
		// The sender before the first colon is left out; addresses become links.
		assertFalse(text.contains("russischonline"), text);
		assertTrue(html.contains("<a href=\"http://www.language-portal.example/zahlen\">"), html);
	}

	@Test
	void feedThatCannotBeReadGivesAnEmptyPage()
	{
		MainWindow win = Gui.start();
		System.setProperty("ticker.feed.url", new File("stubs/feed/missing.xml").toURI().toString());
		assertEquals("<HTML></HTML>", win.tickerModule.buildFeedHtml());
	}
}
