package app.ui;

/**
 * The card settings part of a DataModel.
 */
final class CardSettings {
}
