package app.ui;

import java.awt.BasicStroke;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.ArrayList;

import app.prefs.MainWindow;
import app.prefs.Starter;
import rus.data.Entry;
import rus.data.EntryUtil;
import rus.data.WordStore;

/**
 * This class prints a sudoku table together with its labels.
 *
 */
public final class SudokuPrinter implements Printable
{

  /**
   * Array of chars to be printed.
   */
  private char[][] cells;
  /**
   * For each row a label.
   */
  private char[] rowLabels;
  /**
   * For each cell a flag; flagged cells are printed in the plain font, the others in bold.
   */
  private boolean[][] marked;

  private int labelMode;

  /**
   * All the entries.
   */
  private ArrayList entries;

  /**
   * Header to display before the table. May be null.
   */
  private String header;

  private String sideLabel;
  
  /**
   * The size is multiplied by 4 to match the quarter scale in print; e.g. 6 gives a 24-unit font
   * that prints at 6 points.
   */
  private static Font makeFont(int size, boolean bold)
  {
    return new Font("Serif", bold ? Font.BOLD : Font.PLAIN,
	(size << 2));
  }
  
  /**
   * Constructor. Prints the table right away.
   * 
   * @param fill
   *          Entry index per cell, -1 for an empty cell.
   * @param a
   *          All entries to be used for cell and row labels.
   * @param labelMode Label mode; 1 labels with numbers, otherwise with first letters.
   * @param marked Flags array.
   * @param sideLabel Side label.
   * @param header Optional header to display before the table. Set to null to disable.
   */
  public SudokuPrinter(final int[][] fill, ArrayList a, int labelMode,
      boolean[][] marked, String sideLabel, String header)
  {
    // Assumes fill is rectangular and non-empty, since the width is taken from row 0.
    this.cells = new char[fill.length][fill[0].length];
    this.marked = marked;
    this.rowLabels = new char[fill.length];
    this.labelMode = labelMode;
    this.sideLabel = sideLabel;
    this.entries = a;
    this.header = header;
    // Collect array per column and row.
    for (int i = 0; i < fill.length; i++)
    {
      for (int j = 0; j < fill[i].length; j++)
      {
	// Get first letter.
	char label;
	if (fill[i][j] != -1)
	{
	  Entry e = (Entry) a.get(fill[i][j]);
	  String s = WordStore.getEntryField(e, 1);
	  // Number mode takes (49 + index) & 0xFF, because + binds tighter than &; e.g. index 0 gives
	  // '1' and index 8 gives '9'.
	  if (this.labelMode == 1)
	    label = (char) (49 + fill[i][j] & 0xFF);
	  else if (s.length() > 0)
	    label = s.charAt(0);
	  else
	    label = ' ';
	}
	else
	{
	  label = ' ';
	}
	this.cells[i][j] = label;
      }
      // Store row label.
      Entry e = (Entry) a.get(i);
      // The row label comes from the entry at the row's index, so a must hold at least as many
      // entries as there are rows.
      String s = WordStore.getEntryField(e, 1);
      if (this.labelMode == 1)
	this.rowLabels[i] = (char) (49 + i & 0xFF);
      else if (s.length() > 0)
	this.rowLabels[i] = s.charAt(0);
      else
	this.rowLabels[i] = ' ';
    }
    // Print without asking.
    PrinterJob printJob = MainWindow.getPrinterJob();
    printJob.setJobName(Starter.title + " - Sudoku");
    printJob.setPrintable(this, MainWindow.getPageFormat());
    // Prints right away without a dialog, and print blocks until the job is done. Errors are
    // swallowed. The fields are then cleared, so print must not run again on this object.
    try
    {
      printJob.print();
    }
    catch (PrinterException perr)
    {
    }
    catch (Exception exc)
    {
    }
    // Clean up.
    cells = null;
    rowLabels = null;
    this.marked = null;
    entries = null;
    this.header = null;
  }

  @Override
  public final int print(Graphics g, PageFormat pf, int page) throws PrinterException
  {
    // No multiple pages.
    if (0 != page)
      return Printable.NO_SUCH_PAGE;
    try
    {
      Graphics2D g2d = (Graphics2D) g;
      // Get available vertical/horizontal dots.
      int avWidth = (int) Math.round(pf.getImageableWidth() * 4) - 3;
      // Imageable size times 4, minus 3, in quarter-scale units; e.g. 697.9 points high gives 2792
      // - 3 = 2789.
      int avHeight = (int) Math.round(pf.getImageableHeight() * 4) - 3;
      // Distance to left upper corner.
      g2d.translate(pf.getImageableX(), pf.getImageableY());
      // Paint at four times the resolution.
      g2d.scale(0.25, 0.25);
      // Initial font size, reduced until the table fits.
      int fontSize = 32 / 2;
      // Starting positon for cell table.
      int startX = 0;
      int startY = 0;
      // Starting position for label table.
      int lStartX = 0;
      // Enable anti-aliasing.
      g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
      boolean fits;
      int fh;
      int tableHeight;
      int tableWidth;
      do
      {
	// Metrics are taken with the page matrix inverted and reapplied right after; the two
	// transforms must stay paired or all later drawing shifts.
	g2d.setFont(new Font("Serif", Font.BOLD, fontSize << 2));
	// Calculate metrics.
	g2d.transform(new AffineTransform(pf.getMatrix()).createInverse());
	FontMetrics fm = g2d.getFontMetrics();
	double fw = fm.getMaxAdvance();
	// Cells are square: the widest glyph advance serves as both width and height.
	fh = (int) fw;
	g2d.transform(new AffineTransform(pf.getMatrix()));
	g2d.setFont(new Font("Serif", Font.PLAIN, fontSize << 2));
	// The label area adds 3 cells in number mode and 2 otherwise; e.g. 9 columns at width 60 in
	// letter mode give 60*2 + 60*9 = 660.
	tableWidth = (int) fw * (this.labelMode == 1 ? 3 : 2)
	    + (int) fw * this.cells[0].length;
	tableHeight = (int) fw * this.cells.length;
	// Will the table fit?
	if (!(tableWidth <= avWidth && tableHeight <= avHeight))
	{
	  fits = false;
	  fontSize -= 2;
	}
	else
	{
	  // ok, it fits indeed.
	  fits = true;
	}
      }
      while (!fits);
      // Do we have a header to display?
      if (header != null)
	tableHeight += fh;
      // Calculate start positions for table.
      startX = (avWidth - tableWidth) / 2;
      // Centres the table; e.g. an available height of 2789 and a table height of 600 give startY
      // 1094.
      startY = (avHeight - tableHeight) / 2;
      // Paint header.
      if (header != null)
      {
	// The header takes one row above the table, so the table starts one row height lower.
	TextLayoutUtil.drawTextTransformed(header, startX, startY,
	    avWidth, fontSize, g2d, false, pf.getMatrix());
	startY += fh;
      }
      // Draw all cells and numbers.
      {
	Font newFont = g2d.getFont();
	Font boldFont = newFont.deriveFont(Font.BOLD);
	for (int i = 0; i < this.cells.length; i++)
	{
	  for (int j = 0; j < this.cells[0].length; j++)
	  {
	    // Frame the cell first.
	    g2d.drawRect(startX + fh * j, startY + fh * i, fh, fh);
	    // Adapt font.
	    g2d.setFont(this.marked[i][j] ? newFont : boldFont);
	    TextLayoutUtil.drawAttributedTransformed(EntryUtil.toAttributedString("" + this.cells[i][j], 0, g2d.getFont()),
		startX + fh * j, startY + fh * i, fh, fh, g2d, false, pf.getMatrix());
	  }
	}
	g2d.setFont(newFont);
      }
      // Go for thicker lines for the outer frame.
      {
	Stroke oldStroke = g2d.getStroke();
	g2d.setStroke(new BasicStroke(5, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER));
	g2d.drawRect(startX, startY, this.cells[0].length * fh, this.cells.length * fh);
	// Finally, paint the big cells.
	for (int i = 0; i < this.cells.length; i += 3)
	{
	  for (int j = 0; j < this.cells[0].length; j += 3)
	  {
	    // Each block frame spans 3 by 3 cells; e.g. a cell size of 60 gives 180-unit squares.
	    g2d.drawRect(startX + fh * i, startY + fh * j, fh * 3, fh * 3);
	  }
	}
	g2d.setStroke(oldStroke);
      }
      // Now the labels table.
      int wd = this.labelMode == 1 ? 2 : 1;
      {
	Font newFont = g2d.getFont();
	Font boldFont = newFont.deriveFont(Font.BOLD);
	g2d.setFont(boldFont);
	Font plainFont = boldFont.deriveFont(Font.PLAIN, boldFont.getSize2D());
	for (int i = 0; i < this.cells.length; i++)
	{
	  // Frame the label first.
	  g2d.drawRect(startX + lStartX + fh * 10, startY + i * fh, fh * wd, fh);
	  // What to paint here: the row label or the entry?
	  if (this.labelMode == 1)
	  {
	    g2d.setFont(plainFont);
	    TextLayoutUtil.drawAttributedTransformed(
		EntryUtil.toAttributedString("" + WordStore.getEntryField(
		    (Entry) this.entries.get(i), 1), 0, g2d.getFont()),
		startX + lStartX + fh * 10, startY + i * fh, fh * wd, fh, g2d, false, pf.getMatrix());
	  }
	  else
	  {
	    TextLayoutUtil.drawAttributedTransformed(
		EntryUtil.toAttributedString("" + this.rowLabels[i], 0, g2d.getFont()),
		startX + lStartX + fh * 10, startY + i * fh, fh * wd, fh, g2d, false, pf.getMatrix());
	  }
	}
	g2d.setFont(newFont);
      }
      // Draw outer frame.
      {
	Stroke oldStroke = g2d.getStroke();
	g2d.setStroke(new BasicStroke(5, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER));
	g2d.drawRect(startX + (1 + this.cells[0].length) * fh, startY, fh * wd, fh * this.cells.length);
	g2d.setStroke(oldStroke);
      }
      // Print side label.
      {
	// Rotate by 90 degrees cw.
	AffineTransform at = AffineTransform.getRotateInstance(Math.toRadians(90));
	// Use smallest size.
	Font newFont = SudokuPrinter.makeFont(6, false);
	// makeFont(6) is a 24-unit font, or 6 points after the quarter scale.
	g2d.setFont(newFont);
	// Calculate position right of the table and rotate coordinates.
	Point2D.Double loc = new Point2D.Double(startX + fh * this.cells[0].length + g2d.getFontMetrics().getMaxAscent(), startY
	    + fh * this.cells.length);
	// The anchor is rotated by +90 degrees and the graphics by -90, so drawString lands at the
	// original point with the text running bottom to top.
	loc = (Point2D.Double) at.transform(loc, null);
	// Back 90 degrees for painting.
	g2d.rotate(Math.toRadians(-90));
	g2d.drawString(this.sideLabel, (int) (loc.getX() + 0.5), (int) (loc.getY() + 0.5));
	// Back for footer.
	g2d.rotate(Math.toRadians(90));
      }
      // Footer.
      g2d.drawString(Footer.footer, startX, startY + fh * this.cells.length
	  + g2d.getFontMetrics().getMaxAscent());
      return Printable.PAGE_EXISTS;
    }
    catch (Exception exc)
    {
      // Any drawing failure is reported as a PrinterException carrying only the message.
      throw new PrinterException(exc.getMessage());
    }
  }

}
