/*
 * Paints the Russian entries held in DictionaryPanel in columns, starting at the selected entry.
 * Before drawing, two backward passes re-measure the entries above the selection. The first finds
 * the index from which those entries would fill one column. The second finds the index from which
 * they would fill all columns. Both results go into DictionaryPanel's shared static offsets. The
 * forward pass then draws entries, putting a large bold headword before any entry where a letter
 * starts, until drawWrapped reports the area full. firstColumnStarts and nextPageStarts store the
 * two remaining offsets.
 */
package app.ui;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.font.TextAttribute;
import java.text.AttributedString;

import app.prefs.AppPreferences;
import app.prefs.HighlightMode;
import rus.data.Entry;
import rus.data.EntryUtil;
import rus.data.WordStore;

/**
 * A multi-column panel that paints the lines for DictionaryPanel.
 */
public final class ColumnPanel extends ColumnPage
{
  private static final long serialVersionUID = -5061664193556584138L;

  /**
   * Result of the last drawWrapped call in the forward pass; true ends painting.
   */
  private boolean finished;

  public final void paintComponent(final Graphics graphics)
  {
    final Graphics2D g = (Graphics2D)graphics;
    // Nothing is painted when beginPaint declines.
    if (!beginPaint(g)) return;

    Object text = null;
    // Painting starts at the selected entry; the backward passes start one entry above it.
    int i       = DictionaryPanel.russianSelected;

    // measure backwards from the selected entry until the first column is full
    textX       = getInsets().left + 5;
    textY       = 5;
    columnIndex = 0;
    int n;
    // Stops as soon as drawWrapped moves columnIndex past the first column, or once entry 0 has
    // been measured.
    for (n = i-1; n >= 0 && columnIndex == 0; n--)
    {
      if (AppPreferences.showTranscriptionColumn)
      {
        // An empty field 3 becomes a single space, so there are still five parts and they stay
        // aligned with the parallel arrays.
        String s = WordStore.getEntryField((Entry)DictionaryPanel.russianEntries.get(n),3);
        // Five parts, each followed by a space. The last array lists the same field numbers that
        // were fetched, in display order. The first array is 1 only for the bracketed part.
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
    // n has already been decremented past the entry that overflowed, so n+1 is that entry. For
    // example, with selection 10, if entry 7 overflows, n is left at 6 and the offset is 7.
    // Running out of entries leaves n at -1 and the offset at 0.
    DictionaryPanel.russianSecondOffset = n < 0?0:n+1;

    // measure backwards from the selected entry until all columns are full
    textX       = getInsets().left + 5;
    textY       = 5;
    columnIndex = 0;
    // Same measuring as above, but it keeps going until columnIndex reaches columnCount, so all
    // columns are filled.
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
    // Same n+1 rule as the first offset; it is 0 when the entries above the selection do not fill
    // every column.
    DictionaryPanel.russianFourthOffset = n < 0?0:n+1;

    // draw from the selected entry on, with a headword where a letter starts
    textX       = getInsets().left + 5;
    textY       = 5;
    columnIndex = 0;
    // Draws forward from the selection to the last entry, passing true to drawWrapped, unlike the
    // measuring passes.
    for (; i < DictionaryPanel.russianEntries.size(); i++)
    {
      // Checks every letter start. Each letter whose start index equals i gets its own 36-point
      // extra-bold headword before the entry, because the inner loop only breaks at the last
      // letter.
      for (int letter = 0; letter < DictionaryPanel.russianLetterIndex.length; letter++)
      {
        if (i == DictionaryPanel.russianLetterIndex[letter])
        {
          final AttributedString attributedstring = new AttributedString(WordStore.getEntryField((Entry)DictionaryPanel.russianHeadwords.get(letter),1));
          attributedstring.addAttribute(TextAttribute.WEIGHT,TextAttribute.WEIGHT_EXTRABOLD);
          attributedstring.addAttribute(TextAttribute.SIZE,new Float(36));
          finished = drawWrapped(g,attributedstring.getIterator(),i,true);
          // A headword can itself fill the area, which ends painting before its entry is drawn.
          if (finished)
          {
            return;
          }
          if (letter < DictionaryPanel.russianLetterIndex.length-1 && i == DictionaryPanel.russianLetterIndex[letter])
          {
            continue;
          }
          break;
        }
      }

      if (AppPreferences.showTranscriptionColumn)
      {
        String s = WordStore.getEntryField((Entry)DictionaryPanel.russianEntries.get(i),3);
        finished = drawWrapped(g,
          EntryUtil.createAttributedString(
            new String[]{WordStore.getEntryField((Entry)DictionaryPanel.russianEntries.get(i),1)+" ",
                         (s.equals("")?" ":"["+s+"] "),
                         WordStore.getEntryField((Entry)DictionaryPanel.russianEntries.get(i),2)+" ",
                         WordStore.getEntryField((Entry)DictionaryPanel.russianEntries.get(i),4)+" ",
                         WordStore.getEntryField((Entry)DictionaryPanel.russianEntries.get(i),5)+" "},
            new int[]{0,1,0,0,0},new HighlightMode[]{AppPreferences.stressMode,AppPreferences.stressMode,AppPreferences.stressMode,AppPreferences.stressMode,AppPreferences.stressMode},new int[]{1,3,2,4,5},
            g.getFont(),1).getIterator(),i,true);
      }
      else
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
      // Stops once drawWrapped reports the area full; reaching the end of the list also ends
      // painting.
      if (finished)
      {
        return;
      }
    }
  }

  @Override
  void firstColumnStarts(final int entryIndex)
  {
    // Stores the given index as DictionaryPanel's first offset.
    DictionaryPanel.russianFirstOffset = entryIndex;
  }

  @Override
  void nextPageStarts(final int entryIndex)
  {
    // Stores the given index as DictionaryPanel's third offset.
    DictionaryPanel.russianThirdOffset = entryIndex;
  }
}
