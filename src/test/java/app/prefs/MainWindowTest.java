/*
 * Drives the running program as a user would and checks each result; the helper class Gui starts
 * it, finds components, runs code on the event thread and waits for and answers dialogs. The tests
 * run in the order their Order numbers give, and several depend on that. Settings and files
 * written by earlier tests, such as the cleared start options, reach later starts through the
 * shared home folder. restart() runs the program a second time in its own JVM with that home, and
 * the nested Restart class prints "PAGE" and "SIZE" lines that restart() reads back.
 */
package app.prefs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import com.l2fprod.common.swing.JTaskPane;

import rus.data.Group;
import rus.data.WordStore;
import app.ui.Gui;
import app.ui.TabPanel;
import app.ui.WordSelectionStore;
import app.ui.WordTable;

/**
 * The main window's jobs: start, page navigation and history, options, user dictionary, exit and
 * ESC, driven through the program's own menus, links and buttons.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class MainWindowTest
{
	@Test
	@Order(1)
	void startShowsMainWindowWithQuickHelpAndTrialNotice()
	{
		// Gui.start fails unless the trial notice comes up once the window is open.
		MainWindow w = Gui.start();
		Gui.closeWordOfDay();
		JMenuBar bar = MainWindow.getFrame().getJMenuBar();
		assertTrue(bar instanceof MenuBar);
		List<String> menus = new ArrayList<String>();
		for (int i = 0; i < bar.getMenuCount(); i++)
			menus.add(bar.getMenu(i).getText());
		// All nine top-level menus must be present, in exactly this order and with these German
		// captions.
		assertEquals(Arrays.asList("Datei", "Bearbeiten", "Ansicht", "Lernen", "Trainieren", "Spielen", "Nachschlagen",
				"Extras", "Hilfe"), menus);
		JPanel content = (JPanel) MainWindow.getFrame().getContentPane();
		assertNotNull(Gui.find(content, JTaskPane.class, p -> p.isShowing()));
		assertNotNull(Gui.find(content, JLabel.class, l -> l.isShowing() && String.valueOf(l.getText()).startsWith("Wortauswahl: ")));
		// The icons are blank, so every toolbar button must at least tell what it does.
		JToolBar tb = Gui.find(content, JToolBar.class, t -> true);
		for (AbstractButton b : Gui.findAll(tb, AbstractButton.class))
			assertFalse(empty(b.getText()) && empty(b.getToolTipText()));
		// With the default options the quick help is the first page; test 3 turns that option off.
		assertSame(w.quickHelpModule, w.getCurrentPage());
	}

	@Test
	@Order(2)
	void everyPageOpensFromLinkMenuAndToolbarAndHistoryFollows()
	{
		MainWindow w = Gui.start();
		// A LinkedHashMap, so the fifteen pages are tried in the fixed order they are put in.
		Map<Action, TabPanel> pages = new LinkedHashMap<Action, TabPanel>();
		pages.put(MainWindow.wordSelectAction, w.homeModule);
		pages.put(MainWindow.wordSearchAction, w.wordModule);
		pages.put(MainWindow.dictionaryAction, w.editorModule);
		pages.put(MainWindow.slideshowAction, w.slideshowModule);
		pages.put(MainWindow.explanationsAction, w.explanationsModule);
		pages.put(MainWindow.quizAction, w.classicTrainerModule);
		pages.put(MainWindow.multipleChoiceAction, w.multipleChoiceModule);
		pages.put(MainWindow.stressAction, w.pronounceModule);
		pages.put(MainWindow.crosswordAction, w.wordGridModule);
		pages.put(MainWindow.memoryAction, w.memoryModule);
		pages.put(MainWindow.sudokuAction, w.sudokuModule);
		pages.put(MainWindow.wordbookAction, w.dictionaryModule);
		pages.put(MainWindow.helpAction, w.quickHelpModule);
		pages.put(MainWindow.tickerAction, w.tickerModule);
		pages.put(MainWindow.linksAction, w.linksModule);
		JToolBar tb = Gui.find(MainWindow.getFrame().getContentPane(), JToolBar.class, t -> true);
		int links = 0;
		int buttons = 0;
		for (Map.Entry<Action, TabPanel> e : pages.entrySet())
		{
			TabPanel page = e.getValue();
			// Before each click another page is shown, so the click has to switch pages for the
			// check to mean anything; for the quick help page that other page is home.
			TabPanel other = page == w.quickHelpModule ? w.homeModule : w.quickHelpModule;
			List<AbstractButton> sources = new ArrayList<AbstractButton>();
			sources.add(menuItem(a -> a == e.getKey()));
			// A link is any button with the page's action that is not on the toolbar; a page may
			// have neither a link nor a toolbar button, and then only its menu item is tried.
			AbstractButton link = Gui.find(MainWindow.getFrame().getContentPane(), AbstractButton.class,
					b -> b.getAction() == e.getKey() && b.getParent() != tb);
			AbstractButton button = Gui.find(tb, AbstractButton.class, b -> b.getAction() == e.getKey());
			for (AbstractButton b : Arrays.asList(link, button))
				if (b != null)
					sources.add(b);
			links += link == null ? 0 : 1;
			buttons += button == null ? 0 : 1;
			for (AbstractButton source : sources)
			{
				Gui.run(() -> w.showPage(other));
				Gui.run(source::doClick);
				// On failure the caption of the clicked source names which menu item, link or
				// button went wrong.
				assertSame(page, w.getCurrentPage(), source.getText());
				assertTrue(page.getFrame().isShowing());
			}
		}
		// Of the fifteen pages, twelve are reachable by a link and two by a toolbar button.
		assertEquals(12, links);
		assertEquals(2, buttons);
		// The test page has no link; it must build as well.
		Gui.run(() -> w.showPage(w.htmlTestModule));
		assertTrue(w.htmlTestModule.getFrame().isShowing());

		// Back, forward and home are found by the class of their action, since their icons carry
		// no text.
		AbstractButton back = Gui.find(tb, AbstractButton.class, b -> b.getAction() instanceof BackAction);
		AbstractButton forward = Gui.find(tb, AbstractButton.class, b -> b.getAction() instanceof ForwardAction);
		AbstractButton home = Gui.find(tb, AbstractButton.class, b -> b.getAction() instanceof HomeAction);
		// History after this is memory, word grid, links; links is the newest, so only back is
		// enabled.
		Gui.run(() -> {
			w.showPage(w.memoryModule);
			w.showPage(w.wordGridModule);
			w.showPage(w.linksModule);
		});
		assertTrue(back.isEnabled());
		assertFalse(forward.isEnabled());
		// Two steps back go links to word grid to memory.
		Gui.run(back::doClick);
		Gui.run(back::doClick);
		assertSame(w.memoryModule, w.getCurrentPage());
		Gui.run(forward::doClick);
		assertSame(w.wordGridModule, w.getCurrentPage());
		// Forward is still enabled because links still lies ahead of the word grid.
		assertTrue(forward.isEnabled());
		// A new page drops the forward history.
		Gui.run(home::doClick);
		assertSame(w.homeModule, w.getCurrentPage());
		assertFalse(forward.isEnabled());
		// Back from home returns to the word grid, so home was added right after it and links is
		// gone.
		Gui.run(back::doClick);
		assertSame(w.wordGridModule, w.getCurrentPage());
	}

	@Test
	@Order(3)
	void optionsAreKeptAfterRestart() throws Exception
	{
		Gui.start();
		JMenuItem options = menuItem(a -> a == MainWindow.optionsAction);
		// The options item opens with Ctrl+P.
		assertEquals(KeyStroke.getKeyStroke(KeyEvent.VK_P, InputEvent.CTRL_MASK), options.getAccelerator());
		// The click goes through Gui.later because it brings up a modal dialog that waitForDialog
		// then finds.
		Gui.later(options::doClick);
		Dialog dialog = Gui.waitForDialog("Einstellungen");
		// Both start options are on at first; turning them off changes the page the next start
		// opens with, which restart("PAGE") checks.
		for (String text : new String[] { "Kurzanleitung anzeigen", "Wort des Tages anzeigen" })
		{
			JCheckBox box = Gui.find(dialog, JCheckBox.class, c -> text.equals(c.getText()));
			assertTrue(box.isSelected());
			Gui.run(() -> box.setSelected(false));
		}
		// A cleared print offset keeps its stored value; the settings after it are still saved.
		JTextField offset = Gui.find(dialog, JTextField.class, f -> f.getDocument() instanceof DigitsOnlyDocument);
		JCheckBox serif = Gui.find(dialog, JCheckBox.class, c -> c.getText().startsWith("Alternativen Zeichensatz"));
		Gui.run(() -> {
			offset.setText("");
			serif.setSelected(true);
		});
		Gui.press(dialog, "Schließen");
		Gui.waitFor(() -> !dialog.isShowing());
		Gui.flush();
		assertTrue(AppPreferences.getPrintCardsUseSerifFont());
		// The preferences reach the disk when the program ends (quit() flushes them).
		AppPreferences.flushPreferences();
		// The second start reports the simple class name of its first page.
		assertEquals("FilterChooser", restart("PAGE"));
	}

	@Test
	@Order(4)
	void userDictionaryNewOpenSaveWithModifiedFlag() throws Exception
	{
		MainWindow w = Gui.start();
		// The user dictionary file goes into the home folder; it must not exist after the refused
		// saves.
		File file = new File(System.getProperty("user.home"), "eigene.txt");
		Gui.run(() -> w.showPage(w.editorModule));
		addUserGroup("Reise");
		// A change marks the title with a trailing " *".
		assertTrue(title().endsWith(" *"));
		// The trial refuses both ways of saving.
		for (Action save : new Action[] { MainWindow.saveFileAction, MainWindow.saveAsAction })
		{
			JMenuItem item = menuItem(a -> a == save);
			assertTrue(item.isEnabled());
			Gui.later(item::doClick);
			Dialog info = Gui.waitForDialog("Information");
			assertNotNull(Gui.find(info, JLabel.class, l -> String.valueOf(l.getText()).contains("Schnupperversion")));
			Gui.press(info, "OK");
		}
		assertTrue(WordStore.isModified());
		assertFalse(file.exists());
		// What the licensed save does behind the check:
		assertTrue(Gui.onEdt(() -> app.ui.FileUtil.saveToFile(file)));
		assertEquals(Starter.title + " - " + Starter.titleAddOn + " - [Benutzerwörterbuch: " + file.getPath() + "]",
				title());

		addUserGroup("Schule");
		JMenuItem newFile = menuItem(a -> a == MainWindow.newFileAction);
		// New is chosen twice, answered first with no and then with yes; the test then waits until
		// the user group is empty and the title has neither a file nor a mark.
		for (String answer : new String[] { "OptionPane.noButtonText", "OptionPane.yesButtonText" })
		{
			Gui.later(newFile::doClick);
			Gui.press(Gui.waitForDialog("Information"), UIManager.getString(answer));
		}
		Gui.waitFor(() -> WordStore.getUserGroup().getChildCount() == 0);
		assertEquals(Starter.title + " - " + Starter.titleAddOn, title());

		Gui.later(menuItem(a -> a == MainWindow.openFileAction)::doClick);
		Dialog chooser = Gui.waitForDialog("Wörterbuch öffnen");
		// The open dialog is an AWT FileDialog, so the path is set on it and its OK button gets an
		// ActionEvent dispatched directly.
		Gui.run(() -> ((FileDialog) chooser).setFile(file.getPath()));
		java.awt.Button ok = Gui.find(chooser, java.awt.Button.class, b -> "OK".equals(b.getLabel()));
		Gui.run(() -> ok.dispatchEvent(new ActionEvent(ok, ActionEvent.ACTION_PERFORMED, "OK")));
		Gui.waitFor(() -> title().endsWith(file.getPath() + "]"));
		// Loading is done only once the glass pane is hidden again; the groups are checked after
		// that.
		Gui.waitFor(() -> !MainWindow.getFrame().getGlassPane().isVisible());
		// Only "Reise" comes back, since the file was saved before "Schule" was added.
		assertEquals("Reise", ((Group) WordStore.getUserGroup().getChildAt(0)).getName());
		assertEquals(1, WordStore.getUserGroup().getChildCount());
	}

	@Test
	@Order(5)
	void escapeRunsExecuteOfCurrentPage()
	{
		MainWindow w = Gui.start();
		AtomicInteger runs = new AtomicInteger();
		JPanel body = new JPanel();
		// A probe page whose execute only counts its calls; ESC is pressed on its component.
		TabPanel probe = Gui.onEdt(() -> new TabPanel(w, "Probe") {
			public JComponent getComponent() { return body; }
			public boolean isActive() { return true; }
			public void refresh() { }
			protected void doRefresh() { }
			protected String getConfigName() { return "probe"; }
			public WordTable getSource() { return null; }
			public void print() { }
			public void execute() { runs.incrementAndGet(); }
		});
		Gui.run(() -> w.showPage(probe));
		Gui.run(() -> body.dispatchEvent(new KeyEvent(body, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
				KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED)));
		// Exactly one call proves ESC reached the current page's execute and ran it once.
		assertEquals(1, runs.get());
		Gui.run(() -> w.showPage(w.homeModule));
	}

	@Test
	@Order(6)
	void exitAsksAndSavesSettingsSelectionWindowAndCleansTemp() throws Exception
	{
		MainWindow w = Gui.start();
		JMenuItem exit = menuItem(a -> a == MainWindow.exitAction);
		// A file in the temp folder; exit must remove the whole folder, not just this file.
		File temp = new File(Starter.tempDir, "sound.wav");
		Files.write(temp.toPath(), new byte[1]);
		addUserGroup("Markt");
		// The size that the second start must report as "1200x900".
		Gui.run(() -> MainWindow.getFrame().setSize(1200, 900));
		// Closing the window asks first; "no" keeps the program running.
		Gui.later(() -> MainWindow.getFrame().dispatchEvent(new WindowEvent(MainWindow.getFrame(),
				WindowEvent.WINDOW_CLOSING)));
		// After "no" the window stays up and the temp file is untouched.
		Gui.press(Gui.waitForDialog("Information"), UIManager.getString("OptionPane.noButtonText"));
		assertTrue(MainWindow.getFrame().isShowing());
		assertTrue(temp.exists());

		Gui.run(() -> {
			w.showPage(w.memoryModule);
			// This value must end up as "probe=7" in game-memory.conf once the program exits.
			w.memoryModule.getConfig().setInteger("probe", Integer.valueOf(7));
			// The word selection the trial starts with is a custom one, kept as the default.
			WordStore.getDefaultQuery().setGroupInclude(Starter.timestamp, true);
		});
		AtomicBoolean exited = new AtomicBoolean();
		SecurityManager before = System.getSecurityManager();
		// This manager allows every action but exiting, so the exit ends in a SecurityException,
		// caught around doClick, that sets exited.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission perm) { }
			public void checkExit(int status) { throw new SecurityException("exit " + status); }
		});
		try
		{
			Gui.later(() -> {
				try
				{
					exit.doClick();
				}
				catch (SecurityException e)
				{
					exited.set(true);
				}
			});
			Gui.press(Gui.waitForDialog("Information"), UIManager.getString("OptionPane.yesButtonText"));
			Gui.waitFor(exited::get);
		}
		finally
		{
			// The previous manager is put back even when the wait fails.
			System.setSecurityManager(before);
		}
		assertFalse(new File(Starter.tempDir).exists());
		// On exit the window bounds are stored as the preferred window extents.
		assertEquals(MainWindow.getFrame().getBounds(), AppPreferences.getWindowExtents());
		// System.exit, refused here, would write the preferences to disk.
		AppPreferences.flushPreferences();
		assertEquals("1200x900", restart("SIZE"));
		// Exiting also saved the default word selection.
		assertNotNull(WordSelectionStore.loadDefault());
		assertTrue(new String(Files.readAllBytes(new File(Starter.confPath, "game-memory.conf").toPath()),
				StandardCharsets.ISO_8859_1).contains("probe=7"));
	}

	/** Starts the program in a second JVM with the same home and returns what it reports under the key. */
	private static String restart(String key) throws Exception
	{
		// Same Java, class path, home and preferences root, so the child reads what this JVM
		// wrote.
		ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), "-Duser.home=" + System.getProperty("user.home"),
				"-Djava.util.prefs.userRoot=" + System.getProperty("user.home"), Restart.class.getName());
		// Error output is merged into the same stream, so one reader sees every line.
		pb.redirectErrorStream(true);
		Process p = pb.start();
		try
		{
			// Lines are read on another thread so get can give up after 40 seconds; a read error,
			// or output that ends without the key, gives null and fails the comparison.
			return CompletableFuture.supplyAsync(() -> {
				try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream())))
				{
					for (String line; (line = in.readLine()) != null;)
						if (line.startsWith(key + " "))
							return line.substring(key.length() + 1);
				}
				catch (Exception e)
				{
				}
				return null;
			}).get(40, TimeUnit.SECONDS);
		}
		finally
		{
			// The child keeps its window open and never ends by itself, so it is killed in every
			// case.
			p.destroyForcibly();
		}
	}

	/** The second start: reports the page the program opened with and the window's size. */
	static final class Restart
	{
		public static void main(String[] args) throws Exception
		{
			// Not through Gui, which would give this start a home of its own.
			Starter.main(args);
			// Polls every 50 ms until the window exists and has opened a page.
			while (MainWindow.getInstance() == null || MainWindow.getInstance().getCurrentPage() == null)
				Thread.sleep(50);
			System.out.println("PAGE " + MainWindow.getInstance().getCurrentPage().getClass().getSimpleName());
			System.out.println("SIZE " + MainWindow.getFrame().getWidth() + "x" + MainWindow.getFrame().getHeight());
		}
	}

	private static void addUserGroup(String name)
	{
		Gui.run(() -> {
			// Type 2 is a user group; updating the title makes it show the modified mark.
			WordStore.addGroup(WordStore.getUserGroup(), WordStore.createGroup(name, 2));
			MainWindow.updateTitle();
		});
	}

	private static String title()
	{
		return Gui.onEdt(() -> MainWindow.getFrame().getTitle());
	}

	private static JMenuItem menuItem(Predicate<Action> action)
	{
		// Finds the menu item whose action the predicate accepts.
		return Gui.menuItem(MainWindow.getFrame().getJMenuBar(), i -> action.test(i.getAction()));
	}

	private static boolean empty(String s)
	{
		// Null or only white space counts as empty.
		return s == null || s.trim().length() == 0;
	}
}
