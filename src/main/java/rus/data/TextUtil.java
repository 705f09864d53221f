package rus.data;

/**
 * Small helpers for plain text from outside the dictionary.
 */
public final class TextUtil {

	private TextUtil(){
	}

	/**
	 * The text on one line: every run of white space (line breaks and tabs included) becomes a
	 * single blank, and blanks at both ends are removed.
	 */
	public final static String normalize(String text){
		return text.trim().replaceAll("\\s+", " ");
	}
}
