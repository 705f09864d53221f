/*
 * Component that consumes every key event it processes, so those keystrokes go no further.
 */
package app.prefs;

import java.awt.event.KeyEvent;

import javax.swing.JComponent;

final class KeyBlockingComponent extends JComponent
{
	private static final long serialVersionUID = 3988086888194742481L;

	KeyBlockingComponent( MainWindow owner )
	{
	}

	@Override
	public final void processKeyEvent( KeyEvent e )
	{
		e.consume();
	}
}
