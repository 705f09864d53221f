package rus.data;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.font.GraphicAttribute;
import java.awt.font.TextAttribute;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;

import app.prefs.AppPreferences;
import app.prefs.HighlightMode;

/**
 * Text helpers for the entry fields. In the stored texts braces mark the stressed letters
 * ("мол{о}ко", "{ё}", "{jo}" in a transcription). These helpers either drop the braces or show the
 * marked letters as the stress mode says: an accent, a colour or nothing. Braces never reach the
 * user.
 * <p>
 * Where a method takes a text kind, 0 is ordinary text and 1 a Latin transcription; the kind tells
 * which letters of a marked group are vowels that get the accent. Field numbers are those of
 * WordStore.getEntryField (1 Russian, 2 German, 3 transcription, 4 example, 5 remark).
 */
public final class EntryUtil {

	/** The colour of stressed letters in HighlightMode.COLOR; visible on black and on white. */
	private final static Color STRESS_COLOR = Color.RED;

	private final static String STRESS_HTML_COLOR = "red";

	/** The vowels of a transcription (kind 1). */
	private final static String LATIN_VOWELS = "aeiouyAEIOUY";

	private final static FontRenderContext MEASURE_CONTEXT = new FontRenderContext(null, true, true);

	private EntryUtil(){
	}


	// ---------------------------------------------------------------- plain text

	/**
	 * The text without the stress braces: "мол{о}ко" gives "молоко". Null gives "", as the
	 * entry setters treat null.
	 */
	public final static String normalize(String text){
		if(text == null) return "";
		StringBuffer buffer = new StringBuffer(text.length());
		for(int i = 0; i < text.length(); i++){
			char c = text.charAt(i);
			if(c != '{' && c != '}') buffer.append(c);
		}
		return buffer.toString();
	}

	/**
	 * The search form of a field text (WordStore lower-cases it). Fields 1 to 3 hold single words
	 * (words true) and are trimmed as well; examples and remarks are kept as written.
	 */
	public final static String normalize(String text, boolean words){
		String plain = normalize(text);
		return words ? plain.trim() : plain;
	}

	/** Same as normalize(String). */
	public final static String normalizeText(String text){
		return normalize(text);
	}

	/** Same as normalize(String). */
	public final static String unescape(String text){
		return normalize(text);
	}

	/**
	 * One field of a CSV export: the text without braces in double quotes, inner quotes doubled,
	 * so separators in the text stay inside the field.
	 */
	public final static String escapeText(String text){
		return "\"" + normalize(text).replaceAll("\"", "\"\"") + "\"";
	}

	/** The plain text of a field, without braces. */
	public final static String getText(Entry entry, int field){
		return normalize(WordStore.getEntryField(entry, field));
	}

	/** Same as getText. */
	public final static String getEntryText(Entry entry, int field){
		return getText(entry, field);
	}

	/** Same as getText (the search text for the explanations page). */
	public final static String format(Entry entry, int field){
		return getText(entry, field);
	}

	/** Same as getText (a table cell without stress highlighting). */
	public final static String formatEntryPlain(Entry entry, int field){
		return getText(entry, field);
	}

	/**
	 * The text an auto-completion inserts and sorts by: the plain text of the field that the
	 * completion mode names (1 Russian, 2 German).
	 */
	public final static String replacementText(Entry entry, int field){
		return getText(entry, field);
	}


	// ---------------------------------------------------------------- HTML

	/**
	 * With html set, an HTML fragment of the field with the stress shown as the preference says;
	 * otherwise the plain text.
	 */
	public final static String getDisplayText(Entry entry, int field, boolean html){
		if(!html) return getText(entry, field);
		return toHtml(WordStore.getEntryField(entry, field), kindOf(field), AppPreferences.stressMode, null, null);
	}

	/** Same as getDisplayText. */
	public final static String getTextForDisplay(Entry entry, int field, boolean html){
		return getDisplayText(entry, field, html);
	}

	/** Same as getDisplayText (the text of a choice button). */
	public final static String getOptionText(Entry entry, int field, boolean html){
		return getDisplayText(entry, field, html);
	}

	/** A table cell: the field as HTML with the stress shown as the preference says. */
	public final static String formatEntryField(Entry entry, int field){
		return "<html>" + getDisplayText(entry, field, true) + "</html>";
	}

	/**
	 * A table cell in HTML whose letters at the given positions of the stored text are drawn in
	 * textColor on backColor (HTML colour names). With stress set the stress is shown as the
	 * preference says, otherwise the braces are dropped.
	 */
	public final static String formatColoredField(Entry entry, int field, int[] indices,
			String textColor, String backColor, boolean stress){
		return "<html>" + toHtml(WordStore.getEntryField(entry, field), kindOf(field),
				stress ? AppPreferences.stressMode : HighlightMode.OFF, indices,
				"color:" + textColor + "; background-color:" + backColor) + "</html>";
	}

	/**
	 * A tooltip with the text of a field (HTML with the stress shown when html is set), or null
	 * for an empty field, so no empty tooltip appears.
	 */
	public final static String getTooltipText(Entry entry, int field, boolean html){
		if(getText(entry, field).trim().equals("")) return null;
		return html ? "<html>" + getDisplayText(entry, field, true) + "</html>" : getText(entry, field);
	}

	/**
	 * The whole entry as an HTML page: the Russian word in bold with its transcription, the
	 * German word, then the example in italics and the remark, each on its own line when present.
	 */
	public final static String toHtml(Entry entry){
		StringBuffer html = new StringBuffer("<html><b>");
		html.append(getDisplayText(entry, 1, true));
		html.append("</b>");
		if(!getText(entry, 3).trim().equals(""))
			html.append(" [" + getDisplayText(entry, 3, true) + "]");
		html.append("<br>" + getDisplayText(entry, 2, true));
		if(!getText(entry, 4).trim().equals(""))
			html.append("<br><i>" + getDisplayText(entry, 4, true) + "</i>");
		if(!getText(entry, 5).trim().equals(""))
			html.append("<br>" + getDisplayText(entry, 5, true));
		html.append("</html>");
		return html.toString();
	}

	/** Same as toHtml(Entry) (the description next to an auto-completion). */
	public final static String summary(Entry entry){
		return toHtml(entry);
	}

	/**
	 * HTML for a text with stress braces. The characters &amp;, &lt; and &gt; are escaped; the
	 * stored-text positions in marks (may be null) get a span with markStyle.
	 */
	private final static String toHtml(String text, int kind, HighlightMode mode, int[] marks, String markStyle){
		StringBuffer html = new StringBuffer(text.length() * 2);
		boolean stressed = false;
		for(int i = 0; i < text.length(); i++){
			char c = text.charAt(i);
			if(c == '{' || c == '}'){
				stressed = c == '{';
				continue;
			}
			String letter = c == '&' ? "&amp;" : c == '<' ? "&lt;" : c == '>' ? "&gt;" : String.valueOf(c);
			if(stressed && mode == HighlightMode.COLOR)
				letter = "<font color=\"" + STRESS_HTML_COLOR + "\">" + letter + "</font>";
			else if(stressed && mode == HighlightMode.ACCENT && isAccentVowel(c, kind))
				letter = letter + "&#769;";
			if(contains(marks, i))
				letter = "<span style=\"" + markStyle + "\">" + letter + "</span>";
			html.append(letter);
		}
		return html.toString();
	}


	// ---------------------------------------------------------------- attributed strings

	/**
	 * The styled text that the drawing code lays out: the text without braces in the given font,
	 * the stressed letters shown as mode says (none when plain is set or mode is null or OFF). The
	 * positions in marks (of the text without braces, may be null) get markColor and, if not
	 * null, markBackground. The characters keep their positions, so a position found in the
	 * layout is one of the text without braces. An empty text gives a single blank, as the
	 * layout code needs at least one character.
	 */
	public final static AttributedString createStyledText(String text, int kind, Font font, boolean plain,
			HighlightMode mode, int[] marks, Color markColor, Color markBackground){
		String display = normalize(text);
		AttributedString styled = new AttributedString(display.length() == 0 ? " " : display);
		styled.addAttribute(TextAttribute.FONT, font);
		if(!plain) addStress(styled, 0, text, kind, mode);
		for(int i = 0; marks != null && i < marks.length; i++){
			if(marks[i] < 0 || marks[i] >= display.length()) continue;
			if(markColor != null)
				styled.addAttribute(TextAttribute.FOREGROUND, markColor, marks[i], marks[i] + 1);
			if(markBackground != null)
				styled.addAttribute(TextAttribute.BACKGROUND, markBackground, marks[i], marks[i] + 1);
		}
		return styled;
	}

	/** The styled text with the stress shown as mode says, or without stress when plain is set. */
	public final static AttributedString toAttributedString(String text, int kind, Font font, boolean plain, HighlightMode mode){
		return createStyledText(text, kind, font, plain, mode, null, null, null);
	}

	/** The styled text with the stress shown as mode says. */
	public final static AttributedString toAttributedString(String text, int kind, Font font, HighlightMode mode){
		return toAttributedString(text, kind, font, false, mode);
	}

	/** The styled text with the stress shown as the preference says. */
	public final static AttributedString toAttributedString(String text, int kind, Font font){
		return toAttributedString(text, kind, font, AppPreferences.stressMode);
	}

	/** The styled text without stress highlighting (braces dropped). */
	public final static AttributedString toSimpleAttributedString(String text, int kind, Font font){
		return toAttributedString(text, kind, font, true, null);
	}

	/** Same as toAttributedString(String, int, Font). */
	public final static AttributedString createAttributedString(String text, int kind, Font font){
		return toAttributedString(text, kind, font);
	}

	/** Same as toAttributedString(String, int, Font). */
	public final static AttributedString createStyledText(String text, int kind, Font font){
		return toAttributedString(text, kind, font);
	}

	/** Same as toAttributedString(String, int, Font). */
	public final static AttributedString styledText(String text, int kind, Font font){
		return toAttributedString(text, kind, font);
	}

	/**
	 * One styled line made of several texts, each with its own kind and stress mode. fields
	 * names the entry field each text comes from; the texts of field boldField are set in bold
	 * (the head word).
	 */
	public final static AttributedString createAttributedString(String[] texts, int[] kinds, HighlightMode[] modes,
			int[] fields, Font font, int boldField){
		StringBuffer display = new StringBuffer();
		for(int i = 0; i < texts.length; i++)
			display.append(normalize(texts[i]));
		AttributedString styled = new AttributedString(display.length() == 0 ? " " : display.toString());
		styled.addAttribute(TextAttribute.FONT, font);
		int start = 0;
		for(int i = 0; i < texts.length; i++){
			int end = start + normalize(texts[i]).length();
			if(fields[i] == boldField && end > start)
				styled.addAttribute(TextAttribute.FONT, font.deriveFont(Font.BOLD), start, end);
			addStress(styled, start, texts[i], kinds[i], modes[i]);
			start = end;
		}
		return styled;
	}

	/**
	 * Marks the stressed letters of text (with braces), whose brace-free form starts at offset in
	 * styled: COLOR colours them, ACCENT puts an acute accent over the marked vowels (ё needs
	 * none), OFF and null leave them plain.
	 */
	private final static void addStress(AttributedString styled, int offset, String text, int kind, HighlightMode mode){
		if(mode == null || mode == HighlightMode.OFF) return;
		boolean stressed = false;
		int position = offset;
		for(int i = 0; i < text.length(); i++){
			char c = text.charAt(i);
			if(c == '{' || c == '}'){
				stressed = c == '{';
				continue;
			}
			if(stressed && mode == HighlightMode.COLOR)
				styled.addAttribute(TextAttribute.FOREGROUND, STRESS_COLOR, position, position + 1);
			else if(stressed && mode == HighlightMode.ACCENT && isAccentVowel(c, kind))
				styled.addAttribute(TextAttribute.CHAR_REPLACEMENT, new AccentedLetter(styled, position, c), position, position + 1);
			position++;
		}
	}


	// ---------------------------------------------------------------- helpers

	/** The text kind of a field: 1 for the transcription, 0 for the others. */
	private final static int kindOf(int field){
		return field == 3 ? 1 : 0;
	}

	/** True for a letter that gets the accent: a Latin vowel in a transcription, else a Cyrillic vowel other than ё. */
	private final static boolean isAccentVowel(char c, int kind){
		if(kind == 1) return LATIN_VOWELS.indexOf(c) != -1;
		return Transliterator.isVowel(c) && c != 'ё' && c != 'Ё';
	}

	private final static boolean contains(int[] values, int value){
		for(int i = 0; values != null && i < values.length; i++)
			if(values[i] == value) return true;
		return false;
	}

	/**
	 * Draws one letter with a combining acute accent in place of the letter, so the text keeps
	 * one character per letter and positions in the layout stay those of the text. The letter
	 * takes the font that its position in the styled text has when it is laid out or drawn, since
	 * the layout code may set a smaller font on the whole text to make it fit.
	 */
	private final static class AccentedLetter extends GraphicAttribute {

		private final AttributedString styled;
		private final int position;
		private final String letter;

		AccentedLetter(AttributedString styled, int position, char letter){
			super(GraphicAttribute.ROMAN_BASELINE);
			this.styled = styled;
			this.position = position;
			this.letter = String.valueOf(letter);
		}

		private Font font(){
			return (Font) styled.getIterator(new AttributedCharacterIterator.Attribute[] { TextAttribute.FONT },
					position, position + 1).getAttribute(TextAttribute.FONT);
		}

		@Override
		public final float getAscent(){
			return font().getLineMetrics(letter, MEASURE_CONTEXT).getAscent();
		}

		@Override
		public final float getDescent(){
			return font().getLineMetrics(letter, MEASURE_CONTEXT).getDescent();
		}

		@Override
		public final float getAdvance(){
			return (float) font().getStringBounds(letter, MEASURE_CONTEXT).getWidth();
		}

		@Override
		public final void draw(Graphics2D graphics, float x, float y){
			Font previous = graphics.getFont();
			graphics.setFont(font());
			graphics.drawString(letter + "\u0301", x, y);
			graphics.setFont(previous);
		}
	}
}
