/*
 * Shows a Russian news ticker page. getComponent builds a read-only HTML pane inside a scroll pane
 * and starts a TransferWorker for this tab. buildFeedHtml turns the RSS feed into HTML with one
 * block per entry, giving the entry's date, time and title text. The tab has no word table, its
 * refresh methods do nothing, and updateButtons enables page printing.
 */
package app.ui;

import com.jgoodies.forms.builder.PanelBuilder;
import com.sun.syndication.feed.synd.SyndEntryImpl;
import com.sun.syndication.feed.synd.SyndFeed;
import com.sun.syndication.io.SyndFeedInput;
import com.sun.syndication.io.XmlReader;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;

import app.prefs.MainWindow;
import rus.data.TextUtil;

public final class TickerTab extends TabPanel
{
	private JScrollPane			scrollPane;
	HtmlPane			viewer;
	/**
	 * Russian genitive month names, indexed by Calendar.MONTH from 0 for the first month to 11 for
	 * the last.
	 */
	private final String[]		monthNames	=
													{ "января", "февраля",
			"марта", "апреля", "мая", "июня",
			"июля", "августа", "сентября",
			"октября", "ноября", "декабря" };

	public TickerTab(MainWindow app)
	{
		super(app, "Russian Online Ticker -- Kurznachrichten per Twitter");
	}

	protected final String getConfigName()
	{
		return "web-twitter";
	}

	public final JComponent getComponent()
	{
		// The viewer is assigned before the worker below is started, so it exists by the time the
		// worker is given this tab.
		this.viewer = new HtmlPane(true, true);
		this.viewer.setEditable(false);
		this.viewer.setBaseFont(UIManager.getFont("Label.font"));
		this.viewer.applyBaseFont();
        this.viewer.setHighlighter(null);
        this.viewer.setBorder(BorderFactory.createEmptyBorder());
        this.viewer.setContentType("text/html");

        TransferWorker worker = new TransferWorker(this);
        worker.execute();

		this.scrollPane = new JScrollPane(this.viewer, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        // Simple scroll mode repaints the whole viewport on each scroll instead of copying pixels.
        this.scrollPane.getViewport().setScrollMode(JViewport.SIMPLE_SCROLL_MODE);
        this.scrollPane.setBorder(BorderFactory.createRaisedBevelBorder());

		// One column and one row that both grow to fill the panel, holding only the scroll pane.
		PanelBuilder builder = DialogUtils.createPanelBuilder("fill:0:grow", "fill:0:grow", true);
		builder.add(this.scrollPane, this.cellConstraints.xy(1, 1));
		return builder.getPanel();
	}

	public final boolean activate()
	{
		boolean result = super.activate();
		return result;
	}

	public final boolean isActive()
	{
		return true;
	}

	public final void refresh()
	{
	}

	public final void print()
	{
		// The feed is set as text, so the pane has no page address to print from.
		this.viewer.printText("Russian Online Ticker");
	}

	/**
	 * The base call disables printAction and, with no source, the list and card actions;
	 * re-enabling printAction afterwards leaves only page printing on.
	 */
	public final void updateButtons()
	{
		if (!isPrintingAvailable())
			return;

		super.updateButtons();
		MainWindow.printAction.setEnabled(true);
	}

	/**
	 * No word table, so the base class's showEntry and showEntryDialog do nothing for this tab.
	 */
	public final WordTable getSource()
	{
		return null;
	}

	public final void doRefresh()
	{
	}

	/**
	 * Escapes the five HTML-special characters so feed text cannot add markup; "a<b" becomes
	 * "a&lt;b".
	 */
	private static String escapeHtml(String text)
	{
		StringBuilder out = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); ++i)
		{
			char ch = text.charAt(i);
			switch (ch)
			{
				case '&': out.append("&amp;"); break;
				case '<': out.append("&lt;"); break;
				case '>': out.append("&gt;"); break;
				case '"': out.append("&quot;"); break;
				case '\'': out.append("&#39;"); break;
				default: out.append(ch);
			}
		}
		return out.toString();
	}

	private static String linkify(String text)
	{
        int index = text.indexOf("http://");
        if (index == -1)
        {
            return text;
        }

        StringBuffer buf = new StringBuffer();
        int start = 0;

        do
        {
            buf.append(text.substring(start, index));
            buf.append("<a href=\"");
            StringBuffer url = new StringBuffer();
            while (index < text.length() && text.charAt(index) != ' ')
            {
                url.append(text.charAt(index));
                ++index;
            }
            buf.append(url);
            buf.append("\">");
            buf.append(url);
            buf.append("</a>");
            start = index;
            // The search resumes at the space that ended the run, so the next link is looked for
            // after it.
            index = text.indexOf("http://", index);
        } while (index != -1);
        buf.append(text.substring(start));
        String result = buf.toString();

        return result;
	}

	/**
	 * Builds the ticker HTML from the RSS feed read with the ROME library. Any exception is
	 * printed and the HTML built so far is still closed and returned, so a failure yields a
	 * partial or empty page.
	 */
	final String buildFeedHtml()
	{
        boolean success = false;
        StringBuffer buf = new StringBuffer("<HTML>");
		try
		{
            // The system property ticker.feed.url sets another feed address, e.g. a local file.
            URL feedUrl = new URL(System.getProperty("ticker.feed.url", "http://twitter.com/statuses/user_timeline/12345678.rss"));
            SyndFeedInput input = new SyndFeedInput();

            SyndFeed feed = input.build(new XmlReader(feedUrl)); 
            List<?> entries = feed.getEntries();
            for (int i = 0; i < entries.size(); ++i)
            {
                SyndEntryImpl entry = (SyndEntryImpl) entries.get(i);
                buf.append("<b>");
                buf.append(formatDate(entry.getPublishedDate()) + ", " + formatTime(entry.getPublishedDate()));
                buf.append("</b><br>");
                String title = entry.getTitle();
                // Only text after the first colon is kept: "name: hello" gives " hello", and with
                // no colon indexOf returns -1, so the whole title is kept.
                int index = title.indexOf(':');
                String text = title.substring(index + 1);
                // Escaping runs before linkify, so feed text cannot add markup while the added
                // anchors remain markup; a quote inside a link is already &quot; and cannot end
                // the href.
                buf.append(linkify(escapeHtml(TextUtil.normalize(text))));
                buf.append("<br><br>");
            }
            success = true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.out.println("ERROR: " + e.getMessage());
        }
		
		if (!success)
			System.out.println("Fehler");

		buf.append("</HTML>");
		return buf.toString();
	}

    /**
     * Day number, Russian month name and year, from a Calendar in the default time zone.
     */
    private String formatDate(Date date)
    {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.DAY_OF_MONTH) + " " + this.monthNames[cal.get(Calendar.MONTH)] + " " + cal.get(Calendar.YEAR);
    }

    /**
     * Hours and minutes on a 24-hour clock, such as 14:05, with a new formatter created on each
     * call.
     */
    private String formatTime(Date date)
    {
        SimpleDateFormat timeformat = new SimpleDateFormat("HH:mm",Locale.GERMANY);
        return timeformat.format(date);
    }
}
