/*
 * Each action event stores the help panel's startup checkbox state as the quick-help-at-startup
 * preference.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import app.prefs.AppPreferences;

final class SettingToggleListener implements ActionListener {
    
    private HelpOverviewPanel owner;
    
    
    SettingToggleListener(HelpOverviewPanel panel) {
        this.owner = panel;
    }
    

    @Override
    public final void actionPerformed(ActionEvent e) {
        // The box is read when the event fires, so the saved value matches its state after the
        // click.
        AppPreferences.setShowQuickHelpAtStartup(owner.showOnStartupBox.isSelected());
    }

}
