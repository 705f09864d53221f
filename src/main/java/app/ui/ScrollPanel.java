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
 * The multi-column panel of the German-Russian page of DictionaryPanel; the German side of
 * ColumnPanel. Each line starts with the German word in bold, followed by the Russian word.
 */
public final class ScrollPanel extends JPanel
{
  private static final long serialVersionUID = 2873160428374917731L;

  /**
   * textX and textY are the layout cursor. columnIndex counts the columns filled in the current
   * pass. All are reset before each of the three passes.
   */
  private int textX;

  private float textY;

  private int columnIndex;

  private int columnCount;

  public ScrollPanel()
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
    if (columnCount < 1) return;

    // the paging discs in the bottom corners, as on the Russian page
    Color savedColor   = g.getColor();
    Stroke savedStroke = g.getStroke();
    g.setColor(DictionaryPanel.panelColor);
    g.fillOval(5,getHeight()-5-1-60,60,60);
    g.fillOval(getWidth()-1-5-60,getHeight()-5-1-60,60,60);
    g.setColor(Color.WHITE);
    g.setStroke(new BasicStroke(7,BasicStroke.CAP_ROUND,BasicStroke.JOIN_ROUND));
    g.translate(5,getHeight()-5-1-60);
    g.draw(DictionaryPanel.leftArrow);
    g.translate(-5,-(getHeight()-5-1-60));
    g.translate(getWidth()-1-5-60,getHeight()-5-1-60);
    g.draw(DictionaryPanel.rightArrow);
    g.translate(-(getWidth()-1-5-60),-(getHeight()-5-1-60));
    g.setStroke(savedStroke);
    g.setColor(savedColor);

    int i = DictionaryPanel.germanSelected;
    int n;

    // measure backwards from the selected entry until the first column is full
    startPass();
    for (n = i-1; n >= 0 && columnIndex == 0; n--)
    {
      drawWrapped(g,entryText(g,n),n,false);
    }
    DictionaryPanel.germanSecondOffset = n < 0?0:n+1;

    // measure backwards from the selected entry until all columns are full
    startPass();
    for (n = i-1; n >= 0 && columnIndex < columnCount; n--)
    {
      drawWrapped(g,entryText(g,n),n,false);
    }
    DictionaryPanel.germanFourthOffset = n < 0?0:n+1;

    // draw from the selected entry on, with a headword where a letter starts
    startPass();
    for (; i < DictionaryPanel.germanEntries.size(); i++)
    {
      for (int letter = 0; letter < DictionaryPanel.germanLetterIndex.length; letter++)
      {
        // Letters without entries share the index of the next letter, so each of them gets its
        // headword too.
        if (i == DictionaryPanel.germanLetterIndex[letter])
        {
          final AttributedString attributedstring = new AttributedString(WordStore.getEntryField((Entry)DictionaryPanel.germanHeadwords.get(letter),2));
          attributedstring.addAttribute(TextAttribute.WEIGHT,TextAttribute.WEIGHT_EXTRABOLD);
          attributedstring.addAttribute(TextAttribute.SIZE,new Float(36));
          if (drawWrapped(g,attributedstring.getIterator(),i,true))
          {
            return;
          }
        }
      }
      if (drawWrapped(g,entryText(g,i),i,true))
      {
        return;
      }
    }
  }

  private void startPass()
  {
    textX       = getInsets().left + 5;
    textY       = 5;
    columnIndex = 0;
  }

  /**
   * German word, Russian word, the transcription in brackets when the preference shows it, the
   * example and the remark.
   */
  private static AttributedCharacterIterator entryText(final Graphics2D g, final int n)
  {
    final Entry entry = (Entry)DictionaryPanel.germanEntries.get(n);
    final HighlightMode mode = AppPreferences.stressMode;
    if (AppPreferences.showTranscriptionColumn)
    {
      String s = WordStore.getEntryField(entry,3);
      return EntryUtil.createAttributedString(
        new String[]{WordStore.getEntryField(entry,2)+" ",
                     WordStore.getEntryField(entry,1)+" ",
                     (s.equals("")?" ":"["+s+"] "),
                     WordStore.getEntryField(entry,4)+" ",
                     WordStore.getEntryField(entry,5)+" "},
        new int[]{0,0,1,0,0},new HighlightMode[]{mode,mode,mode,mode,mode},new int[]{2,1,3,4,5},
        g.getFont(),2).getIterator();
    }
    return EntryUtil.createAttributedString(
      new String[]{WordStore.getEntryField(entry,2)+" ",
                   WordStore.getEntryField(entry,1)+" ",
                   WordStore.getEntryField(entry,4)+" ",
                   WordStore.getEntryField(entry,5)+" "},
      new int[]{0,0,0,0},new HighlightMode[]{mode,mode,mode,mode},new int[]{2,1,4,5},
      g.getFont(),2).getIterator();
  }

  /**
   * Lays out the text in lines of the column width; returns true when all columns are full. The
   * drawing pass also records where the second column and the next page begin.
   */
  private boolean drawWrapped(final Graphics2D g, final AttributedCharacterIterator attributedcharacteriterator,
                              final int entryIndex, final boolean draw)
  {
    final LineBreakMeasurer linebreakmeasurer1 = new LineBreakMeasurer(attributedcharacteriterator,g.getFontRenderContext());
    float breakWidth                           = 180;
    while (linebreakmeasurer1.getPosition() < attributedcharacteriterator.getEndIndex())
    {
      final TextLayout textlayout = linebreakmeasurer1.nextLayout(breakWidth);
      if (textY+5+textlayout.getAscent() >= getHeight())
      {
        columnIndex++;
        if (draw && columnIndex == 1)
        {
          DictionaryPanel.germanFirstOffset = entryIndex;
        }
        if (draw && columnIndex == columnCount)
        {
          DictionaryPanel.germanThirdOffset = entryIndex;
        }
        if (columnIndex >= columnCount)
        {
          return true;
        }
        textY = 5;

        if (draw)
        {
          g.drawLine(textX+columnIndex*191-5,0,textX+columnIndex*191-5,getHeight()-1);
        }
      }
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
