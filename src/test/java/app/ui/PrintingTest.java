package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.swing.UIManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import app.prefs.MainWindow;

/**
 * The print menu: the current page, the word list, the cards, printer and page setup. The
 * program's shared printer job is replaced by one that renders each page into an image.
 */
class PrintingTest
{
	static ImageJob job = new ImageJob();

	static MainWindow window;

	@BeforeAll
	static void start() throws Exception
	{
		window = Gui.start();
		Field field = MainWindow.class.getDeclaredField("printerJob");
		field.setAccessible(true);
		field.set(null, job);
	}

	/** A printed job: its name, its page format and one image per page. */
	static final class Printed
	{
		String name;
		PageFormat format;
		List<BufferedImage> pages = new ArrayList<BufferedImage>();
	}

	/**
	 * Stand-in for a printer: the print dialog and the page dialog are confirmed at once (the page
	 * dialog turns the page to landscape), and print renders the pages at 72 dpi.
	 */
	static final class ImageJob extends PrinterJob
	{
		final List<Printed> printed = new ArrayList<Printed>();
		int printDialogs;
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

	/** Number of pixel rows between y0 and y1 that hold anything but white. */
	static int inkRows(BufferedImage image, int y0, int y1)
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

	static Printed waitForPrint(int count)
	{
		Gui.waitFor(() -> {
			synchronized (job.printed)
			{
				return job.printed.size() >= count;
			}
		});
		Gui.flush();
		return job.printed.get(count - 1);
	}

	/** Answers the next question dialog with the button whose UIManager key is given. */
	static void answer(String buttonKey)
	{
		Gui.press(Gui.waitForDialog(DialogUtils.infoTitle), UIManager.getString(buttonKey));
	}

	/** Shows the word selection page with its first two words marked. */
	static WordTable selectionWithTwoMarked()
	{
		Gui.run(() -> window.showPage(window.homeModule));
		WordTable table = window.homeModule.currentList;
		Gui.waitFor(() -> Gui.onEdt(() -> table.getRowCount() > 2));
		Gui.run(() -> table.table.setRowSelectionInterval(0, 1));
		return table;
	}

	@Test
	void printsCurrentPageThroughItsPrint()
	{
		int before = job.printed.size();
		Gui.run(() -> window.showPage(window.alphabetModule));
		Gui.later(() -> MainWindow.printAction.actionPerformed(null));
		// The start page prints both of its panes, each after the print dialog.
		Printed second = waitForPrint(before + 2);
		Printed first = job.printed.get(before);
		assertTrue(first.name.endsWith("Kurzanleitung (1)"), first.name);
		assertTrue(second.name.endsWith("Kurzanleitung (2)"), second.name);
		assertTrue(inkRows(first.pages.get(0), 0, first.pages.get(0).getHeight()) > 100);
	}

	@Test
	void printsWordListOfMarkedOrAllWordsWithLicenceFooter()
	{
		WordTable table = selectionWithTwoMarked();
		int before = job.printed.size();
		Gui.later(() -> MainWindow.printListAction.actionPerformed(null));
		answer("OptionPane.yesButtonText");
		Printed marked = waitForPrint(before + 1);
		Gui.later(() -> MainWindow.printListAction.actionPerformed(null));
		answer("OptionPane.noButtonText");
		Printed all = waitForPrint(before + 2);
		assertTrue(marked.name.endsWith("Wortliste"));
		assertEquals(1, marked.pages.size());
		BufferedImage page = marked.pages.get(0);
		int height = page.getHeight();
		int allRows = 0;
		for (BufferedImage p : all.pages)
			allRows += inkRows(p, 0, height - 100);
		// Header and two words against header and every word of the selection.
		assertTrue(inkRows(page, 0, height - 100) * 5 < allRows, inkRows(page, 0, height - 100) + " / " + allRows);
		// Every page ends with the footer, which tells the licence state.
		assertTrue(inkRows(page, height - 100, height) > 5);
		assertTrue(Footer.footer.endsWith("Nicht lizenzierte Schnupperversion"), Footer.footer);
		assertEquals(2, Gui.onEdt(() -> table.getSelectedCount()));
	}

	@Test
	void printsCardFrontsThenBacks()
	{
		selectionWithTwoMarked();
		int before = job.printed.size();
		Gui.later(() -> MainWindow.printCardsAction.actionPerformed(null));
		answer("OptionPane.yesButtonText");
		answer("OptionPane.okButtonText");
		Printed front = waitForPrint(before + 1);
		answer("OptionPane.okButtonText");
		Printed back = waitForPrint(before + 2);
		assertTrue(front.name.endsWith("Lernkarten (Vorderseiten)"), front.name);
		assertTrue(back.name.endsWith("Lernkarten (Rückseiten)"), back.name);
		assertEquals(1, front.pages.size());
		assertEquals(1, back.pages.size());
		// Two cards, in the top row: the backs mirror the fronts, so they differ.
		BufferedImage f = front.pages.get(0);
		BufferedImage b = back.pages.get(0);
		assertTrue(inkRows(f, 0, 250) > 20 && inkRows(b, 0, 250) > 10);
		boolean same = true;
		for (int y = 0; y < 250 && same; y++)
			for (int x = 0; x < f.getWidth() && same; x++)
				same = f.getRGB(x, y) == b.getRGB(x, y);
		assertTrue(!same);
		// Cancelling before the backs prints the fronts only.
		Gui.later(() -> MainWindow.printCardsAction.actionPerformed(null));
		answer("OptionPane.noButtonText");
		answer("OptionPane.okButtonText");
		waitForPrint(before + 3);
		answer("OptionPane.cancelButtonText");
		Gui.waitFor(() -> Gui.findDialog(DialogUtils.infoTitle) == null);
		assertEquals(before + 3, job.printed.size());
	}

	@Test
	void printerAndPageSetupHoldForLaterPrints()
	{
		int dialogs = job.printDialogs;
		int before = job.printed.size();
		Gui.run(() -> MainWindow.printerSetupAction.actionPerformed(null));
		assertEquals(dialogs + 1, job.printDialogs);
		assertEquals(before, job.printed.size());
		Gui.run(() -> MainWindow.pageSetupAction.actionPerformed(null));
		assertEquals(PageFormat.LANDSCAPE, MainWindow.getPageFormat().getOrientation());
		selectionWithTwoMarked();
		Gui.later(() -> MainWindow.printCardsAction.actionPerformed(null));
		answer("OptionPane.yesButtonText");
		answer("OptionPane.okButtonText");
		Printed cards = waitForPrint(before + 1);
		answer("OptionPane.cancelButtonText");
		assertEquals(PageFormat.LANDSCAPE, cards.format.getOrientation());
		assertTrue(cards.pages.get(0).getWidth() > cards.pages.get(0).getHeight());
		Gui.run(() -> MainWindow.setPageFormat(null));
	}

	@Test
	void emptyTableOrCancelPrintsNothing()
	{
		int before = job.printed.size();
		WordTable empty = Gui.onEdt(() -> new WordTable(2048));
		Gui.later(() -> EntryDialogs.show(empty, true));
		Dialog message = Gui.waitForDialog(DialogUtils.infoTitle);
		Gui.press(message, UIManager.getString("OptionPane.okButtonText"));
		Gui.later(() -> new WordCardPrinter(empty, true));
		Gui.press(Gui.waitForDialog(DialogUtils.infoTitle), UIManager.getString("OptionPane.okButtonText"));
		selectionWithTwoMarked();
		Gui.later(() -> MainWindow.printListAction.actionPerformed(null));
		answer("OptionPane.cancelButtonText");
		Gui.later(() -> MainWindow.printCardsAction.actionPerformed(null));
		answer("OptionPane.cancelButtonText");
		Gui.waitFor(() -> Gui.findDialog(DialogUtils.infoTitle) == null);
		Gui.flush();
		assertEquals(before, job.printed.size());
	}
}
