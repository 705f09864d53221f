package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.print.PrinterJob;
import java.io.InputStream;
import java.net.URL;
import java.text.MessageFormat;

import javax.swing.JEditorPane;
import javax.swing.text.Document;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.StyleSheet;

import app.prefs.MainWindow;
import app.prefs.Starter;

/**
 * An HTML view for the help, link, feed and test pages. It can follow the program's links, use a
 * base font and an extra style sheet for every document it shows, draw a background image in its
 * lower right corner, and print a page.
 */
public class HtmlPane extends JEditorPane
{
	private static final long serialVersionUID = 1L;

	private Font baseFont = null;

	/** Rules loaded by loadStylesheet; added to every HTML document the pane shows. */
	private StyleSheet styles = null;

	private Image backgroundImage = null;

	private Color backgroundColor = null;

	/**
	 * A pane that follows no links, e.g. for reading the text out of HTML.
	 */
	public HtmlPane()
	{
		this(false, true);
	}

	/**
	 * @param links true if the program's links (pages, menus, web addresses) are followed
	 * @param opaque false for a pane whose background is drawn by setBackgroundImage
	 */
	public HtmlPane(boolean links, boolean opaque)
	{
		super();
		if (links)
			addHyperlinkListener(new HyperlinkHandler(this));
		setOpaque(opaque);
	}

	public final void setBaseFont(Font font)
	{
		this.baseFont = font;
	}

	/**
	 * HTML text without a font of its own is shown in the base font (and the pane's foreground
	 * colour), in this document and in later ones.
	 */
	public final void applyBaseFont()
	{
		putClientProperty(JEditorPane.HONOR_DISPLAY_PROPERTIES, Boolean.TRUE);
		if (this.baseFont != null)
			setFont(this.baseFont);
	}

	/** Same as applyBaseFont. */
	public final void applyDefaults()
	{
		applyBaseFont();
	}

	/** Same as applyBaseFont. */
	public final void applyDefaultStyle()
	{
		applyBaseFont();
	}

	/**
	 * Reads the style sheet at the given class path resource (e.g. "/rus/resources/format.css"),
	 * adding its rules to those loaded before when append is set. A missing resource adds no
	 * rules.
	 */
	public final void loadStylesheet(String resource, boolean append)
	{
		if (!append || this.styles == null)
			this.styles = new StyleSheet();
		URL url = HtmlPane.class.getResource(resource);
		if (url != null)
			this.styles.importStyleSheet(url);
	}

	/**
	 * Adds the loaded style sheet to the current document; later documents get it on their own.
	 */
	public final void applyStyles()
	{
		if (this.styles != null && getDocument() instanceof HTMLDocument)
			((HTMLDocument) getDocument()).getStyleSheet().addStyleSheet(this.styles);
	}

	@Override
	public void setDocument(Document document)
	{
		super.setDocument(document);
		// Runs also from the super constructor, before the fields are set; styles is null then.
		applyStyles();
	}

	/**
	 * Draws the image in the lower right corner of the visible area on the given colour. The pane
	 * must have been built as not opaque.
	 */
	public final void setBackgroundImage(Image image, Color color)
	{
		this.backgroundImage = image;
		this.backgroundColor = color;
		repaint();
	}

	@Override
	protected void paintComponent(Graphics g)
	{
		if (this.backgroundImage != null)
		{
			// The visible area, so the image stays in place while the page scrolls.
			Rectangle area = getVisibleRect();
			if (this.backgroundColor != null)
			{
				g.setColor(this.backgroundColor);
				g.fillRect(area.x, area.y, area.width, area.height);
			}
			g.drawImage(this.backgroundImage, area.x + area.width - this.backgroundImage.getWidth(this),
					area.y + area.height - this.backgroundImage.getHeight(this), this);
		}
		super.paintComponent(g);
	}

	/**
	 * Prints the HTML page at the given address after the print dialog, with the title and the
	 * page number below each page. Nothing happens without a page. The page is loaded into a pane
	 * of its own, fully, before printing.
	 */
	public static void printPage(Component parent, URL page, String title)
	{
		if (page == null)
			return;
		try
		{
			HtmlPane pane = new HtmlPane();
			pane.setContentType("text/html");
			HTMLDocument document = (HTMLDocument) pane.getEditorKit().createDefaultDocument();
			// Images and style sheets are found relative to the page.
			document.setBase(page);
			InputStream in = page.openStream();
			try
			{
				pane.read(in, document);
			}
			finally
			{
				in.close();
			}
			pane.printText(title);
		}
		catch (Exception e)
		{
			e.printStackTrace(System.err);
		}
	}

	/**
	 * Prints the text the pane holds now (also text set by setText, which has no page address)
	 * after the print dialog, with the title and the page number below each page.
	 */
	public final void printText(String title)
	{
		try
		{
			PrinterJob job = MainWindow.getPrinterJob();
			job.setJobName(Starter.title + " - " + title);
			// JTextComponent.getPrintable lays the text out anew for the paper width.
			job.setPrintable(getPrintable(null, new MessageFormat("'" + String.valueOf(title).replace("'", "''") + "' - Seite {0}")),
					MainWindow.getPageFormat());
			if (job.printDialog())
				job.print();
		}
		catch (Exception e)
		{
			e.printStackTrace(System.err);
		}
	}

	/** Same as printPage. */
	public static void showInDialog(Component parent, URL page, String title)
	{
		printPage(parent, page, title);
	}
}
