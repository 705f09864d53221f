/*
 * Shows an entry as HTML in an undecorated, modeless and non-focusable dialog owned by the main
 * frame, placed next to a given screen point and kept inside the usable screen area. The shorter
 * overloads fill in defaults (highlighting on, a yellow background and a margin of 2) and delegate
 * to the full one. The mouse listener and the motion listener both receive this object and the
 * dialog.
 */
package app.ui;

import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JPanel;

import app.prefs.MainWindow;
import rus.data.Entry;
import rus.data.EntryUtil;

public final class EntryPopup {

	/** Where the mouse grabbed the popup, while it is dragged. */
	protected int grabOffsetY;
	protected int grabOffsetX;

	public EntryPopup() {
	}

	public final JDialog showPopup(Entry entry, int x, int y) {
		return showPopup(entry, x, y, true, Color.YELLOW);
	}

	public final JDialog showPopup(Entry entry, int x, int y,
			boolean highlightWord, Color backColor) {
		return showPopup(entry, x, y, highlightWord, backColor, 2);
	}

	public final JDialog showPopup(Entry entry, int x, int y,
			boolean highlightWord, Color backColor, int marginX) {
		JDialog d = new JDialog(MainWindow.getFrame(), false);

		d.setUndecorated(true);
		d.setResizable(false);

		JEditorPane label = new PopupEditorPane(this, "text/html",
				EntryUtil.toHtml(entry), highlightWord);
		label.setHighlighter(null);
		label.setEditable(false);
		label.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

		label.setBackground(backColor);
		label.setOpaque(true);

		label.addMouseListener(new PopupMouseListener(this, label, d));

		label.addMouseMotionListener(new PopupMotionListener(this, d));

		PanelBuilder b = DialogUtils.createPanelBuilder(
				"min(175dlu;pref)" /* cols */, "pref:grow" /* rows */, false);

		b.add(label, new CellConstraints().xy(1, 1));

		JPanel border = new JPanel();
		border.setBorder(BorderFactory.createLineBorder(Color.black));
		border.setLayout(new BorderLayout());
		border.add(b.getPanel(), BorderLayout.CENTER);

		d.setLayout(new BorderLayout());
		d.add(border, BorderLayout.CENTER);

		// The second invalidate and pack let the HTML pane recompute its preferred size once the
		// first pack has fixed its width.
		label.invalidate();
		d.pack();
		label.invalidate();
		d.pack();

		// hint to the WM that we'd like to avoid focus
		d.setFocusableWindowState(false);

		int popupX = x;
		int popupY = y;
		// With highlighting, the right edge ends 10 px right of x and the popup is raised by 10;
		// otherwise the right edge sits at x. For example, width 300 and x 800 give 510 or 500.
		if (highlightWord) {
			popupX = popupX - d.getWidth() + 3 + 7;
			popupY -= 10;
		} else {
			popupX -= d.getWidth();
		}

		// Only the left edge is clamped to the screen insets; the right edge is not checked.
		if (popupX < MainWindow.screenInsets.left) {
			popupX = MainWindow.screenInsets.left;
		}

		if (popupY + d.getHeight() > MainWindow.screenBounds.height
				- MainWindow.screenInsets.bottom) {
			// Moves the popup up by exactly its overflow: with height 1080, bottom inset 40, y 950
			// and a 200 px dialog, the overflow is 110 and y becomes 840.
			popupY -= popupY
					+ d.getHeight()
					- (MainWindow.screenBounds.height - MainWindow.screenInsets.bottom);
		}

		d.setLocation(popupX, popupY);
		d.setVisible(true);
		return d;
	}

}
