package app.ui;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.font.TextAttribute;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;

import app.prefs.AppPreferences;
import app.prefs.HighlightMode;
import rus.data.Entry;
import rus.data.EntryUtil;
import rus.data.WordStore;

/**
 * The multi-column panel of the German-Russian page of DictionaryPanel; the German side of
 * ColumnPanel. Each line starts with the German word in bold, followed by the Russian word.
 */
public final class ScrollPanel extends ColumnPage
{
  private static final long serialVersionUID = 2873160428374917731L;

  public final void paintComponent(final Graphics graphics)
  {
    final Graphics2D g = (Graphics2D)graphics;
    if (!beginPaint(g)) return;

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

  @Override
  void firstColumnStarts(final int entryIndex)
  {
    DictionaryPanel.germanFirstOffset = entryIndex;
  }

  @Override
  void nextPageStarts(final int entryIndex)
  {
    DictionaryPanel.germanThirdOffset = entryIndex;
  }
}
