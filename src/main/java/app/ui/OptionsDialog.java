package app.ui;

import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.factories.ButtonBarFactory;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

import rus.data.Group;

/**
 * Options before a dictionary is written or replaced. For an export as add-on dictionary the name
 * ("d") and version ("a") are entered into the attributes of the export's root group; for an
 * update the information of the current and of the new dictionary are shown side by side. The
 * dialog counts as cancelled unless it is closed with its OK button.
 */
final class OptionsDialog extends JDialog implements ActionListener {

	private static final long serialVersionUID = 1L;

	private static final String[] keys = { "h", "a", "e" };

	private boolean cancelled = true;
	/** The export's root group; null for an update, which changes no information. */
	private final Group exportRoot;
	private final JTextField nameField = new JTextField(20);
	private final JTextField versionField = new JTextField(20);
	private final JButton okButton;
	private final OwnerWindowClosedAdapter ownerListener = new OwnerWindowClosedAdapter(this);

	/**
	 * Update: the current dictionary's root group and the new one's.
	 */
	OptionsDialog(Frame owner, boolean modal, Group current, Group update) {
		this(owner, modal, current, update, -1);
	}

	/**
	 * Export (update null): the export's root group and its number of words.
	 */
	OptionsDialog(Frame owner, boolean modal, Group group, Group update, int count) {
		super(owner, update == null ? "Als Erweiterungs-Wörterbuch exportieren" : "Wörterbuch aktualisieren", modal);
		this.exportRoot = update == null ? group : null;
		PanelBuilder builder = DialogUtils.createPanelBuilder("pref, 6dlu, fill:pref:grow, 6dlu, fill:pref:grow",
				"pref, 4dlu, pref, 2dlu, pref, 2dlu, pref, 10dlu, pref", true);
		CellConstraints cc = new CellConstraints();
		String[] labels = { "Name:", "Version:", "Anzahl Wörter:" };
		for (int i = 0; i < labels.length; i++) {
			builder.addLabel(labels[i], cc.xy(1, 3 + 2 * i));
			if (update != null) {
				builder.addLabel(value(group, keys[i]), cc.xy(3, 3 + 2 * i));
				builder.addLabel(value(update, keys[i]), cc.xy(5, 3 + 2 * i));
			}
		}
		if (update != null) {
			builder.addTitle("Aktuelles Wörterbuch", cc.xy(3, 1));
			builder.addTitle("Neues Wörterbuch", cc.xy(5, 1));
		} else {
			versionField.setText("1.0");
			builder.add(nameField, cc.xyw(3, 3, 3));
			builder.add(versionField, cc.xyw(3, 5, 3));
			builder.addLabel(String.valueOf(count), cc.xyw(3, 7, 3));
		}
		okButton = new JButton(update == null ? DialogUtils.okayText : "Aktualisieren");
		JButton cancelButton = new JButton(DialogUtils.cancelText);
		okButton.addActionListener(this);
		cancelButton.addActionListener(this);
		builder.add(ButtonBarFactory.buildOKCancelBar(okButton, cancelButton), cc.xyw(1, 9, 5));
		setContentPane(builder.getPanel());
		getRootPane().setDefaultButton(okButton);
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		getOwner().addWindowListener(ownerListener);
		pack();
		setLocationRelativeTo(getOwner());
	}

	/**
	 * An information value of a dictionary's root group, "n/a" if it has none.
	 */
	private static String value(Group root, String key) {
		return root.getProperties() == null || root.getProperties().get(key) == null ? "n/a"
				: String.valueOf(root.getProperties().get(key));
	}

	/**
	 * OK takes the entered name and version over; both buttons close the dialog.
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		if (e.getSource() == okButton) {
			if (exportRoot != null) {
				exportRoot.getAttributes().put("d", nameField.getText().trim());
				exportRoot.getAttributes().put("a", versionField.getText().trim());
			}
			cancelled = false;
		}
		dispose();
	}

	final boolean isCancelled() {
		return cancelled;
	}

	@Override
	public final void dispose() {
		getOwner().removeWindowListener(ownerListener);
		super.dispose();
	}

	/**
	 * The dialog goes with its owner window, cancelled.
	 */
	static void onWindowClosed(OptionsDialog dialog, WindowEvent evt) {
		dialog.dispose();
	}
}
