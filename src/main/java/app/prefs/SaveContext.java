package app.prefs;

/**
 * What a SaveTask needs from the window that started it.
 */
final class SaveContext {

	final MainWindow owner;

	SaveContext(MainWindow owner) {
		this.owner = owner;
	}
}
