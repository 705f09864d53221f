/*
 * Turns keystrokes into edits of the panel's answer. userChars holds the typed character for each
 * position, with 0 meaning empty, and focusIndex marks the current blank. Navigation keys in
 * keyPressed move focusIndex through findNextBlank(start, step), and keyTyped stores accepted
 * letters and advances to the next blank.
 */
package app.ui;

import rus.data.Transliterator;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Behandelt Tastatur-Eingaben des Benutzers und überträgt sie in die Lücken
 * des Eingabefelds.
 */
final class CharInputHandler extends KeyAdapter {

	private AnswerInputPanel panel;

	CharInputHandler(AnswerInputPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void keyPressed(KeyEvent evt) {
		if (evt.getKeyCode() == KeyEvent.VK_RIGHT) {
			// Pfeiltaste Rechts -- Sprung zur nächsten Lücke
			panel.focusIndex = panel.findNextBlank(panel.focusIndex, 1);
			panel.repaint();
			return;
		} else if (evt.getKeyCode() == KeyEvent.VK_LEFT) {
			// Pfeiltaste Links -- Sprung zur vorherigen Lücke
			panel.focusIndex = panel.findNextBlank(panel.focusIndex, -1);
			panel.repaint();
			return;
		} else if (evt.getKeyCode() == KeyEvent.VK_HOME) {
			// Position 1
			panel.focusIndex = panel.findNextBlank(-1, 1);
			panel.repaint();
			return;
		} else if (evt.getKeyCode() == KeyEvent.VK_END) {
			// Letzte Position
			panel.focusIndex = panel.findNextBlank(panel.blankMask.length, -1);
			panel.repaint();
			return;
		} else if (evt.getKeyCode() == KeyEvent.VK_BACK_SPACE) {
			// Rückschritt -- zurückspringen und das Zeichen dort löschen
			panel.focusIndex = panel.findNextBlank(panel.focusIndex, -1);
			panel.userChars[panel.focusIndex] = 0;
			panel.repaint();
			return;
		} else if (evt.getKeyCode() == KeyEvent.VK_SPACE) {
			// Leerzeichen -- Zeichen löschen und weiterspringen
			panel.userChars[panel.focusIndex] = 0;
			panel.focusIndex = panel.findNextBlank(panel.focusIndex, 1);
			panel.repaint();
			return;
		} else if (evt.getKeyCode() == KeyEvent.VK_DELETE) {
			// Löschen
			panel.userChars[panel.focusIndex] = 0;
			panel.repaint();
			return;
		}
	}

	@Override
	public final void keyTyped(KeyEvent evt) {
		// Buchstaben
		if (panel.side == 1) {
			// The check uses the uppercase form, but the typed character is stored as entered, so
			// lower-case input stays lower-case. Side 1 accepts Latin keyboard letters and side 0
			// accepts Cyrillic ones; all other characters are ignored.
			if (Transliterator.contains(Transliterator.LATIN_KEYBOARD_LETTERS, Character.toUpperCase(evt.getKeyChar()))) {
				panel.userChars[panel.focusIndex] = evt.getKeyChar();
				panel.focusIndex = panel.findNextBlank(panel.focusIndex, 1);
				panel.repaint();
			}
		} else if (panel.side == 0) {
			if (Transliterator.contains(Transliterator.CYRILLIC_UPPER_LETTERS, Character.toUpperCase(evt.getKeyChar()))) {
				panel.userChars[panel.focusIndex] = evt.getKeyChar();
				panel.focusIndex = panel.findNextBlank(panel.focusIndex, 1);
				panel.repaint();
			}
		}
	}

}
