package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import app.prefs.MainWindow;
import app.prefs.Starter;

/**
 * Test support: starts the program once per test JVM the way Starter.main does, finds, clicks
 * and closes Swing components from the test thread, and stands in for the printer.
 */
public final class Gui
{
	private static MainWindow window;

	static
	{
		// AWT's own file dialog, whose buttons a test can press (the GTK one has none in Java).
		System.setProperty("sun.awt.disableGtkFileDialogs", "true");
		// Each test class runs in its own JVM: a fresh home keeps the settings, saved selections
		// and high scores that one class writes away from the next.
		try
		{
			String home = Files.createTempDirectory(Paths.get("target").toAbsolutePath(), "home").toString();
			System.setProperty("user.home", home);
			System.setProperty("java.util.prefs.userRoot", home);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	private Gui()
	{
	}

	/**
	 * Starts the program through Starter.main and closes the trial notice it shows at start.
	 */
	public static synchronized MainWindow start()
	{
		if (window != null)
			return window;
		Starter.main(new String[0]);
		waitFor(() -> MainWindow.getInstance() != null && MainWindow.getFrame().isShowing());
		// Without a licence the trial notice comes up once the window is open.
		if (!Starter.licenseLock.isRegistered())
			press(waitForDialog("Hinweis"), "OK");
		window = MainWindow.getInstance();
		return window;
	}

	/** Runs a task on the event thread and returns its result; on the event thread it runs at once. */
	public static <T> T onEdt(Callable<T> task)
	{
		if (SwingUtilities.isEventDispatchThread())
		{
			try
			{
				return task.call();
			}
			catch (Exception e)
			{
				throw new RuntimeException(e);
			}
		}
		AtomicReference<T> result = new AtomicReference<T>();
		AtomicReference<Exception> error = new AtomicReference<Exception>();
		try
		{
			SwingUtilities.invokeAndWait(() -> {
				try
				{
					result.set(task.call());
				}
				catch (Exception e)
				{
					error.set(e);
				}
			});
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
		if (error.get() != null)
			throw new RuntimeException(error.get());
		return result.get();
	}

	public static void run(Runnable task)
	{
		onEdt(() -> {
			task.run();
			return null;
		});
	}

	/** Runs a task later on the event thread, for actions that open a modal dialog. */
	public static void later(Runnable task)
	{
		SwingUtilities.invokeLater(task);
	}

	public static void waitFor(Callable<Boolean> condition)
	{
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end)
		{
			try
			{
				if (Boolean.TRUE.equals(condition.call()))
					return;
				Thread.sleep(50);
			}
			catch (Exception e)
			{
				throw new RuntimeException(e);
			}
		}
		throw new AssertionError("condition not met in time");
	}

	/** Waits until the event queue has handled all pending events. */
	public static void flush()
	{
		run(() -> {
		});
	}

	public static Dialog waitForDialog(String title)
	{
		return waitForDialog(d -> title.equals(d.getTitle()));
	}

	/** Waits for a showing dialog that passes the test, which runs on the event thread. */
	public static Dialog waitForDialog(Predicate<Dialog> test)
	{
		AtomicReference<Dialog> found = new AtomicReference<Dialog>();
		waitFor(() -> {
			found.set(findDialog(test));
			return found.get() != null;
		});
		return found.get();
	}

	public static Dialog findDialog(String title)
	{
		return findDialog(d -> title.equals(d.getTitle()));
	}

	/** The first showing dialog that passes the test, which runs on the event thread, or null. */
	public static Dialog findDialog(Predicate<Dialog> test)
	{
		return onEdt(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof Dialog && w.isShowing() && test.test((Dialog) w))
					return (Dialog) w;
			return null;
		});
	}

	/** Whether the dialog is one that JOptionPane made: its content is the option pane. */
	public static boolean isOptionPane(Dialog d)
	{
		return d instanceof JDialog && ((JDialog) d).getContentPane().getComponentCount() > 0
				&& ((JDialog) d).getContentPane().getComponent(0) instanceof JOptionPane;
	}

	/** Closes the "Wort des Tages" dialog, waiting for it to open. */
	public static void closeWordOfDay()
	{
		close(waitForDialog(d -> String.valueOf(d.getTitle()).startsWith("Wort des Tages")));
	}

	/** Answers the next option pane with the given text (null: no text field) and the given button. */
	public static void answer(String text, String button)
	{
		answer(Gui::isOptionPane, text, button);
	}

	/**
	 * Answers the next dialog that passes the test: types the text into its text field (null: none)
	 * and presses the given button, then waits until it is closed.
	 */
	public static void answer(Predicate<Dialog> which, String text, String button)
	{
		Dialog d = waitForDialog(which);
		if (text != null)
		{
			JTextField field = find(d, JTextField.class, f -> true);
			run(() -> field.setText(text));
		}
		press(d, button);
		waitFor(() -> !d.isShowing());
	}

	/** Clicks the button with the given text inside a container. */
	public static void press(Container root, String text)
	{
		AbstractButton button = find(root, AbstractButton.class, b -> text.equals(b.getText()));
		if (button == null)
			throw new AssertionError("no button " + text);
		later(button::doClick);
		flush();
	}

	public static void close(Dialog dialog)
	{
		run(() -> {
			if (dialog instanceof JDialog)
				((JDialog) dialog).setVisible(false);
			dialog.dispose();
		});
	}

	public static <T extends Component> T find(Container root, Class<T> type, Predicate<T> test)
	{
		List<T> all = findAll(root, type);
		for (T c : all)
			if (test.test(c))
				return c;
		return null;
	}

	public static <T extends Component> List<T> findAll(Container root, Class<T> type)
	{
		return onEdt(() -> {
			List<T> list = new ArrayList<T>();
			collect(root, type, list);
			return list;
		});
	}

	private static <T extends Component> void collect(Component c, Class<T> type, List<T> list)
	{
		if (type.isInstance(c))
			list.add(type.cast(c));
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
				collect(child, type, list);
	}

	/**
	 * The first menu item below the container that passes the test, searching the items of every
	 * menu, also of menus that are not open, or null.
	 */
	public static JMenuItem menuItem(Container root, Predicate<JMenuItem> test)
	{
		return onEdt(() -> menuItem(root.getComponents(), test));
	}

	private static JMenuItem menuItem(Component[] components, Predicate<JMenuItem> test)
	{
		for (Component c : components)
		{
			if (c instanceof JMenuItem && test.test((JMenuItem) c))
				return (JMenuItem) c;
			JMenuItem found = null;
			if (c instanceof JMenu)
				found = menuItem(((JMenu) c).getMenuComponents(), test);
			else if (c instanceof Container)
				found = menuItem(((Container) c).getComponents(), test);
			if (found != null)
				return found;
		}
		return null;
	}

	/**
	 * Puts a new stand-in for the printer in place of the program's printer job and returns it.
	 */
	public static ImageJob printToImages()
	{
		ImageJob job = new ImageJob();
		try
		{
			Field field = MainWindow.class.getDeclaredField("printerJob");
			field.setAccessible(true);
			field.set(null, job);
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
		return job;
	}

	/** Number of pixel rows between y0 and y1 that hold anything but white. */
	public static int inkRows(BufferedImage image, int y0, int y1)
	{
		int rows = 0;
		for (int y = y0; y < y1; y++)
			for (int x = 0; x < image.getWidth(); x++)
				if ((image.getRGB(x, y) & 0xffffff) != 0xffffff)
				{
					rows++;
					break;
				}
		return rows;
	}

	/** A printed job: its name, its printable, its page format and one image per page. */
	public static final class Printed
	{
		public String name;
		public Printable printable;
		public PageFormat format;
		public List<BufferedImage> pages = new ArrayList<BufferedImage>();
	}

	/**
	 * Stand-in for a printer: the print dialog and the page dialog are confirmed at once (the page
	 * dialog turns the page to landscape), and print renders the pages at 72 dpi.
	 */
	public static final class ImageJob extends PrinterJob
	{
		/** The jobs printed, in order; lock it to read it while printing may go on. */
		public final List<Printed> printed = new ArrayList<Printed>();
		public int printDialogs;
		private Printable printable;
		private PageFormat format;
		private String name = "";

		public void setPrintable(Printable p)
		{
			setPrintable(p, defaultPage());
		}

		public void setPrintable(Printable p, PageFormat f)
		{
			printable = p;
			format = f;
		}

		public void setPageable(Pageable document)
		{
			throw new UnsupportedOperationException();
		}

		public boolean printDialog()
		{
			printDialogs++;
			return true;
		}

		public PageFormat pageDialog(PageFormat page)
		{
			PageFormat turned = (PageFormat) page.clone();
			turned.setOrientation(PageFormat.LANDSCAPE);
			return turned;
		}

		public PageFormat defaultPage(PageFormat page)
		{
			return (PageFormat) page.clone();
		}

		public PageFormat validatePage(PageFormat page)
		{
			return page;
		}

		public void print() throws PrinterException
		{
			Printed p = new Printed();
			p.name = name;
			p.printable = printable;
			p.format = format;
			for (int i = 0; i < 20; i++)
			{
				BufferedImage image = new BufferedImage((int) format.getWidth(), (int) format.getHeight(), BufferedImage.TYPE_INT_RGB);
				Graphics2D g = image.createGraphics();
				g.setColor(Color.WHITE);
				g.fillRect(0, 0, image.getWidth(), image.getHeight());
				g.setColor(Color.BLACK);
				int result = printable.print(g, format, i);
				g.dispose();
				if (result == Printable.NO_SUCH_PAGE)
					break;
				p.pages.add(image);
			}
			synchronized (printed)
			{
				printed.add(p);
			}
		}

		public void setCopies(int copies)
		{
		}

		public int getCopies()
		{
			return 1;
		}

		public String getUserName()
		{
			return "test";
		}

		public void setJobName(String jobName)
		{
			name = jobName;
		}

		public String getJobName()
		{
			return name;
		}

		public void cancel()
		{
		}

		public boolean isCancelled()
		{
			return false;
		}
	}
}
