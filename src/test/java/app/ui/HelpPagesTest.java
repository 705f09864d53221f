package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.MenuSelectionManager;
import javax.swing.event.HyperlinkEvent;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.StyleSheet;

import org.junit.jupiter.api.Test;

import app.prefs.MainWindow;

/** Quick help, links and test page: their HTML, and where their links lead. */
class HelpPagesTest
{
	/** The HTML pane of the page shown that holds the given text, once it is loaded. */
	private static HtmlPane pane(String text)
	{
		List<HtmlPane> found = new ArrayList<HtmlPane>();
		Gui.waitFor(() -> {
			List<HtmlPane> all = Gui.findAll(MainWindow.getFrame(), HtmlPane.class);
			return Gui.onEdt(() -> {
				for (HtmlPane p : all)
					if (p.isShowing() && p.getDocument().getText(0, p.getDocument().getLength()).contains(text))
						return found.add(p);
				return false;
			});
		});
		return found.get(0);
	}

	private static void follow(HtmlPane pane, String link)
	{
		assertTrue(Gui.onEdt(pane::getText).contains("href=\"" + link + "\""), link);
		Gui.run(() -> pane.fireHyperlinkUpdate(new HyperlinkEvent(pane, HyperlinkEvent.EventType.ACTIVATED, null, link)));
	}

	@Test
	void quickHelpLinksOpenPagesAndMenus()
	{
		MainWindow win = Gui.start();
		Gui.run(() -> MainWindow.helpAction.actionPerformed(null));
		assertSame(win.quickHelpModule, win.getCurrentPage());
		HtmlPane tips = pane("Tipps");
		follow(pane("Willkommen"), "RUS:PageLearningExplanations");
		assertSame(win.explanationsModule, win.getCurrentPage());
		follow(tips, "RUS:MenuView");
		JMenu view = MainWindow.getFrame().getJMenuBar().getMenu(2);
		assertEquals("Ansicht", view.getText());
		assertTrue(view.isPopupMenuVisible());
		Gui.run(() -> MenuSelectionManager.defaultManager().clearSelectedPath());
	}

	/** The address reaches the web browser: the stand-in stubs/bin/firefox logs it (pom.xml puts it on the PATH). */
	private static void opened(String address)
	{
		Path log = Paths.get(System.getenv("HOME"), "browser.log");
		Gui.waitFor(() -> Files.exists(log) && Files.readString(log).contains(" " + address));
	}

	/** Web addresses go through MainWindow.openUrl and BrowserLauncher to the web browser. */
	@Test
	void linksPageSendsWebAddressesToTheBrowser() throws Exception
	{
		MainWindow win = Gui.start();
		Gui.run(() -> MainWindow.linksAction.actionPerformed(null));
		assertSame(win.linksModule, win.getCurrentPage());
		HtmlPane links = pane("Wikipedia");
		follow(links, "http://de.wikipedia.org/wiki/Russische_Sprache");
		opened("http://de.wikipedia.org/wiki/Russische_Sprache");
		follow(links, "RUS:WWWRussianOnlineForumWords");
		opened("http://www.language-portal.example/forum/woerter");
	}

	@Test
	void testPageShowsExampleInTheProgramsStyles()
	{
		MainWindow win = Gui.start();
		// The page has no menu entry; MainWindow builds its action into a task group it never shows.
		Gui.run(() -> win.showPage(win.htmlTestModule));
		HtmlPane pane = pane("Überschrift 1");
		StyleSheet styles = ((HTMLDocument) pane.getDocument()).getStyleSheet();
		assertEquals(new Color(0xcc0000), Gui.onEdt(() -> styles.getForeground(styles.getRule("b.udar"))));
		follow(pane, "RUS:WordFilter");
		assertSame(win.homeModule, win.getCurrentPage());
	}
}
