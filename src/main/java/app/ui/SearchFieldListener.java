/*
 * Enables the search button only while the search field holds non-blank text, and checks again on
 * every insert, removal or attribute change of the document.
 */
package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class SearchFieldListener implements DocumentListener {
	private ExplanationSearchDialog owner;

	SearchFieldListener(ExplanationSearchDialog dialog) {
		owner = dialog;
	}

	/**
	 * For example, "  " trims to empty and disables the button, while " a " enables it.
	 */
	private void updateButtonState() {
		// disable search button if search field is empty/whitespace
		owner.searchButton.setEnabled(!owner.searchField.getText()
				.trim().equals(""));
	}

	public final void insertUpdate(DocumentEvent e) {
		updateButtonState();
	}

	public final void removeUpdate(DocumentEvent e) {
		updateButtonState();
	}

	public final void changedUpdate(DocumentEvent e) {
		updateButtonState();
	}
}
