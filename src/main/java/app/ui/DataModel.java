/*
 * Holds one word dictionary and one card settings object, both created on construction.
 */
package app.ui;

public final class DataModel
{

    WordDictionary dictionary;
    
    CardSettings cardSettings;

    public DataModel()
    {
        dictionary = new WordDictionary();
        cardSettings = new CardSettings();
    }
    
}
