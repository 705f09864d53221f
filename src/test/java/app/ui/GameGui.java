package app.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.print.Printable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.UIManager;

import app.prefs.AppPreferences;
import app.prefs.GameLevel;
import app.prefs.MainWindow;
import app.ui.Gui.ImageJob;
import app.ui.Gui.Printed;
import rus.data.Entry;
import rus.data.EntryUtil;
import rus.data.WordFilter;
import rus.data.WordStore;

/**
 * Test support for the games, the slideshow, the trainers and the keyboard: starts the program,
 * reads the pages' private parts, sets the word selection, sends mouse and key events, answers
 * option panes and catches what is printed.
 */
final class GameGui
{
	static MainWindow app;

	/** The word selection at the program's start: the 34 words of the trial group "Zahlen". */
	static ArrayList all;

	/** The printable that print() printed last, or null. */
	static volatile Printable printable;

	private GameGui()
	{
	}

	static synchronized MainWindow start()
	{
		if (app != null)
			return app;
		app = Gui.start();
		// The word of the day opens as a modal dialog at start unless it is switched off.
		if (AppPreferences.getShowWordOfTheDay())
			Gui.closeWordOfDay();
		all = Gui.onEdt(WordStore::searchDefault);
		return app;
	}

	@SuppressWarnings("unchecked")
	static <T> T field(Object owner, String name)
	{
		try
		{
			Field f = owner.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return (T) f.get(owner);
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	static void clearScores(GameLevel level)
	{
		AppPreferences.setHighscoreNames(level, new Vector());
		AppPreferences.setHighscoreResults(level, new Vector());
	}

	/** Makes exactly these words the selection, as the offer at the end of a round does. */
	static void select(List words)
	{
		Gui.run(() -> {
			WordFilter query = WordStore.getDefaultQuery();
			query.setGroupsInclude(new ArrayList(), false);
			query.setEntriesExclude(WordStore.getAllEntries(), false);
			query.setEntriesInclude(new ArrayList(words), false);
			query.apply();
			WordStore.notifyListeners(false, true);
		});
	}

	static ArrayList selection()
	{
		return Gui.onEdt(WordStore::searchDefault);
	}

	/** The trial word with this Russian text (without stress marks). */
	static Entry word(String russian)
	{
		for (Object e : all)
			if (EntryUtil.getText((Entry) e, 1).equals(russian))
				return (Entry) e;
		throw new AssertionError("no word " + russian);
	}

	static List words(String... russian)
	{
		List list = new ArrayList();
		for (String r : russian)
			list.add(word(r));
		return list;
	}

	/** Leaves the page and shows it again, so it reloads the selection. */
	static void reshow(TabPanel page)
	{
		Gui.run(() -> app.showPage(app.homeModule));
		Gui.run(() -> app.showPage(page));
	}

	static void press(TabPanel page, String text)
	{
		Gui.press(page.getFrame(), text);
	}

	/** Text of all labels of a panel, in order, separated by blanks. */
	static String labels(Container panel)
	{
		StringBuffer text = new StringBuffer();
		for (JLabel l : Gui.findAll(panel, JLabel.class))
			text.append(l.getText()).append(' ');
		return text.toString();
	}

	static String result(TrainingPage page)
	{
		return labels(page.resultPanel);
	}

	static String stats(TrainingPage page)
	{
		return labels(page.statsPanel);
	}

	static void type(Component c, String text)
	{
		Gui.run(() -> {
			for (char ch : text.toCharArray())
				c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, ch));
		});
	}

	static void key(Component c, int code)
	{
		Gui.run(() -> c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, code,
				KeyEvent.CHAR_UNDEFINED)));
	}

	/** A mouse event of the first button; a drag holds the button down. */
	static MouseEvent mouseEvent(Component c, int id, int x, int y, int clicks)
	{
		return new MouseEvent(c, id, System.currentTimeMillis(), id == MouseEvent.MOUSE_DRAGGED ? MouseEvent.BUTTON1_DOWN_MASK
				: 0, x, y, clicks, false, MouseEvent.BUTTON1);
	}

	static void mouse(Component c, int id, int x, int y)
	{
		mouse(c, id, x, y, 1, false);
	}

	/** Sends a mouse event; one that opens a modal dialog is sent later. */
	static void mouse(Component c, int id, int x, int y, int clicks, boolean later)
	{
		Runnable r = () -> c.dispatchEvent(mouseEvent(c, id, x, y, clicks));
		if (later)
			Gui.later(r);
		else
			Gui.run(r);
	}

	/** Ends a round that a failed test left running, so that the next test does not hang. */
	static void stop(VocabTrainer page)
	{
		if (!page.started)
			return;
		Gui.later(page::finishRound);
		Gui.flush();
		if (Gui.findDialog("Frage") != null)
			answerOffer(false);
	}

	/** Answers the question that ends a round with the wrongly answered words. */
	static void answerOffer(boolean yes)
	{
		Gui.press(Gui.waitForDialog("Frage"), UIManager.getString(yes ? "OptionPane.yesButtonText"
				: "OptionPane.noButtonText"));
	}

	/** The open option pane: the name for the highscore, a heading or a message. */
	static Dialog pane()
	{
		return Gui.waitForDialog(Gui::isOptionPane);
	}

	/** Types the text into the open input pane and confirms it; null cancels the pane. */
	static void answer(String text)
	{
		Gui.answer(text, UIManager.getString(text == null ? "OptionPane.cancelButtonText" : "OptionPane.okButtonText"));
	}

	/**
	 * Runs the print action of the current page with the heading given, on a new stand-in for the
	 * printer; whether it printed ink.
	 */
	static boolean print(String heading)
	{
		ImageJob job = Gui.printToImages();
		Gui.later(() -> MainWindow.printAction.actionPerformed(null));
		answer(heading);
		Gui.waitFor(() -> {
			synchronized (job.printed)
			{
				return !job.printed.isEmpty();
			}
		});
		Printed printed = job.printed.get(0);
		printable = printed.printable;
		return !printed.pages.isEmpty() && Gui.inkRows(printed.pages.get(0), 0, printed.pages.get(0).getHeight()) > 0;
	}
}
