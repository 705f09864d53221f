package rus.data;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.prefs.AppPreferences;
import app.prefs.HighlightMode;

/**
 * Prepares the HTML of the word of the day for display. The texts mark a stressed vowel as
 * &lt;b class="udar"&gt;...&lt;/b&gt; and enclose a transcription in the characters ¼ and ½.
 */
public final class TextFormatter {

	private final static Pattern STRESS = Pattern.compile("<b class=\"udar\">(.*?)</b>",
			Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

	private TextFormatter(){
	}

	/**
	 * The HTML with each stressed vowel shown as the stress preference says (accent, colour or
	 * plain; plain also when the flag is set) and each transcription in square brackets.
	 */
	public final static String format(String html, boolean plain){
		HighlightMode mode = plain ? HighlightMode.OFF : AppPreferences.stressMode;
		Matcher matcher = STRESS.matcher(html);
		StringBuffer result = new StringBuffer(html.length());
		while(matcher.find()){
			String letters = matcher.group(1);
			String shown = letters;
			if(mode == HighlightMode.COLOR)
				shown = "<font color=\"red\">" + letters + "</font>";
			// The accent goes over the last letter of the group ("о", "je"); ё needs none.
			else if(mode == HighlightMode.ACCENT && !letters.endsWith("ё") && !letters.endsWith("Ё"))
				shown = letters + "&#769;";
			matcher.appendReplacement(result, Matcher.quoteReplacement(shown));
		}
		matcher.appendTail(result);
		return result.toString().replace('\u00bc', '[').replace('\u00bd', ']');
	}
}
