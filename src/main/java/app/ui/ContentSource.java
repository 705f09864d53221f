/*
 * Contract for views supplying a Swing component, an active flag and refresh.
 */
package app.ui;

import javax.swing.JComponent;

public interface ContentSource {

	JComponent getComponent();

	boolean isActive();

	void refresh();

}
