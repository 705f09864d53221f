/*
 * Builds a fixed, read-only panel that compares two editions side by side: a wrapped notice text
 * on top, and below it a white, bordered panel holding an eleven-row grid. Each grid row has a
 * bold row label in column 1, a plain value for the trial edition in column 3 and an HTML value
 * for the full edition in column 5, where some entries are shown in bold colored markup. The
 * constructor creates all components first, then configures them and places them with JGoodies
 * FormLayout cell constraints. The only component handed out afterwards is the notice text area,
 * through getNoticeText.
 */
package app.ui;

import com.jgoodies.forms.factories.Borders;
import com.jgoodies.forms.factories.DefaultComponentFactory;
import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;

import app.prefs.Starter;

public final class InfoPanel extends JPanel {

	private static final long serialVersionUID = -7577513235176297516L;

	/**
	 * Loaded through Starter's class resource lookup each time an InfoPanel is created. Field
	 * initializers run before the constructor body, so this field is already set when the
	 * constructor passes this to ImagePanel. Unlike the other fields, it is package-private.
	 */
	Image logoImage = new ImageIcon(Starter.class.getResource("/rus/resources/Ruslanka_vertikal_br.png")).getImage();

	/**
	 * Holds only noticeText, in a single growing column, so the text wraps to the panel width.
	 */
	private JPanel noticePanel;

	/**
	 * Read-only wrapped text styled to look like a label; getNoticeText hands it to callers, who
	 * may replace its text.
	 */
	private JTextArea noticeText;

	/**
	 * Created as an ImagePanel that receives this InfoPanel; it forms the white bordered area that
	 * holds featurePanel.
	 */
	private JPanel contentPanel;
	/**
	 * Transparent grid of eleven content rows with line gaps between them; its layout is set in
	 * the constructor.
	 */
	private JPanel featurePanel;
	private JLabel headerBlankLabel;
	private JLabel trialLabel;
	private JLabel fullLabel;
	private JLabel vocabularyLabel;
	/**
	 * Most rows use three components with a shared prefix: a bold row label, a plain JTextArea for
	 * the trial column (3) and a JTextPane rendering HTML for the full column (5).
	 */
	private JTextArea vocabularyText;
	private JTextPane vocabularyHtml;
	private JLabel userDictLabel;
	/**
	 * Rows whose trial entry is a single word (user dictionary, keyboard, price) use a JLabel here
	 * instead of a JTextArea.
	 */
	private JLabel userDictValue;
	private JTextPane userDictHtml;
	private JLabel learnLabel;
	private JTextArea learnText;
	private JTextPane learnHtml;
	private JLabel trainingLabel;
	private JTextArea trainingText;
	private JTextPane trainingHtml;
	private JLabel gamesLabel;
	private JTextArea gamesText;
	private JTextPane gamesHtml;
	private JLabel lookupLabel;
	private JTextArea lookupText;
	private JTextPane lookupHtml;
	private JLabel wordOfDayLabel;
	private JTextArea wordOfDayText;
	private JTextPane wordOfDayHtml;
	private JLabel printLabel;
	private JTextArea printText;
	private JTextPane printHtml;
	private JLabel keyboardLabel;
	private JLabel keyboardValue;
	private JTextPane keyboardHtml;
	private JLabel priceLabel;
	private JLabel priceValue;
	private JTextPane priceHtml;

	/**
	 * Creates every component first, then sets the outer layout and fills it in nested blocks that
	 * mirror the component tree: this panel, noticePanel, contentPanel, featurePanel.
	 */
	public InfoPanel() {

		// The shared JGoodies factory is used only for the labels; the text areas and panes are
		// constructed directly.
		DefaultComponentFactory factory = DefaultComponentFactory.getInstance();
		noticePanel = new JPanel();
		noticeText = new JTextArea();
		contentPanel = new ImagePanel(this);
		featurePanel = new JPanel();
		// Empty label that occupies the top-left cell, so the header row has content in column 1
		// above the row labels.
		headerBlankLabel = factory.createLabel("");
		trialLabel = factory.createLabel("Schnupperversion");
		fullLabel = factory.createLabel("Vollversion");
		vocabularyLabel = factory.createLabel("Wortschatz");
		vocabularyText = new JTextArea();
		vocabularyHtml = new JTextPane();
		userDictLabel = factory.createLabel("Benutzerwörterbuch");
		userDictValue = factory.createLabel("nein");
		userDictHtml = new JTextPane();
		learnLabel = factory.createLabel("Lernen");
		learnText = new JTextArea();
		learnHtml = new JTextPane();
		trainingLabel = factory.createLabel("Training");
		trainingText = new JTextArea();
		trainingHtml = new JTextPane();
		gamesLabel = factory.createLabel("Spielen");
		gamesText = new JTextArea();
		gamesHtml = new JTextPane();
		lookupLabel = factory.createLabel("Nachschlagen");
		lookupText = new JTextArea();
		lookupHtml = new JTextPane();
		wordOfDayLabel = factory.createLabel("Wort des Tages");
		wordOfDayText = new JTextArea();
		wordOfDayHtml = new JTextPane();
		printLabel = factory.createLabel("Druckmöglichkeiten");
		printText = new JTextArea();
		printHtml = new JTextPane();
		keyboardLabel = factory.createLabel("Virtuelle russische Tastatur");
		keyboardValue = factory.createLabel("ja");
		keyboardHtml = new JTextPane();
		priceLabel = factory.createLabel("Preis");
		priceValue = factory.createLabel("kostenlos");
		priceHtml = new JTextPane();

		// One CellConstraints object is reused for every add call. FormLayout copies the
		// constraints when a component is added, so later changes to cc do not move components
		// that were already placed.
		CellConstraints cc = new CellConstraints();

		// The minimum height leaves room for the notice and content areas, whose own minimum
		// heights are set below.
		setMinimumSize(new Dimension(100, 505));
		// Outer layout: one growing column. Rows 1 and 3 hold noticePanel and contentPanel,
		// separated by an unrelated-gap row; the trailing gap and pref row 5 receive no component
		// here.
		setLayout(new FormLayout(ColumnSpec.decodeSpecs("pref:grow"),
				new RowSpec[] { FormFactory.PREF_ROWSPEC, FormFactory.UNRELATED_GAP_ROWSPEC, FormFactory.PREF_ROWSPEC,
						FormFactory.UNRELATED_GAP_ROWSPEC, FormFactory.PREF_ROWSPEC, }));
		{
			noticePanel.setMinimumSize(new Dimension(100, 61));
			noticePanel.setLayout(new FormLayout("default:grow", "pref"));
			{
				// Plain text, so no HTML content type is set; the area only wraps and displays it.
				noticeText
						.setText("Diese Version von Ruslanka ist nicht lizenziert. Der Hauptunterschied zwischen der "
								+ "Schnupper- und der Vollversion besteht im Wortschatzumfang und der Möglichkeit, eigene "
								+ "Wörterbücher zu verwalten. Alle Funktionalitäten von Ruslanka basieren auf dem vorhandenen "
								+ "Wortschatz. Die Schnupperversion enthält ausschließlich Wörter zum Thema \"Zahlen\". Die "
								+ "Vollversion enthält 11 Hauptthemen mit insgesamt 100 Wortgruppen (inklusive Zahlen), die weiter "
								+ "in mehr als 200 Untergruppen unterteilt sind.");
				// Line wrapping with word style breaks lines at whitespace instead of mid-word, so
				// the long notice reflows when the panel is resized.
				noticeText.setLineWrap(true);
				noticeText.setWrapStyleWord(true);
				noticeText.setEditable(false);
				noticeText.setMinimumSize(new Dimension(100, 61));
				// Takes the look-and-feel label background so the area blends in with the
				// surrounding panel.
				noticeText.setBackground(UIManager.getColor("Label.background"));
				// With a null highlighter a selection is never painted, so dragging over the text
				// shows no highlight; every text component in the grid is set up the same way.
				noticeText.setHighlighter(null);
				noticePanel.add(noticeText, cc.xy(1, 1));
			}
			// Top cell of the outer grid.
			add(noticePanel, cc.xy(1, 1));

			// This white background shows through featurePanel and all of its text components,
			// which are made non-opaque.
			contentPanel.setBackground(Color.white);
			// Raised bevel on the outside, with the tabbed-dialog border inside it as padding
			// between the bevel and the grid.
			contentPanel.setBorder(new CompoundBorder(new BevelBorder(BevelBorder.RAISED), Borders.TABBED_DIALOG_BORDER));
			contentPanel.setMinimumSize(new Dimension(100, 388));
			// Single cell; contentPanel grows only in width, through its pref:grow column.
			contentPanel.setLayout(new FormLayout("pref:grow", "pref"));
			{
				featurePanel.setOpaque(false);
				featurePanel.setMinimumSize(new Dimension(100, 191));
				// Columns: 1 holds the row labels at preferred width with no growth, 2 is a gap, 3
				// and 5 are the trial and full columns that both take extra width, and 4 is a
				// fixed 10 dlu spacer. The column group {3, 5} set next forces columns 3 and 5 to
				// the same width. Rows alternate between content and line gaps, giving content
				// rows 1, 3, ..., 21; only row 3 is centered with grow weight 1, so it takes any
				// spare height.
				featurePanel.setLayout(new FormLayout(
						new ColumnSpec[] { new ColumnSpec(ColumnSpec.LEFT, Sizes.PREFERRED, 0d),
								FormFactory.UNRELATED_GAP_COLSPEC, new ColumnSpec(ColumnSpec.FILL, Sizes.PREFERRED, 1d),
								new ColumnSpec(ColumnSpec.LEFT, Sizes.dluX(10), 0d),
								new ColumnSpec(ColumnSpec.FILL, Sizes.PREFERRED, 1d), },
						new RowSpec[] { FormFactory.DEFAULT_ROWSPEC, FormFactory.LINE_GAP_ROWSPEC,
								new RowSpec(RowSpec.CENTER, Sizes.DEFAULT, 1d), FormFactory.LINE_GAP_ROWSPEC,
								FormFactory.DEFAULT_ROWSPEC, FormFactory.LINE_GAP_ROWSPEC,
								FormFactory.DEFAULT_ROWSPEC, FormFactory.LINE_GAP_ROWSPEC,
								FormFactory.DEFAULT_ROWSPEC, FormFactory.LINE_GAP_ROWSPEC,
								FormFactory.DEFAULT_ROWSPEC, FormFactory.LINE_GAP_ROWSPEC,
								FormFactory.DEFAULT_ROWSPEC, FormFactory.LINE_GAP_ROWSPEC,
								FormFactory.DEFAULT_ROWSPEC, FormFactory.LINE_GAP_ROWSPEC,
								FormFactory.DEFAULT_ROWSPEC, FormFactory.LINE_GAP_ROWSPEC,
								FormFactory.DEFAULT_ROWSPEC, FormFactory.LINE_GAP_ROWSPEC,
								FormFactory.DEFAULT_ROWSPEC, }));
				{
					((FormLayout) featurePanel.getLayout()).setColumnGroups(new int[][] { { 3, 5 } });
					featurePanel.add(headerBlankLabel, cc.xy(1, 1));
					{
						// OR-ing BOLD into the current style keeps italic if the font already has
						// it. The int argument selects the style overload of deriveFont rather
						// than the float size overload. The same pattern makes every row label
						// bold.
						trialLabel.setFont(trialLabel.getFont().deriveFont(trialLabel.getFont().getStyle() | Font.BOLD));
					}
					// Header for column 3, left-aligned in its cell rather than stretched.
					featurePanel.add(trialLabel, cc.xywh(3, 1, 1, 1, CellConstraints.LEFT, CellConstraints.DEFAULT));
					{
						fullLabel.setFont(fullLabel.getFont().deriveFont(fullLabel.getFont().getStyle() | Font.BOLD));
					}
					featurePanel.add(fullLabel, cc.xywh(5, 1, 1, 1, CellConstraints.LEFT, CellConstraints.DEFAULT));

					{
						vocabularyLabel.setFont(vocabularyLabel.getFont().deriveFont(vocabularyLabel.getFont().getStyle() | Font.BOLD));
					}
					// TOP vertical alignment keeps the label level with the first line of a
					// multi-line value in the same row.
					featurePanel.add(vocabularyLabel, cc.xywh(1, 3, 1, 1, CellConstraints.DEFAULT, CellConstraints.TOP));
					{
						// The newline yields two lines in the area; wrapping can add more if
						// column 3 is narrow.
						vocabularyText.setText("1 Thema: Zahlen\nca. 70 Wörter");
						vocabularyText.setEditable(false);
						vocabularyText.setLineWrap(true);
						vocabularyText.setWrapStyleWord(true);
						// Non-opaque and borderless, so the area looks like label text on the
						// white background; the same settings repeat for every trial-column text
						// area below.
						vocabularyText.setOpaque(false);
						vocabularyText.setBorder(null);
						vocabularyText.setHighlighter(null);
					}
					featurePanel.add(vocabularyText, cc.xywh(3, 3, 1, 1, CellConstraints.DEFAULT, CellConstraints.TOP));
					{
						// The content type must be set before setText; otherwise the markup would
						// be stored and shown as literal text.
						vocabularyHtml.setContentType("text/html");
						vocabularyHtml.setText("<font color=\"#de32de\"><b>\n11 Hauptthemen <br>\nca. 3200 Wörter</b><br>\n(siehe Tooltip für<br>weitere Details)\n</font>");
						vocabularyHtml.setOpaque(false);
						vocabularyHtml.setEditable(false);
						vocabularyHtml.setBorder(null);
						// Swing renders tooltip text as HTML because it starts with an html tag;
						// the tooltip lists the topics behind the short summary shown in the pane.
						vocabularyHtml.setToolTipText("<HTML><u>11 Hauptthemen</u>:<br>\n<ol>\n<li>Menschen (Lebenslauf, Körper, Kleidung, ...)</li>" +
								"\n<li>Wohnung und Hausarbeit</li>" +
								"\n<li>Essen (Zubereitung und Restaurantauswahl)</li>" +
								"\n<li>Ausbildung (Schule und Studium)</li>" +
								"\n<li>Arbeit und Berufe (Vom Bewerbungsschreiben bis zum Alltag im Büro)</li>" +
								"\n<li>Kultur und Sport (Musik, Kino, Theater, Fußball, ...)</li>" +
								"\n<li>Staat und Stadt (Reisen, Sprachen und Länder, in der Stadt, Schilder, ...)</li>" +
								"\n<li>Natur (Tiere, Pflanzen, ...)</li>" +
								"\n<li>Kalender und Zeit (Jahr, Jahreszeiten, Uhrzeit, ...)</li>" +
								"\n<li>Kommunikation (sich verständigen, Bekanntschaft machen, Meinungen äußern, Telefonieren, Briefe schreiben, ...)</li>" +
								"\n<li>Wichtige Wörter (Pronomen, Substantive, Adjektive, Adverbien, Verben, ...)</li>" +
								"\n</ol>\n</HTML>");
						vocabularyHtml.setHighlighter(null);
						// Called with the look-and-feel label font after the text is set; every
						// HTML pane in the grid receives the same call with the same font.
						DialogUtils.applyStyleSheet(vocabularyHtml, UIManager.getFont("Label.font"));
					}
					// Full column of row 3, the growing row, top-aligned like the rest.
					featurePanel.add(vocabularyHtml, cc.xywh(5, 3, 1, 1, CellConstraints.DEFAULT, CellConstraints.TOP));
					
					{
						userDictLabel.setFont(userDictLabel.getFont().deriveFont(userDictLabel.getFont().getStyle() | Font.BOLD));
					}
					// This row label fills its cell horizontally, unlike the other row labels,
					// which use the default alignment.
					featurePanel.add(userDictLabel, cc.xywh(1, 5, 1, 1, CellConstraints.FILL, CellConstraints.TOP));
					{
						userDictValue.setBorder(null);
					}
					featurePanel.add(userDictValue, cc.xywh(3, 5, 1, 1, CellConstraints.DEFAULT, CellConstraints.TOP));
					{
						userDictHtml.setContentType("text/html");
						userDictHtml.setText("<font color=\"#de32de\"><b>ja</b></font>");
						userDictHtml.setBorder(null);
						userDictHtml.setOpaque(false);
						userDictHtml.setEditable(false);
						userDictHtml.setHighlighter(null);
						DialogUtils.applyStyleSheet(userDictHtml, UIManager.getFont("Label.font"));
					}
					
					// Placed with plain xy, so this pane takes the cell defaults instead of the
					// TOP alignment used by the neighbouring cells.
					featurePanel.add(userDictHtml, cc.xy(5, 5));
					{
						learnLabel.setFont(learnLabel.getFont().deriveFont(learnLabel.getFont().getStyle() | Font.BOLD));
					}
					featurePanel.add(learnLabel, cc.xywh(1, 7, 1, 1, CellConstraints.DEFAULT, CellConstraints.TOP));
					{
						learnText.setText("Wörterdiashow\nErklärungen (7 Themen)");
						learnText.setEditable(false);
						learnText.setLineWrap(true);
						learnText.setWrapStyleWord(true);
						learnText.setOpaque(false);
						learnText.setBorder(null);
						learnText.setHighlighter(null);
					}
					// The learn row uses FILL horizontally in both value columns, so the area and
					// the pane stretch across their equal-width columns.
					featurePanel.add(learnText, cc.xywh(3, 7, 1, 1, CellConstraints.FILL, CellConstraints.TOP));
					{
						learnHtml.setContentType("text/html");
						// Only the topic count is highlighted; the first line matches the trial
						// column as plain HTML.
						learnHtml.setText("Wörterdiashow<br>" +
										"\nErklärungen (<font color=\"#de32de\"><b>205 Themen</b></font>)");
						learnHtml.setEditable(false);
						learnHtml.setOpaque(false);
						learnHtml.setBorder(null);
						learnHtml.setHighlighter(null);
						DialogUtils.applyStyleSheet(learnHtml, UIManager.getFont("Label.font"));
					}
					featurePanel.add(learnHtml, cc.xywh(5, 7, 1, 1, CellConstraints.FILL, CellConstraints.TOP));
					{
						trainingLabel.setFont(trainingLabel.getFont().deriveFont(trainingLabel.getFont().getStyle() | Font.BOLD));
					}
					featurePanel.add(trainingLabel, cc.xywh(1, 9, 1, 1, CellConstraints.DEFAULT, CellConstraints.TOP));
					{
						trainingText.setText("Klassische Abfrage\nMultiple Choice\nBetonung üben");
						trainingText.setEditable(false);
						trainingText.setLineWrap(true);
						trainingText.setWrapStyleWord(true);
						trainingText.setOpaque(false);
						trainingText.setBorder(null);
						trainingText.setHighlighter(null);
					}
					featurePanel.add(trainingText, cc.xywh(3, 9, 1, 1, CellConstraints.DEFAULT, CellConstraints.TOP));
					{
						trainingHtml.setContentType("text/html");
						trainingHtml.setText("Klassische Abfrage<br>" +
								"\nMultiple Choice<br>" +
								"\nBetonung üben<br>");
						trainingHtml.setEditable(false);
						trainingHtml.setOpaque(false);
						trainingHtml.setBorder(null);
						trainingHtml.setHighlighter(null);
						DialogUtils.applyStyleSheet(trainingHtml, UIManager.getFont("Label.font"));
					}
					// Shows the same three entries as the trial column, so nothing is highlighted
					// in this row.
					featurePanel.add(trainingHtml,
							cc.xywh(5, 9, 1, 1, CellConstraints.DEFAULT, CellConstraints.TOP));
					{
						gamesLabel.setFont(gamesLabel.getFont().deriveFont(gamesLabel.getFont().getStyle() | Font.BOLD));
					}
					featurePanel.add(gamesLabel, cc.xywh(1, 11, 1, 1, CellConstraints.DEFAULT, CellConstraints.TOP));
					{
						gamesText.setText("Gitterrätsel\nMemory");
						gamesText.setEditable(false);
						gamesText.setLineWrap(true);
						gamesText.setWrapStyleWord(true);
						gamesText.setOpaque(false);
						gamesText.setBorder(null);
						gamesText.setHighlighter(null);
					}
					featurePanel.add(gamesText, cc.xywh(3, 11, 1, 1, CellConstraints.DEFAULT, CellConstraints.TOP));
					{
						gamesHtml.setContentType("text/html");
						// Repeats the trial entries and adds one extra highlighted entry.
						gamesHtml.setText("Gitterrätsel<br>" +
								"\nMemory<br>" +
								"\n<font color=\"#de32de\"><b>Sudoku</b></font>");
						gamesHtml.setEditable(false);
						gamesHtml.setOpaque(false);
						gamesHtml.setBorder(null);
						gamesHtml.setHighlighter(null);
						DialogUtils.applyStyleSheet(gamesHtml, UIManager.getFont("Label.font"));
					}
					featurePanel.add(gamesHtml,
							cc.xywh(5, 11, 1, 1, CellConstraints.DEFAULT, CellConstraints.TOP));
					{
						lookupLabel.setFont(lookupLabel.getFont().deriveFont(lookupLabel.getFont().getStyle() | Font.BOLD));
					}
					featurePanel.add(lookupLabel, cc.xywh(1, 13, 1, 1, CellConstraints.DEFAULT, CellConstraints.TOP));
					{
						lookupText.setText("Kyrillisches Alphabet\nWörterbuch");
						lookupText.setEditable(false);
						lookupText.setLineWrap(true);
						lookupText.setWrapStyleWord(true);
						lookupText.setOpaque(false);
						lookupText.setBorder(null);
						lookupText.setHighlighter(null);
					}
					featurePanel.add(lookupText, cc.xywh(3, 13, 1, 1, CellConstraints.DEFAULT, CellConstraints.TOP));
					{
						lookupHtml.setContentType("text/html");
						// The lookup row shows the same two entries in both columns, with no
						// highlighting.
						lookupHtml.setText("Kyrillisches Alphabet<br>" +
								"\nWörterbuch");
						lookupHtml.setEditable(false);
						lookupHtml.setOpaque(false);
						lookupHtml.setBorder(null);
						lookupHtml.setHighlighter(null);
						DialogUtils.applyStyleSheet(lookupHtml, UIManager.getFont("Label.font"));
					}
					featurePanel.add(lookupHtml,
							cc.xywh(5, 13, 1, 1, CellConstraints.DEFAULT, CellConstraints.TOP));
					{
						wordOfDayLabel.setFont(wordOfDayLabel.getFont().deriveFont(wordOfDayLabel.getFont().getStyle() | Font.BOLD));
					}
					featurePanel.add(wordOfDayLabel, cc.xywh(1, 15, 1, 1, CellConstraints.DEFAULT, CellConstraints.TOP));
					{
						wordOfDayText.setText("Nur vom aktuellen Tag\n(keine Blättermöglichkeit)");
						wordOfDayText.setEditable(false);
						wordOfDayText.setLineWrap(true);
						wordOfDayText.setWrapStyleWord(true);
						wordOfDayText.setOpaque(false);
						wordOfDayText.setBorder(null);
						wordOfDayText.setHighlighter(null);
					}
					featurePanel
							.add(wordOfDayText, cc.xywh(3, 15, 1, 1, CellConstraints.DEFAULT, CellConstraints.TOP));
					{
						wordOfDayHtml.setContentType("text/html");
						// Both lines of this cell are highlighted, unlike rows where only the
						// extra part is.
						wordOfDayHtml.setText("<font color=\"#de32de\"><b>Zugriff auf das<br>gesamte Jahr</b></font><br>\n" +
									"<font color=\"#de32de\"><b>(Blättermöglichkeiten)</b></font>");
						wordOfDayHtml.setEditable(false);
						wordOfDayHtml.setOpaque(false);
						wordOfDayHtml.setBorder(null);
						wordOfDayHtml.setHighlighter(null);
						DialogUtils.applyStyleSheet(wordOfDayHtml, UIManager.getFont("Label.font"));
					}
					featurePanel.add(wordOfDayHtml, cc.xywh(5, 15, 1, 1, CellConstraints.DEFAULT, CellConstraints.TOP));
					{
						printLabel.setFont(printLabel.getFont().deriveFont(printLabel.getFont().getStyle() | Font.BOLD));
					}
					featurePanel.add(printLabel, cc.xywh(1, 17, 1, 1, CellConstraints.DEFAULT, CellConstraints.TOP));
					{
						printText.setText("Lernkarten\nWortlisten");
						printText.setEditable(false);
						printText.setLineWrap(true);
						printText.setWrapStyleWord(true);
						printText.setOpaque(false);
						printText.setBorder(null);
						printText.setHighlighter(null);
					}
					featurePanel.add(printText, cc.xywh(3, 17, 1, 1, CellConstraints.DEFAULT, CellConstraints.TOP));
					{
						printHtml.setContentType("text/html");
						// Same text as the trial column, written with br in place of the newline.
						printHtml.setText("Lernkarten<br>\nWortlisten");
						printHtml.setEditable(false);
						printHtml.setOpaque(false);
						printHtml.setBorder(null);
						printHtml.setHighlighter(null);
						DialogUtils.applyStyleSheet(printHtml, UIManager.getFont("Label.font"));
					}
					featurePanel.add(printHtml, cc.xywh(5, 17, 1, 1, CellConstraints.DEFAULT, CellConstraints.TOP));
					{
						keyboardLabel.setFont(keyboardLabel.getFont().deriveFont(keyboardLabel.getFont().getStyle() | Font.BOLD));
					}
					featurePanel.add(keyboardLabel, cc.xywh(1, 19, 1, 1, CellConstraints.DEFAULT, CellConstraints.TOP));
					{
						keyboardValue.setBorder(null);
					}
					featurePanel.add(keyboardValue, cc.xywh(3, 19, 1, 1, CellConstraints.DEFAULT, CellConstraints.TOP));
					{
						keyboardHtml.setContentType("text/html");
						// HTML content type with plain text and no color, so the value looks like
						// the trial column's label.
						keyboardHtml.setText("ja");
						keyboardHtml.setEditable(false);
						keyboardHtml.setBorder(null);
						keyboardHtml.setOpaque(false);
						keyboardHtml.setHighlighter(null);
						DialogUtils.applyStyleSheet(keyboardHtml, UIManager.getFont("Label.font"));
					}
					featurePanel.add(keyboardHtml, cc.xywh(5, 19, 1, 1, CellConstraints.DEFAULT, CellConstraints.TOP));
					{
						priceLabel.setFont(priceLabel.getFont().deriveFont(priceLabel.getFont().getStyle() | Font.BOLD));
					}
					featurePanel.add(priceLabel, cc.xywh(1, 21, 1, 1, CellConstraints.DEFAULT, CellConstraints.TOP));
					{
						priceValue.setBorder(null);
					}
					// The trial price is a plain label; the full price below is highlighted.
					featurePanel.add(priceValue, cc.xywh(3, 21, 1, 1, CellConstraints.DEFAULT, CellConstraints.TOP));
					{
						priceHtml.setContentType("text/html");
						priceHtml.setText("<font color=\"#de32de\"><b>25 Euro</b></font>");
						priceHtml.setEditable(false);
						priceHtml.setBorder(null);
						priceHtml.setOpaque(false);
						priceHtml.setHighlighter(null);
						DialogUtils.applyStyleSheet(priceHtml, UIManager.getFont("Label.font"));
					}
					// Last content row, 21; the layout defines no rows beyond it.
					featurePanel.add(priceHtml, cc.xywh(5, 21, 1, 1, CellConstraints.DEFAULT, CellConstraints.TOP));
				}
				contentPanel.add(featurePanel, cc.xy(1, 1));
			}
			// Second content row of the outer grid, after the unrelated gap.
			add(contentPanel, cc.xy(1, 3));
		}
	}

	/**
	 * Returns the live area rather than a copy, so callers can change the notice text or styling
	 * after construction.
	 */
	public final JTextArea getNoticeText() {
		return noticeText;
	}

}
