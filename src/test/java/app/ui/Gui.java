package app.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import app.prefs.MainWindow;
import app.prefs.Starter;

/**
 * Test support: starts the program once per test JVM the way Starter.main does, and finds,
 * clicks and closes Swing components from the test thread.
 */
public final class Gui
{
	private static MainWindow window;

	static
	{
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

	public static <T> T onEdt(Callable<T> task)
	{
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
		AtomicReference<Dialog> found = new AtomicReference<Dialog>();
		waitFor(() -> {
			found.set(findDialog(title));
			return found.get() != null;
		});
		return found.get();
	}

	public static Dialog findDialog(String title)
	{
		return onEdt(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof Dialog && w.isShowing() && title.equals(((Dialog) w).getTitle()))
					return (Dialog) w;
			return null;
		});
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
}
