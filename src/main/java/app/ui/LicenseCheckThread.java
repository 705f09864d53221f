package app.ui;

import java.awt.Color;

import javax.swing.UIManager;

/**
 * Checks name and key while the registration dialog is open: a key that does not fit the name is
 * shown in red. Runs until the dialog raises its cancelled flag.
 */
final class LicenseCheckThread extends Thread {

	private LicenseDialog3 owner;

	LicenseCheckThread(LicenseDialog3 owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		String checked = null;
		while (!owner.cancelled) {
			String name = owner.nameField.getText().trim();
			String key = owner.keyField.getText().trim();
			// only a changed input is checked again
			if (!(name + "\n" + key).equals(checked)) {
				checked = name + "\n" + key;
				boolean fits = key.length() == 0 || LicenseKey.parse(name, key).isValid();
				owner.keyField.setForeground(fits ? UIManager.getColor("TextField.foreground") : Color.RED);
			}
			try {
				sleep(200);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
