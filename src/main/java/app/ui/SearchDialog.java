package app.ui;

import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.BorderLayout;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;

import app.prefs.MainWindow;
import rus.data.Entry;
import rus.data.WordStore;

/**
 * Simple dialog, which allows the user to search for results inside
 * the dictionary.
 */
public final class SearchDialog implements ActionCommandListener {

    protected final JTextField fCatchWord = new JTextField(20);

    protected final JButton nextButton = new JButton(">>");

    protected final JButton priorButton = new JButton("<<");

    /**
     * Uses -1 for "nothing selected", the same value findEntry returns and showEntry accepts when
     * there is no match.
     */
    protected int selectedIndex = -1;

    private WordTable reader = null;

    private ArrayList entries = null;

    private CellConstraints layout = new CellConstraints();

    private MainWindow owner;

    final EntryView resultView = new EntryView(0);

    JDialog dialog = null;

    public SearchDialog(MainWindow mainWindow) {
        // We assign a special title and other properties
        this.dialog = new JDialog(MainWindow.getFrame());
        this.dialog.setTitle("Suchen im Wörterbuch...");
        this.dialog.setAlwaysOnTop(true);
        this.dialog.setLayout(new BorderLayout());
        this.dialog.setResizable(false);
        this.owner = mainWindow;
        // Assign listeners
        this.priorButton.setEnabled(false);
        this.priorButton.addActionListener(new PreviousAction(this));
        // Both buttons start disabled. doClick fires no action on a disabled button, so pressNext
        // does nothing until something enables the forward button.
        this.nextButton.setEnabled(false);
        this.nextButton.addActionListener(new NextAction(this));
        this.fCatchWord.setComponentPopupMenu(new ClipboardPopupMenu(
                this.fCatchWord));
        this.fCatchWord.getDocument().addDocumentListener(
                new SearchTextListener(this));
        this.fCatchWord.addFocusListener(new SelectAllOnFocus(this));
        mainWindow.getDialogHelper().attach(this.fCatchWord, this.dialog,
                true);
        // Esc key closes the window
        this.dialog.getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
                .put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "CANCEL");
        // The key is bound on the root pane with WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, so Esc works
        // whichever child has focus.
        this.dialog.getRootPane().getActionMap().put("CANCEL",
                new CancelAction(this));
        // Definiere den Builder inkl. Builderbausteinen
        PanelBuilder builder = DialogUtils.createPanelBuilder("pref, 2dlu, fill:default:grow, 2dlu, pref, 2dlu, pref",
                "pref, 2dlu, pref, 5dlu, pref, 2dlu, pref", true);
        /*
         * Add Components to the Dialog
         */
        builder.addLabel(Messages.get("Dialog.Search.Dictionary.SearchKey"),
                this.layout.xyw(1, 1, 1));
        builder.add(this.fCatchWord, this.layout.xyw(3, 1, 1));
        builder.add(this.priorButton, this.layout.xyw(5, 1, 1, "right, default"));
        builder.add(this.nextButton, this.layout.xyw(7, 1, 1, "right, default"));
        // The text after the bar is the command string that handleAction tests for; the two must
        // change together.
        builder.add(new HtmlTextPane(this,
                "$Diesen Begriff in 'Erklärungen und Dialoge' suchen|RUS:searchInDictionary$."),
                this.layout.xyw(1, 3, 7, "r, d"));
        // The separator and result span five columns and leave the last button column free; the
        // link row above spans all seven.
        builder.addSeparator("Gefundenes Wort", this.layout.xyw(1, 5, 5));
        builder.add(this.resultView.getPanel(), this.layout.xyw(1, 7, 5, "left, default"));
        /*
         * Configure and show the dialog
         */
        this.dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        this.dialog.add(builder.getPanel(), BorderLayout.CENTER);
        this.dialog.pack();
        this.dialog.setLocationRelativeTo(MainWindow.getFrame());
    }

    /**
     * Creates the table only once but reloads it on every call, replacing the cached entry list.
     */
    final void loadEntries() {
        if (this.reader == null) {
            this.reader = new WordTable(8448);
        }
        this.reader.reload();
        this.entries = this.reader.getAllEntries();
    }

    /**
     * Walks from startIndex forward or backward and returns the first index whose fields contain
     * the lowercased key, or -1. A startIndex at or past the end when going forward, or below zero
     * when going backward, yields -1. An empty key matches the first entry visited, because
     * indexOf("") is 0.
     */
    final int findEntry(int startIndex, String string, boolean forward) {
        // Assume no result is found yet
        int res = -1;
        // If no dictionary has been loaded yet, we load it once!
        if (this.entries == null) {
            // Only the first search loads; later searches reuse the list until loadEntries runs
            // again.
            loadEntries();
        }
        // Process all dictionary entries for matches
        for (int i = startIndex; forward ? (i < this.entries.size())
                : (i >= 0); i = i + (forward ? 1 : -1)) {
            Entry entry = (Entry) this.entries.get(i);
            // Compare the lowercase search key with several entry fields
            String searchKey = string.toLowerCase();
            // The order of the field checks does not change the result, since any hit returns the
            // same index. The ё variant is tried only against field 13 and the ß variant only
            // against field 15; for example "strasse" is also tried as "straße".
            if (WordStore.getEntryField(entry, 13)
                    .indexOf(searchKey) != -1) {
                res = i;
                break;
            }
            if (WordStore.getEntryField(entry, 15)
                    .indexOf(searchKey) != -1) {
                res = i;
                break;
            }
            if (WordStore.getEntryField(entry, 14)
                    .indexOf(searchKey) != -1) {
                res = i;
                break;
            }
            if (WordStore.getEntryField(entry, 16)
                    .indexOf(searchKey) != -1) {
                res = i;
                break;
            }
            if (WordStore.getEntryField(entry, 17)
                    .indexOf(searchKey) != -1) {
                res = i;
                break;
            }
            // Also try the key with "е" replaced by "ё"
            if (WordStore.getEntryField(entry, 13)
                    .indexOf(searchKey.replace('\u0435', '\u0451')) != -1) {
                res = i;
                break;
            }
            // Also try the key with "ss" replaced by "ß"
            if (WordStore.getEntryField(entry, 15)
                    .indexOf(searchKey.replaceAll("ss", "\u00df")) != -1) {
                res = i;
                break;
            }
        }
        return res;
    }

    /**
     * -1 clears the view; any other index must be valid in the loaded entry list.
     */
    final void showEntry(int index) {
        if (index != -1) {
            this.resultView.showEntry((Entry) this.entries.get(index));
        } else {
            this.resultView.showEntry((Entry) null);
        }
    }

    @Override
    public final void handleAction(String actionCmd) {
        // The link lets the user search the same word on another page
        if (actionCmd.equals("RUS:searchInDictionary")) {
            // First we hide the dialog itself
            this.dialog.setVisible(false);
            this.dialog.dispose();
            // The dialog is gone before the other module takes over. The text is set there before
            // pressNext, so that search runs with this dialog's key.
            this.owner.showPage(this.owner.explanationsModule);
            // The search key is assigned to the text field of the other page ...
            this.owner.explanationsModule.getSearchDialog().setSearchText(
                    this.fCatchWord.getText());
            // ... and the search is started there
            this.owner.explanationsModule.getSearchDialog().pressNext();
        }
    }

    /**
     * Sets the search text inside this dialog.
     */
    public final void setText(String text) {
        this.fCatchWord.setText(text);
    }

    /**
     * Delegate to real forward action button
     */
    public final void pressNext() {
        // Runs the forward button's listeners as a real click would; nothing happens while the
        // button is disabled.
        this.nextButton.doClick();
    }

    /**
     * Shows or hides the dialog. Each showing drops the loaded entries, so the first search
     * loads the dictionary as it is now.
     */
    public final void setVisible(boolean visible) {
        if (visible) {
            this.entries = null;
        }
        // Packing again lets the dialog fit content that changed since it was constructed.
        this.dialog.pack();
        this.dialog.setVisible(visible);
    }
}
