package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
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

import org.junit.jupiter.api.Test;

import app.prefs.MainWindow;
import rus.data.WordStore;

/** Printing of HTML pages: the explanation of a group (text) and the quick help (page address). */
class HtmlPaneTest
{
	/** A printer that draws the first page of each job into an image, without a print dialog. */
	static final class ImageJob extends PrinterJob
	{
		final List<String>			names	= new ArrayList<String>();
		final List<BufferedImage>	pages	= new ArrayList<BufferedImage>();
		private Printable			printable;
		private PageFormat			format;
		private String				name;

		public void setPrintable(Printable p) { setPrintable(p, defaultPage()); }
		public void setPrintable(Printable p, PageFormat f) { printable = p; format = f; }
		public void setPageable(Pageable p) { throw new UnsupportedOperationException(); }
		public boolean printDialog() { return true; }
		public PageFormat pageDialog(PageFormat f) { return f; }
		public PageFormat defaultPage(PageFormat f) { return (PageFormat) f.clone(); }
		public PageFormat validatePage(PageFormat f) { return f; }
		public void setCopies(int copies) { }
		public int getCopies() { return 1; }
		public String getUserName() { return "test"; }
		public void setJobName(String n) { name = n; }
		public String getJobName() { return name; }
		public void cancel() { }
		public boolean isCancelled() { return false; }

		public void print() throws PrinterException
		{
			BufferedImage image = new BufferedImage((int) format.getWidth(), (int) format.getHeight(), BufferedImage.TYPE_INT_RGB);
			Graphics2D g = image.createGraphics();
			g.setColor(Color.WHITE);
			g.fillRect(0, 0, image.getWidth(), image.getHeight());
			assertEquals(Printable.PAGE_EXISTS, printable.print(g, format, 0));
			g.dispose();
			names.add(name);
			pages.add(image);
		}

		/** Whether anything is drawn between the given heights (fractions of the page). */
		boolean inked(int page, double from, double to)
		{
			BufferedImage image = pages.get(page);
			for (int y = (int) (from * image.getHeight()); y < to * image.getHeight(); y++)
				for (int x = 0; x < image.getWidth(); x++)
					if ((image.getRGB(x, y) & 0xffffff) != 0xffffff)
						return true;
			return false;
		}
	}

	@Test
	void pagesPrintWithTextAndTitleBelow() throws Exception
	{
		MainWindow win = Gui.start();
		ImageJob job = new ImageJob();
		Field printerJob = MainWindow.class.getDeclaredField("printerJob");
		printerJob.setAccessible(true);
		printerJob.set(null, job);

		Gui.run(() -> {
			win.showPage(win.crosswordModule);
			win.crosswordModule.groupTree.selectId(WordStore.findGroupIdByFile("zahlen.html"));
			MainWindow.printAction.actionPerformed(null);
		});
		assertEquals(List.of("Ruslanka - Zahlen"), job.names);
		assertTrue(job.inked(0, 0.05, 0.3), "text");
		assertTrue(job.inked(0, 0.9, 0.97), "footer");
		assertTrue(!job.inked(0, 0.4, 0.85), "only the short text");

		// The quick help prints both its pages from their addresses.
		Gui.run(() -> {
			win.showPage(win.alphabetModule);
			MainWindow.printAction.actionPerformed(null);
		});
		assertEquals(List.of("Ruslanka - Zahlen", "Ruslanka - Kurzanleitung (1)", "Ruslanka - Kurzanleitung (2)"), job.names);
		assertTrue(job.inked(1, 0.05, 0.3) && job.inked(2, 0.05, 0.3));
	}
}
