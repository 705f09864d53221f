package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Enter in the root pane presses the default button, so while focused, Enter starts the search.
 */
final class DefaultButtonFocusListener extends FocusAdapter {
	private ExplanationSearchDialog owner;

	DefaultButtonFocusListener(ExplanationSearchDialog dialog) {
		owner = dialog;
	}

	public final void focusGained(FocusEvent e) {
		/*
		 * make the search button the default button when focus is gained
		 */
		owner.dialog.getRootPane().setDefaultButton(owner.searchButton);
	}

}
