package app.ui;

import javax.swing.text.Document;

import org.fife.ui.autocomplete.AutoCompletion;
import org.fife.ui.autocomplete.Completion;
import org.fife.ui.autocomplete.CompletionProvider;

import rus.data.Entry;

final class EntryAutoCompletion extends AutoCompletion {
    
    private DictionaryAdminPanel parent;
    
    EntryAutoCompletion(final DictionaryAdminPanel parent, final CompletionProvider provider) {
        super(provider);
        this.parent = parent;
    }
    
    /*
     * (non-Javadoc)
     * @see org.fife.ui.autocomplete.AutoCompletion#getReplacementText(org.fife.ui.autocomplete.Completion, javax.swing.text.Document, int, int)
     */
    @Override
    protected final String getReplacementText(final Completion completion, final Document doc, final int start, final int len) {
        // Assumes the provider yields only EntryCompletion objects; any other type throws
        // ClassCastException.
        EntryCompletion russianCompletion = (EntryCompletion) completion;
        final Entry entry = russianCompletion.getEntry();
        // Document filters are off while the fields are filled programmatically and are switched
        // back on afterwards. Instead of inserting text, the chosen entry fills the panel's
        // fields; null is passed as the second argument.
        parent.setDocumentFilters(false);
        parent.fillTextFields(entry, null);
        parent.setDocumentFilters(true);
        return null;
    }
    
    /**
     * The fields are filled by getReplacementText. Nothing is then typed over the field, so it
     * keeps the filled text; the library would replace the typed prefix with the null result.
     */
    @Override
    protected final void insertCompletion(final Completion completion, final boolean typedParamListStartChar) {
        hidePopupWindow();
        getReplacementText(completion, getTextComponent().getDocument(), 0, 0);
    }
    
}
