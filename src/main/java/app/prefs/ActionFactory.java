package app.prefs;

import javax.swing.Action;
import javax.swing.KeyStroke;

import app.ui.ActionDecorator;

/**
 * Sets the descriptions, icon and shortcut of the actions the main window creates.
 */
public final class ActionFactory {

	private ActionFactory() {
	}

	/**
	 * Null arguments leave the matching value unset; the same action is returned.
	 */
	public static final Action createAction(Action action, String shortDescription, String iconName, String longDescription) {
		return ActionDecorator.decorate(action, shortDescription, iconName, longDescription);
	}

	/**
	 * As above, with the key (KeyEvent.VK_*) and modifiers (InputEvent masks) of the shortcut;
	 * menu items built from the action show and handle it.
	 */
	public static final Action createAction(Action action, String shortDescription, String iconName, String longDescription, int modifiers, int keyCode) {
		createAction(action, shortDescription, iconName, longDescription);
		action.putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(keyCode, modifiers));
		return action;
	}
}
