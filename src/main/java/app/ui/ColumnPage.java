package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextLayout;
import java.text.AttributedCharacterIterator;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * What the two multi-column pages of DictionaryPanel share: the paging discs, the column count
 * and the line layout; ColumnPanel (Russian-German) and ScrollPanel (German-Russian) lay out their
 * own entries with it.
 */
abstract class ColumnPage extends JPanel
{
  private static final long serialVersionUID = 1L;

  /**
   * textX and textY are the layout cursor. columnIndex counts the columns filled in the current
   * pass. All are reset before each of the three passes.
   */
  int textX;

  float textY;

  int columnIndex;

  int columnCount;

  ColumnPage()
  {
    setBackground(Color.WHITE);
    setBorder(BorderFactory.createLineBorder(Color.BLACK));
  }

  /** Records the entry that starts the second column. */
  abstract void firstColumnStarts(int entryIndex);

  /** Records the entry that no longer fits on the page, where the next page begins. */
  abstract void nextPageStarts(int entryIndex);

  /**
   * Starts a paint: the background, the column count and the paging discs. Returns false, with
   * nothing drawn, when the panel is too narrow for one column.
   */
  final boolean beginPaint(final Graphics2D g)
  {
    g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

    super.paintComponent(g);

    g.setFont(DictionaryPanel.labelFont);
    // each column is 191 pixels wide, with a margin of 5 on both sides
    columnCount = (getWidth() - getInsets().left - getInsets().right - 2 * 5) / 191;
    // Too narrow for one column: nothing is drawn, and none of the DictionaryPanel offsets are
    // updated.
    if (columnCount < 1) return false;

    Color savedColor   = g.getColor();
    Stroke savedStroke = g.getStroke();
    
    g.setColor(DictionaryPanel.panelColor);
    // Two 60px discs in the bottom corners, 5px in from each edge. The extra 1 keeps them inside
    // the last pixel row and column.
    g.fillOval(5,getHeight()-5-1-60,60,60);
    g.fillOval(getWidth()-1-5-60,getHeight()-5-1-60,60,60);
    
    g.setColor(Color.WHITE);
    g.setStroke(new java.awt.BasicStroke(7,BasicStroke.CAP_ROUND,BasicStroke.JOIN_ROUND));
    // The arrow shapes are defined relative to the origin. They are shifted into each disc, and
    // every translate is undone exactly.
    g.translate(5,getHeight()-5-1-60);
    g.draw(DictionaryPanel.leftArrow);
    g.translate(-5,-(getHeight()-5-1-60));
    g.translate(getWidth()-1-5-60,getHeight()-5-1-60);
    g.draw(DictionaryPanel.rightArrow);
    g.translate(-(getWidth()-1-5-60),-(getHeight()-5-1-60));
    
    g.setStroke(savedStroke);
    g.setColor(savedColor);

    return true;
  }

  /** Resets the layout cursor for the next pass. */
  final void startPass()
  {
    textX       = getInsets().left + 5;
    textY       = 5;
    columnIndex = 0;
  }

  /**
   * Lays out the text in lines of the column width; returns true when all columns are full.
   */
  final boolean drawWrapped(final Graphics2D g, final AttributedCharacterIterator attributedcharacteriterator,
                             final int entryIndex, final boolean draw)
  {
    final LineBreakMeasurer linebreakmeasurer1 = new LineBreakMeasurer(attributedcharacteriterator,g.getFontRenderContext());
    // 180 of the 191px column is used for text. The remaining 11px holds the divider line and its
    // spacing.
    float breakWidth                           = 180;
    while (linebreakmeasurer1.getPosition() < attributedcharacteriterator.getEndIndex())
    {
      final TextLayout textlayout = linebreakmeasurer1.nextLayout(breakWidth);
      // The line moves to the next column when its ascent plus the 5px bottom margin would reach
      // the panel height.
      if (textY+5+textlayout.getAscent() >= getHeight())
      {
        columnIndex++;
        if (draw && columnIndex == 1)
        {
          // Drawing only: the entry that starts the second column.
          firstColumnStarts(entryIndex);
        }
        if (draw && columnIndex == columnCount)
        {
          // The entry that no longer fits on the page, where the next page begins.
          nextPageStarts(entryIndex);
        }
        // Returns before drawing the overflowing line, so that entry stays partly or wholly
        // undrawn.
        if (columnIndex >= columnCount)
        {
          return true;
        }
        textY = 5;

        if (draw)
        {
          // Divider sits 5px left of the new column. Example: textX 6, column 1 gives x = 6 + 191
          // - 5 = 192.
          g.drawLine(textX+columnIndex*191-5,0,textX+columnIndex*191-5,getHeight()-1);
        }
      }
      // textY becomes the baseline before drawing. Descent and leading are added afterwards.
      textY += textlayout.getAscent();
      if (draw)
      {
        textlayout.draw(g,textX+columnIndex*191,textY);
      }
      textY += textlayout.getDescent()+textlayout.getLeading();
    }
    return false;
  }
}
