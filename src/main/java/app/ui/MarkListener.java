package app.ui;

/**
 * Told by a MarkedTextPanel in display mode 1 when a letter is clicked: the stress trainer then
 * judges the clicked vowel.
 */
final class MarkListener {

	private CrosswordModule page;

	MarkListener(final CrosswordModule page) {
		this.page = page;
	}

	final void charClicked() {
		page.nextItem();
	}
}
