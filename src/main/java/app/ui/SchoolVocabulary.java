package app.ui;

/**
 * Hardcoded Russian vocabulary entries with German explanations, stored as HTML fragments.
 */
public final class SchoolVocabulary {

    // =====================================================================
    // index 0: headword line (German, Russian with stress marks, transliteration)
    // index 1: grammar, example sentence and further notes
    // =====================================================================
    public static final String[][] entries = {
            // --- Item 0: Schultasche ---
            {
                    "<b>Schultasche - \u043f\u043e\u0440\u0442\u0444<b class=\"udar\">\u0435</b>\u043b\u044c</b> \u00bcpartf<b class=\"udar\">je</b>l'\u00bd<br>",
                    "<table border=\"0\" width=\"100%\"><tr>" +
                            "<td valign=\"top\"><u>Grammatisch gesehen</u>:<br>Substantiv  \u043f\u043e\u0440\u0442\u0444<b class=\"udar\">\u0435</b>\u043b\u044c Maskulinum; <br>Plural: \u043f\u043e\u0440\u0442\u0444<b class=\"udar\">\u0435</b>\u043b\u0438<br></td>" +
                            "<td valign=\"top\"><u>Beispielsatz</u>:<br>\u0427\u0442\u043e \u043b\u0435\u0436<b class=\"udar\">\u0438</b>\u0442 \u0443 \u0442\u0435\u0431<b class=\"udar\">\u044f</b> \u0432 \u043f\u043e\u0440\u0442\u0444<b class=\"udar\">\u0435</b>\u043b\u0435. \u00bcschto lishyt u tibja fpartfjeli?\u00bd<br>Was liegt in deiner Schultasche?</td>" +
                            "</tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Einen Schritt weiter:</u><br>" +
                            "Man sagt auch: " +
                            "\t<ul> " +
                            "\t<li> " +
                            "\t\u0440<b class=\"udar\">\u0430</b>\u043d\u0435\u0446 - Schulranzen f&uuml;r junge Sch&uuml;ler " +
                            "\t</li> " +
                            "\t<li> " +
                            "\t\u0448\u043a<b class=\"udar\">\u043e</b>\u043b\u044c\u043d\u0430\u044f \u0441<b class=\"udar\">\u0443</b>\u043c\u043a\u0430 - Schultasche (allgemein) " +
                            "\t</li> " +
                            "\t</ul>  " +
                            "\t<P>Der 1.09 ist der erste Schultag in Russland, Ukraine und Wei&szlig;russland.  " +
                            "\tIst dort auch als \"Tag des Wissens\" bekannt.</P>" +
                            "</td></tr></table>"
            },

            // --- Item 1: Federmappe ---
            {
                    "<b>Federmappe - \u043f\u0435\u043d<b class=\"udar\">\u0430</b>\u043b</b> \u00bcpin<b class=\"udar\">a</b>l\u00bd<br>",
                    "<table border=\"0\" width=\"100%\"><tr>" +
                            "<td valign=\"top\"><u>Grammatisch gesehen</u>:<br>Substantiv \u043f\u0435\u043d<b class=\"udar\">\u0430</b>\u043b Maskulinum; <br>Plural: \u043f\u0435\u043d<b class=\"udar\">\u0430</b>\u043b\u044b</td>" +
                            "<td valign=\"top\"><u>Beispielsatz</u>:<br>\u0427\u0442\u043e \u043b\u0435\u0436<b class=\"udar\">\u0438</b>\u0442 \u0443 \u0442\u0435\u0431<b class=\"udar\">\u044f</b> \u0432 \u043f\u0435\u043d<b class=\"udar\">\u0430</b>\u043b\u0435. \u00bcschto lishyt u tibja fpinali?\u00bd<br>Was liegt in deiner Federmappe?</td>" +
                            "</tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Einen Schritt weiter:</u><br>" +
                            "In einer Federmappe liegt:<br> " +
                            "\t\u0412 \u043f\u0435\u043d<b class=\"udar\">\u0430</b>\u043b\u0435 \u043b\u0435\u0436<b class=\"udar\">\u0438</b>\u0442: \t<ul> " +
                            "\t<li> " +
                            "\t\u0440<b class=\"udar\">\u0443</b>\u0447\u043a\u0430 [r<b class=\"udar\">u</b>tschka] - Kugelschreiber " +
                            "\t</li> " +
                            "\t<li> " +
                            "\t\u043a\u0430\u0440\u0430\u043d\u0434<b class=\"udar\">\u0430</b>\u0448 [karand<b class=\"udar\">a</b>sch] - Bleistift " +
                            "\t</li> " +
                            "\t<li> " +
                            "\t\u0440\u0435\u0437<b class=\"udar\">\u0438</b>\u043d\u043a\u0430 [ris<b class=\"udar\">i</b>nka] (umg.)  oder \u043b<b class=\"udar\">\u0430</b>\u0441\u0442\u0438\u043a [l<b class=\"udar\">a</b>sstik] - Radiergummi " +
                            "\t</li> " +
                            "\t</ul></td></tr></table>"
            },

            // --- Item 2: Lineal ---
            {
                    "<b>Lineal - \u043b\u0438\u043d<b class=\"udar\">\u0435</b>\u0439\u043a\u0430</b> \u00bclin<b class=\"udar\">je</b>jka\u00bd<br>",
                    "<table border=\"0\" width=\"100%\"><tr>" +
                            "<td valign=\"top\"><u>Grammatisch gesehen</u>:<br>Substantiv \u043b\u0438\u043d<b class=\"udar\">\u0435</b>\u0439\u043a\u0430 Femininum;<br> Plural: \u043b\u0438\u043d<b class=\"udar\">\u0435</b>\u0439\u043a\u0438</td>" +
                            "<td valign=\"top\"><u>Beispielsatz</u>:<br>\u0423 \u0442\u0435\u0431<b class=\"udar\">\u044f</b> \u0435\u0441\u0442\u044c \u043b\u0438\u043d<b class=\"udar\">\u0435</b>\u0439\u043a\u0430? \u00bcu tibja jest' linjejka?\u00bd<br>Hast du ein Lineal?</td>" +
                            "</tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Einen Schritt weiter:</u><br>" +
                            "<P> " +
                            "\tAlle Substantive mit dem Stamm auf -\u043a haben die Endung -\u0438 im Nominativ Plural. " +
                            " \tDaf&uuml;r finden Sie \"in der Schultasche\" viele Beispiele.</P> " +
                            "\t<ul> " +
                            "\t<li> " +
                            "\t\u043b\u0438\u043d<b class=\"udar\">\u0435</b>\u0439\u043a\u0430 - \u043b\u0438\u043d<b class=\"udar\">\u0435</b>\u0439\u043a\u0438 (Lineal)\t " +
                            "\t</li> " +
                            "\t<li> " +
                            "\t\u0440<b class=\"udar\">\u0443</b>\u0447\u043a\u0430 - \u0440<b class=\"udar\">\u0443</b>\u0447\u043a\u0438 (Kugelschreiber) " +
                            "\t</li> " +
                            "\t<li> " +
                            "\t\u0440\u0435\u0437<b class=\"udar\">\u0438</b>\u043d\u043a\u0430 - \u0440\u0435\u0437<b class=\"udar\">\u0438</b>\u043d\u043a\u0438 (Radiergummi) " +
                            "\t</li> " +
                            "\t<li> " +
                            "\t\u0442\u0435\u0442\u0440<b class=\"udar\">\u0430</b>\u0434\u043a\u0430 - \u0442\u0435\u0442\u0440<b class=\"udar\">\u0430</b>\u0434\u043a\u0438 (Heft) " +
                            "\t</li> " +
                            "\t<li> " +
                            "\t\u0443\u0447<b class=\"udar\">\u0435</b>\u0431\u043d\u0438\u043a - \u0443\u0447<b class=\"udar\">\u0435</b>\u0431\u043d\u0438\u043a\u0438 (Schulbuch) " +
                            "\t</li> " +
                            " " +
                            "\t</ul></td></tr></table>"
            },

            // --- Item 3: Heft ---
            {
                    "<b>Heft - \u0442\u0435\u0442\u0440<b class=\"udar\">\u0430</b>\u0434\u044c</b> \u00bctitr<b class=\"udar\">a</b>t'\u00bd<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Grammatisch gesehen</u>:<br>Substantiv \u0442\u0435\u0442\u0440<b class=\"udar\">\u0430</b>\u0434\u044c Femininum;<br> Plural: \u0442\u0435\u0442\u0440<b class=\"udar\">\u0430</b>\u0434\u0438</td>" +
                            "<td valign=\"top\"><u>Beispielsatz</u>:<br>\u0417\u0430\u043f\u0438\u0448<b class=\"udar\">\u0438</b> \u0432 \u0442\u0435\u0442\u0440<b class=\"udar\">\u0430</b>\u0434\u044c! \u00bcsapischy ftitrat'\u00bd<br>Schreibe in das Heft hinein!</td>" +
                            "</tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Einen Schritt weiter:</u><br>" +
                            "<P> " +
                            "\tMan kann auch sagen:<br> " +
                            "\t\u0442\u0435\u0442\u0440<b class=\"udar\">\u0430</b>\u0434\u043a\u0430 [titr<b class=\"udar\">a</b>tka] (umgangssprachlich)<br> " +
                            "\t</P> " +
                            "\t<P>Arbeiten mit dem Heft:</P> " +
                            "\t<ul> " +
                            "\t<li> " +
                            "\t\u043e\u0442\u043a\u0440<b class=\"udar\">\u044b</b>\u0442\u044c \u0442\u0435\u0442\u0440<b class=\"udar\">\u0430</b>\u0434\u044c - das Heft &ouml;ffnen " +
                            "\t</li> " +
                            "\t<li> " +
                            "\t\u0437\u0430\u043f\u0438\u0441<b class=\"udar\">\u0430</b>\u0442\u044c \u0432 \u0442\u0435\u0442\u0440<b class=\"udar\">\u0430</b>\u0434\u0438 - in das Heft schreiben " +
                            "\t</li> " +
                            "\t</ul></td></tr></table>"
            },

            // --- Item 4: Lehrbuch ---
            {
                    "<b>Lehrbuch - \u0443\u0447<b class=\"udar\">\u0435</b>\u0431\u043d\u0438\u043a</b> \u00bcutsch<b class=\"udar\">je</b>bnik\u00bd<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Grammatisch gesehen</u>:<br>Substantiv \u0443\u0447<b class=\"udar\">\u0435</b>\u0431\u043d\u0438\u043a Maskulinum;<br> Plural: \u0443\u0447<b class=\"udar\">\u0435</b>\u0431\u043d\u0438\u043a\u0438</td>" +
                            "<td valign=\"top\"><u>Beispielsatz</u>:<br>\u0413\u0434\u0435 \u0442\u0432\u043e\u0439 \u0443\u0447<b class=\"udar\">\u0435</b>\u0431\u043d\u0438\u043a? \u00bcgdje twoj utschjebnik\u00bd<br>Wo ist dein Lehrbuch?</td>" +
                            "</tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Einen Schritt weiter:</u><br>" +
                            "So nennt man verschiedene Lehrb&uuml;cher: " +
                            "\t<ul> " +
                            "\t<li>\u0443\u0447<b class=\"udar\">\u0435</b>\u0431\u043d\u0438\u043a \u043f\u043e \u043c\u0430\u0442\u0435\u043c<b class=\"udar\">\u0430</b>\u0442\u0438\u043a\u0435, \u0444<b class=\"udar\">\u0438</b>\u0437\u0438\u043a\u0435, \u0445<b class=\"udar\">\u0438</b>\u043c\u0438\u0438 <br> " +
                            "\t\t(F&auml;cher stehen im Dativ) " +
                            "\t</li> " +
                            "\t<li>\u0443\u0447<b class=\"udar\">\u0435</b>\u0431\u043d\u0438\u043a \u043f\u043e \u043d\u0435\u043c<b class=\"udar\">\u0435</b>\u0446\u043a\u043e\u043c\u0443, \u0440<b class=\"udar\">\u0443</b>\u0441\u0441\u043a\u043e\u043c\u0443  " +
                            "\t(\u044f\u0437\u044b\u043a<b class=\"udar\">\u0443</b>) <br>(Sprachbezeichnungen stehen auch im Dativ und die Adjektive haben die Endung -\u043e\u043c\u0443.) " +
                            "\t</li> " +
                            "\t<li>\u0431\u0443\u043a\u0432<b class=\"udar\">\u0430</b>\u0440\u044c<br> " +
                            "\t(Fibel, das Lesebuch f&uuml;r Schulanf&auml;nger)  " +
                            "\t</li> " +
                            "\t</ul></td></tr></table>"
            },

            // --- Item 5: Aufgabenheft ---
            {
                    "<b>Aufgabenheft - \u0434\u043d\u0435\u0432\u043d<b class=\"udar\">\u0438</b>\u043a</b> \u00bcdniwn<b class=\"udar\">i</b>k\u00bd<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Grammatisch gesehen</u>:<br>Substantiv \u0434\u043d\u0435\u0432\u043d<b class=\"udar\">\u0438</b>\u043a Maskulinum; <br> Plural: \u0434\u043d\u0435\u0432\u043d\u0438\u043a<b class=\"udar\">\u0438</b></td>" +
                            "<td valign=\"top\"><u>Beispielsatz</u>:<br>\u0414\u0430\u0439 \u043c\u043d\u0435 \u0442\u0432\u043e\u0439 \u0434\u043d\u0435\u0432\u043d<b class=\"udar\">\u0438</b>\u043a! \u00bcdaj mnje twaj dniwnik\u00bd<br>Gib mir dein Aufgabenheft!</td>" +
                            "</tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Einen Schritt weiter:</u><br>" +
                            "In einem Aufgabenheft wird Folgendes vermerkt: " +
                            "\t<ul> " +
                            "\t<li> " +
                            "\t\u0434\u043e\u043c<b class=\"udar\">\u0430</b>\u0448\u043d\u0435\u0435 \u0437\u0430\u0434<b class=\"udar\">\u0430</b>\u043d\u0438\u0435 - Hausaufgabe " +
                            "\t</li> " +
                            "\t<li> " +
                            "\t\u0440\u0430\u0441\u043f\u0438\u0441<b class=\"udar\">\u0430</b>\u043d\u0438\u0435 \u0443\u0440<b class=\"udar\">\u043e</b>\u043a\u043e\u0432 - Stundenplan " +
                            "\t</li> " +
                            "\t<li> " +
                            "\t\u043e\u0446<b class=\"udar\">\u0435</b>\u043d\u043a\u0438 - Noten " +
                            "\t</li> " +
                            "\t<li>\u0437\u0430\u043c\u0435\u0447<b class=\"udar\">\u0430</b>\u043d\u0438\u044f - Tadel " +
                            "\t</li> " +
                            "\t</ul> " +
                            "\t<P>Im russischen Aufgabenheft gibt es einen speziellen Platz f&uuml;r Noten. " +
                            " \tDas Aufgabenheft darf niemals bei den Sch&uuml;lern im Unterricht oder zu Hause fehlen. </P></td></tr></table>"
            },

            // --- Item 6: die Schultasche packen ---
            {
                    "<b>die Schultasche packen - \u0441\u043a\u043b<b class=\"udar\">\u0430</b>\u0434\u044b\u0432\u0430\u0442\u044c \u043f\u043e\u0440\u0442\u0444<b class=\"udar\">\u0435</b>\u043b\u044c</b> \u00bcsskl<b class=\"udar\">a</b>dywat' partf<b class=\"udar\">je</b>l'\u00bd<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Grammatisch gesehen</u>:<br>Substantiv \u043f\u043e\u0440\u0442\u0444<b class=\"udar\">\u0435</b>\u043b\u044c Maskulinum;<br> Plural: \u043f\u043e\u0440\u0442\u0444<b class=\"udar\">\u0435</b>\u043b\u0438;<br> " +
                            "\tVerb \u0441\u043a\u043b<b class=\"udar\">\u0430</b>\u0434\u044b\u0432\u0430\u0442\u044c imperfektiv, e-Konjug.;<br> " +
                            "\tperfektiv: \u0441\u043b\u043e\u0436<b class=\"udar\">\u0438</b>\u0442\u044c i-Konjug. " +
                            "\t</P></td>" +
                            "<td valign=\"top\"><u>Beispielsatz</u>:<br>\u0427\u0442\u043e \u0442\u044b \u0434<b class=\"udar\">\u0435</b>\u043b\u0430\u0435\u0448\u044c? -  " +
                            "\t\u0421\u043a\u043b<b class=\"udar\">\u0430</b>\u0434\u044b\u0432\u0430\u044e \u043f\u043e\u0440\u0442\u0444<b class=\"udar\">\u0435</b>\u043b\u044c. \u00bcschto ty djelaisch?  - sskladywaju partfjel'\u00bd<br>Was machst du? Ich packe die Schultasche.</td>" +
                            "</tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Einen Schritt weiter:</u><br>" +
                            "<P> " +
                            "\tDas Wort \u0441\u043a\u043b<b class=\"udar\">\u0430</b>\u0434\u044b\u0432\u0430\u0442\u044c bezeichnet eine unvollendete T&auml;tigkeit. " +
                            "\tDas vollendete \"Gegenst&uuml;ck\" wird gew&ouml;hnlich aus dem gleichen Stamm gebildet. " +
                            " \tDas Verb \"\u0441\u043a\u043b<b class=\"udar\">\u0430</b>\u0434\u044b\u0432\u0430\u0442\u044c\" (packen) ist " +
                            " \teine Ausnahme. Sein vollendeter \"Partner\" sieht wie ein v&ouml;llig anderes Verb aus. " +
                            " \tVergleichen Sie: " +
                            "\t \t</P> " +
                            "\t<P> " +
                            "\t - Hast du schon deine Schultasche gepackt?  - \u0422\u044b " +
                            "\u0441\u043b\u043e\u0436<b class=\"udar\">\u0438</b>\u043b \u043f\u043e\u0440\u0442\u0444<b class=\"udar\">\u0435</b>\u043b\u044c?<br> " +
                            "\t - Nein, ich packe jetzt die Schultasche. - \u041d\u0435\u0442, " +
                            "\u044f \u0441\u0435\u0439\u0447<b class=\"udar\">\u0430</b>\u0441 \u0441\u043a\u043b<b class=\"udar\">\u0430</b>\u0434\u044b\u0432\u0430\u044e \u043f\u043e\u0440\u0442\u0444<b class=\"udar\">\u0435</b>\u043b\u044c. " +
                            "\t</P></td></tr></table>"
            },

            // --- Item 7: Schlafzimmer ---
            {
                    "<b>Schlafzimmer - \u0441\u043f<b class=\"udar\">\u0430</b>\u043b\u044c\u043d\u044f</b> \u00bcssp<b class=\"udar\">a</b>l'nja\u00bd<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Grammatisch gesehen</u>:<br>" +
                            "<P> " +
                            "\tSubstantiv \u0441\u043f<b class=\"udar\">\u0430</b>\u043b\u044c\u043d\u044f Femininum; <br> " +
                            "\tPlural: \u0441\u043f<b class=\"udar\">\u0430</b>\u043b\u044c\u043d\u0438 " +
                            "\t</P></td>" +
                            "<td valign=\"top\"><u>Beispielsatz</u>:<br>\u0423 \u043d\u0430\u0441 \u0431\u043e\u043b\u044c\u0448<b class=\"udar\">\u0430</b>\u044f " +
                            "\u0441\u043f<b class=\"udar\">\u0430</b>\u043b\u044c\u043d\u044f. \u00bcu nass bal'schaja spal'nja\u00bd<br>Wir haben ein gro&szlig;es Schlafzimmer.</td>" +
                            "</tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Einen Schritt weiter:</u><br>" +
                            "Das Wort \u0441\u043f<b class=\"udar\">\u0430</b>\u043b\u044c\u043d\u044f kommt vom Wort " +
                            " \t\u0441\u043f\u0430\u0442\u044c (schlafen). Andere Zimmer in einer Wohnung sind: " +
                            "\t<ul> " +
                            "\t<li>\t " +
                            "\t\u043a<b class=\"udar\">\u043e</b>\u043c\u043d\u0430\u0442\u0430 - Zimmer " +
                            "\t</li> " +
                            "\t<li> " +
                            "\t\u0434<b class=\"udar\">\u0435</b>\u0442\u0441\u043a\u0430\u044f \u043a<b class=\"udar\">\u043e</b>\u043c\u043d\u0430\u0442\u0430 - Kinderzimmer " +
                            "\t</li> " +
                            "\t<li> " +
                            "\t\u0433\u043e\u0441\u0442<b class=\"udar\">\u0438</b>\u043d\u0430\u044f - Wohnzimmer " +
                            "\t</li> " +
                            "\t<li> " +
                            "\t\u0441\u0442\u043e\u043b<b class=\"udar\">\u043e</b>\u0432\u0430\u044f - Esszimmer " +
                            "\t</li> " +
                            "\t<li> " +
                            "\t\u043a<b class=\"udar\">\u0443</b>\u0445\u043d\u044f - K&uuml;che " +
                            "\t</li>\t " +
                            "\t<li> " +
                            "\t\u043a\u0430\u0431\u0438\u043d<b class=\"udar\">\u0435</b>\u0442 - Arbeitszimmer " +
                            "\t</li> " +
                            "\t</ul></td></tr></table>"
            },

            // --- Item 8: das Bett machen ---
            {
                    "<b>das Bett machen - \u0437\u0430\u0441\u0442\u0438\u043b<b class=\"udar\">\u0430</b>\u0442\u044c \u043a\u0440\u043e\u0432<b class=\"udar\">\u0430</b>\u0442\u044c</b> \u00bcsasstil<b class=\"udar\">a</b>t' kraw<b class=\"udar\">a</b>t'\u00bd<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Grammatisch gesehen</u>:<br>" +
                            "<P>         Substantiv \u043a\u0440\u043e\u0432<b class=\"udar\">\u0430</b>\u0442\u044c Femininum;<br>" +
                            "  " +
                            "\tPlural: \u043a\u0440\u043e\u0432<b class=\"udar\">\u0430</b>\u0442\u0438;\t " +
                            "\tVerb \u0437\u0430\u0441\u0442\u0438\u043b<b class=\"udar\">\u0430</b>\u0442\u044c imperfektiv, e-Konjug.;<br> " +
                            "\tperfektiv: \u0437\u0430\u0441\u0442\u0435\u043b<b class=\"udar\">\u0438</b>\u0442\u044c" +
                            "</td>" +
                            "<td valign=\"top\"><u>Beispielsatz</u>:<br>\u041a\u0430\u043a \u0437\u0430\u0441\u0442\u0438\u043b<b class=\"udar\">\u0430</b>\u0442\u044c " +
                            "\u043a\u0440\u043e\u0432<b class=\"udar\">\u0430</b>\u0442\u044c? \u00bc[kak sasstilat' krawat']\u00bd<br>Wie macht man das Bett?</td>" +
                            "</tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Einen Schritt weiter:</u><br>" +
                            "Lernen Sie auch: " +
                            "\t<ul> " +
                            "\t<li> " +
                            "\t\u0443\u0431\u0438\u0440<b class=\"udar\">\u0430</b>\u0442\u044c \u043f\u043e\u0441\u0442<b class=\"udar\">\u0435</b>\u043b\u044c = " +
                            "\t\u0437\u0430\u0441\u0442\u0438\u043b<b class=\"udar\">\u0430</b>\u0442\u044c \u043a\u0440\u043e\u0432<b class=\"udar\">\u0430</b>\u0442\u044c - <br> " +
                            " \tdas Bett machen " +
                            "\t</li> " +
                            "\t<li> " +
                            "\t\u043f\u043e\u0441\u0442\u0435\u043b<b class=\"udar\">\u0438</b>\u0442\u044c (\u043f\u043e\u0441\u0442<b class=\"udar\">\u0435</b>\u043b\u044c) - <br>das Bett bereiten " +
                            "\t</li></ul></td></tr></table>"
            },

            // --- Item 9: schlafen gehen ---
            {
                    "<b>schlafen gehen - \u0438\u0434\u0442<b class=\"udar\">\u0438</b> \u0441\u043f\u0430\u0442\u044c</b> \u00bcitt<b class=\"udar\">i</b> sp<b class=\"udar\">a</b>t'\u00bd<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Grammatisch gesehen</u>:<br>Verb \u0438\u0434\u0442<b class=\"udar\">\u0438</b> (unregelm&auml;&szlig;ig) <i>plus</i> Infinitiv; <br>" +
                            "         Verb \u0441\u043f\u0430\u0442\u044c imperfektiv, i-Konjug.</td>" +
                            "<td valign=\"top\"><u>Beispielsatz</u>:<br>\u0422\u044b \u0438\u0434<b class=\"udar\">\u0451</b>\u0448\u044c" +
                            " \u0441\u043f\u0430\u0442\u044c? \u042f \u0442<b class=\"udar\">\u043e</b>\u0436\u0435 \u0438\u0434<b class=\"udar\">\u0443</b> " +
                            "\u0441\u043f\u0430\u0442\u044c. \u00bcty idjosch spat'? ja toshy idu spat'\u00bd<br>" +
                            "Gehst du schlafen? Ich gehe auch schlafen.</td>" +
                            "</tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Einen Schritt weiter:</u><br>" +
                            "Alle diese Redewendungen bedeuten \"schlafen gehen\": " +
                            "\t<ul> " +
                            "\t<li> " +
                            "\t\u042f \u0438\u0434<b class=\"udar\">\u0443</b> \u0441\u043f\u0430\u0442\u044c." +
                            " \t</li> " +
                            "\t<li> " +
                            "\t\u042f \u0438\u0434<b class=\"udar\">\u0443</b> \u0432 \u043a\u0440\u043e\u0432<b class=\"udar\">\u0430</b>\u0442\u044c." +
                            " \t</li> " +
                            "\t<li> " +
                            "\t\u042f \u0438\u0434<b class=\"udar\">\u0443</b> \u0432 \u043f\u043e\u0441\u0442<b class=\"udar\">\u0435</b>\u043b\u044c." +
                            " \t</li>\t " +
                            "\t</ul> " +
                            "\t<P>Und so wird das Verb \u0438\u0434\u0442<b class=\"udar\">\u0438</b> konjugiert:</P>\t " +
                            "\t<ul><li>Gegenwart: \u044f \u0438\u0434<b class=\"udar\">\u0443</b>, \u043e\u043d \u0438\u0434<b class=\"udar\">\u0451</b>\u0442,  " +
                            "\t\t\u043e\u043d<b class=\"udar\">\u0438</b> \u0438\u0434<b class=\"udar\">\u0443</b>\u0442</li> " +
                            "\t\t<li>Vergangenheit: \u043e\u043d \u0448\u0451\u043b, \u043e\u043d<b class=\"udar\">\u0430</b> \u0448\u043b\u0430, \u043e\u043d<b class=\"udar\">\u0438</b> \u0448\u043b\u0438</li> " +
                            "\t\t<li>Befehlsform: \u0438\u0434<b class=\"udar\">\u0438</b>! " +
                            "\t</ul></td></tr></table>"
            },

            // --- Item 10: Schlafanzug ---
            {
                    "<b>Schlafanzug - \u043f\u0438\u0436<b class=\"udar\">\u0430</b>\u043c\u0430</b> \u00bcpish<b class=\"udar\">a</b>ma\u00bd<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Grammatisch gesehen</u>:<br>Substantiv \u043f\u0438\u0436<b class=\"udar\">\u0430</b>\u043c\u0430 Femininum; <br>  " +
                            "\tPlural: \u043f\u0438\u0436<b class=\"udar\">\u0430</b>\u043c\u044b" +
                            "</td>" +
                            "<td valign=\"top\"><u>Beispielsatz</u>:<br>\u041f\u0438\u0436<b class=\"udar\">\u0430</b>\u043c\u0430 \u043b\u0435\u0436<b class=\"udar\">\u0438</b>\u0442 \u043d\u0430 \u043a\u0440\u043e\u0432<b class=\"udar\">\u0430</b>\u0442\u0438." +
                            " \u00bcpishama lishyt nakrawati\u00bd<br>Der Schlafanzug liegt auf dem Bett.</td>" +
                            "</tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Einen Schritt weiter:</u><br>" +
                            "Schlafrock " +
                            "<br> \t\u043d\u043e\u0447\u043d<b class=\"udar\">\u0430</b>\u044f " +
                            "\u0440\u0443\u0431<b class=\"udar\">\u0430</b>\u0448\u043a\u0430<br> " +
                            "\t[natschn<b class=\"udar\">a</b>ja rub<b class=\"udar\">a</b>schka]</td></tr></table>"
            },

            // --- Item 11: Bettdecke ---
            {
                    "<b>Bettdecke - \u043e\u0434\u0435<b class=\"udar\">\u044f</b>\u043b\u043e</b> \u00bcad'<b class=\"udar\">ja</b>la\u00bd<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Grammatisch gesehen</u>:<br>Substantiv \u043e\u0434\u0435<b class=\"udar\">\u044f</b>\u043b\u043e Neutrum;<br> " +
                            "Plural: \u043e\u0434\u0435<b class=\"udar\">\u044f</b>\u043b\u0430" +
                            "</td>" +
                            "<td valign=\"top\"><u>Beispielsatz</u>:<br>\u041d\u0430 \u043a\u0440\u043e\u0432<b class=\"udar\">\u0430</b>\u0442\u0438 \u043b\u0435\u0436<b class=\"udar\">\u0438</b>\u0442 \u043e\u0434\u0435<b class=\"udar\">\u044f</b>\u043b\u043e." +
                            " \u00bcna krawati lishyt ad'jala\u00bd<br>Auf dem Bett liegt eine Bettdecke.</td>" +
                            "</tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Einen Schritt weiter:</u><br>" +
                            "<P> \tVom Wort \u043e\u0434\u0435<b class=\"udar\">\u044f</b>\u043b\u043e kommt das Wort " +
                            "\u043f\u043e\u0434\u043e\u0434\u0435<b class=\"udar\">\u044f</b>\u043b\u044c\u043d\u0438\u043a [padad'<b class=\"udar\">ja</b>l'nik] - Bettbezug, " +
                            "&Uuml;berschlaglaken.\t \t</P> \t<P>" +
                            " \tWeitere Bettw&auml;schen (\u043f\u043e\u0441\u0442<b class=\"udar\">\u0435</b>\u043b\u044c\u043d\u043e\u0435 \u0431\u0435\u043b\u044c<b class=\"udar\">\u0451</b>) sind: " +
                            "\t<ul> " +
                            "\t<li> " +
                            "\t\u043f\u0440\u043e\u0441\u0442\u044b\u043d<b class=\"udar\">\u044f</b> - Betttuch\t " +
                            "\t</li> " +
                            "\t<li> " +
                            "\t\u043d<b class=\"udar\">\u0430</b>\u0432\u043e\u043b\u043e\u0447\u043a\u0430 - Kissenbezug " +
                            "\t</li></ul> " +
                            "\t</P></td></tr></table>"
            },

            // --- Item 12: Kissen ---
            {
                    "<b>Kissen - \u043f\u043e\u0434<b class=\"udar\">\u0443</b>\u0448\u043a\u0430</b> \u00bcpad<b class=\"udar\">u</b>schka\u00bd<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Grammatisch gesehen</u>:<br>Substantiv \u043f\u043e\u0434<b class=\"udar\">\u0443</b>\u0448\u043a\u0430 Femininum;<br> " +
                            "Plural: \u043f\u043e\u0434<b class=\"udar\">\u0443</b>\u0448\u043a\u0438" +
                            "</td>" +
                            "<td valign=\"top\"><u>Beispielsatz</u>:<br>\u041d\u0430 \u043a\u0440\u043e\u0432<b class=\"udar\">\u0430</b>\u0442\u0438 \u043b\u0435\u0436<b class=\"udar\">\u0430</b>\u0442 " +
                            " \t\u0434\u0432\u0435 \u043f\u043e\u0434<b class=\"udar\">\u0443</b>\u0448\u043a\u0438." +
                            " \u00bcna krawati lishat dwje paduschki\u00bd<br>Auf dem Bett liegen zwei Kissen.</td>" +
                            "</tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Einen Schritt weiter:</u><br>" +
                            "<P> \tDas Wort \u043f\u043e\u0434<b class=\"udar\">\u0443</b>\u0448\u043a\u0430 hat eine sehr interessante Geschichte und " +
                            " \tbes" +
                            "teht aus dem Pr&auml;fix " +
                            "\u043f\u043e\u0434- und der Verkleinerungsform des Wortes " +
                            " " +
                            "\t\u0443\u0445\u043e (\u0443\u0448\u043a\u043e) " +
                            "\u2013 also, bedeutet etwas, was man <i>\"unter die &Ouml;hrchen legt\"</i>. " +
                            " \t</P> \t<P> " +
                            "\tKissenbezug hei&szlig;t auf Russisch " +
                            "\u043d<b class=\"udar\">\u0430</b>\u0432\u043e\u043b\u043e\u0447\u043a\u0430. " +
                            " \tWeitere Bettw&auml;schen (\u043f\u043e\u0441\u0442<b class=\"udar\">\u0435</b>\u043b\u044c\u043d\u043e\u0435 \u0431\u0435\u043b\u044c<b class=\"udar\">\u0451</b>) sind:" +
                            "\t " +
                            "\t</P> \t<ul> " +
                            "\t<li> " +
                            "\t\u043f\u0440\u043e\u0441\u0442\u044b\u043d<b class=\"udar\">\u044f</b> - Betttuch " +
                            "\t</li> " +
                            "\t<li> " +
                            "\t\u043f\u043e\u0434\u043e\u0434\u0435<b class=\"udar\">\u044f</b>\u043b\u044c\u043d\u0438\u043a - Bettbezug " +
                            " \t</li> " +
                            "\t</ul></td></tr></table>"
            },

            // --- Item 13: Nachttischchen ---
            {
                    "<b>Nachttischchen - \u0442<b class=\"udar\">\u0443</b>\u043c\u0431\u043e\u0447\u043a\u0430</b> \u00bct<b class=\"udar\">u</b>mbatschka\u00bd<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Grammatisch gesehen</u>:<br>Substantiv \u0442<b class=\"udar\">\u0443</b>\u043c\u0431\u043e\u0447\u043a\u0430 Femininum;<br> " +
                            "Plural \u0442<b class=\"udar\">\u0443</b>\u043c\u0431\u043e\u0447\u043a\u0438" +
                            "</td>" +
                            "<td valign=\"top\"><u>Beispielsatz</u>:<br>\u0422<b class=\"udar\">\u0443</b>\u043c\u0431\u043e\u0447\u043a\u0430 " +
                            "\u0441\u0442\u043e<b class=\"udar\">\u0438</b>\u0442 <b class=\"udar\">\u043e</b>\u043a\u043e\u043b\u043e " +
                            "\u043a\u0440\u043e\u0432<b class=\"udar\">\u0430</b>\u0442\u0438. \u00bctumbatschka stait okala krawati.\u00bd<br>" +
                            "Das Nachttischchen steht neben dem Bett.</td>" +
                            "</tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Einen Schritt weiter:</u><br>" +
                            "M&ouml;bel im Schlafzimmer: " +
                            "\t<ul> " +
                            "\t<li> " +
                            "\t\u043a\u0440\u043e\u0432<b class=\"udar\">\u0430</b>\u0442\u044c - Bett " +
                            "\t</li> " +
                            "\t<li> " +
                            "\t\u0442<b class=\"udar\">\u0443</b>\u043c\u0431\u043e\u0447\u043a\u0430 - Nachttischchen " +
                            "\t</li> " +
                            "\t<li> " +
                            "\t\u043d\u043e\u0447\u043d<b class=\"udar\">\u0438</b>\u043a - Nachtlampe " +
                            " \t</li> " +
                            "\t</ul></td></tr></table>"
            },

            // --- Item 14: aufräumen ---
            {
                    "<b>aufr&auml;umen - \u0443\u0431\u0438\u0440<b class=\"udar\">\u0430</b>\u0442\u044c</b> \u00bcubir<b class=\"udar\">a</b>t'\u00bd<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Grammatisch gesehen</u>:<br>Verb " +
                            "\u0443\u0431\u0438\u0440<b class=\"udar\">\u0430</b>\u0442\u044c imperfektiv, e-Konjug.; <br> " +
                            "\tperfektiv: \u0443\u0431\u0440<b class=\"udar\">\u0430</b>\u0442\u044c" +
                            "</td>" +
                            "<td valign=\"top\"><u>Beispielsatz</u>:<br>\u042f " +
                            "\u0443\u0431\u0438\u0440<b class=\"udar\">\u0430</b>\u044e " +
                            "\u0441\u0432\u043e<b class=\"udar\">\u044e</b> " +
                            "\u043a<b class=\"udar\">\u043e</b>\u043c\u043d\u0430\u0442\u0443. " +
                            "\u00bcja ubiraju swaju komnatu\u00bd<br>Ich r&auml;ume mein Zimmer auf.</td>" +
                            "</tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Einen Schritt weiter:</u><br>" +
                            "\"\u0443\u0431\u0438\u0440<b class=\"udar\">\u0430</b>\u0442\u044c\" " +
                            "benutzt man auch in folgenden Redewendungen: " +
                            "\t<ul> " +
                            "\t<li> " +
                            "\t\u0443\u0431\u0438\u0440<b class=\"udar\">\u0430</b>\u0442\u044c " +
                            "\u0441\u043e " +
                            "\u0441\u0442\u043e\u043b<b class=\"udar\">\u0430</b> - den Tisch abdecken " +
                            "\t</li> " +
                            "\t<li> " +
                            "\t\u0443\u0431\u0438\u0440<b class=\"udar\">\u0430</b>\u0442\u044c " +
                            "\u043f\u043e\u0441\u0442<b class=\"udar\">\u0435</b>\u043b\u044c " +
                            " - das Bett machen " +
                            "\t</li> " +
                            "\t</ul> " +
                            "\t<P> " +
                            "\tUnter \u0443\u0431\u0438\u0440<b class=\"udar\">\u0430</b>\u0442\u044c versteht man auch \"putzen\"  " +
                            "\tmit einem Lappen (\u0442\u0440<b class=\"udar\">\u044f</b>\u043f\u043a\u0430) und evtl. einer " +
                            " \tB&uuml;rste (\u0449<b class=\"udar\">\u0451</b>\u0442\u043a\u0430). " +
                            "\t</P></td></tr></table>"
            },

            // --- Item 15: Fenster putzen ---
            {
                    "<b>Fenster putzen - \u043c\u044b\u0442\u044c <b class=\"udar\">\u043e</b>\u043a\u043d\u0430</b> \u00bcm<b class=\"udar\">y</b>t' <b class=\"udar\">o</b>kna\u00bd<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Grammatisch gesehen</u>:<br>Substantiv <b class=\"udar\">\u043e</b>\u043a\u043d\u0430 Plural; " +
                            " " +
                            "\t<br>Singular: \u043e\u043a\u043d<b class=\"udar\">\u043e</b> Neutrum;<br> \t" +
                            "Verb \u043c\u044b\u0442\u044c imperfektiv, unregelm&auml;&szlig;ig;<br>" +
                            "perfektiv: \u043f\u043e\u043c<b class=\"udar\">\u044b</b>\u0442\u044c" +
                            "</td>" +
                            "<td valign=\"top\"><u>Beispielsatz</u>:<br>\u0422\u044b " +
                            "\u0432<b class=\"udar\">\u044b</b>\u043c\u044b\u043b " +
                            "<b class=\"udar\">\u043e</b>\u043a\u043d\u0430? \u00bcty myl okna\u00bd<br>Hast du die Fenster geputzt?</td>" +
                            "</tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Einen Schritt weiter:</u><br>" +
                            "Das Wort \"\u043c\u044b\u0442\u044c\" benutzt man in folgenden Redewendungen: " +
                            "\t<ul> " +
                            "\t<li> " +
                            "\t\u043c\u044b\u0442\u044c \u043f\u043e\u043b - den Boden wischen " +
                            "\t</li> " +
                            "\t<li> " +
                            "\t\u043c\u044b\u0442\u044c \u043f\u043e\u0441<b class=\"udar\">\u0443</b>\u0434\u0443 - das Geschirr sp&uuml;len " +
                            "\t</li> " +
                            "\t<li> " +
                            "\t\u043c\u044b\u0442\u044c \u0432<b class=\"udar\">\u0430</b>\u043d\u043d\u0443 - das Bad putzen " +
                            "\t</li> " +
                            "\t</ul> " +
                            "\t<P> " +
                            "\tZum Putzen, Wischen und Sp&uuml;len braucht man einen Lappen -  " +
                            "\t\u0442\u0440<b class=\"udar\">\u044f</b>\u043f\u043a\u0430 " +
                            "und evtl. eine  \tB&uuml;rste: " +
                            "\u0449<b class=\"udar\">\u0451</b>\u0442\u043a\u0430 und einen  \tEimer mit Wasser - " +
                            "\u0432\u0435\u0434\u0440<b class=\"udar\">\u043e</b> \u0441 \u0432\u043e\u0434<b class=\"udar\">\u043e</b>\u0439. " +
                            "\t</P> " +
                            "\t<P>So wird das Verb \u043c\u044b\u0442\u044c konjugiert: " +
                            "\t</P> " +
                            "\t<ul> " +
                            "\t<li>Gegenwart: \u044f \u043c<b class=\"udar\">\u043e</b>\u044e, \u043e\u043d \u043c<b class=\"udar\">\u043e</b>\u0435\u0442,  " +
                            "\t\t\t\u043e\u043d<b class=\"udar\">\u0438</b> \u043c<b class=\"udar\">\u043e</b>\u044e\u0442</li> " +
                            "\t<li>Vergangenheit: \u043e\u043d \u043c\u044b\u043b</li> " +
                            "\t<li>Befehlsform: \u043c\u043e\u0439!</li> " +
                            "\t</ul></td></tr></table>"
            },

            // --- Item 16: Staubsauger ---
            {
                    "<b>Staubsauger - \u043f\u044b\u043b\u0435\u0441<b class=\"udar\">\u043e</b>\u0441</b> \u00bcpyliss<b class=\"udar\">o</b>ss\u00bd<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Grammatisch gesehen</u>:<br>Substantiv " +
                            "\u043f\u044b\u043b\u0435\u0441<b class=\"udar\">\u043e</b>\u0441 Maskulinum;<br> " +
                            " " +
                            "\tPlural: \u043f\u044b\u043b\u0435\u0441<b class=\"udar\">\u043e</b>\u0441\u044b" +
                            "</td>" +
                            "<td valign=\"top\"><u>Beispielsatz</u>:<br>\u0413\u0434\u0435 " +
                            "\u0441\u0442\u043e<b class=\"udar\">\u0438</b>\u0442 " +
                            "\u043f\u044b\u043b\u0435\u0441<b class=\"udar\">\u043e</b>\u0441? \u00bcgdje stait pylissoss\u00bd<br>Wo steht der Staubsauger?</td>" +
                            "</tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Einen Schritt weiter:</u><br>" +
                            "Das Wort \u043f\u044b\u043b\u0435\u0441<b class=\"udar\">\u043e</b>\u0441 stammt vom Wort " +
                            "\u043f\u044b\u043b\u044c (Staub) ab. " +
                            " \tAndere W&ouml;rter sind: " +
                            "\t<ul> " +
                            "\t<li> " +
                            "\t\u043f\u044b\u043b\u0435\u0441<b class=\"udar\">\u043e</b>\u0441\u0438\u0442\u044c - staubsaugen<br> " +
                            "\t</li> " +
                            "\t<li> " +
                            "\t\u0432\u044b\u0442\u0438\u0440<b class=\"udar\">\u0430</b>\u0442\u044c \u043f\u044b\u043b\u044c - abstauben" +
                            "<br> " +
                            "\t</li> " +
                            "\t</ul></td></tr></table>"
            },

            // --- Item 17: Blumen gießen ---
            {
                    "<b>Blumen gie&szlig;en - \u043f\u043e\u043b\u0438\u0432<b class=\"udar\">\u0430</b>\u0442\u044c \u0446\u0432\u0435\u0442<b class=\"udar\">\u044b</b></b> \u00bcpaliw<b class=\"udar\">a</b>t' zwit<b class=\"udar\">y</b>\u00bd<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Grammatisch gesehen</u>:<br>Substantiv " +
                            "\u0446\u0432\u0435\u0442<b class=\"udar\">\u044b</b> Plural;<br> Singular: " +
                            "\u0446\u0432\u0435\u0442<b class=\"udar\">\u043e</b>\u043a (NICHT \u0446\u0432\u0435\u0442!);<br>" +
                            " \tVerb " +
                            "\u043f\u043e\u043b\u0438\u0432<b class=\"udar\">\u0430</b>\u0442\u044c imperfektiv, e-Konjug.;<br> " +
                            "perfektiv: \u043f\u043e\u043b<b class=\"udar\">\u0438</b>\u0442\u044c" +
                            "</td>" +
                            "<td valign=\"top\"><u>Beispielsatz</u>:<br>\u042f " +
                            "\u043f\u043e\u043b\u0438\u0432<b class=\"udar\">\u0430</b>\u044e " +
                            "\u0446\u0432\u0435\u0442<b class=\"udar\">\u044b</b> " +
                            "\u043a<b class=\"udar\">\u0430</b>\u0436\u0434\u044b\u0439 " +
                            "\u0434\u0435\u043d\u044c. \u00bcja paliwaju zwity kashdyj djen'\u00bd<br>" +
                            "Ich gie&szlig;e die Blumen jeden Tag.</td>" +
                            "</tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Einen Schritt weiter:</u><br>" +
                            "<P> " +
                            "\tDie Blumen gie&szlig;t man mit einer Gie&szlig;kanne - \u043b<b class=\"udar\">\u0435</b>\u0439\u043a\u0430. <br> " +
                            "\t\u041b<b class=\"udar\">\u0435</b>\u0439\u043a\u0430 " +
                            "\u0438" +
                            "  \u043f\u043e\u043b\u0438\u0432<b class=\"udar\">\u0430</b>\u0442\u044c sind verwandt, " +
                            " \tobwohl es auf den ersten Blick unm&ouml;glich erscheint: " +
                            " \t</P> \t" +
                            "<P> " +
                            "\t\u043f\u043e\u043b\u0438\u0432<b class=\"udar\">\u0430</b>\u0442\u044c (begie&szlig;en - Infinitiv) -> \u043b\u0438\u0442\u044c (gie&szlig;en - Infinitiv) -> " +
                            " \t</P> \t<P> " +
                            "\t\u043b\u0435\u0439 (Gie&szlig;e! - Imperativ von \u043b\u0435\u0439) -> \u043b<b class=\"udar\">\u0435</b>\u0439\u043a\u0430 (Gie&szlig;kanne - Substantiv) " +
                            "\t</P></td></tr></table>"
            },

            // --- Item 18: Geschirr spülen ---
            {
                    "<b>Geschirr sp&uuml;len - \u043c\u044b\u0442\u044c \u043f\u043e\u0441<b class=\"udar\">\u0443</b>\u0434\u0443</b> \u00bcm<b class=\"udar\">y</b>t' pass<b class=\"udar\">u</b>du\u00bd<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Grammatisch gesehen</u>:<br>Substantiv " +
                            "\u043f\u043e\u0441<b class=\"udar\">\u0443</b>\u0434\u0430 Femininum; <br> " +
                            "\tVerb \u043c\u044b\u0442\u044c imperfektiv, unregelm&auml;&szlig;ig;<br>" +
                            " perfektiv: \u043f\u043e\u043c<b class=\"udar\">\u044b</b>\u0442\u044c" +
                            "</td>" +
                            "<td valign=\"top\"><u>Beispielsatz</u>:<br>\u041a\u0442\u043e " +
                            "\u0443 \u0432\u0430\u0441 \u043c<b class=\"udar\">\u043e</b>\u0435\u0442 " +
                            "\u043f\u043e\u0441<b class=\"udar\">\u0443</b>\u0434\u0443? " +
                            "\u00bckto u wass moit passudu?\u00bd<br>Wer sp&uuml;lt bei euch das Geschirr?</td>" +
                            "</tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Einen Schritt weiter:</u><br>" +
                            "Rund um \"das Geschirr sp&uuml;len\": " +
                            "\t<ul> " +
                            "\t<li>\t " +
                            "\tGeschirrsp&uuml;lmaschine - \u043f\u043e\u0441\u0443\u0434\u043e\u043c<b class=\"udar\">\u043e</b>\u0435\u0447\u043d\u0430\u044f \u043c\u0430\u0448<b class=\"udar\">\u0438</b>\u043d\u0430 " +
                            "\t</li> " +
                            "\t<li> " +
                            "\tdas Geschirr abtrocknen - " +
                            "\u0432\u044b\u0442\u0438\u0440<b class=\"udar\">\u0430</b>\u0442\u044c \u043f\u043e\u0441<b class=\"udar\">\u0443</b>\u0434\u0443 " +
                            "\t</li> " +
                            "\t<li> " +
                            "\tGeschirrtuch - \u043a\u0443\u0445<b class=\"udar\">\u043e</b>\u043d\u043d\u043e\u0435 \u043f\u043e\u043b\u043e\u0442<b class=\"udar\">\u0435</b>\u043d\u0446\u0435 " +
                            "\t</li>\t " +
                            "\t</ul> " +
                            "\t\t\t<P>So wird das Verb \u043c\u044b\u0442\u044c konjugiert: \t</P> \t<ul> " +
                            "\t<li>Gegenwart: \u044f \u043c<b class=\"udar\">\u043e</b>\u044e, \u043e\u043d \u043c<b class=\"udar\">\u043e</b>\u0435\u0442, " +
                            " \t\t\t\u043e\u043d<b class=\"udar\">\u0438</b> \u043c<b class=\"udar\">\u043e</b>\u044e\u0442</li> " +
                            "\t<li>Vergangenheit: \u043e\u043d \u043c\u044b\u043b</li> " +
                            "\t<li>Befehlsform: \u043c\u043e\u0439!</li> " +
                            "\t</ul></td></tr></table>"
            },

            // --- Item 19: Wäsche waschen ---
            {
                    "<b>W&auml;sche waschen - \u0441\u0442\u0438\u0440<b class=\"udar\">\u0430</b>\u0442\u044c</b> \u00bcsstir<b class=\"udar\">a</b>t'\u00bd<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Grammatisch gesehen</u>:<br>Verb " +
                            "\u0441\u0442\u0438\u0440<b class=\"udar\">\u0430</b>\u0442\u044c imperfektiv, e-Konjug.;<br> " +
                            "perfektiv: \u043f\u043e\u0441\u0442\u0438\u0440<b class=\"udar\">\u0430</b>\u0442\u044c" +
                            "</td>" +
                            "<td valign=\"top\"><u>Beispielsatz</u>:<br>\u041a\u0430\u043a " +
                            "\u0442\u044b \u0441\u0442\u0438\u0440<b class=\"udar\">\u0430</b>\u0435\u0448\u044c " +
                            "\u0431\u0435\u043b\u044c<b class=\"udar\">\u0451</b>? " +
                            "\u00bckak ty sstiraisch bil'jo\u00bd<br>Wie w&auml;schst du die W&auml;sche?</td>" +
                            "</tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Einen Schritt weiter:</u><br>" +
                            "Von \u0441\u0442\u0438\u0440<b class=\"udar\">\u0430</b>\u0442\u044c kommen auch andere W&ouml;rter: " +
                            "\t<ul> " +
                            "\t<li> " +
                            "\t\u0441\u0442<b class=\"udar\">\u0438</b>\u0440\u043a\u0430 - W&auml;sche, Waschen<br> " +
                            "\t(Z.B.: Dein Hemd ist in der W&auml;sche. - <br>" +
                            " " +
                            "\t\u0422\u0432\u043e<b class=\"udar\">\u044f</b> " +
                            "\u0444\u0443\u0442\u0431<b class=\"udar\">\u043e</b>\u043b\u043a\u0430 " +
                            "\u0432 " +
                            "\u0441\u0442<b class=\"udar\">\u0438</b>\u0440\u043a\u0435.) " +
                            "\t</li> " +
                            "\t<li> " +
                            "\t\u0441\u0442\u0438\u0440<b class=\"udar\">\u0430</b>\u043b\u044c\u043d\u0430\u044f " +
                            "\u043c\u0430\u0448<b class=\"udar\">\u0438</b>\u043d\u0430 - Waschmaschine " +
                            "\t</li> " +
                            "\t<li> " +
                            "\t\u0441\u0442\u0438\u0440<b class=\"udar\">\u0430</b>\u043b\u044c\u043d\u044b\u0439 " +
                            "\u043f\u043e\u0440\u043e\u0448<b class=\"udar\">\u043e</b>\u043a - Waschpulver " +
                            "(Waschmittel) " +
                            "\t</li></ul></td></tr></table>"
            },

            // --- Item 20: bügeln ---
            {
                    "<b>b&uuml;geln - \u043f\u043e\u0433\u043b<b class=\"udar\">\u0430</b>\u0434\u0438\u0442\u044c</b> \u00bcpagl<b class=\"udar\">a</b>dit'\u00bd<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Grammatisch gesehen</u>:<br>" +
                            "<P> " +
                            "\tVerb \u043f\u043e\u0433\u043b<b class=\"udar\">\u0430</b>\u0434\u0438\u0442\u044c " +
                            "perfektiv, i-Konjug. mit Kons. Wechsel; <br> " +
                            "\timperfektiv: " +
                            "\u0433\u043b<b class=\"udar\">\u0430</b>\u0434\u0438\u0442\u044c " +
                            "\t</P></td>" +
                            "<td valign=\"top\"><u>Beispielsatz</u>:<br>" +
                            "\u041f\u043e\u0433\u043b<b class=\"udar\">\u0430</b>\u0434\u044c" +
                            " \u043c\u043d\u0435, \u043f\u043e\u0436<b class=\"udar\">\u0430</b>\u043b\u0443\u0439\u0441\u0442\u0430, " +
                            " \t\u0440\u0443\u0431<b class=\"udar\">\u0430</b>\u0448\u043a\u0443. " +
                            "\u00bcpaglat' mnje pashalsta rubaschku\u00bd<br>Kannst du mir bitte das Hemd b&uuml;geln?</td>" +
                            "</tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Einen Schritt weiter:</u><br>" +
                            "B&uuml;geln hei&szlig;t auf Russisch auch " +
                            "\u0443\u0442<b class=\"udar\">\u044e</b>\u0436\u0438\u0442\u044c, " +
                            " \tweil man das mit dem \u0443\u0442<b class=\"udar\">\u044e</b>\u0433 (B&uuml;geleisen) verrichtet. " +
                            " \tAndere \"B&uuml;gel-\" W&ouml;rter: " +
                            "\t<ul> " +
                            "\t<li> " +
                            "\t" +
                            "B&uuml;geleisen - \u0443\u0442<b class=\"udar\">\u044e</b>\u0433 " +
                            " \t</li> " +
                            "\t<li> " +
                            "\tB&uuml;gelbrett - \u0433\u043b\u0430\u0434<b class=\"udar\">\u0438</b>\u043b\u044c\u043d\u0430\u044f " +
                            "\u0434\u043e\u0441\u043a<b class=\"udar\">\u0430</b> " +
                            "\t</li> " +
                            "\t<li> " +
                            "\tKleiderb&uuml;gel - " +
                            "\u043f\u043b<b class=\"udar\">\u0435</b>\u0447\u0438\u043a\u0438 " +
                            "(immer Plural) " +
                            "\t</li> " +
                            "\t</ul></td></tr></table>"
            },

            // --- Item 21: Freizeit ---
            {
                    "<b>Freizeit - \u0441\u0432\u043e\u0431<b class=\"udar\">\u043e</b>\u0434\u043d\u043e\u0435 \u0432\u0440<b class=\"udar\">\u0435</b>\u043c\u044f</b> \u00bcsswab<b class=\"udar\">o</b>dnaje wr<b class=\"udar\">je</b>mja\u00bd<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Grammatisch gesehen</u>:<br>Substantiv " +
                            "\u0432\u0440<b class=\"udar\">\u0435</b>\u043c\u044f " +
                            "Neutrum;<br> Plural: \u0432\u0440\u0435\u043c\u0435\u043d<b class=\"udar\">\u0430</b>;<br> " +
                            "\tAdjektiv " +
                            "\u0441\u0432\u043e\u0431<b class=\"udar\">\u043e</b>\u0434\u043d\u043e\u0435 Neutrum;<br> " +
                            "Maskulinum: \u0441\u0432\u043e\u0431<b class=\"udar\">\u043e</b>\u0434\u043d\u044b\u0439" +
                            "</td>" +
                            "<td valign=\"top\"><u>Beispielsatz</u>:<br>" +
                            "\u0427\u0442\u043e \u0442\u044b \u0434<b class=\"udar\">\u0435</b>\u043b\u0430\u0435\u0448\u044c " +
                            "\u0432 " +
                            "\u0441\u0432\u043e\u0431<b class=\"udar\">\u043e</b>\u0434\u043d\u043e\u0435 " +
                            "\u0432\u0440<b class=\"udar\">\u0435</b>\u043c\u044f? " +
                            "\u00bcschto ty djelaisch sswajo sswabodnaje wrjemja\u00bd<br>Was machst du in deiner Freizeit?</td>" +
                            "</tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Einen Schritt weiter:</u><br>" +
                            "<P> " +
                            "\tFreizeit nennt man auf Russisch auch " +
                            "\u0434\u043e\u0441<b class=\"udar\">\u0443</b>\u0433. " +
                            " \t</P> \t<P> " +
                            "\tMerken Sie sich: <br> " +
                            "\t\"in der Freizeit\" hei&szlig;t  " +
                            "\t<ul> " +
                            "\t<li> " +
                            "\t<b><u>\u0432</u></b> " +
                            "\u0441\u0432\u043e\u0431<b class=\"udar\">\u043e</b>\u0434\u043d\u043e\u0435 " +
                            "\u0432\u0440<b class=\"udar\">\u0435</b>\u043c\u044f " +
                            "\t</li> " +
                            "\t<li> " +
                            "\t<b>aber:</b> <b><u>\u043d\u0430</u></b> " +
                            "\u0434\u043e\u0441<b class=\"udar\">\u0443</b>\u0433\u0435 " +
                            "\t " +
                            "\t</li> " +
                            "\t</ul></td></tr></table>"
            },

            // --- Item 22: Hobby ---
            {
                    "<b>Hobby - \u0445<b class=\"udar\">\u043e</b>\u0431\u0431\u0438</b> \u00bcch<b class=\"udar\">o</b>bi\u00bd<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Grammatisch gesehen</u>:<br>Substantiv " +
                            "\u0445<b class=\"udar\">\u043e</b>\u0431\u0431\u0438 Neutrum;<br> " +
                            "\tDas Wort \u0445<b class=\"udar\">\u043e</b>\u0431\u0431\u0438 wird nicht dekliniert:<br> " +
                            "\t\u043d\u0435\u0442 \u0445<b class=\"udar\">\u043e</b>\u0431\u0431\u0438, " +
                            "\u043c\u043d<b class=\"udar\">\u043e</b>\u0433\u043e " +
                            "\u0445<b class=\"udar\">\u043e</b>\u0431\u0431\u0438, " +
                            " \t\u0441 \u043c\u043e<b class=\"udar\">\u0438</b>\u043c \u0445<b class=\"udar\">\u043e</b>\u0431\u0431\u0438." +
                            "</td>" +
                            "<td valign=\"top\"><u>Beispielsatz</u>:<br>" +
                            "\u0423 " +
                            "\u0442\u0435\u0431<b class=\"udar\">\u044f</b> " +
                            "\u0435\u0441\u0442\u044c \u0445<b class=\"udar\">\u043e</b>\u0431\u0431\u0438? " +
                            "\u00bcu tibja jest' chobbi?\u00bd<br>" +
                            "Hast du ein Hobby?</td>" +
                            "</tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Einen Schritt weiter:</u><br>" +
                            "F&uuml;r das Wort Hobby gibt es auch ein russisches Wort: " +
                            "\u0443\u0432\u043b\u0435\u0447<b class=\"udar\">\u0435</b>\u043d\u0438\u0435. " +
                            "Im Unterschied zum Wort " +
                            " " +
                            "\t\u0445<b class=\"udar\">\u043e</b>\u0431\u0431\u0438 kann " +
                            "\u0443\u0432\u043b\u0435\u0447<b class=\"udar\">\u0435</b>\u043d\u0438\u0435 " +
                            "auch Leidenschaft und Zuneigung (auch zu einer Person) bedeuten. " +
                            "\t<P> " +
                            "\tHobby im Sinne von Zeitvertreib nennt man auf Russisch " +
                            "\u0432\u0440<b class=\"udar\">\u0435</b>\u043c\u044f\u043f\u0440\u0435\u043f\u0440\u043e\u0432\u043e\u0436\u0434<b class=\"udar\">\u0435</b>\u043d\u0438\u0435;" +
                            " ein langes " +
                            " \tSubstantiv, welches von der Redewendung stammt: " +
                            "\"\u043f\u0440\u043e\u0432\u043e\u0434<b class=\"udar\">\u0438</b>\u0442\u044c \u0432\u0440<b class=\"udar\">\u0435</b>\u043c\u044f\" - " +
                            "\"Zeit verbringen\". " +
                            " \t</P></td></tr></table>"
            },

            // --- Item 23: sich erholen ---
            {
                    "<b>sich erholen - \u043e\u0442\u0434\u044b\u0445<b class=\"udar\">\u0430</b>\u0442\u044c</b> \u00bcad:ych<b class=\"udar\">a</b>t'\u00bd<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Grammatisch gesehen</u>:<br>Verb " +
                            "\u043e\u0442\u0434\u044b\u0445<b class=\"udar\">\u0430</b>\u0442\u044c " +
                            "imperfektiv, e-Konjug.; <br> " +
                            "\tperfektiv: \u043e\u0442\u0434\u043e\u0445\u043d<b class=\"udar\">\u0443</b>\u0442\u044c.<br> " +
                            "\tBitte beachten Sie, das Verb \"sich erholen\" ist nicht reflexiv im Russischen!" +
                            "</td>" +
                            "<td valign=\"top\"><u>Beispielsatz</u>:<br>" +
                            "\u041a\u0430\u043a \u0442\u044b " +
                            "\u043e\u0442\u0434\u044b\u0445<b class=\"udar\">\u0430</b>\u0435\u0448\u044c? " +
                            "\u00bckak ty ad:ychaisch\u00bd<br>Wie erholst du dich?</td>" +
                            "</tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Einen Schritt weiter:</u><br>" +
                            "\u043e\u0442\u0434\u044b\u0445<b class=\"udar\">\u0430</b>\u0442\u044c " +
                            "(perf.: \u043e\u0442\u0434\u043e\u0445\u043d<b class=\"udar\">\u0443</b>\u0442\u044c) kann auf Russisch sowohl eine kleine Ruhepause  " +
                            "\tals auch Urlaub bedeuten. " +
                            "\t<ul> " +
                            "\t<li> " +
                            "\t\u042f \u043e\u0442\u0434\u043e\u0445\u043d<b class=\"udar\">\u0443</b> " +
                            "\u043d\u0435\u043c\u043d<b class=\"udar\">\u043e</b>\u0433\u043e.  - Ich werde mich ein wenig hinlegen.  " +
                            "\t</li> " +
                            "\t<li> " +
                            "\t\u042f \u043e\u0442\u0434\u043e\u0445\u043d<b class=\"udar\">\u0443</b>. - Ich erhole mich. " +
                            "\t</li> " +
                            "\t<li> " +
                            "\t\u042f \u043e\u0442\u0434\u044b\u0445<b class=\"udar\">\u0430</b>\u044e " +
                            "\u043d\u0430 \u043c<b class=\"udar\">\u043e</b>\u0440\u0435. - Ich verbringe meinen Urlaub am Meer. " +
                            "\t</li> " +
                            "\t</ul> " +
                            "\tWelche &Uuml;bersetzung f&uuml;r das Wort \u043e\u0442\u0434\u044b\u0445<b class=\"udar\">\u0430</b>\u0442\u044c richtig ist, " +
                            " \tkann man nur aus dem Kontext erschlie&szlig;en.</td></tr></table>"
            },

            // --- Item 24: fernsehen ---
            {
                    "<b>fernsehen - \u0441\u043c\u043e\u0442\u0440<b class=\"udar\">\u0435</b>\u0442\u044c \u0442\u0435\u043b\u0435\u0432<b class=\"udar\">\u0438</b>\u0437\u043e\u0440</b> \u00bcssmatr<b class=\"udar\">je</b>t' tiliw<b class=\"udar\">i</b>sar\u00bd<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Grammatisch gesehen</u>:<br>Substantiv " +
                            " \u0442\u0435\u043b\u0435\u0432<b class=\"udar\">\u0438</b>\u0437\u043e\u0440 Maskulinum;<br> " +
                            " " +
                            "\tPlural: " +
                            "\u0442\u0435\u043b\u0435\u0432<b class=\"udar\">\u0438</b>\u0437\u043e\u0440\u044b;<br> " +
                            " " +
                            "\tVerb \u0441\u043c\u043e\u0442\u0440<b class=\"udar\">\u0435</b>\u0442\u044c imperfektiv, i-Konjug.; " +
                            " \t<br> perfektiv: \u043f\u043e\u0441\u043c\u043e\u0442\u0440<b class=\"udar\">\u0435</b>\u0442\u044c" +
                            "</td>" +
                            "<td valign=\"top\"><u>Beispielsatz</u>:<br>" +
                            "\u0422\u044b \u043b<b class=\"udar\">\u044e</b>\u0431\u0438\u0448\u044c " +
                            "\u0441\u043c\u043e\u0442\u0440<b class=\"udar\">\u0435</b>\u0442\u044c " +
                            "\u0442\u0435\u043b\u0435\u0432<b class=\"udar\">\u0438</b>\u0437\u043e\u0440? " +
                            "\u00bcty ljubisch ssmatrjet' tiliwisar?\u00bd<br>Siehst du gern fern?</td>" +
                            "</tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Einen Schritt weiter:</u><br>" +
                            "\"Im Fernsehen\" kann man schauen: " +
                            "\t<ul> " +
                            "\t<li> " +
                            "\tFilme - " +
                            "\u0441\u043c\u043e\u0442\u0440<b class=\"udar\">\u0435</b>\u0442\u044c " +
                            "\u0444<b class=\"udar\">\u0438</b>\u043b\u044c\u043c\u044b (\u043f\u043e \u0442\u0435\u043b\u0435\u0432<b class=\"udar\">\u0438</b>\u0437\u043e\u0440\u0443) " +
                            "\t</li> " +
                            "\t<li> " +
                            "\tSendungen - " +
                            "\u0441\u043c\u043e\u0442\u0440<b class=\"udar\">\u0435</b>\u0442\u044c " +
                            "\u043f\u0435\u0440\u0435\u0434<b class=\"udar\">\u0430</b>\u0447\u0438 (\u043f\u043e \u0442\u0435\u043b\u0435\u0432<b class=\"udar\">\u0438</b>\u0437\u043e\u0440\u0443) " +
                            "\t</li> " +
                            "\t<li> " +
                            "\tNachrichten - " +
                            "\u0441\u043c\u043e\u0442\u0440<b class=\"udar\">\u0435</b>\u0442\u044c " +
                            "\u043d<b class=\"udar\">\u043e</b>\u0432\u043e\u0441\u0442\u0438 (\u043f\u043e \u0442\u0435\u043b\u0435\u0432<b class=\"udar\">\u0438</b>\u0437\u043e\u0440\u0443) " +
                            "\t</li> " +
                            "\t<li> " +
                            "\tWerbung - " +
                            "\u0441\u043c\u043e\u0442\u0440<b class=\"udar\">\u0435</b>\u0442\u044c " +
                            "\u0440\u0435\u043a\u043b<b class=\"udar\">\u0430</b>\u043c\u0443 (\u043f\u043e \u0442\u0435\u043b\u0435\u0432<b class=\"udar\">\u0438</b>\u0437\u043e\u0440\u0443) " +
                            "\t</li> " +
                            " " +
                            "\t</ul></td></tr></table>"
            },

            // --- Item 25: gerne basteln ---
            {
                    "<b>gerne basteln - \u043b\u044e\u0431<b class=\"udar\">\u0438</b>\u0442\u044c \u043c\u0430\u0441\u0442\u0435\u0440<b class=\"udar\">\u0438</b>\u0442\u044c</b> \u00bcljub<b class=\"udar\">i</b>t' masstir<b class=\"udar\">i</b>t'\u00bd<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Grammatisch gesehen</u>:<br>Verb " +
                            "\u043b\u044e\u0431<b class=\"udar\">\u0438</b>\u0442\u044c " +
                            "(i-Konjug. mit Lautwechsel)<br> " +
                            " " +
                            "\t<i>plus</i> Infinitiv " +
                            "\u043c\u0430\u0441\u0442\u0435\u0440<b class=\"udar\">\u0438</b>\u0442\u044c" +
                            "</td>" +
                            "<td valign=\"top\"><u>Beispielsatz</u>:<br>" +
                            "\u0422\u044b " +
                            "\u043b<b class=\"udar\">\u044e</b>\u0431\u0438\u0448\u044c " +
                            "\u043c\u0430\u0441\u0442\u0435\u0440<b class=\"udar\">\u0438</b>\u0442\u044c? " +
                            "\u00bcty ljubisch masstjerit'\u00bd<br>Bastelst du gerne?</td>" +
                            "</tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Einen Schritt weiter:</u><br>" +
                            "<P>\"Etwas gerne machen\" wird auf Russisch mit dem Wort " +
                            "\u043b\u044e\u0431<b class=\"udar\">\u0438</b>\u0442\u044c " +
                            " \t(lieben, m&ouml;gen) wiedergegeben. " +
                            " \tDanach folgt immer der Infinitiv. " +
                            "</P> \t<P> " +
                            "\tDie Russen basteln wirklich gerne. Die Handarbeit (" +
                            "\u0440\u0443\u043a\u043e\u0434<b class=\"udar\">\u0435</b>\u043b\u0438\u0435) " +
                            " " +
                            " \tist auch eine sehr beliebte Freizeitbesch&auml;ftigung (z.B. vor dem Fernsehen): " +
                            "\t</P> " +
                            "\t<ul> " +
                            "\t<li>\u0432\u044f\u0437<b class=\"udar\">\u0430</b>\u0442\u044c " +
                            "(\u043d\u0430 \u0441\u043f<b class=\"udar\">\u0438</b>\u0446\u0430\u0445) - stricken</li> " +
                            "\t<li>\u0432\u044f\u0437<b class=\"udar\">\u0430</b>\u0442\u044c " +
                            "\u043a\u0440\u044e\u0447\u043a<b class=\"udar\">\u043e</b>\u043c - h&auml;keln</li> " +
                            "\t<li>\u0448\u0438\u0442\u044c - n&auml;hen</li> " +
                            "\t<li>\u0432\u044b\u0448\u0438\u0432<b class=\"udar\">\u0430</b>\u0442\u044c - sticken</li> " +
                            "\t</ul> " +
                            "\t\t<P> \tUnd so wird das Verb \u043b\u044e\u0431<b class=\"udar\">\u0438</b>\u0442\u044c konjugiert: \t</P> " +
                            "\t<ul> " +
                            "\t<li>Gegenwart: \u044f " +
                            "\u043b\u044e\u0431<b>\u043b</b><b class=\"udar\">\u044e</b>, " +
                            "\u043e\u043d \u043b<b class=\"udar\">\u044e</b>\u0431\u0438\u0442,  " +
                            "\t\t\u043e\u043d<b class=\"udar\">\u0438</b> " +
                            "\u043b<b class=\"udar\">\u044e</b>\u0431\u044f\u0442</li> " +
                            "\t<li>Vergangenheit: \u043e\u043d " +
                            "\u043b\u044e\u0431<b class=\"udar\">\u0438</b>\u043b</li> " +
                            "\t</ul></td></tr></table>"
            },

            // --- Item 26: Briefmarken sammeln ---
            {
                    "<b>Briefmarken sammeln - \u0441\u043e\u0431\u0438\u0440<b class=\"udar\">\u0430</b>\u0442\u044c " +
                            "\u043c<b class=\"udar\">\u0430</b>\u0440\u043a\u0438</b> \u00bcssabir<b class=\"udar\">a</b>t' m<b class=\"udar\">a</b>rki\u00bd<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Grammatisch gesehen</u>:<br>Verb " +
                            "\u0441\u043e\u0431\u0438\u0440<b class=\"udar\">\u0430</b>\u0442\u044c " +
                            "imperfektiv;<br> perfektiv: " +
                            "\u0441\u043e\u0431\u0440<b class=\"udar\">\u0430</b>\u0442\u044c;<br> " +
                            "\tSubstantiv " +
                            "\u043c<b class=\"udar\">\u0430</b>\u0440\u043a\u0438 Plural;<br> " +
                            "Singular: " +
                            "\u043c<b class=\"udar\">\u0430</b>\u0440\u043a\u0430 Femininum; <br> " +
                            "\tGenitiv Plural: " +
                            "\u043c\u043d<b class=\"udar\">\u043e</b>\u0433\u043e " +
                            "\u043c<b class=\"udar\">\u0430</b>\u0440<b>\u043e</b>\u043a" +
                            "</td>" +
                            "<td valign=\"top\"><u>Beispielsatz</u>:<br>\u042f " +
                            "\u0441\u043e\u0431\u0438\u0440<b class=\"udar\">\u0430</b>\u044e " +
                            "\u043c<b class=\"udar\">\u0430</b>\u0440\u043a\u0438. " +
                            "\u00bcja ssabiraju marki\u00bd<br>Ich sammle Briefmarken.</td>" +
                            "</tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Einen Schritt weiter:</u><br>" +
                            "<P> " +
                            "\tMan sagt auch in diesem Fall " +
                            "\u043a\u043e\u043b\u043b\u0435\u043a\u0446\u0438\u043e\u043d<b class=\"udar\">\u0438</b>\u0440\u043e\u0432\u0430\u0442\u044c (sammeln). " +
                            " \tUnd der Sammler hei&szlig;t: " +
                            "\u043a\u043e\u043b\u043b\u0435\u043a\u0446\u0438\u043e\u043d<b class=\"udar\">\u0435</b>\u0440. " +
                            "\tWas man so sammeln (" +
                            "\u0441\u043e\u0431\u0438\u0440<b class=\"udar\">\u0430</b>\u0442\u044c " +
                            "oder " +
                            "\u043a\u043e\u043b\u043b\u0435\u043a\u0446\u0438\u043e\u043d<b class=\"udar\">\u0438</b>\u0440\u043e\u0432\u0430\u0442\u044c) kann: " +
                            "\t</P> " +
                            "\t<ul> " +
                            "\t<li> " +
                            "\tBriefmarken - " +
                            "\u043c<b class=\"udar\">\u0430</b>\u0440\u043a\u0438 " +
                            "\t</li>\t " +
                            "\t<li> " +
                            "\tPostkarten - " +
                            "\u043e\u0442\u043a\u0440<b class=\"udar\">\u044b</b>\u0442\u043a\u0438 " +
                            "\t</li>\t " +
                            "\t<li> " +
                            "\tM&uuml;nzen - " +
                            "\u043c\u043e\u043d<b class=\"udar\">\u0435</b>\u0442\u044b " +
                            "\t</li>\t " +
                            "\t<li> " +
                            "\t" +
                            "Streichholzschachteln - " +
                            "\u0441\u043f<b class=\"udar\">\u0438</b>\u0447\u0435\u0447\u043d\u044b\u0435 " +
                            "\u043a\u043e\u0440\u043e\u0431\u043a<b class=\"udar\">\u0438</b> " +
                            "\t</li>\t " +
                            "\t</ul></td></tr></table>"
            },

            // --- Item 27: Karten spielen ---
            {
                    "<b>Karten spielen - \u0438\u0433\u0440<b class=\"udar\">\u0430</b>\u0442\u044c " +
                            "\u0432 \u043a<b class=\"udar\">\u0430</b>\u0440\u0442\u044b</b> " +
                            "\u00bcigr<b class=\"udar\">a</b>t' fk<b class=\"udar\">a</b>rty\u00bd<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Grammatisch gesehen</u>:<br>Verb " +
                            "\u0438\u0433\u0440<b class=\"udar\">\u0430</b>\u0442\u044c " +
                            "imperfektiv, e-Konjug.;<br>" +
                            "  " +
                            "\tSubstantiv " +
                            "\u043a<b class=\"udar\">\u0430</b>\u0440\u0442\u044b " +
                            "Plural;<br> \t" +
                            "\u0438\u0433\u0440<b class=\"udar\">\u0430</b>\u0442\u044c " +
                            "\u0432 <i>plus</i> Spiel im Akkusativ" +
                            "</td>" +
                            "<td valign=\"top\"><u>Beispielsatz</u>:<br>\u0414\u0430\u0432<b class=\"udar\">\u0430</b>\u0439 " +
                            "\u0438\u0433\u0440<b class=\"udar\">\u0430</b>\u0442\u044c " +
                            "\u0432 " +
                            "\u043a<b class=\"udar\">\u0430</b>\u0440\u0442\u044b! " +
                            "\u00bcdawaj igrat' fkarty\u00bd<br>Lass uns Karten spielen!</td>" +
                            "</tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Einen Schritt weiter:</u><br>" +
                            "Man spielt auch andere Tischspiele gern: " +
                            "\t<ul> " +
                            "\t<li> " +
                            "\t\u0438\u0433\u0440<b class=\"udar\">\u0430</b>\u0442\u044c " +
                            "\u0432 \u0448<b class=\"udar\">\u0430</b>\u0445\u043c\u0430\u0442\u044b  - Schach spielen " +
                            "\t</li> " +
                            "\t<li> " +
                            "\t\u0438\u0433\u0440<b class=\"udar\">\u0430</b>\u0442\u044c " +
                            "\u0432 \u0448<b class=\"udar\">\u0430</b>\u0448\u043a\u0438 - Dame spielen " +
                            "\t</li> " +
                            "\t<li> " +
                            "\t\u0438\u0433\u0440<b class=\"udar\">\u0430</b>\u0442\u044c " +
                            "\u0432 \u043a<b class=\"udar\">\u043e</b>\u0441\u0442\u0438  - " +
                            "W&uuml;rfelspiel spielen " +
                            "\t</li> " +
                            "\t<li> " +
                            "\t\u0438\u0433\u0440<b class=\"udar\">\u0430</b>\u0442\u044c " +
                            "\u0432 \u043a\u043e\u043c\u043f\u044c<b class=\"udar\">\u044e</b>\u0442\u0435\u0440\u043d\u044b\u0435 " +
                            "<b class=\"udar\">\u0438</b>\u0433\u0440\u044b - " +
                            " \tComputerspiele spielen " +
                            "\t</li> " +
                            "\t</ul> " +
                            "\t<P>Der Spielname steht immer im Akkusativ, " +
                            " \tauch bei der Frage:" +
                            " <br> " +
                            "\t\u0412\u043e \u0447\u0442<b class=\"udar\">\u043e</b> " +
                            "\u0432\u044b " +
                            "\u0438\u0433\u0440<b class=\"udar\">\u0430</b>\u0435\u0442\u0435? - " +
                            "Was spielt ihr?</P></td></tr></table>"
            },

            // --- Item 28: Kreuzworträtsel lösen ---
            {
                    "<b>Kreuzwortr&auml;tsel l&ouml;sen - \u0440\u0430\u0437\u0433<b class=\"udar\">\u0430</b>\u0434\u044b\u0432\u0430\u0442\u044c " +
                            "\u043a\u0440\u043e\u0441\u0441\u0432<b class=\"udar\">\u043e</b>\u0440\u0434\u044b</b> \u00bcrasg<b class=\"udar\">a</b>dywat' krassw<b class=\"udar\">o</b>rdy\u00bd<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Grammatisch gesehen</u>:<br>Verb " +
                            "\u0440\u0430\u0437\u0433<b class=\"udar\">\u0430</b>\u0434\u044b\u0432\u0430\u0442\u044c " +
                            "imperfektiv, e-Konjug.;<br> " +
                            "\tperfektiv: " +
                            "\u0440\u0430\u0437\u0433\u0430\u0434<b class=\"udar\">\u0430</b>\u0442\u044c;<br> " +
                            "\tSubstantiv " +
                            "\u043a\u0440\u043e\u0441\u0441\u0432<b class=\"udar\">\u043e</b>\u0440\u0434\u044b " +
                            "Plural; <br> " +
                            "\tSingular: " +
                            "\u043a\u0440\u043e\u0441\u0441\u0432<b class=\"udar\">\u043e</b>\u0440\u0434 " +
                            "Maskulinum" +
                            "</td>" +
                            "<td valign=\"top\"><u>Beispielsatz</u>:<br>\u042f " +
                            "\u043b\u044e\u0431\u043b<b class=\"udar\">\u044e</b> " +
                            "\u0440\u0430\u0437\u0433<b class=\"udar\">\u0430</b>\u0434\u044b\u0432\u0430\u0442\u044c " +
                            "\u043a\u0440\u043e\u0441\u0441\u0432<b class=\"udar\">\u043e</b>\u0440\u0434\u044b " +
                            "\u0438 " +
                            "\u0441\u0443\u0434<b class=\"udar\">\u043e</b>\u043a\u0443. " +
                            "\u00bcja ljublju rasgadywat' krasswordy i ssudoku\u00bd<br>" +
                            "Ich l&ouml;se gerne Kreuzwortr&auml;tsel und Sudoku.</td>" +
                            "</tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Einen Schritt weiter:</u><br>" +
                            "Was \"l&ouml;st\" man gerne: " +
                            "\t<ul> " +
                            "\t<li> " +
                            "\t\u0440\u0430\u0437\u0433<b class=\"udar\">\u0430</b>\u0434\u044b\u0432\u0430\u0442\u044c " +
                            "\u0437\u0430\u0433<b class=\"udar\">\u0430</b>\u0434\u043a\u0438 - R&auml;tsel l&ouml;sen " +
                            "\t</li> " +
                            "\t<li> " +
                            "\t\u0440\u0430\u0437\u0433<b class=\"udar\">\u0430</b>\u0434\u044b\u0432\u0430\u0442\u044c " +
                            "\u0440<b class=\"udar\">\u0435</b>\u0431\u0443\u0441\u044b - Rebus, Bilderr&auml;tsel l&ouml;sen " +
                            "\t</li> " +
                            "\t<li> " +
                            "\t\u0440\u0430\u0437\u0433<b class=\"udar\">\u0430</b>\u0434\u044b\u0432\u0430\u0442\u044c " +
                            "\u0441\u0443\u0434<b class=\"udar\">\u043e</b>\u043a\u0443 - Sudoku l&ouml;sen" +
                            "<br> " +
                            "\t</li> " +
                            "\t</ul></td></tr></table>"
            },

            // --- Item 29: Angeln gehen ---
            {
                    "<b>Angeln gehen - \u0445\u043e\u0434<b class=\"udar\">\u0438</b>\u0442\u044c " +
                            "\u043d\u0430 \u0440\u044b\u0431<b class=\"udar\">\u0430</b>\u043b\u043a\u0443</b> \u00bcchad<b class=\"udar\">i</b>t' na ryb<b class=\"udar\">a</b>lku\u00bd<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Grammatisch gesehen</u>:<br>Verb " +
                            "\u0445\u043e\u0434<b class=\"udar\">\u0438</b>\u0442\u044c " +
                            "(nicht zielorientiert) \u043d\u0430 <i>plus</i> Akkusativ;<br> " +
                            "  " +
                            " " +
                            "\tSubstantiv " +
                            "\u0440\u044b\u0431<b class=\"udar\">\u0430</b>\u043b\u043a\u0430 " +
                            "Femininum" +
                            "</td>" +
                            "<td valign=\"top\"><u>Beispielsatz</u>:<br>\u042f " +
                            "\u043b\u044e\u0431\u043b<b class=\"udar\">\u044e</b> " +
                            "\u0445\u043e\u0434<b class=\"udar\">\u0438</b>\u0442\u044c " +
                            "\u043d\u0430 " +
                            "\u0440\u044b\u0431<b class=\"udar\">\u0430</b>\u043b\u043a\u0443. " +
                            "\u00bcja ljublju chadit' na rybalku\u00bd<br>" +
                            "Ich gehe gerne angeln.</td>" +
                            "</tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\">" +
                            "<u>Einen Schritt weiter:</u><br>" +
                            "Beliebte Freizeitaktivit&auml;ten im Freien: " +
                            "\t<ul> " +
                            "\t<li> " +
                            "\tangeln gehen - " +
                            "\u0445\u043e\u0434<b class=\"udar\">\u0438</b>\u0442\u044c " +
                            "\u043d\u0430 " +
                            "\u0440\u044b\u0431<b class=\"udar\">\u0430</b>\u043b\u043a\u0443 " +
                            "(oder " +
                            "\u0440\u044b\u0431<b class=\"udar\">\u0430</b>\u0447\u0438\u0442\u044c)" +
                            "<br> " +
                            "\t(Fischen - " +
                            "\u0440\u044b\u0431<b class=\"udar\">\u0430</b>\u043b\u043a\u0430) " +
                            "\t</li> " +
                            " " +
                            "\t<li> " +
                            "\tauf Jagd gehen - " +
                            "\u0445\u043e\u0434<b class=\"udar\">\u0438</b>\u0442\u044c " +
                            "\u043d\u0430 " +
                            "\u043e\u0445<b class=\"udar\">\u043e</b>\u0442\u0443 (oder " +
                            "\u043e\u0445<b class=\"udar\">\u043e</b>\u0442\u0438\u0442\u044c\u0441\u044f)" +
                            "<br> " +
                            "\t(Jagd - " +
                            "\u043e\u0445<b class=\"udar\">\u043e</b>\u0442\u0430) " +
                            "\t</li> " +
                            "\t<li> " +
                            "\tPilze, Beeren sammeln " +
                            "\u2013 " +
                            "\u0441\u043e\u0431\u0438\u0440<b class=\"udar\">\u0430</b>\u0442\u044c " +
                            "\u0433\u0440\u0438\u0431<b class=\"udar\">\u044b</b>, " +
                            "<b class=\"udar\">\u044f</b>\u0433\u043e\u0434\u044b " +
                            "\t</li> " +
                            "\t<li> " +
                            "\tim Garten arbeiten - " +
                            "\u0440\u0430\u0431<b class=\"udar\">\u043e</b>\u0442\u0430\u0442\u044c " +
                            "\u0432 " +
                            "\u0441\u0430\u0434<b class=\"udar\">\u0443</b> " +
                            "\t</li> " +
                            "\t<li> " +
                            "\tjoggen - " +
                            "\u0431<b class=\"udar\">\u0435</b>\u0433\u0430\u0442\u044c " +
                            "(oder " +
                            "\u0437\u0430\u043d\u0438\u043c<b class=\"udar\">\u0430</b>\u0442\u044c\u0441\u044f " +
                            "\u0431<b class=\"udar\">\u0435</b>\u0433\u043e\u043c) " +
                            "\t</li> " +
                            "\t</ul></td></tr></table>"
            },

    };
}
