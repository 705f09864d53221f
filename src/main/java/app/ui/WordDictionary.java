package app.ui;

/**
 * The dictionary part of a DataModel.
 */
final class WordDictionary {
}
