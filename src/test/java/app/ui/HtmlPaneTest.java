package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import app.prefs.MainWindow;
import app.prefs.Starter;
import app.ui.Gui.ImageJob;
import app.ui.Gui.Printed;
import rus.data.WordStore;

/** Printing of HTML pages: the explanation of a group (text) and the quick help (page address). */
class HtmlPaneTest
{
	/** The names of the jobs printed; each must have printed its first page. */
	static List<String> names(ImageJob job)
	{
		List<String> names = new ArrayList<String>();
		for (Printed p : job.printed)
		{
			assertFalse(p.pages.isEmpty(), p.name);
			names.add(p.name);
		}
		return names;
	}

	/**
	 * Whether anything is drawn on the first page of a job between the given heights (fractions of
	 * the page).
	 */
	static boolean inked(ImageJob job, int print, double from, double to)
	{
		BufferedImage image = job.printed.get(print).pages.get(0);
		return Gui.inkRows(image, (int) (from * image.getHeight()), (int) Math.ceil(to * image.getHeight())) > 0;
	}

	@Test
	void pagesPrintWithTextAndTitleBelow()
	{
		MainWindow win = Gui.start();
		ImageJob job = Gui.printToImages();

		Gui.run(() -> {
			win.showPage(win.explanationsModule);
			win.explanationsModule.groupTree.selectId(WordStore.findGroupIdByFile("zahlen.html"));
			MainWindow.printAction.actionPerformed(null);
		});
		assertEquals(List.of(Starter.title + " - Zahlen"), names(job));
		assertTrue(inked(job, 0, 0.05, 0.3), "text");
		assertTrue(inked(job, 0, 0.9, 0.97), "footer");
		assertTrue(!inked(job, 0, 0.4, 0.85), "only the short text");

		// The quick help prints both its pages from their addresses.
		Gui.run(() -> {
			win.showPage(win.quickHelpModule);
			MainWindow.printAction.actionPerformed(null);
		});
		assertEquals(List.of(Starter.title + " - Zahlen", Starter.title + " - Kurzanleitung (1)",
			Starter.title + " - Kurzanleitung (2)"), names(job));
		assertTrue(inked(job, 1, 0.05, 0.3) && inked(job, 2, 0.05, 0.3));
	}
}
