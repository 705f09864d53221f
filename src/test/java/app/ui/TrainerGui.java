package app.ui;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.UIManager;

import app.prefs.AppPreferences;
import app.prefs.MainWindow;
import rus.data.Entry;
import rus.data.EntryUtil;
import rus.data.WordFilter;
import rus.data.WordStore;

/**
 * Test support for the trainer and keyboard tests: starts the program, sets the word selection,
 * and sends keys, mouse events and answers to the trainer pages.
 */
final class TrainerGui
{
	static MainWindow app;
	/** The word selection at the program's start: the 34 words of the trial group "Zahlen". */
	static ArrayList all;

	private TrainerGui()
	{
	}

	static synchronized MainWindow start()
	{
		if (app != null)
			return app;
		app = Gui.start();
		// The word of the day opens as a modal dialog at start unless it is switched off.
		if (AppPreferences.getShowWordOfTheDay())
		{
			Gui.waitFor(() -> wordOfDay() != null);
			Gui.close(wordOfDay());
		}
		all = Gui.onEdt(() -> WordStore.searchEntries(WordStore.getDefaultQuery()));
		return app;
	}

	private static Dialog wordOfDay()
	{
		return Gui.onEdt(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof Dialog && w.isShowing() && ((Dialog) w).getTitle().startsWith("Wort des Tages"))
					return (Dialog) w;
			return null;
		});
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
		return Gui.onEdt(() -> WordStore.searchEntries(WordStore.getDefaultQuery()));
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
	static String labels(java.awt.Container panel)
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

	static void mouse(Component c, int id, int x, int y)
	{
		Gui.run(() -> c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), 0, x, y, 1, false,
				MouseEvent.BUTTON1)));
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
}
