package app.ui;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JEditorPane;

/**
 * The text pane of an entry popup; it paints its text antialiased.
 */
final class PopupEditorPane extends JEditorPane {

	private static final long serialVersionUID = -2390785634961047227L;

	PopupEditorPane(EntryPopup popup, String type, String text, boolean highlightWord) {
		super(type, text);
	}

	@Override
	protected final void paintComponent(Graphics g) {
		((Graphics2D) g).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		super.paintComponent(g);
	}

}
