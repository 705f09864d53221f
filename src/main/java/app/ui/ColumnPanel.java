package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextAttribute;
import java.awt.font.TextLayout;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import app.prefs.AppPreferences;
import app.prefs.HighlightMode;
import rus.data.Entry;
import rus.data.EntryUtil;
import rus.data.WordStore;

/**
 * A multi-column panel that paints the lines for DictionaryPanel.
 */
public final class ColumnPanel extends JPanel
{
  private static final long serialVersionUID = -5061664193556584138L;

  /**
   * textX and textY are the layout cursor. columnIndex counts the columns filled in the current
   * pass. All are reset before each of the three passes.
   */
  private int textX;

  private float textY;

  private int columnIndex;

  private int columnCount;

  private boolean finished;

  public ColumnPanel()
  {
    setBackground(Color.WHITE);
    setBorder(BorderFactory.createLineBorder(Color.BLACK));
  }

  public final void paintComponent(final Graphics graphics)
  {
    final Graphics2D g = (Graphics2D)graphics;
    g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

    super.paintComponent(g);

    g.setFont(DictionaryPanel.labelFont);
    // each column is 191 pixels wide, with a margin of 5 on both sides
    columnCount = (getWidth() - getInsets().left - getInsets().right - 2 * 5) / 191;
    // Too narrow for one column: nothing is drawn, and none of the DictionaryPanel offsets are
    // updated.
    if (columnCount < 1) return;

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

    Object text = null;
    int i       = DictionaryPanel.russianSelected;

    // measure backwards from the selected entry until the first column is full
    textX       = getInsets().left + 5;
    textY       = 5;
    columnIndex = 0;
    int n;
    // Measure-only pass (draw is false). Entries are laid out going backwards until the first
    // column overflows. After the loop's final decrement, n + 1 is the entry that caused the
    // overflow.
    for (n = i-1; n >= 0 && columnIndex == 0; n--)
    {
      if (AppPreferences.showTranscriptionColumn)
      {
        String s = WordStore.getEntryField((Entry)DictionaryPanel.russianEntries.get(n),3);
        drawWrapped(g,
          EntryUtil.createAttributedString(
            new String[]{WordStore.getEntryField((Entry)DictionaryPanel.russianEntries.get(n),1)+" ",
                         (s.equals("")?" ":"["+s+"] "),
                         WordStore.getEntryField((Entry)DictionaryPanel.russianEntries.get(n),2)+" ",
                         WordStore.getEntryField((Entry)DictionaryPanel.russianEntries.get(n),4)+" ",
                         WordStore.getEntryField((Entry)DictionaryPanel.russianEntries.get(n),5)+" "},
            new int[]{0,1,0,0,0},new HighlightMode[]{AppPreferences.stressMode,AppPreferences.stressMode,AppPreferences.stressMode,AppPreferences.stressMode,AppPreferences.stressMode},new int[]{1,3,2,4,5},
            g.getFont(),1).getIterator(),n,false);
      }
      else
      {
        drawWrapped(g,
          EntryUtil.createAttributedString(
            new String[]{WordStore.getEntryField((Entry)DictionaryPanel.russianEntries.get(n),1)+" ",
                         WordStore.getEntryField((Entry)DictionaryPanel.russianEntries.get(n),2)+" ",
                         WordStore.getEntryField((Entry)DictionaryPanel.russianEntries.get(n),4)+" ",
                         WordStore.getEntryField((Entry)DictionaryPanel.russianEntries.get(n),5)+" "},
            new int[]{0,0,0,0},new HighlightMode[]{AppPreferences.stressMode,AppPreferences.stressMode,AppPreferences.stressMode,AppPreferences.stressMode},new int[]{1,2,4,5},
            g.getFont(),1).getIterator(),n,false);
      }
    }
    // 0 when the start of the list was reached before the column filled.
    DictionaryPanel.russianSecondOffset = n < 0?0:n+1;

    // measure backwards from the selected entry until all columns are full
    textX       = getInsets().left + 5;
    textY       = 5;
    columnIndex = 0;
    // Same backward measurement, but it continues until every column is full, giving the start of
    // the previous full page.
    for (n = i-1; n >= 0 && columnIndex < columnCount; n--)
    {
      if (AppPreferences.showTranscriptionColumn)
      {
        String s = WordStore.getEntryField((Entry)DictionaryPanel.russianEntries.get(n),3);
        drawWrapped(g,
          EntryUtil.createAttributedString(
            new String[]{WordStore.getEntryField((Entry)DictionaryPanel.russianEntries.get(n),1)+" ",
                         (s.equals("")?" ":"["+s+"] "),
                         WordStore.getEntryField((Entry)DictionaryPanel.russianEntries.get(n),2)+" ",
                         WordStore.getEntryField((Entry)DictionaryPanel.russianEntries.get(n),4)+" ",
                         WordStore.getEntryField((Entry)DictionaryPanel.russianEntries.get(n),5)+" "},
            new int[]{0,1,0,0,0},new HighlightMode[]{AppPreferences.stressMode,AppPreferences.stressMode,AppPreferences.stressMode,AppPreferences.stressMode,AppPreferences.stressMode},new int[]{1,3,2,4,5},
            g.getFont(),1).getIterator(),n,false);
      }
      else
      {
        drawWrapped(g,
          EntryUtil.createAttributedString(
            new String[]{WordStore.getEntryField((Entry)DictionaryPanel.russianEntries.get(n),1)+" ",
                         WordStore.getEntryField((Entry)DictionaryPanel.russianEntries.get(n),2)+" ",
                         WordStore.getEntryField((Entry)DictionaryPanel.russianEntries.get(n),4)+" ",
                         WordStore.getEntryField((Entry)DictionaryPanel.russianEntries.get(n),5)+" "},
            new int[]{0,0,0,0},new HighlightMode[]{AppPreferences.stressMode,AppPreferences.stressMode,AppPreferences.stressMode,AppPreferences.stressMode},new int[]{1,2,4,5},
            g.getFont(),1).getIterator(),n,false);
      }
    }
    DictionaryPanel.russianFourthOffset = n < 0?0:n+1;

    // draw from the selected entry on, with a headword where a letter starts
    textX       = getInsets().left + 5;
    textY       = 5;
    columnIndex = 0;
    // Drawing pass from the selected entry. It returns as soon as drawWrapped reports that all
    // columns are full.
    for (; i < DictionaryPanel.russianEntries.size(); i++)
    {
      for (int letter = 0; letter < DictionaryPanel.russianLetterIndex.length; letter++)
      {
        // A 36pt extra-bold headword goes before the first entry of each letter.
        if (i == DictionaryPanel.russianLetterIndex[letter])
        {
          final AttributedString attributedstring = new AttributedString(WordStore.getEntryField((Entry)DictionaryPanel.russianHeadwords.get(letter),1));
          attributedstring.addAttribute(TextAttribute.WEIGHT,TextAttribute.WEIGHT_EXTRABOLD);
          attributedstring.addAttribute(TextAttribute.SIZE,new Float(36));
          finished = drawWrapped(g,attributedstring.getIterator(),i,true);
          if (finished)
          {
            return;
          }
          // This test is always true at this point. The scan therefore goes on for all but the
          // last letter, so every letter that starts at entry i gets its own headword.
          if (letter < DictionaryPanel.russianLetterIndex.length-1 && i == DictionaryPanel.russianLetterIndex[letter])
          {
            continue;
          }
          break;
        }
      }

      // Entry 0 itself is never drawn. At i == 0, finished reflects only a headword.
      if (i > 0 && AppPreferences.showTranscriptionColumn)
      {
        String s = WordStore.getEntryField((Entry)DictionaryPanel.russianEntries.get(i),3);
        finished = drawWrapped(g,
          EntryUtil.createAttributedString(
            new String[]{WordStore.getEntryField((Entry)DictionaryPanel.russianEntries.get(i),1)+" ",
                         (s.equals("")?" ":"["+s+"] "),
                         WordStore.getEntryField((Entry)DictionaryPanel.russianEntries.get(i),2)+" ",
                         WordStore.getEntryField((Entry)DictionaryPanel.russianEntries.get(i),4)+" ",
                         WordStore.getEntryField((Entry)DictionaryPanel.russianEntries.get(i),5)+" "},
            new int[]{0,1,0,0,0},new HighlightMode[]{AppPreferences.stressMode,AppPreferences.stressMode,AppPreferences.stressMode,AppPreferences.stressMode,AppPreferences.stressMode},new int[]{1,3,2,4,16},
            g.getFont(),1).getIterator(),i,true);
      }
      else if (i > 0)
      {
        finished = drawWrapped(g,
          EntryUtil.createAttributedString(
            new String[]{WordStore.getEntryField((Entry)DictionaryPanel.russianEntries.get(i),1)+" ",
                         WordStore.getEntryField((Entry)DictionaryPanel.russianEntries.get(i),2)+" ",
                         WordStore.getEntryField((Entry)DictionaryPanel.russianEntries.get(i),4)+" ",
                         WordStore.getEntryField((Entry)DictionaryPanel.russianEntries.get(i),5)+" "},
            new int[]{0,0,0,0},new HighlightMode[]{AppPreferences.stressMode,AppPreferences.stressMode,AppPreferences.stressMode,AppPreferences.stressMode},new int[]{1,2,4,5},
            g.getFont(),1).getIterator(),i,true);
      }
      if (finished)
      {
        return;
      }
    }
  }

  /**
   * Lays out the text in lines of the column width; returns true when all columns are full.
   */
  private boolean drawWrapped(final Graphics2D g, final AttributedCharacterIterator attributedcharacteriterator,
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
          DictionaryPanel.russianFirstOffset = entryIndex;
        }
        if (draw && columnIndex == columnCount)
        {
          // The entry that no longer fits on the page, where the next page begins.
          DictionaryPanel.russianThirdOffset = entryIndex;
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
