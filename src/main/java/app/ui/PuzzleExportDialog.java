package app.ui;

import java.awt.BasicStroke;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.ArrayList;

import app.prefs.AppPreferences;
import app.prefs.MainWindow;
import app.prefs.Starter;
import rus.data.Entry;
import rus.data.EntryUtil;
import rus.data.WordStore;

/**
 * Prints a word grid puzzle after the print dialog: the title, the letter grid, the settings line
 * and the list of the hidden words, as the printing options say (border, grid lines, word list).
 */
final class PuzzleExportDialog implements Printable
{
	/** The letters, [row][column]. */
	private char[][]	letters;

	/** The hidden words. */
	private String[]	words;

	/** The settings line under the grid. */
	private String		subtitle;

	/** The heading, or null for none. */
	private String		title;

	/**
	 * Shows the print dialog and prints the puzzle.
	 * 
	 * @param letters the grid, [row][column]
	 * @param entries the hidden words
	 * @param mode 0 for Russian words in the grid (listed by their German meaning), 1 for German
	 *            ones (listed in Russian), as on the screen
	 * @param subtitle the settings line
	 * @param title the heading, or null for none
	 */
	PuzzleExportDialog(char[][] letters, ArrayList entries, int mode, String subtitle, String title)
	{
		this.letters = letters;
		this.subtitle = subtitle;
		this.title = title;
		this.words = new String[entries.size()];
		for (int i = 0; i < this.words.length; i++)
			this.words[i] = (mode == 0 ? WordStore.getEntryField((Entry) entries.get(i), 2) : EntryUtil.getText((Entry) entries.get(i), 1));

		PrinterJob job = MainWindow.getPrinterJob();
		job.setJobName(Starter.title + " - " + Messages.getString("Page.Games.WordGrid"));
		job.setPrintable(this, MainWindow.getPageFormat());
		try
		{
			if (job.printDialog())
				job.print();
		}
		catch (PrinterException e)
		{
			DialogUtils.showError(MainWindow.getFrame(), Messages.getString("Dialog.Type.Error"), e.getMessage());
		}
	}

	@Override
	public final int print(Graphics g, PageFormat pf, int page) throws PrinterException
	{
		if (page != 0)
			return Printable.NO_SUCH_PAGE;
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g2.translate(pf.getImageableX(), pf.getImageableY());
		int width = (int) pf.getImageableWidth();
		int height = (int) pf.getImageableHeight();
		boolean printList = AppPreferences.getPrintPuzzleWordlist() && this.words.length > 0;

		// The footer takes the last line.
		Font small = new Font("Serif", Font.PLAIN, 8);
		g2.setFont(small);
		g2.drawString(Footer.footer, 0, height - g2.getFontMetrics().getDescent());
		height -= g2.getFontMetrics().getHeight() * 2;

		int y = 0;
		if (this.title != null)
		{
			g2.setFont(new Font("Serif", Font.BOLD, 16));
			TextLayoutUtil.drawText(this.title, 0, y, width, 24, g2, false);
			y += 32;
		}

		// The grid takes up to two thirds of the rest when the word list follows.
		int rows = this.letters.length, columns = this.letters[0].length;
		int gridHeight = printList ? (height - y) * 2 / 3 : height - y - 16;
		int cell = Math.min(Math.min(width / columns, gridHeight / rows), 36);
		int x0 = (width - cell * columns) / 2;
		g2.setFont(new Font("Serif", Font.BOLD, cell * 2 / 3));
		for (int i = 0; i < rows; i++)
			for (int j = 0; j < columns; j++)
				TextLayoutUtil.drawText("" + this.letters[i][j], x0 + j * cell, y + i * cell, cell, cell, g2, false);
		Stroke stroke = g2.getStroke();
		if (AppPreferences.getPrintPuzzleGrid())
		{
			g2.setStroke(new BasicStroke(0.5f));
			for (int i = 1; i < rows; i++)
				g2.drawLine(x0, y + i * cell, x0 + columns * cell, y + i * cell);
			for (int j = 1; j < columns; j++)
				g2.drawLine(x0 + j * cell, y, x0 + j * cell, y + rows * cell);
		}
		if (AppPreferences.getPrintPuzzleBorder())
		{
			g2.setStroke(new BasicStroke(2));
			g2.drawRect(x0, y, columns * cell, rows * cell);
		}
		g2.setStroke(stroke);
		y += rows * cell;

		g2.setFont(small);
		FontMetrics fm = g2.getFontMetrics();
		g2.drawString(this.subtitle, x0 + columns * cell - fm.stringWidth(this.subtitle), y + fm.getAscent() + 2);
		y += fm.getHeight() + 16;

		if (printList)
		{
			g2.setFont(new Font("Serif", Font.BOLD, 12));
			g2.drawString(Messages.getString("Page.Games.WordGrid.HiddenWords"), 0, y + g2.getFontMetrics().getAscent());
			y += g2.getFontMetrics().getHeight() + 4;
			// The font shrinks until the words fit into columns on the space left.
			for (int size = 12; size >= 4; size--)
			{
				g2.setFont(new Font("Serif", Font.PLAIN, size));
				fm = g2.getFontMetrics();
				int widest = 1;
				for (int i = 0; i < this.words.length; i++)
					widest = Math.max(widest, fm.stringWidth(this.words[i]));
				int listColumns = Math.max(1, width / (widest + 12));
				int listRows = (this.words.length + listColumns - 1) / listColumns;
				if (listRows * fm.getHeight() <= height - y || size == 4)
				{
					int columnWidth = width / listColumns;
					for (int i = 0; i < this.words.length; i++)
						g2.drawString(this.words[i], (i / listRows) * columnWidth, y + (i % listRows) * fm.getHeight() + fm.getAscent());
					break;
				}
			}
		}
		return Printable.PAGE_EXISTS;
	}
}
