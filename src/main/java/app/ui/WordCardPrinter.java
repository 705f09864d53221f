/*
 * Prints flash cards for the entries of a word table in two passes, fronts then backs. Everything
 * runs from the constructor: it asks which entries to use, derives a card grid from the main
 * window's page format and the print preferences, then prints the fronts and, after a
 * confirmation, the backs with the same printer job. The job calls print for each page index, and
 * the side field, set before each pass, decides what print draws. Layout lengths are in quarter
 * points.
 */
package app.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.text.AttributedString;
import java.util.ArrayList;

import javax.swing.JOptionPane;

import app.prefs.AppPreferences;
import app.prefs.MainWindow;
import app.prefs.Starter;
import rus.data.Entry;
import rus.data.EntryUtil;
import rus.data.WordStore;

// 0.35277777777777775 is the length of a point in millimetres; cards are laid out at 4 units per point with a 5 mm gap
public final class WordCardPrinter implements Printable
{

    /**
     * Left edge of the front grid in points: the imageable x plus the configured print offset
     * converted from millimetres.
     */
    private double imageableLeft;

    private double imageableTop;

    private double imageableWidth;

    private double imageableHeight;

    /**
     * Used instead of imageableLeft on the back pass; derived in the constructor so the back grid
     * mirrors the front across the sheet.
     */
    private double backOffsetX;

    /**
     * Imageable width and height in quarter points, the space the grid is laid out in.
     */
    private int pixelWidth;

    private int pixelHeight;

    private int cardsPerRow;

    private int rowsPerPage;

    /**
     * Card size in quarter points; cardHeight is always half of cardWidth, truncated.
     */
    private int cardWidth;

    private int cardHeight;

    private int cardsPerPage;

    /**
     * Pages per side; print answers NO_SUCH_PAGE from this index on.
     */
    private int pageCount;

    /**
     * Set before each printerJob.print call and read by print to choose what to draw.
     */
    private CardSide side;

    private Font wordFont;

    private Font meaningFont;

    private Font detailFont;

    private Font footerFont;

    private int dialogResult;

    /**
     * Entries to print, in table order; print casts each element to Entry.
     */
    private ArrayList words;

    public WordCardPrinter(WordTable table, boolean limitSelected)
    {
        // An empty table only shows a notice, and no job is set up.
        if (table.getRowCount() == 0)
        {
            JOptionPane.showMessageDialog(MainWindow.getFrame(), Messages.getString("Dialog.Printing.Cards.NoWordsAvailable"), DialogUtils.infoTitle, JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        else
        {
            boolean printSelectedOnly = false;
            // The question appears only when something is selected. Cancel stops, Yes prints only
            // the selection, and No or closing the dialog prints every entry.
            if (table.getSelectedCount() > 0)
            {
                dialogResult = JOptionPane.showConfirmDialog(MainWindow.getFrame(), Messages.getString("Dialog.Printing.Cards.PrintSelectedWordsOnly"), DialogUtils.infoTitle, JOptionPane.YES_NO_CANCEL_OPTION);
                if (dialogResult == JOptionPane.CANCEL_OPTION)
                    return;
                else if (dialogResult == JOptionPane.YES_OPTION)
                    printSelectedOnly = true;
            }
            if (printSelectedOnly)
                words = table.getSelectedEntries();
            else
                words = table.getAllEntries();
            // Cloned so that the paper change below leaves the main window's format untouched.
            PageFormat pageFormat = (PageFormat) MainWindow.getPageFormat().clone();
            Paper paper = pageFormat.getPaper();
            // Offsets are stored in millimetres, and dividing by the length of a point turns them
            // into points; 2 mm gives about 5.67 points.
            imageableLeft = pageFormat.getImageableX() + AppPreferences.getPrintOffsetX() / 0.35277777777777775;
            pageFormat.getWidth();
            pageFormat.getImageableWidth();
            imageableTop = pageFormat.getImageableY() + AppPreferences.getPrintOffsetY() / 0.35277777777777775;
            pageFormat.getHeight();
            pageFormat.getImageableHeight();
            imageableWidth = pageFormat.getImageableWidth();
            this.imageableHeight = pageFormat.getImageableHeight();
            // With the margins saved, the whole sheet is made imageable. The origin print receives
            // is then the paper corner, so print shifts to the saved margins itself, and cut marks
            // can reach outside the old margins.
            paper.setImageableArea(0, 0, paper.getWidth(), paper.getHeight());
            pageFormat.setPaper(paper);
            // Four units per point, so 500 by 700 points gives 2000 by 2800 units.
            pixelWidth = (int) Math.round(this.imageableWidth * 4.0);
            pixelHeight = (int) Math.round(this.imageableHeight * 4.0);
            cardsPerRow = AppPreferences.getPrintCardsColumns();
            // The width left after cardsPerRow + 1 gaps of 5 mm (about 56.69 units each) is shared
            // among the columns. With 2000 units and 3 columns, (2000 - 226.77) / 3 = 591.08, so
            // 591, and cardHeight becomes 295.
            cardWidth = (int) ((pixelWidth - (cardsPerRow + 1) * (4.0f * 5 / 0.35277777777777775)) / cardsPerRow);
            cardHeight = (int) (cardWidth * 0.5f);
            rowsPerPage = 0;
            // Steps by card height plus gap from 56 until the area is passed. The last step always
            // overshoots, so one row is taken off afterwards. With 2800 units and 295-unit cards,
            // pos reaches 2864 after 8 steps, leaving 7 rows.
            int pos = 56;
            while (pos < pixelHeight)
            {
                pos += cardHeight;
                pos += (int) (4.0f * 5 / 0.35277777777777775);
                rowsPerPage++;
            }
            rowsPerPage--;
            // If the area is no taller than 56 units, the loop never runs and the decrement leaves
            // -1, which is raised to 0 here.
            if (rowsPerPage <= 0)
                rowsPerPage = 0;
            // With 3 columns and 7 rows, this gives 21 cards per page.
            cardsPerPage = cardsPerRow * rowsPerPage;
            // For example, 10 words at 8 per page give 2 pages, 10 words at 10 per page one.
            pageCount = words.size() < cardsPerPage ? 1 : (int) Math.ceil((double) words.size() / cardsPerPage);
            boolean serif = AppPreferences.getPrintCardsUseSerifFont();
            // Sizes follow the card height and are in quarter points too. Twelve percent of a
            // 295-unit card gives 35, about 8.75 points once print scales by a quarter.
            wordFont = new Font(serif ? Font.SERIF : Font.SANS_SERIF, Font.BOLD, (int) (cardHeight * 0.12f));
            meaningFont = new Font(serif ? Font.SERIF : Font.SANS_SERIF, Font.PLAIN, (int) (cardHeight * 0.1f));
            detailFont = new Font(serif ? Font.SERIF : Font.SANS_SERIF, Font.ITALIC, (int) (cardHeight * 0.08f));
            footerFont = new Font(serif ? Font.SERIF : Font.SANS_SERIF, Font.PLAIN, (int) (cardHeight * 0.04f));
            PrinterJob printerJob = MainWindow.getPrinterJob();
            // The job gets this printable and the changed format once, and both passes reuse them.
            printerJob.setPrintable(this, pageFormat);
            String message = null;
            if (pageCount == 1)
                message = Messages.getString("Dialog.Printing.Cards.PagesSingle");
            else
                message = Messages.getFormattedString("Dialog.Printing.Cards.PagesMulti", Integer.valueOf(pageCount));
            dialogResult = JOptionPane.showConfirmDialog(MainWindow.getFrame(), message + "\n\n" + Messages.getString("Dialog.Printing.Cards.MessageFront"), DialogUtils.infoTitle, JOptionPane.OK_CANCEL_OPTION);
            if (dialogResult != JOptionPane.OK_OPTION)
                return;
            // xOffset rebuilds the front grid's left edge without the print offset: imageable x
            // plus one 5 mm gap.
            double xOffset = 0;
            xOffset += imageableLeft - (AppPreferences.getPrintOffsetX() / 0.35277777777777775);
            xOffset += (5 / 0.35277777777777775);
            // Places the back grid as far from the right paper edge as the front grid is from the
            // left, then adds the print offset as on the front. With 595-point paper, imageable x
            // 36, no offset and 3 columns of 591 units: xOffset is 50.17, columns take 3 times
            // 161.92 = 485.76, so backOffsetX is 59.07, and the grid ends 50.17 points from the
            // right edge.
            backOffsetX = pageFormat.getWidth() - (xOffset + cardsPerRow * (cardWidth / 4.0 + 5 / 0.35277777777777775));
            backOffsetX += AppPreferences.getPrintOffsetX() / 0.35277777777777775;
            // If the front pass fails, the error is shown and the back pass is never offered.
            side = CardSide.FRONT;
            try
            {
                printerJob.setJobName(Starter.title + Messages.getString("Dialog.Printing.Cards.PrintJobSuffixFront"));
                printerJob.print();
            }
            catch (PrinterException pe1)
            {
                JOptionPane.showMessageDialog(MainWindow.getFrame(), pe1.toString(), DialogUtils.infoTitle, JOptionPane.ERROR_MESSAGE);
                return;
            }
            catch (Exception e1)
            {
                JOptionPane.showMessageDialog(MainWindow.getFrame(), e1.toString(), DialogUtils.infoTitle, JOptionPane.ERROR_MESSAGE);
                return;
            }
            // The back pass runs only after this prompt is confirmed with OK.
            dialogResult = JOptionPane.showConfirmDialog(MainWindow.getFrame(), Messages.getString("Dialog.Printing.Cards.MessageBack"), DialogUtils.infoTitle, JOptionPane.OK_CANCEL_OPTION);
            if (dialogResult != JOptionPane.OK_OPTION)
                return;
            side = CardSide.BACK;
            try
            {
                printerJob.setJobName(Starter.title + Messages.getString("Dialog.Printing.Cards.PrintJobSuffixBack"));
                printerJob.print();
            }
            catch (PrinterException pe)
            {
                JOptionPane.showMessageDialog(MainWindow.getFrame(), pe.toString(), DialogUtils.infoTitle, JOptionPane.ERROR_MESSAGE);
            }
            catch (Exception e)
            {
                JOptionPane.showMessageDialog(MainWindow.getFrame(), e.toString(), DialogUtils.infoTitle, JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    @Override
    public final int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException
    {
        // The job stops at the first index that gets NO_SUCH_PAGE. The first entry is derived from
        // pageIndex, so a page that is requested twice draws the same cards both times.
        if (pageIndex >= pageCount)
            return Printable.NO_SUCH_PAGE;
        System.out.println("print: g=" + g + ", pf=" + pf + ", i=" + pageIndex);
        try
        {
            Graphics2D g2 = (Graphics2D) g;
            g2.setColor(Color.BLACK);
            // The format's imageable area starts at the paper corner, so the saved margin is
            // applied here. Scaling by a quarter makes one drawing unit a quarter point.
            g2.translate(side == CardSide.FRONT ? imageableLeft : backOffsetX, imageableTop);
            g2.scale(1 / 4.0, 1 / 4.0);
            // Draws cut marks: short lines through the middle of each gap, from above the sheet
            // down to 28 units and from below the sheet up to 28 units inside the area, so they
            // stay clear of the cards. The 1000-unit overhang makes them start off the paper.
            if (AppPreferences.getPrintCardsLines())
            {
                int realPageWidth = (int) (4 * pf.getWidth() + 1000.5);
                int realPageHeight = (int) (4 * pf.getHeight() + 1000.5);
                for (int i = 0; i < cardsPerRow + 1; i++)
                {
                    // The midpoint of the gap before column i. With 591-unit cards, i = 1 gives
                    // 676, between card 0 ending at 647 and card 1 starting at 704.
                    int scaledPos = (int) (4 * (0.5 * 5 / 0.35277777777777775 + i * (cardWidth / 4.0 + 5 / 0.35277777777777775)) + 0.5);
                    g2.drawLine(scaledPos, -1000, scaledPos, 28);
                    g2.drawLine(scaledPos, realPageHeight, scaledPos, (int) (4 * imageableHeight + 0.5 - 28));
                }
                for (int i = 0; i < rowsPerPage + 1; i++)
                {
                    // Row marks follow the same rule using the card height, along the left and
                    // right edges.
                    int scaledPos = (int) (4 * (0.5 * 5 / 0.35277777777777775 + i * (cardHeight / 4.0 + 5 / 0.35277777777777775)) + 0.5);
                    g2.drawLine(-1000, scaledPos, 28, scaledPos);
                    g2.drawLine(realPageWidth, scaledPos, (int) (4 * imageableWidth + 0.5 - 28), scaledPos);
                }
            }
            g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            // First entry on this page; page 2 with 21 cards per page starts at index 42.
            int wordIndex = cardsPerPage * pageIndex;
            if (side == CardSide.FRONT)
            {
                for (int row = 0; row < rowsPerPage; row++)
                {
                    for (int col = 0; col < cardsPerRow; col++)
                    {
                        Entry entry = (Entry) words.get(wordIndex);
                        // Card corners sit one gap in from the origin, then advance by card plus
                        // gap; column 1 starts at 704 for 591-unit cards.
                        int y = (int) (4.0f * 5 / 0.35277777777777775 + row * (cardHeight + 4.0f * 5 / 0.35277777777777775));
                        int x = (int) (4.0f * 5 / 0.35277777777777775 + col * (cardWidth + 4.0f * 5 / 0.35277777777777775));
                        if (AppPreferences.getPrintCardsBorderFront())
                            g2.drawRect(x, y, cardWidth - 1, cardHeight - 1);
                        Shape previousClip = g2.getClip();
                        // The clip keeps long text inside the card. The previous clip is restored
                        // afterwards so the next card and the caller are unaffected.
                        g2.setClip(x, y, cardWidth - 1, cardHeight - 1);
                        {
                            // The front shows field 1 at 20 percent of the card height, field 4 at
                            // 40 percent, field 5 at 70 percent and the footer at 92.5 percent,
                            // each passed a height equal to its font size.
                            AttributedString word = EntryUtil.toAttributedString(WordStore.getEntryField(entry, 1), 0, wordFont, false, AppPreferences.stressMode);
                            TextLayoutUtil.drawAttributedTransformed(word, x, (int) (y + cardHeight * 0.2f), cardWidth - 1, (int) (cardHeight * 0.12f), g2, true, pf.getMatrix());
                        }
                        {
                            AttributedString attr = EntryUtil.toAttributedString(WordStore.getEntryField(entry, 4), 0, meaningFont, false, AppPreferences.stressMode);
                            TextLayoutUtil.drawAttributedTransformed(attr, x, (int) (y + cardHeight * 0.4f), cardWidth - 1, (int) (cardHeight * 0.1f), g2, true, pf.getMatrix());
                        }
                        {
                            AttributedString attr = EntryUtil.toAttributedString(WordStore.getEntryField(entry, 5), 0, detailFont, false, AppPreferences.stressMode);
                            TextLayoutUtil.drawAttributedTransformed(attr, x, (int) (y + cardHeight * 0.7f), cardWidth - 1, (int) (cardHeight * 0.08f), g2, true, pf.getMatrix());
                        }
                        {
                            AttributedString attr = EntryUtil.toSimpleAttributedString(Footer.footer, 0, footerFont);
                            TextLayoutUtil.drawAttributedTransformed(attr, x, (int) (y + cardHeight * 0.925f), cardWidth - 1, (int) (cardHeight * 0.04f), g2, true, pf.getMatrix());
                        }
                        g2.setClip(previousClip);
                        wordIndex++;
                        // Both loops stop as soon as the entries run out, so the last page may be
                        // partly filled.
                        if (wordIndex >= words.size())
                            break;
                    }
                    if (wordIndex >= words.size())
                        break;
                }
            }
            else if (side == CardSide.BACK)
            {
                // Entries are taken in the same order as on the front, but placed from the
                // rightmost column leftwards. Once the sheet is turned over, the entry in front
                // column c lies behind column cardsPerRow - 1 - c.
                for (int row = 0; row < rowsPerPage; row++)
                {
                    // the back side is mirrored horizontally
                    for (int col = cardsPerRow - 1; col >= 0; col--)
                    {
                        Entry entry = (Entry) words.get(wordIndex);
                        int y = (int) (4.0f * 5 / 0.35277777777777775 + row * (cardHeight + 4.0f * 5 / 0.35277777777777775));
                        int x = (int) (4.0f * 5 / 0.35277777777777775 + col * (cardWidth + 4.0f * 5 / 0.35277777777777775));
                        if (AppPreferences.getPrintCardsBorderBack())
                            g2.drawRect(x, y, cardWidth - 1, cardHeight - 1);
                        Shape previousClip = g2.getClip();
                        g2.setClip(x, y, cardWidth - 1, cardHeight - 1);
                        // The back shows only field 2, at 44 percent of the card height, plus the
                        // footer.
                        AttributedString attr = EntryUtil.toAttributedString(WordStore.getEntryField(entry, 2), 0, wordFont, false, AppPreferences.stressMode);
                        TextLayoutUtil.drawAttributedTransformed(attr, x, (int) (y + cardHeight * 0.44f), cardWidth - 1, (int) (cardHeight * 0.12f), g2, true, pf.getMatrix());
                        attr = EntryUtil.toAttributedString(Footer.footer, 0, footerFont, false, AppPreferences.stressMode);
                        TextLayoutUtil.drawAttributedTransformed(attr, x, (int) (y + cardHeight * 0.925f), cardWidth - 1, (int) (cardHeight * 0.04f), g2, false, pf.getMatrix());
                        g2.setClip(previousClip);
                        wordIndex++;
                        if (wordIndex >= words.size())
                            break;
                    }
                    if (wordIndex >= words.size())
                        break;
                }
            }
            return PAGE_EXISTS;
        }
        catch (Exception e)
        {
            // Any exception thrown while drawing reaches the job as a PrinterException carrying
            // only its message.
            throw new PrinterException(e.getMessage());
        }
    }

}
