package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;

import rus.data.Transliterator;

/**
 * The virtual Cyrillic keyboard: the letter rows of Transliterator in the Russian layout with the
 * special keys around them. A clicked key is typed into the attached component that has the
 * focus, as if it came from the real keyboard.
 */
final class KeyboardGrid extends JPanel {

	private static final long serialVersionUID = -1209784583014290763L;

	/**
	 * Start of each letter row, in key widths from the left edge of the grid.
	 */
	static final double[] ROW_OFFSETS = { 0.0, 1.5, 1.75, 2.25 };

	/**
	 * The special keys as {x, y, width, height, key code}, in key widths and rows. Tab and Enter are
	 * drawn only; they do nothing here.
	 */
	static final double[][] KEY_RECTS = { { 13.0, 0.0, 2.0, 1.0, KeyEvent.VK_BACK_SPACE },
			{ 0.0, 1.0, 1.5, 1.0, KeyEvent.VK_TAB }, { 13.5, 1.0, 1.5, 1.0, KeyEvent.VK_BACK_SLASH },
			{ 0.0, 2.0, 1.75, 1.0, KeyEvent.VK_CAPS_LOCK }, { 12.75, 2.0, 2.25, 1.0, KeyEvent.VK_ENTER },
			{ 0.0, 3.0, 2.25, 1.0, KeyEvent.VK_SHIFT }, { 12.25, 3.0, 2.75, 1.0, KeyEvent.VK_SHIFT },
			{ 4.0, 4.0, 7.0, 1.0, KeyEvent.VK_SPACE } };

	/** Labels of the special keys, in the order of KEY_RECTS. */
	private static final String[] KEY_LABELS = { "\u2190", "Tab", "\\", "Caps", "Enter", "Shift", "Shift", "" };

	// Geometry of the grid in pixels
	int gridLeft = 4;
	int gridTop = 4;
	int cellWidth = 26;
	int cellHeight = 26;

	// Hover state, set by GridMouseMotionHandler
	boolean letterHovered = false;
	boolean specialHovered = false;
	int hoverRow;
	int hoverColumn;
	int hoverKeyCode;

	/** Shift applies to the next key only; caps lock stays until pressed again. */
	private boolean shift = false;
	private boolean capsLock = false;

	/** The components typed into, see PopupWindow.attach. */
	private Vector components = new Vector();

	KeyboardGrid() {
		setBackground(Color.LIGHT_GRAY);
		addMouseMotionListener(new GridMouseMotionHandler(this));
		addMouseListener(new KeyboardClickListener(this));
	}

	final void addComponent(final JComponent component) {
		components.add(component);
	}

	final void removeComponent(final JComponent component) {
		components.remove(component);
	}

	@Override
	public final Dimension getPreferredSize() {
		return new Dimension(2 * gridLeft + 15 * cellWidth, 2 * gridTop + 5 * cellHeight);
	}

	/**
	 * Types the hovered key into the attached component that has the focus.
	 */
	final void pressHoveredKey() {
		Component target = null;
		for (int i = 0; i < components.size(); i++) {
			if (((Component) components.get(i)).isFocusOwner()) {
				target = (Component) components.get(i);
			}
		}
		boolean upper = shift != capsLock;
		if (letterHovered) {
			shift = false;
			sendKey(target, KeyEvent.KEY_TYPED, KeyEvent.VK_UNDEFINED,
					(upper ? Transliterator.UPPER_KEYBOARD_ROWS : Transliterator.LOWER_KEYBOARD_ROWS)[hoverRow][hoverColumn]);
		} else if (specialHovered) {
			switch (hoverKeyCode) {
			case KeyEvent.VK_SHIFT:
				shift = !shift;
				break;
			case KeyEvent.VK_CAPS_LOCK:
				capsLock = !capsLock;
				break;
			case KeyEvent.VK_BACK_SPACE:
				sendKey(target, KeyEvent.KEY_PRESSED, KeyEvent.VK_BACK_SPACE, '\b');
				break;
			case KeyEvent.VK_SPACE:
				// Text fields take the typed blank, AnswerInputPanel the pressed key.
				sendKey(target, KeyEvent.KEY_PRESSED, KeyEvent.VK_SPACE, ' ');
				sendKey(target, KeyEvent.KEY_TYPED, KeyEvent.VK_UNDEFINED, ' ');
				break;
			case KeyEvent.VK_BACK_SLASH:
				shift = false;
				sendKey(target, KeyEvent.KEY_TYPED, KeyEvent.VK_UNDEFINED, upper ? '/' : '\\');
				break;
			default:
				break;
			}
		}
		repaint();
	}

	private static void sendKey(final Component target, final int id, final int keyCode, final char keyChar) {
		if (target == null) {
			return;
		}
		target.dispatchEvent(new KeyEvent(target, id, System.currentTimeMillis(), 0, keyCode, keyChar));
	}

	@Override
	protected final void paintComponent(final Graphics g) {
		super.paintComponent(g);
		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		boolean upper = shift != capsLock;
		char[][] rows = upper ? Transliterator.UPPER_KEYBOARD_ROWS : Transliterator.LOWER_KEYBOARD_ROWS;
		g2d.setFont(getFont().deriveFont(Font.BOLD, cellHeight * 0.5f));
		for (int i = 0; i < rows.length; i++) {
			int rowLeft = (int) (ROW_OFFSETS[i] * cellWidth) + gridLeft;
			for (int j = 0; j < rows[i].length; j++) {
				paintKey(g2d, rowLeft + j * cellWidth, gridTop + i * cellHeight, cellWidth, cellHeight, String
						.valueOf(rows[i][j]), letterHovered && hoverRow == i && hoverColumn == j, false);
			}
		}
		g2d.setFont(getFont().deriveFont(cellHeight * 0.4f));
		for (int k = 0; k < KEY_RECTS.length; k++) {
			double[] key = KEY_RECTS[k];
			int code = (int) key[4];
			boolean hovered = specialHovered && hoverKeyCode == code;
			boolean locked = (code == KeyEvent.VK_SHIFT && shift) || (code == KeyEvent.VK_CAPS_LOCK && capsLock);
			paintKey(g2d, gridLeft + (int) (key[0] * cellWidth), gridTop + (int) (key[1] * cellHeight),
					(int) (key[2] * cellWidth), (int) (key[3] * cellHeight), KEY_LABELS[k], hovered, locked);
		}
	}

	private static void paintKey(final Graphics2D g2d, final int x, final int y, final int w, final int h,
			final String label, final boolean hovered, final boolean locked) {
		g2d.setColor(hovered ? Color.YELLOW : locked ? Color.ORANGE : Color.WHITE);
		g2d.fillRoundRect(x + 1, y + 1, w - 2, h - 2, 6, 6);
		g2d.setColor(Color.DARK_GRAY);
		g2d.drawRoundRect(x + 1, y + 1, w - 3, h - 3, 6, 6);
		FontMetrics metrics = g2d.getFontMetrics();
		g2d.setColor(Color.BLACK);
		g2d.drawString(label, x + (w - metrics.stringWidth(label)) / 2, y + (h - metrics.getHeight()) / 2
				+ metrics.getAscent());
	}
}
