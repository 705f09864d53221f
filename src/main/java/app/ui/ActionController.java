package app.ui;

import java.awt.event.ActionEvent;

/**
 * Handles the action events an ActionDelegate forwards.
 */
interface ActionController {

	void handleAction(ActionEvent evt);
}
