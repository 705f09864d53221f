/*
 * Requests keyboard focus for the given component each time the listened-to component is shown. A
 * null component makes the handler do nothing.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JComponent;

final class FocusOnShowAdapter extends ComponentAdapter {
    
    private JComponent component;
    
    FocusOnShowAdapter(final JComponent component) {
        super();
        this.component = component;
    }
    
    /*
     * (non-Javadoc)
     * @see java.awt.event.ComponentAdapter#componentShown(java.awt.event.ComponentEvent)
     */
    @Override
    public final void componentShown(final ComponentEvent evt) {
        if (component != null) {
            // requestFocusInWindow only asks for focus within the current window.
            component.requestFocusInWindow();
        }
    }
    
}
