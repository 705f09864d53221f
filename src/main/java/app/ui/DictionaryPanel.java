/*
 * Dictionary lookup tab with a Russian–German page and a German–Russian page, each a painted page
 * above a strip of bottom tabs with one tab per headword from Transliterator. getComponent builds
 * the arrow shapes, the pages, the tab strips and the direction tabs. doRefresh loads the entry
 * list of the visible direction through loadRussianEntries or loadGermanEntries and records the
 * other direction in needsRefresh. Loading splits stored entries into one entry per alternative
 * found in their fields, sorts the list and fills a letter index that maps each headword tab to
 * the first matching entry. The lists, indexes and current positions live in static fields, and
 * the select methods move those positions and repaint.
 */
package app.ui;

import com.jgoodies.forms.builder.PanelBuilder;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.font.TextLayout;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.StringTokenizer;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

import app.prefs.MainWindow;
import app.prefs.Starter;
import rus.data.Entry;
import rus.data.Transliterator;
import rus.data.WordFilter;
import rus.data.WordStore;

public final class DictionaryPanel extends TabPanel
{
	static final Font labelFont = new Font("SansSerif", Font.PLAIN, 12);

	static final Color panelColor = new Color(220, 220, 220);

	/**
	 * Direction selector: tab 0 is Russian–German and tab 1 is German–Russian, and the same index
	 * is used for needsRefresh.
	 */
	JTabbedPane dirTabs;

	/**
	 * Per-direction flag meaning the entry list must be reloaded, indexed like dirTabs; doRefresh
	 * sets both flags and clears only the one it loads.
	 */
	final boolean[] needsRefresh = new boolean[2];

	public DictionaryPanel(MainWindow win)
	{
		super(win, "Nachschlagen: Wörterbuch");
	}

	@Override
	protected final String getConfigName()
	{
		return "dict-book";
	}

	/**
	 * Null until getComponent runs, and rebuilt on each call to it.
	 */
	static GeneralPath leftArrow;

	static GeneralPath rightArrow;

	/**
	 * Sorted Russian–German entries after alternative expansion; replaced by each
	 * loadRussianEntries call.
	 */
	static ArrayList russianEntries;

	JTabbedPane russianTabs;

	JPanel russianPage;

	/**
	 * Headword entries that give the bottom tab titles; tab i and russianLetterIndex[i] both refer
	 * to headword i.
	 */
	static ArrayList russianHeadwords;

	/**
	 * Position in russianEntries of each headword's first entry, or -1; getComponent replaces this
	 * array with one sized to the headword list.
	 */
	static int[] russianLetterIndex = new int[31];

	/**
	 * Position in russianEntries of the entry currently shown; reset to 0 when the component is
	 * built.
	 */
	static int russianSelected = 0;

	/**
	 * Target positions used by selectRussianFirst through selectRussianFourth.
	 */
	static int russianFirstOffset;

	static int russianSecondOffset;

	static int russianThirdOffset;

	static int russianFourthOffset;

	/**
	 * Moves the Russian page to russianFirstOffset and repaints it so the new position is drawn;
	 * the other three Russian select methods differ only in the offset they use.
	 */
	final void selectRussianFirst()
	{
		russianSelected = russianFirstOffset;
		russianPage.repaint();
	}

	final void selectRussianSecond()
	{
		russianSelected = russianSecondOffset;
		russianPage.repaint();
	}

	final void selectRussianThird()
	{
		russianSelected = russianThirdOffset;
		russianPage.repaint();
	}

	final void selectRussianFourth()
	{
		russianSelected = russianFourthOffset;
		russianPage.repaint();
	}

	static ArrayList germanEntries;

	JTabbedPane germanTabs;

	JPanel germanPage;

	/**
	 * Headword entries titling the German tabs, aligned by position with germanLetterIndex.
	 */
	static ArrayList germanHeadwords;

	/**
	 * Same role as russianLetterIndex for germanEntries; resized in getComponent to the German
	 * headword count.
	 */
	static int[] germanLetterIndex = new int[26];

	static int germanSelected = 0;

	static int germanFirstOffset;

	static int germanSecondOffset;

	static int germanThirdOffset;

	static int germanFourthOffset;

	/**
	 * German counterpart of the Russian select methods: sets germanSelected from the chosen offset
	 * and repaints germanPage.
	 */
	final void selectGermanFirst()
	{
		germanSelected = germanFirstOffset;
		germanPage.repaint();
	}

	final void selectGermanSecond()
	{
		germanSelected = germanSecondOffset;
		germanPage.repaint();
	}

	final void selectGermanThird()
	{
		germanSelected = germanThirdOffset;
		germanPage.repaint();
	}

	final void selectGermanFourth()
	{
		germanSelected = germanFourthOffset;
		germanPage.repaint();
	}

	/**
	 * Builds the dictionary view with one tab per direction.
	 */
	@Override
	public final JComponent getComponent()
	{
		/* arrow shapes pointing left and right */
		leftArrow = new GeneralPath();
		// Shaft from (48,30) to (12,30), then strokes from the tip to (27,15) and (27,45); moveTo
		// starts each stroke as its own subpath.
		leftArrow.moveTo(48, 30);
		leftArrow.lineTo(12, 30);
		leftArrow.lineTo(27, 15);
		leftArrow.moveTo(12, 30);
		leftArrow.lineTo(27, 45);

		// Mirror of the left arrow across x = 30, with the tip at (48,30).
		rightArrow = new GeneralPath();
		rightArrow.moveTo(12, 30);
		rightArrow.lineTo(48, 30);
		rightArrow.lineTo(33, 15);
		rightArrow.moveTo(48, 30);
		rightArrow.lineTo(33, 45);

		this.russianPage = new ColumnPanel();

		this.russianTabs = new JTabbedPane(SwingConstants.BOTTOM, JTabbedPane.SCROLL_TAB_LAYOUT);

		/* a dummy tab is added only to measure the height of the tab row */
		this.russianTabs.addTab("x", createEmptyTabPanel());
		// This height later fixes the last layout row of both direction panels, so the single
		// scrolling tab row always fits.
		int russianBottomMargin = this.russianTabs.getPreferredSize().height;

		// Removing the dummy leaves the strip empty before the headword tabs are added.
		this.russianTabs.removeAll();

		russianSelected = 0;

		// The headword list sets both the tab count and the length of russianLetterIndex, which
		// keeps tab i aligned with index slot i.
		russianHeadwords = Transliterator.getUpperEntries(false);
		russianLetterIndex = new int[russianHeadwords.size()];

		for (int i = 0; i < russianHeadwords.size(); i++)
		{
			// Each tab is titled with field 1 of its headword and holds a zero-height panel, so
			// the strip serves only as an index while russianPage shows the content.
			this.russianTabs.addTab(WordStore.getEntryField((Entry) russianHeadwords.get(i), 1), createEmptyTabPanel());
		}

		this.russianTabs.addChangeListener(new ColorChangeListener(DictionaryPanel.this));

		this.russianPage.addMouseWheelListener(new PreviewWheelListener(DictionaryPanel.this));
		this.russianPage.addMouseListener(new PreviewMouseListener(DictionaryPanel.this));

		this.germanPage = new ScrollPanel();

		this.germanTabs = new JTabbedPane(SwingConstants.BOTTOM, JTabbedPane.SCROLL_TAB_LAYOUT);

		germanSelected = 0;

		germanHeadwords = Transliterator.getAlphabetEntries();

		germanLetterIndex = new int[germanHeadwords.size()];

		for (int i = 0; i < germanHeadwords.size(); i++)
		{
			// German tabs take their titles from field 2 of each headword.
			this.germanTabs.addTab(WordStore.getEntryField((Entry) germanHeadwords.get(i), 2),
					createEmptyTabPanel());
		}

		this.germanTabs.addChangeListener(new FontChangeListener(DictionaryPanel.this));

		this.germanPage.addMouseWheelListener(new ScrollPanelWheelListener(DictionaryPanel.this));
		this.germanPage.addMouseListener(new ScrollPanelMouseListener(DictionaryPanel.this));

		// Row 1 holds the growing page, and row 3 is fixed to the measured tab height; the German
		// panel reuses the Russian measurement.
		PanelBuilder continueBuilder = DialogUtils.createPanelBuilder("fill:0:grow", "fill:0:grow, 0dlu, " + russianBottomMargin + "px", true);
		continueBuilder.add(this.russianPage, cellConstraints.xy(1, 1));
		continueBuilder.add(russianTabs, cellConstraints.xy(1, 3));

		PanelBuilder preparationBuilder = DialogUtils.createPanelBuilder("fill:0:grow", "fill:0:grow, 0dlu, " + russianBottomMargin + "px", true);
		preparationBuilder.add(this.germanPage, cellConstraints.xy(1, 1));
		preparationBuilder.add(this.germanTabs, cellConstraints.xy(1, 3));

		// The order of addTab sets the indexes that doRefresh uses for needsRefresh.
		this.dirTabs = new JTabbedPane();
		this.dirTabs.addTab("Russisch-Deutsch", continueBuilder.getPanel());
		this.dirTabs.addTab("Deutsch-Russisch", preparationBuilder.getPanel());
		this.dirTabs.addChangeListener(new TabChangeListener(DictionaryPanel.this));

		PanelBuilder builder = DialogUtils.createPanelBuilder("fill:0:grow", "pref, 8dlu, fill:0:grow", true);
		builder.add(new JLabel("Zum Blättern klicken Sie bitte auf die grauen Markierungen an den Ecken " +
				"(oder benutzen Sie das Mausrad)."), cellConstraints.xy(1, 1));
		builder.add(this.dirTabs, cellConstraints.xy(1, 3));

		defaultButton = null;

		needsRefresh[0] = true;
		needsRefresh[1] = true;
		// The activation that builds this component runs the first refresh, which loads them.
		requestRefresh();

		if (Starter.licenseLock.isLicensed())
		{
			super.installGlassPane();
		}

		return builder.getPanel();
	}

	@Override
	protected final void paintOverlay(java.awt.Graphics2D g, int x, int y, int w, int h)
	{
		g.setRenderingHint(
				java.awt.RenderingHints.KEY_TEXT_ANTIALIASING,
				java.awt.RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

		g.setFont(new Font("Serif", Font.BOLD, 60));
		// The origin moves to the centre of the area and the axes turn 30 degrees
		// counter-clockwise on screen, so the three lines run diagonally across it.
		g.translate(x + w / 2, y + h / 2);
		g.rotate(Math.toRadians(-30));

		// Offsets of -60, 0 and 60 stack the lines one font size apart.
		drawOutlinedText("Über 3000 Einträge", -60, g, w, h);
		drawOutlinedText("verfügbar in der", 0, g, w, h);
		drawOutlinedText("lizenzierten Version", 60, g, w, h);
	}

	/**
	 * Centres text on the current origin: the w and h terms are multiplied by zero, so x is minus
	 * half the text width and y is minus half its height plus offset; a layout 400 wide and 50
	 * high at offset 60 is drawn at (-200, 35).
	 */
	private static void drawOutlinedText(String text, int offset, java.awt.Graphics2D gfx, int w, int h)
	{
		TextLayout layout = new TextLayout(text, gfx.getFont(), gfx.getFontRenderContext());
		Rectangle2D bounds = layout.getBounds();
		double bWidth = bounds.getWidth();
		double bHeight = bounds.getHeight();
		float x = (float) (w / 2 * 0 - bWidth / 2);
		float y = (float) (h / 2 * 0 - bHeight / 2) + offset;

		// A red copy 2 pixels right and down is drawn first, so the blue text on top shows a red
		// shadow.
		gfx.setColor(Color.RED);
		layout.draw(gfx, x + 2, y + 2);

		gfx.setColor(Color.BLUE);
		layout.draw(gfx, x, y);
	}

	/**
	 * Fixes every size at 10 by 0 so a tab's content area adds no height; a new panel is made for
	 * each tab because a Swing component can have only one parent.
	 */
	private static JPanel createEmptyTabPanel()
	{
		JPanel emptyTabPanel = new JPanel();

		emptyTabPanel.setPreferredSize(new Dimension(10, 0));
		emptyTabPanel.setMinimumSize(new Dimension(10, 0));
		emptyTabPanel.setMaximumSize(new Dimension(10, 0));
		emptyTabPanel.setSize(new Dimension(10, 0));

		return emptyTabPanel;
	}

	final void loadRussianEntries()
	{
		WordFilter filter = new WordFilter();
		// Only entries that pass a one-word Russian limit are loaded; all other filter settings
		// keep their WordFilter defaults.
		filter.setMaxWordsRussian(1);

		this.russianEntries = WordStore.searchEntries(filter);

		// Expansion runs before sorting so that new entries take their sorted places.
		// addAuchEntries runs first, and since it cuts field 5 down to the parts after the first
		// auch: part, an = pair placed before that part is gone before addEqualsEntries runs.
		addAuchEntries(this.russianEntries);
		addEqualsEntries(this.russianEntries);
		Collections.sort(this.russianEntries, WordStore.entryComparator);

		/* first entry index for every headword prefix */
		for (int i = 0, lastPrefixIndex = 0; i < russianLetterIndex.length; i++)
		{
			// The search resumes after the previous match, so headwords must come in the same
			// order as the sorted entries; a headword with no match stays -1 and leaves the start
			// point unchanged. If the first two headwords match at 0 and 7, the third search
			// starts at 8.
			russianLetterIndex[i] = -1;

			String prefix = WordStore.getEntryField((Entry) russianHeadwords.get(i), 13);

			for (int j = lastPrefixIndex; j < this.russianEntries.size(); j++)
			{
				String entry = WordStore.getEntryField((Entry) this.russianEntries.get(j), 13);

				if (entry.startsWith(prefix))
				{
					russianLetterIndex[i] = j;
					lastPrefixIndex = j + 1;
					break;
				}
			}
		}

		/* headwords without entries point to the next headword that has one */
		for (int i = russianLetterIndex.length - 2; i >= 0; i--)
		{
			// Going backwards, slot i+1 is already filled where possible, so a gap copies the next
			// found position: [0, -1, 5, -1] becomes [0, 5, 5, -1]. The last slot is never filled,
			// so it stays -1 if its headword has no entry.
			if (russianLetterIndex[i] == -1)
			{
				for (int j = i + 1; j < russianLetterIndex.length; j++)
				{
					if (russianLetterIndex[j] != -1)
					{
						russianLetterIndex[i] = russianLetterIndex[j];
						break;
					}
				}
			}
		}
	}

	final void loadGermanEntries()
	{
		germanEntries = WordStore.getAllEntries();

		ArrayList entriesToRemove = new ArrayList();
		Entry alternativeEntry = null;
		ArrayList entriesToParse = new ArrayList();

		for (int i = 0; i < germanEntries.size(); i++)
		{
			alternativeEntry = (Entry) germanEntries.get(i);

			String tempString;

			// An entry whose field 2 has several ';'-separated parts is queued for splitting and
			// removed; one without ';' but with a space is dropped; single-word entries stay.
			if ((tempString = WordStore.getEntryField((Entry) germanEntries.get(i), 2)).
					indexOf(';') == -1)
			{
				if (tempString.indexOf(' ') != -1) { entriesToRemove.add(germanEntries.get(i)); }
			}
			else
			{
				entriesToParse.add(alternativeEntry); entriesToRemove.add(alternativeEntry);
			}
		}

		// Removal happens after the scan so the indexes of the scanning loop stay valid.
		for (int i = 0; i < entriesToRemove.size(); i++)
		{
			germanEntries.remove(entriesToRemove.get(i));
		}

		entriesToRemove.clear();

		/* one entry per ';'-separated German translation */
		for (int i = 0; i < entriesToParse.size(); i++)
		{
			Entry germanEntry = (Entry) entriesToParse.get(i);
			String tempString = WordStore.getEntryField(germanEntry, 2);

			StringTokenizer entryTokenizer = new StringTokenizer(tempString, ";");

			while (entryTokenizer.hasMoreTokens())
			{
				// Each part becomes a new entry that copies fields 1, 3, 4 and 5 and has the
				// trimmed part as field 2; field 2 "a; b" gives two entries, "a" and "b".
				WordStore.setEntryField(alternativeEntry = WordStore.newEntry(),
						1, WordStore.getEntryField(germanEntry, 1));

				WordStore.setEntryField(alternativeEntry,
						3, WordStore.getEntryField(germanEntry, 3));

				WordStore.setEntryField(alternativeEntry,
						2, entryTokenizer.nextToken().trim());

				WordStore.setEntryField(alternativeEntry,
						5, WordStore.getEntryField(germanEntry, 5));

				WordStore.setEntryField(alternativeEntry,
						4, WordStore.getEntryField(germanEntry, 4));

				germanEntries.add(alternativeEntry);
			}
		}

		addAuchEntries(germanEntries);
		addEqualsEntries(germanEntries);
		// Expansion and sorting follow the Russian order of steps, but here the list is sorted
		// with groupComparator.
		Collections.sort(germanEntries, WordStore.groupComparator);

		/* first entry index for every headword prefix */
		for (int i = 0, lastPrefixOffset = 0; i < germanLetterIndex.length; i++)
		{
			// Same forward search and backward fill as the Russian index, using field 15 of
			// germanHeadwords and germanEntries.
			germanLetterIndex[i] = -1;

			String prefix = WordStore.getEntryField((Entry) germanHeadwords.get(i), 15);

			for (int j = lastPrefixOffset; j < germanEntries.size(); j++)
			{
				String entry = WordStore.getEntryField((Entry) germanEntries.get(j), 15);

				if (entry.startsWith(prefix))
				{
					germanLetterIndex[i] = j;
					lastPrefixOffset = j + 1;
					break;
				}
			}
		}

		/* headwords without entries point to the next headword that has one */
		for (int i = germanLetterIndex.length - 2; i >= 0; i--)
		{
			if (germanLetterIndex[i] == -1)
			{
				for (int j = i + 1; j < germanLetterIndex.length; j++)
				{
					if (germanLetterIndex[j] != -1)
					{
						germanLetterIndex[i] = germanLetterIndex[j];
						break;
					}
				}
			}
		}
	}

	/**
	 * Adds separate entries for the alternatives listed after "auch:" in the meta field.
	 */
	private static void addAuchEntries(ArrayList entries)
	{
		ArrayList entriesToRemove = new ArrayList();
		Entry alternativeEntry = null;

		// The loop bound is read again on each pass, so appended entries are visited too. Their
		// field 5 is the joined remainder, which has no part containing auch:, so they are not
		// expanded again.
		for (int i = 0; i < entries.size(); i++)
		{
			Entry entry = (Entry) entries.get(i);
			String tempString;

			if ((tempString = WordStore.getEntryField(entry, 5)).toLowerCase().
					indexOf("auch:") != -1)
			{
				// For field 5 "Zusatz; auch: xy; Hinweis" the remainder is " Hinweis"; it becomes
				// field 5 of every entry made from this one.
				String msgInternal = joinMatchingParts(tempString, "auch:");

				StringTokenizer metaTokenizer = new StringTokenizer(tempString, ";");

				while (metaTokenizer.hasMoreTokens())
				{
					String token = metaTokenizer.nextToken();

					if (token.toLowerCase().indexOf("auch:") != -1)
					{
						String fwAuchString = token.substring(token.toLowerCase().indexOf("auch:") +
								"auch:".length());

						fwAuchString = fwAuchString.trim();

						// A value with a space or comma stops the scan of this entry's later
						// parts, but the entry is still replaced below.
						if (fwAuchString.indexOf(' ') != -1 ||
								fwAuchString.indexOf(',') != -1) { break; }

						WordStore.setEntryField(alternativeEntry = WordStore.newEntry(),
								5, msgInternal);

						// If containsCyrillicLetter reports true, the value becomes field 1 paired
						// with the source's field 2; otherwise it becomes field 2 paired with the
						// source's field 1. Alternative entries carry only fields 1, 2 and 5.
						if (Transliterator.containsCyrillicLetter(fwAuchString))
						{
							WordStore.setEntryField(alternativeEntry, 1, fwAuchString);
							WordStore.setEntryField(alternativeEntry, 2, WordStore.getEntryField(entry, 2));
						}
						else
						{
							WordStore.setEntryField(alternativeEntry, 1, WordStore.getEntryField(entry, 1));
							WordStore.setEntryField(alternativeEntry, 2, fwAuchString);
						}

						entries.add(alternativeEntry);
					}
				}

				// The source is replaced by a copy that keeps fields 1 to 4 and takes the
				// shortened field 5, so the auch: text is removed from it.
				entriesToRemove.add(entry);

				WordStore.setEntryField(alternativeEntry = WordStore.newEntry(),
						1, WordStore.getEntryField(entry, 1));

				WordStore.setEntryField(alternativeEntry,
						3, WordStore.getEntryField(entry, 3));

				WordStore.setEntryField(alternativeEntry,
						2, WordStore.getEntryField(entry, 2));

				WordStore.setEntryField(alternativeEntry,
						5, msgInternal);

				WordStore.setEntryField(alternativeEntry,
						4, WordStore.getEntryField(entry, 4));

				entries.add(alternativeEntry);
			}
		}

		// ArrayList.remove(Object) drops the first element equal to each queued source.
		for (int i = 0; i < entriesToRemove.size(); i++)
		{
			entries.remove(entriesToRemove.get(i));
		}

		entriesToRemove.clear();
	}

	/**
	 * Adds separate entries for the "a = b" pairs in the meta field.
	 */
	private static void addEqualsEntries(ArrayList entries)
	{
		ArrayList entriesToRemove = new ArrayList();
		Entry alternativeEntry = null;

		for (int i = 0; i < entries.size(); i++)
		{
			Entry entry = (Entry) entries.get(i);
			String tempString;

			if ((tempString = WordStore.getEntryField(entry, 5)).toLowerCase().
					indexOf("=") != -1)
			{
				String msgInternal = joinMatchingParts(tempString, "=");

				StringTokenizer metaTokenizer = new StringTokenizer(tempString, ";");

				while (metaTokenizer.hasMoreTokens())
				{
					String token = metaTokenizer.nextToken();

					if (token.indexOf("=") != -1)
					{
						// The left side is the text before the first '=', cut after its last ':'
						// to drop a label; the right side is the text after it. " Dim.: ab = cd"
						// gives "ab" and "cd".
						String fwMetaString = token.substring(0, token.indexOf("="));
						String fwMetaConnectString;

						if (fwMetaString.indexOf(':') != -1)
						{
							fwMetaString = fwMetaString.substring(fwMetaString.lastIndexOf(':') + 1);
						}

						fwMetaConnectString = token.substring(token.indexOf("=") +
								"=".length());

						fwMetaString = fwMetaString.trim();
						fwMetaConnectString = fwMetaConnectString.trim();

						// As in addAuchEntries, a side with a space or comma stops the scan of
						// later parts.
						if (fwMetaString.indexOf(' ') != -1 || fwMetaString.indexOf(',') != -1
								|| fwMetaConnectString.indexOf(' ') != -1
								|| fwMetaConnectString.indexOf(',') != -1) { break; }

						WordStore.setEntryField(alternativeEntry = WordStore.newEntry(),
								5, msgInternal);

						// Only the right side is tested: if it has a Cyrillic letter it becomes
						// field 1; otherwise the left side becomes field 1, whatever it contains.
						if (Transliterator.containsCyrillicLetter(fwMetaConnectString))
						{
							WordStore.setEntryField(alternativeEntry, 1, fwMetaConnectString);
							WordStore.setEntryField(alternativeEntry, 2, fwMetaString);
						}
						else
						{
							WordStore.setEntryField(alternativeEntry, 1, fwMetaString);
							WordStore.setEntryField(alternativeEntry, 2, fwMetaConnectString);
						}

						entries.add(alternativeEntry);
					}
				}

				// The source is replaced by a copy that carries the remainder; the remainder holds
				// no part with '=', so appended entries are not expanded again.
				entriesToRemove.add(entry);

				WordStore.setEntryField(alternativeEntry = WordStore.newEntry(),
						1, WordStore.getEntryField(entry, 1));

				WordStore.setEntryField(alternativeEntry,
						3, WordStore.getEntryField(entry, 3));

				WordStore.setEntryField(alternativeEntry,
						2, WordStore.getEntryField(entry, 2));

				WordStore.setEntryField(alternativeEntry,
						5, msgInternal);

				WordStore.setEntryField(alternativeEntry,
						4, WordStore.getEntryField(entry, 4));

				entries.add(alternativeEntry);
			}
		}

		for (int i = 0; i < entriesToRemove.size(); i++)
		{
			entries.remove(entriesToRemove.get(i));
		}

		entriesToRemove.clear();
	}

	/**
	 * Joins the ';'-separated parts that follow the first part containing the marker,
	 * skipping parts that contain the marker.
	 */
	private static final String joinMatchingParts(String meta, String couple)
	{
		StringBuffer joinedString = new StringBuffer();
		StringTokenizer metaTokenizer = new StringTokenizer(meta, ";");
		boolean isStarted = false;

		while (metaTokenizer.hasMoreTokens())
		{
			String token = metaTokenizer.nextToken();

			// The marker is matched against the lowercased part. With "auch:", "x; auch: y; z; w"
			// gives " z; w", and "x" is dropped because no marker had been seen yet.
			if (token.toLowerCase().indexOf(couple) != -1) { isStarted = true; }
			else
			{
				if (isStarted) { joinedString.append(token + ";"); }
			}
		}

		// Only the separator added after the last part is stripped; with no marker, or nothing
		// after it, the result is empty.
		if (joinedString.length() > 0 &&
				joinedString.charAt(joinedString.length() - 1) == ';')
		{
			joinedString = new StringBuffer(joinedString.substring(0,
					joinedString.length() - 1));
		}

		return joinedString.toString();
	}

	/**
	 * Does nothing, because loading happens in doRefresh.
	 */
	@Override
	public final void refresh()
	{
	}

	/**
	 * Hides the glass pane as a side effect of each call and always reports the panel as active.
	 */
	@Override
	public final boolean isActive()
	{
		super.setGlassPaneVisible(false);

		return true;
	}

	@Override
	public final boolean activate()
	{
		super.activate();

		// The glass pane is shown after the superclass activation has run.
		super.setGlassPaneVisible(true);

		return true;
	}

	@Override
	public final WordTable getSource()
	{
		// No WordTable backs this view.
		return null;
	}

	@Override
	public final void print()
	{
	}

	/**
	 * Runs when the dictionary has changed: both directions are marked for loading, the selected
	 * one loads now and the other when its tab is chosen; both pages are repainted.
	 */
	@Override
	public final void doRefresh()
	{
		MainWindow.setGlassPaneVisible(true);

		needsRefresh[0] = true;
		needsRefresh[1] = true;

		// Both flags were just set, so this test always passes: the selected direction loads and
		// its flag is cleared, while the other flag stays true.
		if (needsRefresh[dirTabs.getSelectedIndex()])
		{
			if (dirTabs.getSelectedIndex() == 0) { loadRussianEntries(); }
			else if (dirTabs.getSelectedIndex() == 1) { loadGermanEntries(); }

			needsRefresh[dirTabs.getSelectedIndex()] = false;
		}

		russianPage.repaint();
		germanPage.repaint();

		MainWindow.setGlassPaneVisible(false);
	}
}
