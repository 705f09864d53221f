/*
 * Shows one lazily built, always-on-top dialog that lists the Cyrillic alphabet, one letter per
 * row. Each row has four columns taken from parallel entries of the letters and readings lists.
 * The static dialog field is shared by isOpen, close and show. show builds the panel on its first
 * call and afterwards only re-packs and shows the same instance, while close disposes it but keeps
 * the reference.
 */
package app.ui;

import com.jgoodies.forms.builder.PanelBuilder;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

import app.prefs.MainWindow;
import rus.data.Entry;
import rus.data.Transliterator;
import rus.data.WordStore;

/**
 * Ein Dialog, der das kyrillische Alphabet als Tabelle anzeigt.
 */
public final class AlphabetDialog {

	/**
	 * Read by index together with readings in show, so entry i of both lists must describe the
	 * same letter, and readings must be at least as long as letters.
	 */
	private static final ArrayList letters = Transliterator.getUpperEntries(true);
	private static final ArrayList readings = Transliterator.getLowerEntries(true);
	/**
	 * Null until the first show call and never reset afterwards, so isOpen and close rely on
	 * isShowing as well as the null check.
	 */
	static JDialog dialog = null;

	/**
	 * Stellt fest, ob dieser Dialog bereits angezeigt wird.
	 * 
	 * @return <code>true</code>, wenn der Dialog bereits angezeigt wird, ansonsten
	 *         <code>false</code>
	 */
	public static boolean isOpen() {
		if ((dialog == null) || !dialog.isShowing())
			return false;
		else
			return true;
	}

	/**
	 * Schließt den Dialog.
	 */
	public static void close() {
		if ((dialog != null) && dialog.isShowing()) {
			dialog.dispose();
		}
	}

	/**
	 * Zeigt den Dialog an und baut ihn beim ersten Aufruf auf.
	 */
	public static void show() {
		if (dialog == null) {
			dialog = new JDialog(MainWindow.getFrame());
			dialog.setTitle("Kyrillisches Alphabet");
			dialog.setAlwaysOnTop(true);
			dialog.setLayout(new BorderLayout());
			dialog.setResizable(true);
			// Escape is mapped to the CANCEL action key, which the next line binds to a
			// CloseDialogAction in the root pane's action map.
			dialog.getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "CANCEL");
			dialog.getRootPane().getActionMap().put("CANCEL", new CloseDialogAction());
			// Adds two row specs per letter, a content row and a zero-height gap, joined by
			// commas. For three letters this gives fill:pref,0dlu,fill:pref,0dlu,fill:pref,0dlu,
			// which is six rows.
			StringBuffer rowSpec = new StringBuffer();
			for (int index = 0; index < letters.size(); index++) {
				rowSpec.append("fill:pref,0dlu");
				if (index != letters.size() - 1)
					rowSpec.append(',');
			}
			PanelBuilder builder = DialogUtils.createPanelBuilder("pref,1dlu,pref,1dlu,pref,1dlu,pref", rowSpec.toString(), false);
			builder.setBorder(BorderFactory.createEmptyBorder(2, 3, 2, 3));
			Font defaultFont = UIManager.getFont("Label.font");
			Font smallerFont = defaultFont.deriveFont(defaultFont.getSize2D() - 2f);
			for (int index = 0; index < letters.size(); index++) {
				// Field 5 of the letter entry becomes the tooltip of all four labels in the row; a
				// blank value is turned into null so that no tooltip is set.
				String tooltip = WordStore.getEntryField((Entry) letters.get(index), 5);
				if ((tooltip != null) && tooltip.trim().equals(""))
					tooltip = null;
				JLabel label = new JLabel("<HTML><B>" + WordStore.getEntryField((Entry) letters.get(index), 1) + ", " + WordStore.getEntryField((Entry) readings.get(index), 1) + "</B></HTML>");
				label.setFont(defaultFont);
				if (tooltip != null)
					label.setToolTipText(tooltip);
				// Content goes to the odd rows, skipping the gap rows: index 0 lands in row 1 and
				// index 3 in row 7. The labels sit in columns 1, 3, 5 and 7, between the 1dlu gap
				// columns.
				builder.add(label, MainWindow.cellConstraints.xy(1, 1 + (index << 1)));
				label = new JLabel("[" + WordStore.getEntryField((Entry) readings.get(index), 3) + "]");
				label.setFont(defaultFont);
				if (tooltip != null)
					label.setToolTipText(tooltip);
				builder.add(label, MainWindow.cellConstraints.xy(3, 1 + (index << 1)));
				label = new JLabel(WordStore.getEntryField((Entry) readings.get(index), 2));
				label.setFont(defaultFont);
				if (tooltip != null)
					label.setToolTipText(tooltip);
				builder.add(label, MainWindow.cellConstraints.xy(5, 1 + (index << 1)));
				label = new JLabel("<HTML>" + WordStore.getEntryField((Entry) readings.get(index), 4) + "</HTML>");
				// The last column uses the label font two points smaller than the other columns.
				label.setFont(smallerFont);
				label.setVerticalAlignment(SwingConstants.CENTER);
				if (tooltip != null)
					label.setToolTipText(tooltip);
				builder.add(label, MainWindow.cellConstraints.xy(7, 1 + (index << 1)));
			}
			dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
			dialog.add(builder.getPanel(), BorderLayout.CENTER);
			dialog.setResizable(false);
			dialog.pack();
			dialog.setLocationRelativeTo(MainWindow.getFrame());
		} else {
			dialog.pack();
		}
		dialog.setVisible(true);
	}

}
