package app.ui;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

import rus.data.Entry;
import rus.data.EntryUtil;
import rus.data.Transliterator;

/**
 * Eingabefeld aus einzelnen Buchstabenkästchen: jeder Buchstabe des gesuchten Wortes ist eine
 * Lücke, alle anderen Zeichen (Leerzeichen, Satzzeichen) stehen schon da. Als Vorschau füllt das
 * Panel die Lücken selbst nach und nach mit dem richtigen Wort.
 */
final class AnswerInputPanel extends JPanel {

	private static final long serialVersionUID = 2645310887261045723L;

	/** Largest box size in pixels; smaller when the word does not fit the width. */
	private static final int BOX_SIZE = 30;

	/** Preview panels reveal the word themselves and take no input. */
	private final boolean preview;

	/** The word asked for, without stress marks. */
	private String word = "";

	/** Side of the word: 0 Russian (field 1), 1 German (field 2), -1 none. */
	int side = -1;

	/** True for every position the user has to fill in, i.e. each letter of the word. */
	boolean[] blankMask = new boolean[0];

	/** The letters put into the blanks so far; 0 is an empty box. */
	char[] userChars = new char[0];

	/** The box that the next typed letter goes into. */
	int focusIndex = -1;

	AnswerInputPanel(final boolean preview) {
		this.preview = preview;
		setOpaque(false);
		if (!preview) {
			setFocusable(true);
			addKeyListener(new CharInputHandler(this));
			// A click into the panel takes the focus and selects the clicked box.
			enableEvents(AWTEvent.MOUSE_EVENT_MASK);
		}
	}

	/**
	 * Sets the word asked for and empties all boxes.
	 * 
	 * @param entry entry of the word, or null for no word
	 * @param side 0 for the Russian word, 1 for the German one
	 */
	final void setEntry(final Entry entry, final int side) {
		this.side = side;
		this.word = entry == null ? "" : EntryUtil.getText(entry, side + 1);
		blankMask = new boolean[word.length()];
		userChars = new char[word.length()];
		for (int i = 0; i < word.length(); i++) {
			char c = Character.toUpperCase(word.charAt(i));
			blankMask[i] = side == 0 ? Transliterator.contains(Transliterator.CYRILLIC_UPPER_LETTERS, c)
					: Transliterator.contains(Transliterator.LATIN_KEYBOARD_LETTERS, c);
		}
		focusIndex = findNextBlank(-1, 1);
		revalidate();
		repaint();
	}

	/**
	 * Returns the next blank after <code>index</code> in the given direction (1 or -1), or
	 * <code>index</code> itself when there is none.
	 */
	final int findNextBlank(final int index, final int direction) {
		for (int i = index + direction; i >= 0 && i < blankMask.length; i += direction) {
			if (blankMask[i]) {
				return i;
			}
		}
		return index;
	}

	/**
	 * The word as filled in: the typed letters in the blanks, the given characters elsewhere. Empty
	 * boxes are left out.
	 */
	final String getAnswer() {
		StringBuffer answer = new StringBuffer(word.length());
		for (int i = 0; i < word.length(); i++) {
			if (!blankMask[i]) {
				answer.append(word.charAt(i));
			} else if (userChars[i] != 0) {
				answer.append(userChars[i]);
			}
		}
		return answer.toString();
	}

	/**
	 * Fills the next <code>count</code> empty boxes, from the left, with the letters of the word.
	 */
	final void revealChars(final int count) {
		int revealed = 0;
		for (int i = 0; i < word.length() && revealed < count; i++) {
			if (blankMask[i] && userChars[i] == 0) {
				userChars[i] = word.charAt(i);
				revealed++;
			}
		}
	}

	/**
	 * True when no box is empty any more.
	 */
	final boolean isComplete() {
		for (int i = 0; i < word.length(); i++) {
			if (blankMask[i] && userChars[i] == 0) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final Dimension getPreferredSize() {
		return new Dimension(Math.max(1, word.length()) * BOX_SIZE + 10, BOX_SIZE + 10);
	}

	@Override
	protected final void processMouseEvent(final MouseEvent e) {
		super.processMouseEvent(e);
		if (e.getID() == MouseEvent.MOUSE_PRESSED && isEnabled()) {
			requestFocusInWindow();
			int box = boxSize();
			int index = (e.getX() - (getWidth() - word.length() * box) / 2) / box;
			if (e.getX() >= (getWidth() - word.length() * box) / 2 && index < word.length() && blankMask[index]) {
				focusIndex = index;
			}
			repaint();
		}
	}

	/** The box size that lets the whole word fit into the panel. */
	private int boxSize() {
		return Math.max(1, Math.min(Math.min(BOX_SIZE, getHeight() - 4), (getWidth() - 4) / Math.max(1, word.length())));
	}

	@Override
	protected final void paintComponent(final Graphics g) {
		super.paintComponent(g);
		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		int box = boxSize();
		// The row of boxes is centred in the panel.
		int left = (getWidth() - word.length() * box) / 2;
		int top = (getHeight() - box) / 2;
		g2d.setFont(getFont().deriveFont(Font.BOLD, box * 0.6f));
		FontMetrics metrics = g2d.getFontMetrics();
		for (int i = 0; i < word.length(); i++) {
			int x = left + i * box;
			char c = word.charAt(i);
			if (blankMask[i]) {
				g2d.setColor(Color.WHITE);
				g2d.fillRect(x + 1, top + 1, box - 2, box - 2);
				g2d.setColor(!preview && i == focusIndex ? Color.BLUE : Color.GRAY);
				g2d.drawRect(x + 1, top + 1, box - 3, box - 3);
				c = userChars[i];
			}
			if (c != 0 && c != ' ') {
				String s = String.valueOf(c);
				g2d.setColor(isEnabled() ? Color.BLACK : Color.GRAY);
				g2d.drawString(s, x + (box - metrics.stringWidth(s)) / 2, top + (box - metrics.getHeight()) / 2
						+ metrics.getAscent());
			}
		}
	}
}
