/*
 * Returns the action it is given, putting an icon and short and long descriptions on it only for
 * the values that are non-null in the method's locals; the three arguments are not read.
 */
package app.ui;

import javax.swing.Action;
import javax.swing.ImageIcon;

import app.prefs.MainWindow;

public final class ActionHelper {

	public static final Action configure(Action action, String iconPath,
			String shortTooltip, String longTooltip) {

		// the passed texts are not applied; icon and descriptions stay unset
		String icon = null;
		Object shortDescription = null;
		Object longDescription = null;

		if (icon != null)
			action.putValue(Action.SMALL_ICON, new ImageIcon(MainWindow.class
					.getResource(icon)));

		if (shortDescription != null)
			action.putValue(Action.SHORT_DESCRIPTION, shortDescription);

		if (longDescription != null)
			action.putValue(Action.LONG_DESCRIPTION, longDescription);

		return action;
	}
}
