package app.ui;

import org.fife.ui.autocomplete.AbstractCompletion;
import org.fife.ui.autocomplete.CompletionProvider;

import rus.data.Entry;
import rus.data.EntryUtil;

/**
 * Autocompletion Interface für Wörter.
 */
public final class EntryCompletion extends AbstractCompletion {

    /**
     * Wrapped entry.
     */
    private final Entry entry;

    /**
     * Stelle im Suchwort, wo ersetzt werden kann.
     */
    private final int offset;

    /**
     * Initalisiere Instanz für angegebenen Eintrag.
     *
     * @param provider
     *      CompletionProvider
     * @param entry
     *      Eintrag
     * @param offset
     *      Stelle im Suchwort, wo ersetzt werden kann.
     */
    public EntryCompletion(final CompletionProvider provider, final Entry entry, final int offset) {

        super(provider);
        this.entry = entry;
        // This is the offset inside the typed search word from which the replacement applies; it
        // is passed unchanged to EntryUtil.
        this.offset = offset;
    }

    /**
     * Liefere Eintrag.
     *
     * @return Eintrag
     *      Eintrag.
     */
    public final Entry getEntry() {
        return this.entry;
    }

    /**
     * @return String
     * @see CompletionProvider#getAlreadyEnteredText(javax.swing.text.JTextComponent)
     * @see javax.swing.text.JTextComponent#replaceRange(String, int, int)
     */
    @Override
    public final String getReplacementText() {

        // EntryUtil combines the entry and the offset; this class adds no logic of its own.
        return EntryUtil.replacementText(this.entry, this.offset);
    }


    /**
     * @see org.fife.ui.autocomplete.Completion#getSummary()
     */
    @Override
    public final String getSummary() {

        return EntryUtil.summary(this.entry);
    }


    /**
     * @see Object#toString()
     */
    @Override
    public final String toString() {

        // This returns the same value as the replacement text, so the two always agree.
        return getReplacementText();
    }
}
