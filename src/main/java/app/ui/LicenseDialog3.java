package app.ui;

import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.CellConstraints;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import app.prefs.AppPreferences;

/**
 * Prompts the user to enter a license serial.
 */
public final class LicenseDialog3 {
    
    /** Worker thread. */
    private Thread worker = null;
    
    /** Flag that tells the worker thread to stop. */
    volatile boolean cancelled = false;
    /** Field where the user can enter his name. */
    final JTextField nameField = DialogUtils.createTextField((JComponent) null, -1);
    /** Field where the user can enter his serial. */
    final JTextField keyField = DialogUtils.createTextField((JComponent) null, -1);
    
    /**
     * Creates a new instance.
     * @param owner
     */
    public LicenseDialog3(final JFrame owner) {
        
        // Prefills the name from the stored licence; a missing name leaves the field empty.
        if (AppPreferences.getLicenseName() != null) {
            nameField.setText(AppPreferences.getLicenseName());
        }
        showDialog(owner);
    }
    
    /**
     * Shows the licensing dialog until a valid key was entered or the dialog was cancelled.
     *
     * @param owner on which the dialog is shown
     */
    private void showDialog(final JFrame owner) {
        // Columns are label, 2dlu gap, and a field that absorbs extra width. Rows are name and
        // key, with 2dlu between them.
        PanelBuilder builder = DialogUtils.createPanelBuilder(
                "pref, 2dlu, fill:0:grow", "pref, 2dlu, pref", false);
        CellConstraints constraints = new CellConstraints();
        builder.addLabel(Messages.get("Dialog.Licensing.Licensing.Name"), constraints.xy(1, 1));
        builder.add(nameField, constraints.xy(3, 1));
        builder.addLabel(Messages.get("Dialog.Licensing.Licensing.Key"), constraints.xy(1, 3));
        builder.add(keyField, constraints.xy(3, 3));
        
        // The "   " strings add blank spacing lines above and below the input panel.
        Object[] optionPaneContent = new Object[] {
                Messages.get("Dialog.Licensing.Licensing.Message"),
                "   ",
                builder.getPanel(),
                "   "
        };
        
        // Now, create the OptionPane
        JButton b1 = new JButton(Messages.get("Dialog.Licensing.Licensing.Ok"));
        JButton b2 = new JButton(Messages.get("Dialog.Licensing.Licensing.Cancel"));
        JButton[] options = {b1, b2};
        
        JOptionPane optionPane = new LicenseOptionPane(this, optionPaneContent,
                JOptionPane.QUESTION_MESSAGE, JOptionPane.DEFAULT_OPTION,
                null, options);
        // The same dialog is shown again on every loop pass and disposed only after the loop ends.
        JDialog dialog = optionPane.createDialog(null,
                Messages.get("Dialog.Licensing.Licensing.Title"));
        
        // Option button 1 "OK"
        b1.addActionListener(new FirstOptionAction(this, optionPane, options, dialog));
        // Option button 2 "Cancel"
        b2.addActionListener(new SecondOptionAction(this, optionPane, options, dialog));
        
        boolean validKey = false;
        LicenseKey key = LicenseKey.create();
        int option = JOptionPane.OK_OPTION;
        // start the background worker once for the whole dialog
        waitForWorker();
        worker = new LicenseCheckThread(this);
        // Must come after waitForWorker, which sets cancelled to true, and before start, or the
        // new thread would see the stop flag.
        cancelled = false;
        worker.start();
        // Repeats until the user cancels or a syntactically valid key is confirmed in
        // LicenseDialog. A rejected key shows an error and reopens the dialog with the typed text
        // kept.
        do { // OK Keys must be valid, Success message must be shown!
            // Show dialog normally
            nameField.requestFocusInWindow();
            // Selecting a prefilled name lets typing replace it.
            if (!nameField.getText().equals("")) {
                nameField.selectAll();
            }
            optionPane.getRootPane().setDefaultButton(options[0]);
            dialog.setVisible(true);
            // Only the OK button counts as OK. Cancel, closing the window, or a null value are all
            // treated as cancel.
            option = optionPane.getValue() != null
            && optionPane.getValue() == options[0]? JOptionPane.OK_OPTION
                    : JOptionPane.CANCEL_OPTION;
            if (option == JOptionPane.OK_OPTION) {
                key.load(nameField.getText().trim(), keyField.getText().trim());
                if (!key.isValid()) {
                    DialogUtils.showError(owner, Messages.get("Dialog.Licensing.Licensing.Failure.Title"),
                            Messages.get("Dialog.Licensing.Licensing.Failure.Message"));
                } else {
                    // The worker is stopped before the confirmation dialog opens.
                    waitForWorker();
                    LicenseDialog licenseDialog = new LicenseDialog(owner);
                    if (licenseDialog.showModal()) {
                        validKey = true;
                        // Name and serial are stored only after LicenseDialog confirms.
                        AppPreferences.setLicenseName(key.getName());
                        AppPreferences.setLicenseKey(key.getSerial());
                        DialogUtils.showInformation(owner, Messages.get("Dialog.Licensing.Licensing.Success.Title"),
                                Messages.get("Dialog.Licensing.Licensing.Success.Message"));
                    }
                }
            } else {
                // Cancelling ends the loop as well; validKey here only means "leave the loop".
                validKey = true;
            }
        } while (!validKey);
        
        // Has no effect if the worker was already stopped in the loop.
        waitForWorker();
        
        dialog.dispose();
        
    }
    
    
    /**
     * Raises the stop flag, blocks until the thread ends, and clears the reference. An interrupt
     * while waiting is swallowed. Does nothing when no worker exists.
     */
    private void waitForWorker() {
        if (worker != null) {
            cancelled = true;
            try {
                worker.join();
            } catch (InterruptedException ignored) {
            }
            worker = null;
        }
    }
}
