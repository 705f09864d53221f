package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.JMenu;
import javax.swing.MenuSelectionManager;
import javax.swing.event.HyperlinkEvent;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.StyleSheet;

import org.junit.jupiter.api.Test;

import app.prefs.MainWindow;
import edu.stanford.ejalbert.BrowserLauncher;
import sun.misc.Unsafe;

/** Quick help, links and test page: their HTML, and where their links lead. */
class HelpPagesTest
{
	/** Takes the addresses the program hands to the browser launcher. */
	static final class Launcher extends BrowserLauncher
	{
		static final LinkedBlockingQueue<String> opened = new LinkedBlockingQueue<String>();

		private Launcher() throws Exception
		{
		}

		@Override
		public void openURLinBrowser(String url)
		{
			opened.add(url);
		}
	}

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
		assertSame(win.alphabetModule, win.getCurrentPage());
		HtmlPane tips = pane("Tipps");
		follow(pane("Willkommen"), "RUS:PageLearningExplanations");
		assertSame(win.crosswordModule, win.getCurrentPage());
		follow(tips, "RUS:MenuView");
		JMenu view = MainWindow.getFrame().getJMenuBar().getMenu(2);
		assertEquals("Ansicht", view.getText());
		assertTrue(view.isPopupMenuVisible());
		Gui.run(() -> MenuSelectionManager.defaultManager().clearSelectedPath());
	}

	/**
	 * Web addresses go through MainWindow.openUrl to BrowserLauncher. The test JVM's PATH has no
	 * browser (nor the stand-in stubs/bin/firefox), so BrowserLauncher cannot be created here; a
	 * launcher made without its constructor takes the addresses instead.
	 */
	@Test
	void linksPageSendsWebAddressesToTheBrowser() throws Exception
	{
		MainWindow win = Gui.start();
		Field unsafe = Unsafe.class.getDeclaredField("theUnsafe");
		unsafe.setAccessible(true);
		Field launcher = MainWindow.class.getDeclaredField("browserLauncher");
		launcher.setAccessible(true);
		launcher.set(null, ((Unsafe) unsafe.get(null)).allocateInstance(Launcher.class));

		Gui.run(() -> MainWindow.linksAction.actionPerformed(null));
		assertSame(win.playModule, win.getCurrentPage());
		HtmlPane links = pane("Wikipedia");
		follow(links, "http://de.wikipedia.org/wiki/Russische_Sprache");
		assertEquals("http://de.wikipedia.org/wiki/Russische_Sprache", Launcher.opened.poll(10, TimeUnit.SECONDS));
		follow(links, "RUS:WWWRussianOnlineForumWords");
		assertEquals("http://www.language-portal.example/forum/woerter", Launcher.opened.poll(10, TimeUnit.SECONDS));
	}

	@Test
	void testPageShowsExampleInTheProgramsStyles()
	{
		MainWindow win = Gui.start();
		// The page has no menu entry; MainWindow builds its action into a task group it never shows.
		Gui.run(() -> win.showPage(win.memoryModule));
		HtmlPane pane = pane("Überschrift 1");
		StyleSheet styles = ((HTMLDocument) pane.getDocument()).getStyleSheet();
		assertEquals(new Color(0xcc0000), Gui.onEdt(() -> styles.getForeground(styles.getRule("b.udar"))));
		follow(pane, "RUS:WordFilter");
		assertSame(win.homeModule, win.getCurrentPage());
	}
}
