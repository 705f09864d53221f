package app.ui;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Dokumentfilter, der geschweifte Klammern aus eingegebenem Text entfernt.
 */
final class BraceStrippingFilter extends DocumentFilter {

	private final char[] brackets = new char[] { '{', '}' };

	BraceStrippingFilter(DictionaryAdminPanel panel) {
	}

	@Override
	public final void insertString(DocumentFilter.FilterBypass bypass, int index, String string, AttributeSet attr) throws BadLocationException {
		bypass.insertString(index, stripBrackets(string), attr);
	}

	@Override
	public final void replace(DocumentFilter.FilterBypass bypass, int index, int length, String string, AttributeSet attr) throws BadLocationException {
		// A null replacement inserts no text and only removes the selected range.
		if (string == null)
			bypass.replace(index, length, null, attr);
		else
			bypass.replace(index, length, stripBrackets(string), attr);
	}

	/**
	 * Entfernt alle geschweiften Klammern aus dem Text.
	 * 
	 * @param string der zu bereinigende String
	 * @return der bereinigte String
	 */
	private final String stripBrackets(String string) {
		// Text without braces comes back as the same string, without going through replaceAll.
		boolean clean = true;
		for (int index = 0; index < brackets.length; index++) {
			if (string.indexOf(brackets[index]) != -1) {
				clean = false;
				break;
			}
		}
		if (clean == true) {
			return string;
		} else {
			for (int index = 0; index < brackets.length; index++) {
				// replaceAll takes a regular expression, so each brace is escaped. For example,
				// "a{b}" becomes "ab".
				string = string.replaceAll("\\" + brackets[index], "");
			}
			return string;
		}
	}

}
