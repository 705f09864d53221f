package app.ui;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.ListCellRenderer;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.Segment;

import org.fife.ui.autocomplete.Completion;
import org.fife.ui.autocomplete.CompletionProvider;
import org.fife.ui.autocomplete.ParameterChoicesProvider;

import rus.data.Entry;

/**
 * A completion provider which offers those of the given entries whose input
 * text starts with the already entered text, ignoring case.
 * 
 */
public final class WordCompletionProvider implements CompletionProvider {

	// ==================================================================
	// Constants
	// ==================================================================

	/** The comparator used for sorting in mode 1. */
	private static final Comparator russianOrder = new RussianComparator();

	/** The comparator used for sorting in the other modes. */
	private static final Comparator germanOrder = new GermanComparator();

	// ==================================================================
	// Fields
	// ==================================================================

	/** Valid completions. */
	private List completions;

	/** Located near the insertion point. */
	private Segment segment;

	/** The order for sorting completions. */
	private Comparator order;

	/** The completion mode. */
	private int mode;

	/** The form containing the synonym pane. */
	private final DictionaryAdminPanel form;

	// ==================================================================
	// Constructors
	// ==================================================================

	/**
	 * Creates a new completion provider. An exhaustive list of completions is
	 * used.
	 * 
	 * @param theForm
	 *            the form whose fields are checked before completing
	 * @param aList
	 *            The list of allowable completions.
	 * @param i
	 *            the mode of displaying the completion words
	 */
	@SuppressWarnings("unchecked")
	public WordCompletionProvider(DictionaryAdminPanel theForm, ArrayList aList, int i) {
		segment = new Segment();
		completions = new ArrayList();

		this.mode = i;
		// Mode 1 sorts with the Russian comparator and all other modes with the German one. The
		// same comparator must be used for the binary search in getCompletions, and it must accept
		// both completions and plain strings.
		order = i == 1 ? russianOrder : germanOrder;
		this.form = theForm;

		for (int j = 0; j < aList.size(); j++) {
			completions.add(new EntryCompletion(this, (Entry) aList.get(j), i));
		}
		// The list is sorted once here and is not changed later, which keeps it valid for binary
		// search.
		Collections.sort(completions, order);
	}

	// ==================================================================
	// Methods
	// ==================================================================

	/**
	 * Returns the text preceding the current caret position in the current
	 * line.
	 * 
	 * @param comp
	 *            The calling completion engine.
	 * @return The already-entered text, or an empty string.
	 */
	public final String getAlreadyEnteredText(JTextComponent comp) {
		Document doc = comp.getDocument();
		int dot = comp.getCaretPosition();
		Element root = doc.getDefaultRootElement();
		int index = root.getElementIndex(dot);
		int start = root.getElement(index).getStartOffset();
		int len = dot - start;
		try {
			// The segment may share the document's array, so reading must use its offset.
			doc.getText(start, len, this.segment);
		} catch (BadLocationException ble) {
			ble.printStackTrace();
			return "";
		}

		// Walks back to the start of the segment.
		int end = this.segment.offset + len;
		// The loop has no body, so it always ends at segment.offset - 1. After the increment, the
		// result is the whole text from the line start to the caret.
		for (start = end - 1; start >= this.segment.offset; start--) {
		}
		start++;

		len = end - start;
		// new String copies the characters, so later reads into the shared segment do not change
		// the result.
		return len == 0 ? "" : new String(this.segment.array, start, len);

	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public final List getCompletions(JTextComponent comp) {
		// Show completions only while the other fields are empty.
		List retVal = new ArrayList();
		String alreadyEntered = getAlreadyEnteredText(comp);
		// An empty prefix offers nothing.
		if (alreadyEntered.length() >= 1) {

			boolean display = true;
			// Mode 2 checks the Russian field and the other modes check the German field. The
			// transcription, example and remark fields must also be blank, and any non-blank field
			// suppresses completions.
			if (mode == 2) {
				display = "".equals(form.russianField.getText().trim());
			} else {
				display = "".equals(form.germanField.getText().trim());
			}
			if (display) {
				display = "".equals(form.transcriptionField.getText().trim());
			}
			if (display) {
				display = "".equals(form.exampleField.getText().trim());
			}
			if (display) {
				display = "".equals(form.remarkField.getText().trim());
			}
			if (display) {
				int count = 0;
				// When the prefix is not found, binarySearch returns -(insertion point) - 1, e.g.
				// -4 becomes index 3. The scan then relies on all matches lying together from that
				// index on.
				count = Collections.binarySearch(completions, alreadyEntered, order);

				if (count < 0) {
					count = -count - 1;
				} else {
					while (count > 0 && order.compare(completions.get(count - 1), alreadyEntered) == 0) {
						count--;
					}
				}
				// The scan stops at the first entry whose text does not start with the prefix,
				// ignoring case.
				while (count < completions.size() && startsWithIgnoreCase(((Completion) completions.get(count)).getInputText(), alreadyEntered)) {
					retVal.add((Completion) completions.get(count));
					count++;
				}
			}

		}
		return retVal;
	}

	/**
	 * {@inheritDoc}
	 */
	public final List getCompletionsAt(JTextComponent comp, Point point) {
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public final List getParameterizedCompletions(JTextComponent comp) {
		return null;
	}

	/**
	 * Returns whether a string starts with another string, ignoring the case of
	 * the letters.
	 * 
	 * @param aFullString
	 *            the complete text
	 * @param theStartString
	 *            the part of the text
	 * @return if the text may be restricted to the part
	 */
	private static boolean startsWithIgnoreCase(String aFullString, String theStartString) {

		// Compares character by character in lower case, e.g. "Haus" starts with "ha". A prefix
		// longer than the full string never matches.
		int length = theStartString.length();
		if (aFullString.length() >= length) {
			for (int i = 0; i < length; i++) {
				char ch1 = aFullString.charAt(i);
				char ch2 = theStartString.charAt(i);

				if (Character.toLowerCase(ch1) != Character.toLowerCase(ch2)) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	// ==================================================================
	// Dummy methods (unused)
	// ==================================================================

	/**
	 * @param i
	 * @param string
	 * @param i2
	 * @see org.fife.ui.autocomplete.CompletionProvider#setParameterizedCompletionParams(char,
	 *      java.lang.String, char)
	 */
	public final void setParameterizedCompletionParams(char i, String string, char i2) {
	}

	/**
	 * 
	 * @see org.fife.ui.autocomplete.CompletionProvider#clearParameterizedCompletionParams()
	 */
	public final void clearParameterizedCompletionParams() {
	}

	/**
	 * @return
	 * @see org.fife.ui.autocomplete.CompletionProvider#getParameterListEnd()
	 */
	public final char getParameterListEnd() {
		return 0;
	}

	/**
	 * @return
	 * @see org.fife.ui.autocomplete.CompletionProvider#getParameterListSeparator()
	 */
	public final String getParameterListSeparator() {
		return null;
	}

	/**
	 * @return
	 * @see org.fife.ui.autocomplete.CompletionProvider#getParameterListStart()
	 */
	public final char getParameterListStart() {
		return 0;
	}

	/**
	 * @return
	 * @see org.fife.ui.autocomplete.CompletionProvider#getParent()
	 */
	public final CompletionProvider getParent() {
		return null;
	}

	/**
	 * @return
	 * @see org.fife.ui.autocomplete.CompletionProvider#getListCellRenderer()
	 */
	public final ListCellRenderer getListCellRenderer() {
		return null;
	}

	/**
	 * @param completionProvider
	 * @see org.fife.ui.autocomplete.CompletionProvider#setParent(org.fife.ui.autocomplete.CompletionProvider)
	 */
	public final void setParent(CompletionProvider completionProvider) {
	}

	/**
	 * @param r
	 * @see org.fife.ui.autocomplete.CompletionProvider#setListCellRenderer(javax.swing.ListCellRenderer)
	 */
	public final void setListCellRenderer(ListCellRenderer r) {
	}

	/**
	 * Completions open only with the trigger key, never while typing.
	 * 
	 * @see org.fife.ui.autocomplete.CompletionProvider#isAutoActivateOkay(javax.swing.text.JTextComponent)
	 */
	public final boolean isAutoActivateOkay(JTextComponent comp) {
		return false;
	}

	/**
	 * @see org.fife.ui.autocomplete.CompletionProvider#getParameterChoicesProvider()
	 */
	public final ParameterChoicesProvider getParameterChoicesProvider() {
		return null;
	}
}
