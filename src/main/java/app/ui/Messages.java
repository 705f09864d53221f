package app.ui;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The program's texts, read from the bundle rus/resources/rus.properties. Every look-up under its
 * several names returns the text of one key; a key that is not in the bundle gives "!key!", so
 * the gap shows on screen instead of stopping the program.
 */
public final class Messages {

	private static final ResourceBundle bundle = ResourceBundle.getBundle("rus.resources.rus");

	private Messages() {
	}

	public static final String getString(String key) {
		try {
			return bundle.getString(key);
		} catch (MissingResourceException e) {
			return "!" + key + "!";
		}
	}

	public static final String get(String key) {
		return getString(key);
	}

	public static final String text(String key) {
		return getString(key);
	}

	public static final String label(String key) {
		return getString(key);
	}

	public static final String getText(String key) {
		return getString(key);
	}

	public static final String getTitle(String key) {
		return getString(key);
	}

	public static final String getActionText(String key) {
		return getString(key);
	}

	public static final String getStatus(String key) {
		return getString(key);
	}

	/**
	 * The text with {0}, {1}, ... replaced by the arguments (MessageFormat rules, so a single quote
	 * in the text must be written twice).
	 */
	public static final String getFormattedString(String key, Object... args) {
		return MessageFormat.format(getString(key), args);
	}

	/** Same as getFormattedString. */
	public static final String format(String key, Object... args) {
		return getFormattedString(key, args);
	}
}
