package app.ui;

import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.table.AbstractTableModel;

import app.prefs.HighlightMode;
import app.prefs.Starter;
import rus.data.Entry;
import rus.data.EntryUtil;
import rus.data.Transliterator;
import rus.data.WordFilter;
import rus.data.WordStore;

/**
 * TableModel für die Anzeige von Einträgen in einer Tabelle.
 *
 */
public final class EntryTableModel extends AbstractTableModel {

    /**
     * Abbildung eines einfachen Lautsprechers.
     */
    static final ImageIcon volumeIcon = new ImageIcon(
            Starter.class.getResource("/rus/resources/audio-volume-medium.png"));

    /**
     * Abbildung eines Aufnahmesymbols.
     */
    private static ImageIcon recordIcon = new ImageIcon(
            Starter.class.getResource("/rus/resources/media-record.png"));

    private static final long serialVersionUID = -3276344371012370000L;

    /**
     * Spaltenname für russisches Wort.
     */
    private static String     headerRussian = Messages.getString("Component.EntryTable.Header.Russian");

    /**
     * Spaltenname für russische Lautschrift.
     */
    private static String     headerTranscription = Messages.getString("Component.EntryTable.Header.Transcription");

    /**
     * Spaltenname für deutsche Übersetzung.
     */
    private static String     headerGerman = Messages.getString("Component.EntryTable.Header.German");

    /**
     * true, wenn kyrillische Buchstaben in der Übersetzungsspalte farbig hervorgehoben werden.
     */
    private final boolean coloredTranslation;

    /**
     * Anzeigemodus.
     */
    private final int mode;

    /**
     * Modus für die Darstellung russischer Wörter.
     */
    private HighlightMode highlightMode;

    /**
     * true, wenn russischer Text mit Betonungshervorhebungen gerendert werden soll, ansonsten false.
     */
    private boolean highlighting;

    /**
     * Filter für die Auswahl der anzuzeigenden Wörter. 
     */
    private WordFilter filter = null;

    /**
     * Anzuzeigende Vokabeln.
     */
    private ArrayList entries = null;

    /**
     * true, wenn die Anzeige reiner Text sein soll. Kein Malen.
     */
    private boolean textOnly = false;


    /**
     * Erzeugt ein neues EntryTableModel.
     * 
     * @param mode Anzeigemodus
     * @param coloredTranslation true, wenn kyrillische Buchstaben der Übersetzung eingefärbt werden sollen 
     */
    private EntryTableModel(int mode, boolean coloredTranslation) {
        this.coloredTranslation = coloredTranslation;
        this.mode = mode;
    }


    /**
     * Erstellt ein neues EntryTableModel.
     * 
     * @param mode Anzeigemodus
     * @param coloredTranslation true, wenn kyrillische Buchstaben der Übersetzung eingefärbt werden sollen
     * @return EntryTableModel
     */
    public static final EntryTableModel create(int mode, boolean coloredTranslation) {
        EntryTableModel model = new EntryTableModel(mode, coloredTranslation);
        return model;
    }


    /**
     * Lädt die Einträge entsprechend dem Anzeigemodus.
     */
    public final void loadEntries() {
        // Only these five mode values load anything. Any other mode leaves entries as it was.
        switch (mode) {
        case 256:
            entries = WordStore.getAllEntries();
            break;
        case 512:
            entries = WordStore.searchDefault();
            break;
        case 1024:
            // Without a filter, the search mode shows an empty list rather than all entries.
            if (filter == null) {
                entries = new ArrayList();
                return;
            }
            entries = WordStore.searchEntries(filter);
            break;
        case 2048:
            // This mode keeps a list given through setEntries and only creates an empty one the
            // first time.
            if (entries != null) return;
            entries = new ArrayList();
            break;
        case 4096:
            entries = new ArrayList();
            break;
        }
    }


    @Override
    public final int getRowCount() {
        // Entries are loaded lazily on the first count. getEntry and getValueAt assume this has
        // already happened.
        if (entries == null) loadEntries();
        return entries.size();
    }


    /**
     * Gibt den Eintrag mit dem angegebenen Zeilenindex zurück.
     * 
     * @param index Zeilenindex
     * @return Eintrag
     */
    public final Entry getEntry(int index) {
        // Rows past the end give null. Negative indexes still throw.
        if (index >= entries.size())
            return null;
        else
            return (Entry) entries.get(index);
    }


    @Override
    public final int getColumnCount() {
        // Seven columns, but getColumnName only names the first five. Columns 5 and 6 get no name.
        return 7;
    }


    @Override
    public final String getColumnName(int index) {
        switch (index) {
        case 0:
            return headerRussian;
        case 1:
            return headerTranscription;
        case 2:
            return headerGerman;
        case 3:
            return "R";
        case 4:
            return "D";
        default:
            return null;
        }
    }

    @Override
    public final Object getValueAt(int row, int column) {
        switch (column) {
        case 0: {
            // Field 1 is shown here and field 3 in the next column. highlighting stays false until
            // setHighlightMode is called, so plain text is the default.
            if (highlighting) return EntryUtil.formatEntryField((Entry) entries.get(row), 1);
            return EntryUtil.formatEntryPlain((Entry) entries.get(row), 1);
        }
        case 1: {
            if (highlighting) return EntryUtil.formatEntryField((Entry) entries.get(row), 3);
            return EntryUtil.formatEntryPlain((Entry) entries.get(row), 3);
        }
        case 2: {
            // The Cyrillic positions are computed from the same field 2 text that is then
            // formatted.
            if (!coloredTranslation) return WordStore.getEntryField((Entry) entries.get(row), 2);
            // Kyrillische Buchstaben der Übersetzung blau hervorheben
            return EntryUtil.formatColoredField(
                    (Entry) entries.get(row),
                    2,
                    Transliterator.cyrillicLetterIndices(WordStore.getEntryField(
                            (Entry) entries.get(row),
                            2)), "white", "blue", false);
        }
        case 3:
            // Column 3 shows the speaker when getKeyFile is set, and column 4 when getValueFile is set.
            if (((Entry) entries.get(row)).getKeyFile() != null)
                return volumeIcon;
            else
                return null;
        case 4:
            if (((Entry) entries.get(row)).getValueFile() != null)
                return volumeIcon;
            else
                return null;
        case 5:
        case 6:
            // Both record columns always show the icon, whatever the entry holds.
            return recordIcon;
        default:
            return null;
        }
    }


    @Override
    public final Class getColumnClass(int columnIndex) {
        // Icon columns are declared as ImageIcon so the table renders the image. In text-only mode
        // every column reports String.
        if (!textOnly) {
            if (columnIndex == 0)
                return String.class;
            else if (columnIndex == 3)
                return ImageIcon.class;
            else if (columnIndex == 5)
                return ImageIcon.class;
            else if (columnIndex == 6)
                return ImageIcon.class;
            else if (columnIndex == 1)
                return String.class;
            else if (columnIndex == 4)
                return ImageIcon.class;
            else if (columnIndex == 2)
                return String.class;
            else
                return String.class;

        } else {
            return String.class;
        }

    }


    @Override
    public final boolean isCellEditable(int rowIndex, int columnIndex) {
        // The table is read only, and setValueAt below ignores writes to match.
        return false;
    }


    @Override
    public final void setValueAt(Object value, int rowIndex, int columnIndex) {
    }


    /**
     * Schaltet die reine Textdarstellung ein; danach liefern alle Spalten
     * String als Spaltenklasse.
     * 
     * @param value wird nicht ausgewertet
     */
    public final void setTextOnly(boolean value) {
        textOnly = true;
    }


    /**
     * Gibt den Anzeigemodus zurück.
     * 
     * @return Anzeigemodus
     */
    public final int getMode() {
        return mode;
    }


    /**
     * Setzt einen Filter für die Auswahl aller anzuzeigenden Wörter.
     * 
     * @param filter Filter für die auszuwählenden Wörter
     */
    public final void setFilter(WordFilter filter) {
        this.filter = filter;
    }


    /**
     * Setzt ein ArrayList voller Einträge.
     * 
     * @param entries Liste von Vokabeln
     */
    public final void setEntries(ArrayList entries) {
        // Kept by reference and fires no change event, so the table view is not updated by this
        // call alone.
        this.entries = entries;
    }


    /**
     * Gibt ein ArrayList von Einträgen zurück.
     * 
     * @return Liste von Einträgen
     */
    public final ArrayList getEntries() {
        return entries;
    }


    /**
     * Gibt den aktuellen Filter zurück.
     * 
     * @return Filter
     */
    public final WordFilter getFilter() {
        return filter;
    }


    /**
     * Legt den Modus für die Darstellung russischer Wörter fest.
     * 
     * @param mode Modus
     */
    public final void setHighlightMode(HighlightMode mode) {
        this.highlightMode = mode;
        // Derived once here. Only OFF turns highlighting off, so a null mode also counts as
        // highlighting.
        this.highlighting = this.highlightMode != HighlightMode.OFF;
    }

}
