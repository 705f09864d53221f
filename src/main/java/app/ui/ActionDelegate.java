/*
 * Forwards every action event it receives, unchanged, to the handleAction method of the
 * ActionController given at construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionDelegate implements ActionListener {
    
    private ActionController parent;
    
    ActionDelegate(final ActionController parent) {
        this.parent = parent;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent evt) {
        parent.handleAction(evt);
    }
}
