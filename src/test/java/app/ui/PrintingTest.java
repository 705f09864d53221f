/*
 * Drives the print menu actions of the main window and checks what reaches an image-rendering
 * print job. start swaps in that job once for the whole class, so job.printed is a list that only
 * grows across tests. Each test therefore records its size first and waits for before + n entries.
 * Actions that open modal question dialogs are launched with Gui.later, so the test thread stays
 * free to answer them through answer; actions without dialogs run with Gui.run. Reads of
 * job.printed synchronize on the list while polling.
 */
package app.ui;

import static app.ui.Gui.inkRows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dialog;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;

import javax.swing.UIManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import app.prefs.MainWindow;
import app.ui.Gui.ImageJob;
import app.ui.Gui.Printed;

/**
 * The print menu: the current page, the word list, the cards, printer and page setup. The
 * program's shared printer job is replaced by one that renders each page into an image.
 */
class PrintingTest
{
	static ImageJob job;

	static MainWindow window;

	@BeforeAll
	static void start()
	{
		window = Gui.start();
		job = Gui.printToImages();
	}

	/**
	 * Polls until at least count jobs are recorded, flushes pending GUI work so the pages are
	 * complete, then returns the count-th job counted from one; with before = 4 and count = before
	 * + 2 it returns index 5, the second job of the running test.
	 */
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
		// The button is looked up by its UIManager text, so it matches whatever text the option
		// pane shows in the current locale.
		Gui.press(Gui.waitForDialog(DialogUtils.infoTitle), UIManager.getString(buttonKey));
	}

	/** Shows the word selection page with its first two words marked. */
	static WordTable selectionWithTwoMarked()
	{
		Gui.run(() -> window.showPage(window.homeModule));
		WordTable table = window.homeModule.currentList;
		// Waits for more than two rows, so the interval 0..1 set next is always valid.
		Gui.waitFor(() -> Gui.onEdt(() -> table.getRowCount() > 2));
		Gui.run(() -> table.table.setRowSelectionInterval(0, 1));
		return table;
	}

	@Test
	void printsCurrentPageThroughItsPrint()
	{
		int before = job.printed.size();
		Gui.run(() -> window.showPage(window.quickHelpModule));
		// Later, not run, because each pane's print dialog would otherwise block the test thread.
		Gui.later(() -> MainWindow.printAction.actionPerformed(null));
		// The start page prints both of its panes, each after the print dialog.
		Printed second = waitForPrint(before + 2);
		// The two panes arrive as consecutive jobs, the first at index before.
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
		// Yes prints the marked words, no prints all of them; both answers go to the same question
		// dialog.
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
		// Each page is measured above its bottom 100 pixels using the first page's height, leaving
		// the footer out of the count.
		for (BufferedImage p : all.pages)
			allRows += inkRows(p, 0, height - 100);
		// Header and two words against header and every word of the selection.
		assertTrue(inkRows(page, 0, height - 100) * 5 < allRows, inkRows(page, 0, height - 100) + " / " + allRows);
		// Every page ends with the footer, which tells the licence state.
		assertTrue(inkRows(page, height - 100, height) > 5);
		assertTrue(Footer.footer.endsWith("Nicht lizenzierte Schnupperversion"), Footer.footer);
		// Printing leaves the table's marking of two rows unchanged.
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
		// Compares the top 250 pixel rows pixel by pixel and stops at the first difference.
		for (int y = 0; y < 250 && same; y++)
			for (int x = 0; x < f.getWidth() && same; x++)
				same = f.getRGB(x, y) == b.getRGB(x, y);
		assertTrue(!same);
		// Cancelling before the backs prints the fronts only.
		Gui.later(() -> MainWindow.printCardsAction.actionPerformed(null));
		answer("OptionPane.noButtonText");
		answer("OptionPane.okButtonText");
		waitForPrint(before + 3);
		// Cancel answers the prompt before the backs, so the fourth job never appears.
		answer("OptionPane.cancelButtonText");
		// Without this wait a late dialog could still add a job after the count is checked.
		Gui.waitFor(() -> Gui.findDialog(DialogUtils.infoTitle) == null);
		assertEquals(before + 3, job.printed.size());
		// Ten marked words fill exactly one page on each side.
		WordTable table = selectionWithTwoMarked();
		// Rows 0 to 9 mark ten words.
		Gui.run(() -> table.table.setRowSelectionInterval(0, 9));
		Gui.later(() -> MainWindow.printCardsAction.actionPerformed(null));
		answer("OptionPane.yesButtonText");
		answer("OptionPane.okButtonText");
		assertEquals(1, waitForPrint(before + 4).pages.size());
		answer("OptionPane.okButtonText");
		assertEquals(1, waitForPrint(before + 5).pages.size());
	}

	@Test
	void printerAndPageSetupHoldForLaterPrints()
	{
		int dialogs = job.printDialogs;
		int before = job.printed.size();
		Gui.run(() -> MainWindow.printerSetupAction.actionPerformed(null));
		// Printer setup only opens the print dialog and starts no job.
		assertEquals(dialogs + 1, job.printDialogs);
		assertEquals(before, job.printed.size());
		Gui.run(() -> MainWindow.pageSetupAction.actionPerformed(null));
		// The page-setup action leaves the stored format in landscape.
		assertEquals(PageFormat.LANDSCAPE, MainWindow.getPageFormat().getOrientation());
		selectionWithTwoMarked();
		Gui.later(() -> MainWindow.printCardsAction.actionPerformed(null));
		answer("OptionPane.yesButtonText");
		answer("OptionPane.okButtonText");
		Printed cards = waitForPrint(before + 1);
		answer("OptionPane.cancelButtonText");
		assertEquals(PageFormat.LANDSCAPE, cards.format.getOrientation());
		// The image's shape follows the format: wider than high in landscape.
		assertTrue(cards.pages.get(0).getWidth() > cards.pages.get(0).getHeight());
		// Clears the stored format, which is static and would otherwise carry over into later
		// tests.
		Gui.run(() -> MainWindow.setPageFormat(null));
	}

	@Test
	void emptyTableOrCancelPrintsNothing()
	{
		int before = job.printed.size();
		// A fresh table with no rows, so the dialogs report that there is nothing to print.
		WordTable empty = Gui.onEdt(() -> new WordTable(2048));
		Gui.later(() -> EntryDialogs.show(empty, true));
		Dialog message = Gui.waitForDialog(DialogUtils.infoTitle);
		Gui.press(message, UIManager.getString("OptionPane.okButtonText"));
		// The card printer with an empty table likewise stops at an information message.
		Gui.later(() -> new WordCardPrinter(empty, true));
		Gui.press(Gui.waitForDialog(DialogUtils.infoTitle), UIManager.getString("OptionPane.okButtonText"));
		selectionWithTwoMarked();
		Gui.later(() -> MainWindow.printListAction.actionPerformed(null));
		answer("OptionPane.cancelButtonText");
		Gui.later(() -> MainWindow.printCardsAction.actionPerformed(null));
		answer("OptionPane.cancelButtonText");
		Gui.waitFor(() -> Gui.findDialog(DialogUtils.infoTitle) == null);
		// Flushes queued GUI work so that any late job would be counted before the check.
		Gui.flush();
		assertEquals(before, job.printed.size());
	}
}
