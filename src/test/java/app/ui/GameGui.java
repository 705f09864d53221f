package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.lang.reflect.Field;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.UIManager;

import app.prefs.AppPreferences;
import app.prefs.GameLevel;
import app.prefs.MainWindow;

/**
 * Test support for the games and the slideshow: starts the program, reads the pages' private
 * parts, sends mouse and key events, answers option panes and catches what is printed.
 */
final class GameGui
{
	static MainWindow app;

	/** The last printed page, or null. */
	static volatile BufferedImage printed;

	/** The printable of the last job, or null. */
	static volatile Printable printable;

	static synchronized MainWindow start()
	{
		if (app != null)
			return app;
		app = Gui.start();
		// The word of the day opens at start unless it is switched off.
		if (AppPreferences.getShowWordOfTheDay())
			Gui.close(dialog("Wort des Tages"));
		try
		{
			Field job = MainWindow.class.getDeclaredField("printerJob");
			job.setAccessible(true);
			job.set(null, new ImageJob());
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
		return app;
	}

	/** Waits for a dialog whose title starts with the text, or with null for an option pane. */
	static Dialog dialog(String title)
	{
		Dialog[] found = new Dialog[1];
		Gui.waitFor(() -> (found[0] = Gui.onEdt(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponentCount() > 0
						&& (title == null ? ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane
								: ((JDialog) w).getTitle().startsWith(title)))
					return (Dialog) w;
			return null;
		})) != null);
		return found[0];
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

	static void key(Component c, int code)
	{
		Gui.run(() -> c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, code,
				KeyEvent.CHAR_UNDEFINED)));
	}

	/** The open option pane: the name for the highscore, a heading or a message. */
	static Dialog pane()
	{
		return dialog(null);
	}

	/** Types the text into the open input pane and confirms it; null cancels the pane. */
	static void answer(String text)
	{
		Dialog d = pane();
		if (text != null)
		{
			JTextField field = Gui.find(d, JTextField.class, f -> true);
			Gui.run(() -> field.setText(text));
		}
		Gui.press(d, UIManager.getString(text == null ? "OptionPane.cancelButtonText" : "OptionPane.okButtonText"));
		Gui.waitFor(() -> !d.isShowing());
	}

	/** Runs the print action of the current page with the heading given; whether it printed ink. */
	static boolean print(String heading)
	{
		printed = null;
		Gui.later(() -> MainWindow.printAction.actionPerformed(null));
		answer(heading);
		Gui.waitFor(() -> printed != null);
		for (int y = 0; y < printed.getHeight(); y++)
			for (int x = 0; x < printed.getWidth(); x++)
				if ((printed.getRGB(x, y) & 0xffffff) != 0xffffff)
					return true;
		return false;
	}

	/** Stand-in for the printer: the dialog is confirmed and the first page drawn into an image. */
	static final class ImageJob extends PrinterJob
	{
		private Printable job;
		private PageFormat format = new PageFormat();
		private String name = "";

		public void print() throws PrinterException
		{
			BufferedImage image = new BufferedImage((int) format.getWidth(), (int) format.getHeight(), BufferedImage.TYPE_INT_RGB);
			Graphics2D g = image.createGraphics();
			g.setColor(Color.WHITE);
			g.fillRect(0, 0, image.getWidth(), image.getHeight());
			g.setColor(Color.BLACK);
			job.print(g, format, 0);
			g.dispose();
			printable = job;
			printed = image;
		}

		public void setPrintable(Printable p) { job = p; }
		public void setPrintable(Printable p, PageFormat f) { job = p; format = f; }
		public void setPageable(Pageable document) { }
		public boolean printDialog() { return true; }
		public PageFormat pageDialog(PageFormat page) { return page; }
		public PageFormat defaultPage(PageFormat page) { return (PageFormat) page.clone(); }
		public PageFormat validatePage(PageFormat page) { return page; }
		public void setCopies(int copies) { }
		public int getCopies() { return 1; }
		public String getUserName() { return "test"; }
		public void setJobName(String jobName) { name = jobName; }
		public String getJobName() { return name; }
		public void cancel() { }
		public boolean isCancelled() { return false; }
	}
}
