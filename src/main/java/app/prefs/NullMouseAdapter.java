/*
 * Mouse adapter whose handlers are all left empty, so mouse events given to it are ignored.
 */
package app.prefs;

import java.awt.event.MouseAdapter;

final class NullMouseAdapter extends MouseAdapter
{
		NullMouseAdapter( MainWindow owner )
		{
		}
}
