package app.prefs;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

import javax.swing.AbstractAction;

import rus.data.WordStore;
import app.ui.DialogUtils;

/**
 * Shows the information of the internal dictionary: name, version and number of words.
 */
final class AboutDictionaryAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	AboutDictionaryAction(String name) {
		super(name);
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		// A missing dictionary or value shows "n/a".
		Hashtable info = WordStore.getRootGroup().getProperties() == null ? new Hashtable() : WordStore.getRootGroup().getProperties();
		DialogUtils.showInformation(MainWindow.getFrame(), "Informationen zum Wörterbuch",
				"Name: " + (info.get("h") == null ? "n/a" : info.get("h")) + "\nVersion: " + (info.get("a") == null ? "n/a" : info.get("a"))
						+ "\nAnzahl Wörter: " + (info.get("e") == null ? "n/a" : info.get("e")));
	}
}
