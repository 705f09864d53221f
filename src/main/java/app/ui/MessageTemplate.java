package app.ui;

import java.util.ArrayList;

/**
 * Parser für das Erzeugen von Nachrichtenvorlagen aus einer Zeichenkette,
 * welche
 *
 * <ol>
 *  <li>null-basierte Indizes oder</li>
 *  <li>Variablennamen</li>
 * </ol>
 *
 * enthält.
 */
final class MessageTemplate {

    /**
     * Nachrichtentext
     */
    public final String text;

    /**
     * Nachrichtenfelder.
     */
    public final Variable[] fields;

    /**
     * Mnemonik für Formular.
     */
    public final Integer mnemonic;

    /**
     * Parse eine Nachrichtenvorlage.
     *
     * Variable Referenzen haben die folgende Form:
     *
     * <tt>{feldname}</tt>
     *
     * Dabei ist <tt>feldname</tt> immer case-sensitiv.
     *
     *
     * @param text
     *      Nachrichtentext
     */
    public static MessageTemplate parse(final String text) {

        // Without any '{' the text is used as is, with no fields and no mnemonic.
        if (text.indexOf('{') == -1) {
            return new MessageTemplate(text, null, null);
        }

        StringBuffer buffer = new StringBuffer();
        ArrayList fieldList = null;
        Integer mnemonic = null;

        //status: 0 => common char
        //1 => after start brace
        int status = 0;
        int start = 0;
        int len = text.length();

        for (int i = 0; i < len; i++) {
            char c = text.charAt(i);

            switch (status) {

            case 0:

                if (c == '{') {
                    status = 1;
                    start = i + 1;
                } else {
                    buffer.append(c);
                }

                break;

            case 1:

                // "{{" yields a literal '{'. Any '{' inside an open expression likewise emits '{'
                // and drops that expression.
                if (c == '{') {
                    buffer.append(c);
                    status = 0;
                } else if (c == '}') {

                    int exprLen = i - start;

                    // "{}" is removed without any effect.
                    if (exprLen > 0) {

                        // A single non-digit character stays in the text and becomes the mnemonic
                        // as its upper-case code; the last one wins. For example, "Datei {0}
                        // {s}peichern" gives the text "Datei  speichern", field 0 at position 6
                        // and mnemonic 'S'.
                        if ((exprLen == 1) && !Character.isDigit(text.charAt(start))) {
                            char mn = text.charAt(start);
                            buffer.append(mn);
                            mnemonic = new Integer(Character.toUpperCase(mn));
                        } else {

                            String fld = text.substring(start, start + exprLen);
                            Object field = fld;

                            // Names starting with a digit become Integer indices if they parse;
                            // "1a" stays a name.
                            if (Character.isDigit(fld.charAt(0))) {

                                try {
                                    field = new Integer(fld);
                                } catch (NumberFormatException nfe) {

                                    //do nothing, will keep the name in
                                    //this case
                                } catch (Exception ex) {

                                    //do nothing, will keep the name in
                                    //this case
                                }
                            }

                            if (fieldList == null) {
                                fieldList = new ArrayList();
                            }

                            // The position is the current output length, which is where the value
                            // belongs in the stripped text.
                            fieldList.add(new Variable(field, buffer.length()));
                        }
                    }

                    status = 0;
                }
            }
        }

        // An unclosed '{' drops the rest of the text. fields is null when no variable was found.
        return new MessageTemplate(buffer.toString(), fieldList == null ? null
                                                                        : (Variable[]) fieldList.toArray(new Variable[fieldList.size()]),
                                   mnemonic);
    }

    /**
     * Instanz erzeugen. Kann in der Klasse via statischer Methode
     * <code>parse(String)</code> erzeugt werden.
     *
     * @param text
     *      Text
     * @param fields
     *      Felder
     * @param mnemonic
     *      Mnemonik
     */
    private MessageTemplate(final String text, final Variable[] fields, final Integer mnemonic) {

        this.text = text;
        this.fields = fields;
        this.mnemonic = mnemonic;
    }

    /**
     * Liefere Zeichenrepräsentation der Nachricht
     *
     * @return String
     *      Text
     */
    @Override
    public final String toString() {
        return this.text;
    }
}
