/*
 * Runs the licence dialogs against the trial started once for the class: each dialog is opened by
 * its action or button, found by its title, answered by pressing buttons, and its text or result
 * is checked. Tests check that the trial state and stored key stay unchanged after cancelling or
 * entering a wrong key. Modal dialogs are opened with Gui.later so the test thread can wait for
 * them and press their buttons.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dialog;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import app.prefs.AppPreferences;
import app.prefs.MainWindow;
import app.prefs.Starter;

/**
 * Trial notice, registration, licence agreement and the information dialogs, run as the trial.
 */
class LicenceDialogTest {

	@BeforeAll
	static void start() {
		Gui.start();
	}

	/** The text of the option pane a dialog shows. */
	static String message(Dialog dialog) {
		// Takes the first option pane in the dialog and reads its message on the event thread.
		JOptionPane pane = Gui.find(dialog, JOptionPane.class, p -> true);
		return String.valueOf(Gui.onEdt(() -> pane.getMessage()));
	}

	static void waitClosed(Dialog dialog) {
		Gui.waitFor(() -> !dialog.isShowing());
	}

	@Test
	void toolbarOrderButtonShowsTrialNoticeThatOpensRegistration() {
		Gui.press(MainWindow.getFrame(), Messages.text("Dialog.Main.Trial.OrderLicense"));
		Dialog notice = Gui.waitForDialog("Hinweis");
		Gui.press(notice, "Lizenzdaten eingeben...");
		Dialog registration = Gui.waitForDialog("Lizenz eingeben");
		Gui.press(registration, "Abbrechen");
		waitClosed(registration);
		assertTrue(Starter.licenseLock.isTrial());
	}

	@Test
	void wrongOrEmptyKeyIsRefusedAndNothingStored() {
		Gui.later(() -> MainWindow.registerAction.actionPerformed(null));
		Dialog registration = Gui.waitForDialog("Lizenz eingeben");
		List<JTextField> fields = Gui.findAll(registration, JTextField.class);
		// The second text field of the dialog is the key; the first is the name.
		JTextField key = fields.get(1);
		Gui.run(() -> {
			fields.get(0).setText("Erika Muster");
			key.setText("1a2b3c4d5e");
		});
		// the check while typing marks a key that does not fit the name
		Gui.waitFor(() -> Color.RED.equals(key.getForeground()));
		// A key that does not fit and an empty key both give the same failure message.
		for (String text : new String[] { "1a2b3c4d5e", "" }) {
			Gui.run(() -> key.setText(text));
			Gui.press(registration, "OK");
			Dialog failure = Gui.waitForDialog("Ungültige Lizenz");
			assertEquals(Messages.get("Dialog.Licensing.Licensing.Failure.Message"), message(failure));
			Gui.press(failure, "OK");
			// the registration comes back with the input kept
			Gui.waitFor(() -> registration.isShowing());
			assertEquals("Erika Muster", Gui.onEdt(() -> fields.get(0).getText()));
		}
		Gui.press(registration, "Abbrechen");
		waitClosed(registration);
		// After cancelling, no key is stored and the program is still the trial.
		assertNull(AppPreferences.getLicenseKey());
		assertTrue(Starter.licenseLock.isTrial());
	}

	@Test
	void agreementTellsWhetherTheUserAgreed() {
		for (String button : new String[] { "Ich stimme zu", "Ich stimme nicht zu" }) {
			AtomicReference<Boolean> agreed = new AtomicReference<Boolean>();
			// showModal blocks until a button is pressed, so it runs via Gui.later and hands its
			// answer back through the reference.
			Gui.later(() -> agreed.set(new LicenseDialog(MainWindow.getFrame()).showModal()));
			Gui.press(Gui.waitForDialog("Lizenzvereinbarung"), button);
			Gui.waitFor(() -> agreed.get() != null);
			// Agree gives true and disagree false.
			assertEquals(button.equals("Ich stimme zu"), agreed.get());
		}
	}

	@Test
	void agreementAboutAndDictionaryInformationAreShown() {
		Gui.later(() -> MainWindow.licenseAction.actionPerformed(null));
		Dialog agreement = Gui.waitForDialog("Lizenzvereinbarung");
		// The menu action shows LicenseDialog2, closed with a single OK.
		assertTrue(agreement instanceof LicenseDialog2);
		Gui.press(agreement, "OK");
		waitClosed(agreement);

		Gui.later(() -> MainWindow.aboutAction.actionPerformed(null));
		Dialog about = Gui.waitForDialog(Starter.title);
		assertTrue(message(about).contains("Nicht lizenzierte Schnupperversion"), message(about));
		Gui.press(about, "OK");

		Gui.later(() -> MainWindow.aboutDictionaryAction.actionPerformed(null));
		Dialog info = Gui.waitForDialog("Informationen zum Wörterbuch");
		String text = message(info);
		Gui.press(info, "OK");
		assertTrue(text.contains("Name: Grundwortschatz Russisch-Deutsch\nVersion: 1.0\nAnzahl Wörter: "), text);
		// Every dictionary detail must have a value.
		assertFalse(text.contains("n/a"), text);
	}
}
