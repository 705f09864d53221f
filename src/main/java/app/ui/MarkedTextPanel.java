package app.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.TextHitInfo;
import java.awt.font.TextLayout;
import java.text.AttributedString;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentListener;

import app.prefs.AppPreferences;
import app.prefs.HighlightMode;
import rus.data.EntryUtil;
import rus.data.Transliterator;

/**
 * Panel, das ein eingegebenes Wort durch Anwendung verschiedener Textformatierungen 
 * (vor allem dem farbigen Hervorheben einzelner Buchstaben) darstellt.
 */
public final class MarkedTextPanel extends JPanel {

    private static final long serialVersionUID = -4544754550244534943L;

    private Font              font;

    private Graphics2D        graphics;

    private static Color      highlightColor = Color.RED.darker();

    protected JTextField[]    fields;

    protected boolean[]       fieldFlags;

    protected int             activeField;

    private AttributedString  text;

    protected TextLayout      layout;

    protected int             highlightIndex = -1;

    protected boolean[][]     markedChars    = null;

    private boolean           showStress      = true;

    protected int             displayMode    = 0;

    protected MarkListener    listener;

    private boolean           listenersDisabled;

    private DocumentListener  documentListener = new LetterDocumentListener(this);


    /**
     * Gibt den Buchstabenindex an der angegebenen Bildschirmposition zurück.
     * 
     * @param x x-Koordinate in Pixel
     * @param y y-Koordinate in Pixel
     * @return Buchstabenindex
     */
    final int charIndexAt(int x, int y) {
        // The layout is drawn centred, so the offsets are half the free space, rounded. For
        // example, a 400 px wide panel and a 151.6 px wide layout give (400 - 152) / 2 = 124.
        // layout is only set by paintComponent, so this needs at least one paint first.
        int left = (getWidth() - (int) (layout.getBounds().getWidth() + 0.5)) / 2;
        int top = (getHeight() - (int) (layout.getBounds().getHeight() + 0.5)) / 2;
        // Only the horizontal extent is checked. A point above or below the text still hits the
        // nearest character in that column.
        if (x < left || x > left
                + layout.getBounds().getWidth()) {
            return -1;
        }
        // hitTestChar expects coordinates relative to the layout origin, so the centring offsets
        // are subtracted.
        TextHitInfo idx = layout.hitTestChar(x - left, y - top);
        return idx.getCharIndex();
    }


    /**
     * Compares by identity. Returns -1 for null or for a field that is not in the array.
     */
    private int fieldIndex(JTextField tf) {
        if (tf == null) return -1;
        for (int i = 0; i < fields.length; i++) {
            if (fields[i] == tf) return i;
        }
        return -1;
    }


    /**
     * Legt das Eingabefeld fest, das momentan zur Dateneingabe genutzt wird.
     * 
     * @param tf Eingabefeld
     */
    public final void setActiveField(JTextField tf) {
        // A field that does not belong to this panel makes activeField -1, and updateText then
        // shows a single blank.
        activeField = fieldIndex(tf);
        updateText();
    }


    /**
     * Erstellt ein neues Markierungspanel, basierend auf den angegebenen Eingabefeldern.
     * 
     * @param sources Datenquellen
     * @param editableFlags Darstellungsflags je Eingabefeld
     * @param showStress true, wenn Betonungen hervorgehoben werden sollen
     * @param mouseEnabled true, wenn das Markierungspanel auf die Maus reagieren soll
     */
    public MarkedTextPanel(JTextField[] sources, boolean[] editableFlags, boolean showStress,
            boolean mouseEnabled) {
        this(sources, editableFlags, showStress, mouseEnabled, false);
    }


    /**
     * Erstellt ein neues Markierungspanel, basierend auf den angegebenen Eingabefeldern.
     * 
     * @param sources Datenquellen
     * @param editableFlags Darstellungsflags je Eingabefeld
     * @param showStress true, wenn Betonungen hervorgehoben werden sollen
     * @param mouseEnabled true, wenn das Markierungspanel auf die Maus reagieren soll
     * @param listenersDisabled true, wenn Listener deaktiviert sind
     */
    public MarkedTextPanel(JTextField[] sources, boolean[] editableFlags, boolean showStress,
            boolean mouseEnabled, boolean listenersDisabled) {
        this(sources, editableFlags, showStress, mouseEnabled, listenersDisabled, 36);
    }


    /**
     * Erstellt ein neues Markierungspanel, basierend auf den angegebenen Eingabefeldern.
     * 
     * @param sources Datenquellen
     * @param editableFlags Darstellungsflags je Eingabefeld
     * @param showStress true, wenn Betonungen hervorgehoben werden sollen
     * @param mouseEnabled true, wenn das Markierungspanel auf die Maus reagieren soll
     * @param listenersDisabled true, wenn Listener deaktiviert sind
     * @param fontSize Schriftgröße (wird nicht ausgewertet)
     */
    private MarkedTextPanel(JTextField[] sources, boolean[] editableFlags, boolean showStress,
            boolean mouseEnabled, boolean listenersDisabled, int fontSize) {
        // Both arrays are kept by reference. fieldFlags is indexed by field position, so it must
        // be at least as long as fields.
        this.fields = sources;
        this.listenersDisabled = listenersDisabled;
        this.fieldFlags = editableFlags;
        // One row per field, indexed like fields. Each row has 700 slots, so a field text is
        // expected to stay within 700 characters.
        markedChars = new boolean[this.fields.length][700];
        this.font = this.getFont().deriveFont(Font.BOLD, 36);
        graphics = TextLayoutUtil.createMeasuringGraphics(font);
        // Focus listeners switch the active field. Without them the first field stays active for
        // good.
        if (!this.listenersDisabled) {
            for (JTextField tf : this.fields) {
                tf.addFocusListener(new FocusHandler(MarkedTextPanel.this));
            }
        } else {
            this.activeField = 0;
        }
        this.showStress = showStress;
        setFont(font);
        // The measuring graphics uses the same text antialiasing that paintComponent forces, so
        // measured and painted widths match.
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        if (mouseEnabled) {
            this.addMouseMotionListener(new GridMouseMotionListener(MarkedTextPanel.this));
            this.addMouseListener(new GridMouseListener(MarkedTextPanel.this));
            // activeField has not been changed at this point, so the document listener goes on the
            // first field only.
            if (!this.listenersDisabled) this.fields[this.activeField].getDocument()
                    .addDocumentListener(documentListener);
        }
    }


    /**
     * Aktualisiert die Anzeige entsprechend den aktuell ausgewählten Darstellungsoptionen.
     */
    final void updateText() {
        // A set flag selects style variant 1 instead of 0. Stress marking follows the preference
        // only when showStress is set. A colour and index are passed only when a letter is
        // highlighted.
        if (activeField != -1 && fields[activeField] != null) {
            if (!fieldFlags[activeField]) {
                text = EntryUtil.createStyledText(getMarkedText(fields[activeField]), 0, font, false,
                        showStress ? AppPreferences.stressMode : HighlightMode.OFF, highlightIndex != -1 ? new int[] { highlightIndex }
                                : null, highlightIndex != -1 ? highlightColor : null, null);
            } else {
                text = EntryUtil.createStyledText(getMarkedText(fields[activeField]), 1, font, false,
                        showStress ? AppPreferences.stressMode : HighlightMode.OFF, highlightIndex != -1 ? new int[] { highlightIndex }
                                : null, highlightIndex != -1 ? highlightColor : null, null);
            }

        } else {
            // Shown when there is no active field.
            text = EntryUtil.createStyledText(" ", 0, font);
        }
        repaint();
    }


    /*
     * Zeichnet die Komponente.
     */
    @Override
    public final void paintComponent(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        // The caller's hint is saved and restored at the end, so forcing antialiasing does not
        // leak into later painting on the same Graphics.
        Object hint = g2d.getRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING);
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        super.paintComponent(g2d);
        if (text != null) {
            // layout is rebuilt on every paint, and it is what charIndexAt measures against.
            layout = TextLayoutUtil.drawAttributedAligned(text, 0, 0, getWidth(), getHeight(),
                    g2d, false, 1);
        }
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, hint);
    }


    /**
     * Entfernt alle geschweiften Klammern, ohne dabei jedoch die enthaltenen Buchstaben zu entfernen.
     * 
     * @param source Eingabefeld
     */
    public final void stripBraces(JTextField source) {
        int fieldIndex = fieldIndex(source);
        // The listener is detached while the text is rewritten, so setText does not report this
        // change back to the panel.
        if (!listenersDisabled) fields[fieldIndex].getDocument()
                .removeDocumentListener(documentListener);
        // The old marks of this field are cleared before the braces are turned into new marks.
        for (int index = 0; index < markedChars[fieldIndex].length; index++)
            markedChars[fieldIndex][index] = false;
        char[] chars = fields[fieldIndex].getText().toCharArray();
        StringBuffer buffer = new StringBuffer(chars.length);
        // destIndex counts output characters only, since braces are dropped. For example, "a{bc}d"
        // becomes "abcd" with positions 1 and 2 marked.
        int srcIndex = 0, destIndex = 0;
        while (srcIndex < chars.length) {
            if (chars[srcIndex] == '{') {
                srcIndex++;
                // Every '{' has to be closed by a '}'. An unclosed brace runs past the end of
                // chars and throws.
                while (chars[srcIndex] != '}') {
                    buffer.append(chars[srcIndex]);
                    markedChars[fieldIndex][destIndex] = true;
                    srcIndex++;
                    destIndex++;
                }
                srcIndex++;
                continue;
            }
            buffer.append(chars[srcIndex]);
            srcIndex++;
            destIndex++;
        }
        fields[fieldIndex].setText(buffer.toString());
        if (!listenersDisabled) fields[fieldIndex].getDocument()
                .addDocumentListener(documentListener);
        updateText();
    }


    /**
     * Gibt den übergebenen Text zurück, wobei markierte Elemente mit geschweiften Klammern 
     * umgeben sind.
     * 
     * @param source Eingabefeld
     * @return Text, markierte Buchstaben mit geschweiften Klammern umgeben
     */
    public final String getMarkedText(JTextField source) {
        // The inverse of stripBraces: each run of marked positions gets one pair of braces. "abcd"
        // with 1 and 2 marked gives "a{bc}d".
        StringBuffer buffer = new StringBuffer();
        String str = source.getText();
        int len = str.length();
        int fieldIndex = fieldIndex(source);
        int i = 0;
        while (i < len) {
            // source must be one of fields. Otherwise fieldIndex is -1 and the access throws.
            if (!markedChars[fieldIndex][i]) {
                buffer.append(str.charAt(i));
                i++;
                continue;
            }
            buffer.append("{");
            while (i < len && markedChars[fieldIndex][i]) {
                buffer.append(str.charAt(i));
                i++;
            }
            buffer.append('}');
        }
        return buffer.toString();
    }


    /**
     * Entfernt alle Hervorhebungen aus diesem Panel.
     */
    public final void clearMarks() {
        // Only resets state. Nothing is redrawn until updateText runs.
        highlightIndex = -1;
        for (int j = 0; j < fields.length; j++) {
            for (int i = 0; i < markedChars[j].length; i++)
                markedChars[j][i] = false;
        }
    }


    /**
     * Legt den Anzeigemodus fest.
     * 
     * @param val Anzeigemodus (wird nicht ausgewertet)
     */
    public final void setDisplayMode(int val) {
        displayMode = 1;
    }


    /**
     * Legt einen Listener fest, der benachrichtigt wird, wenn ein Buchstabe markiert oder
     * demarkiert wird.
     * 
     * @param listener Markierungslistener
     */
    public final void setListener(MarkListener listener) {
        this.listener = listener;
    }


    /**
     * Gibt true zurück, wenn der hervorgehobene Buchstabe markiert ist, ansonsten false.
     * 
     * @return true, wenn der hervorgehobene Buchstabe markiert ist, ansonsten false
     */
    public final boolean isHighlightMarked() {
        // Requires a highlighted letter. With highlightIndex at -1 the access throws.
        return markedChars[activeField][highlightIndex];
    }


    /**
     * Gibt die Anzahl der Buchstaben zurück, die das momentan bearbeitete Wort hat.
     * 
     * @return Anzahl der Buchstaben des bearbeiteten Wortes
     */
    public final int getLength() {
        return fields[activeField].getText().length();
    }


    /**
     * Gibt true zurück, wenn der Buchstabe mit dem angebenen Index markiert ist, ansonsten false.
     * 
     * @param idx Index des Buchstabens
     * @return true, wenn der Buchstabe mit dem angebenen Index markiert ist, ansonsten false
     */
    public final boolean isMarkedAt(int idx) {
        return markedChars[activeField][idx];
    }


    /**
     * Gibt true zurück, wenn der Buchstabe an der angebenen Position ein Vokal ist, ansonsten false.
     * 
     * @param idx Index des Buchstabens
     * @return true, wenn der Buchstabe an der angebenen Position ein Vokal ist, ansonsten false
     */
    public final boolean isVowelAt(int idx) {
        // idx must lie within the active field's text.
        return Transliterator.isVowel(fields[activeField].getText().charAt(idx));
    }


    /**
     * Hebt den Buchstaben mit dem angegebenen Index durch die übergebene Farbe hervor.
     * 
     * @param idx Buchstabenindex
     * @param color Farbe, zum Hervorheben
     */
    public final void highlight(int idx, Color color) {
        // Always uses style variant 0, whatever fieldFlags says, and does not call repaint. The
        // new text appears with the next paint.
        highlightIndex = idx;
        text = EntryUtil.createStyledText(getMarkedText(fields[activeField]), 0, font, false,
                showStress ? AppPreferences.stressMode : HighlightMode.OFF, highlightIndex != -1 ? new int[] { highlightIndex }
                        : null, highlightIndex != -1 ? color : null, null);
    }


    /**
     * Gibt den Index des hervorgehobenen Buchstaben zurück. Ist kein Buchstabe hervorgehoben, wird -1 
     * zurückgegeben.
     * 
     * @return Index den hervorgehobenen Buchstabens oder -1 bei keinem Buchstaben
     */
    public final int getHighlightIndex() {
        return highlightIndex;
    }
}
