/*
 * Holds a fixed set of Russian lessons for German learners, covering dates, spring, compliments
 * and table setting, as ready-made HTML fragments in one static two-level string array. Nothing
 * here is computed or processed; callers index the array and hand the strings to an HTML-capable
 * text view. Each lesson is a pair: a short headline fragment and a longer explanation fragment.
 * The pair order and the position of each lesson in the outer array are the only structure callers
 * can rely on. German umlauts are written as HTML entities such as &auml;, while Cyrillic text is
 * stored literally, so the display must handle Unicode.
 */
package app.ui;

/**
 * Declared final and given no methods or instance fields, so the class acts only as a container
 * for the static lesson table. Its default constructor stays available, but an instance adds
 * nothing, because all access goes through the static field.
 */
public final class DateLessons {

    /**
     * Has 31 inner arrays, numbered 1 to 31 in the trailing markers, so lesson n sits at index
     * n-1; for example, lessons[0][0] is the headline of lesson 1 and lessons[30][1] is the body
     * of lesson 31. Every inner array has two strings. Element 0 pairs a German phrase with its
     * Russian form, adds a Latin-letter transliteration between ¼ and ½, and ends with <br>.
     * Element 1 holds tables headed "Grammatisch gesehen", "Beispielsatz" and "Einen Schritt
     * weiter". Single vowels are wrapped in <b class="udar">. The final modifier fixes only the
     * array reference, so element assignments are still possible and are seen by every reader.
     */
    public static final String[][] lessons = {
            {//1
                    "<b>am 1.Mai - П<b class=\"udar\">е</b>рвого м<b class=\"udar\">а</b>я</b> ¼p<b class=\"udar\">je</b>rwawa m<b class=\"udar\">a</b>ja½<br>",
                    "<table border=\"0\" width=\"100%\">" +
                            "<tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br><P> \tDas Datum wird durch eine Ordinalzahl mit s&auml;chlicher Endung  \tund den Monatsnamen im Genitiv wiedergegeben. In der Antwort auf die Frage \"am wievielten\"  \tsteht die Ordinalzahl im Genitiv.</P> " +
                            "\t<P>         \"am wievielten\" Formel: Zahl (Genitiv) <i>plus</i> Monatsnamen (Genitiv)</P></td>" +
                            "<td valign=\"top\"><u>Beispielsatz</u>:<br>Что ты б<b class=\"udar\">у</b>дешь д<b class=\"udar\">е</b>лать П<b class=\"udar\">е</b>рвого м<b class=\"udar\">а</b>я?" +
                            " ¼schto ty budisch djelat' pjerwawa maja?½<br>Was wirst du am 1.Mai machen?</td></tr></table>" +
                            "<br><table border=\"0\" width=\"100%\">" +
                            "<tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br><P>Am 1. Mai wird der Tag des Fr&uuml;hlings und der Arbeit in Russland gefeiert. \t</P> " +
                            "\t<P> \tWenn ein Feiertag gemeint ist, wird das Datum gro&szlig; geschrieben,          sonst klein. Vergleichen Sie: \t</P>         <ul> " +
                            "\t<li><u>Д</u>ев<b class=\"udar\">я</b>того м<b class=\"udar\">а</b>я - am Tag des Sieges, am 9 Mai</li> " +
                            "\t<li><u>д</u>ев<b class=\"udar\">я</b>того м<b class=\"udar\">а</b>я - am 9.Mai</li> " +
                            "\t</ul>   " +
                            "\t<ul> " +
                            "\t<li><u>В</u>осьм<b class=\"udar\">о</b>го м<b class=\"udar\">а</b>рта - am Frauentag, am 8.M&auml;rz</li> " +
                            "\t<li><u>в</u>осьм<b class=\"udar\">о</b>го м<b class=\"udar\">а</b>рта - am 8.M&auml;rz</li> " +
                            "\t</ul></td></tr></table>"
            }
            ,
            {//2
                    "<b>Der wievielte ist heute? - Как<b class=\"udar\">о</b>е сег<b class=\"udar\">о</b>дня числ<b class=\"udar\">о</b>?" +
                            "</b> ¼kak<b class=\"udar\">o</b>je ssiw<b class=\"udar\">o</b>dnja tschissl<b class=\"udar\">o</b>½<br>",
                    "<table border=\"0\" width=\"100%\">" +
                            "<tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>Verb быть (sein - ist) entf&auml;llt in der Gegenwart (Pr&auml;sens).<br> " +
                            "\tSubstantiv числ<b class=\"udar\">о</b> Neutrum;<br> Plural: ч<b class=\"udar\">и</b>сла</td>" +
                            "<td valign=\"top\"><u>Beispielsatz</u>:<br>Ты зн<b class=\"udar\">а</b>ешь, как<b class=\"udar\">о</b>е сег<b class=\"udar\">о</b>дня числ<b class=\"udar\">о</b>?" +
                            " ¼ty snaisch kakoje siwodnja tschisslo?½" +
                            "<br>Wei&szlig;t du, der wievielte heute ist?</td></tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>" +
                            "Wussten Sie, dass das Wort числ<b class=\"udar\">о</b> auch \"die Zahl\" bedeutet: " +
                            "\t<ul> " +
                            "\t<li>Как<b class=\"udar\">о</b>е вчер<b class=\"udar\">а</b> б<b class=\"udar\">ы</b>ло <u>числ<b class=\"udar\">о</b></u>? - " +
                            "\t<br> <u>Welches Datum</u> war gestern?</li> " +
                            "\t<li>Загад<b class=\"udar\">а</b>й <u>числ<b class=\"udar\">о</b></u>. -<br> Denke dich <u>eine Zahl</u> aus.</li> " +
                            "\t</ul></td></tr></table>"
            }
            ,
            {//3
                    "<b>Heute ist der 3. Mai. - Сег<b class=\"udar\">о</b>дня тр<b class=\"udar\">е</b>тье м<b class=\"udar\">а</b>я.</b>" +
                            " ¼ssiw<b class=\"udar\">o</b>dnja tr<b class=\"udar\">je</b>t'je m<b class=\"udar\">a</b>ja½<br>",
                    "<table border=\"0\" width=\"100%\">" +
                            "<tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>Formel: Ordinalzahl mit s&auml;chlicher Endung <i>plus</i> Monatsnamen im Genitiv." +
                            "<br></td><td valign=\"top\"><u>Beispielsatz</u>:<br>Сег<b class=\"udar\">о</b>дня уж<b class=\"udar\">е</b> тр<b class=\"udar\">е</b>тье м<b class=\"udar\">а</b>я." +
                            " ¼ssiwodja ushe trjet'je maja½" +
                            "<br>Heute ist schon der 3. Mai.</td></tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>" +
                            "So ist es leichter es sich zu merken:" +
                            "<br> \tIn der Praxis haben beim Ausdruck \"Heute ist der ... \"  " +
                            "\t<ul> " +
                            "\t<li> " +
                            "\talle Zahlen die Endung <b>-ое</b> mit der Ausnahme - der 3. (тр<b class=\"udar\">е</b>т<u>ье</u>). " +
                            "\t</li> " +
                            "\t<li> " +
                            "\talle Monate ein <u>-я</u> am Ende mit Ausnahme м<b class=\"udar\">а</b>рта (M&auml;rz) und  " +
                            "\t<b class=\"udar\">а</b>вгуста (August). " +
                            "\t</li> " +
                            "\t</ul> " +
                            "\t<P> " +
                            "\tIst vielleicht das Datum тр<b class=\"udar\">е</b>тье м<b class=\"udar\">а</b>рта - 03.03 oder  " +
                            "\tтр<b class=\"udar\">е</b>тье <b class=\"udar\">а</b>вгуста - 03.08 wichtig f&uuml;r Sie? Dann k&ouml;nnen Sie sich die Besonderheiten leichter merken. " +
                            "\t</P></td></tr></table>"
            }
            ,
            {//4
                    "<b>Am wievielten? - Как<b class=\"udar\">о</b>го числ<b class=\"udar\">а</b>?</b>" +
                            " ¼kak<b class=\"udar\">o</b>wa tschissl<b class=\"udar\">a</b>½<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>Da in der Frage \"числ<b class=\"udar\">o</b>\" im Genitiv steht,  " +
                            "\t wird auch die Antwort im Genitiv gebildet;" +
                            "<br>         \"am wievielten\" Formel: Zahl (Genitiv) <i>plus</i> Monatsnamen (Genitiv)" +
                            "<br></td><td valign=\"top\"><u>Beispielsatz</u>:<br>Как<b class=\"udar\">о</b>го числ<b class=\"udar\">а</b> он приезж<b class=\"udar\">а</b>ет?" +
                            " ¼kakowa tschissla on priishait½" +
                            "<br>Am wievielten kommt er (an)?</td></tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br><P> " +
                            "\tAntwortet man mit dem Zahlwort auf die Frage \"am wievielten?\", so  " +
                            "\tstehen die Ordinalzahl und der Monatsname im Genitiv. " +
                            "\t</P>         <ul> " +
                            "\t<li>Как<b class=\"udar\">о</b>го числ<b class=\"udar\">а</b>? - П<b class=\"udar\">е</b>рвого." +
                            "<br> \tAm wievielten? - Am 1.</li> " +
                            "\t<li>Как<b class=\"udar\">о</b>го числ<b class=\"udar\">а</b>? - Тр<b class=\"udar\">е</b>тьего." +
                            "<br> \tAm wievielten? - Am 3.</li> " +
                            "\t</ul> " +
                            "\t<P> " +
                            "\tEigentlich enden alle Ordinalzahlen in diesem Fall auf <b>-ого</b>,   \tdie einzige Ausnahme ist am 3. - тр<b class=\"udar\">е</b>ть<b>его</b>. " +
                            "\t</P></td></tr></table>"
            }
            ,
            {//5
                    "<b>Welches Datum war gestern? - Как<b class=\"udar\">о</b>е вчер<b class=\"udar\">а</b> б<b class=\"udar\">ы</b>ло числ<b class=\"udar\">о</b>?" +
                            "</b> ¼kak<b class=\"udar\">o</b>je ftschir<b class=\"udar\">a</b> b<b class=\"udar\">y</b>la tschissl<b class=\"udar\">o</b>½<br>",
                    "<table border=\"0\" width=\"100%\">" +
                            "<tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>Verb был<b class=\"udar\">о</b> ist die Vergangenheitsform von быть " +
                            "(sein) mit s&auml;chlicher Endung.<br> " +
                            "\tSubstantiv числ<b class=\"udar\">о</b> Neutrum;<br> Plural: ч<b class=\"udar\">и</b>сла" +
                            "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>Ты зн<b class=\"udar\">а</b>ешь, " +
                            "как<b class=\"udar\">о</b>е вчер<b class=\"udar\">а</b> б<b class=\"udar\">ы</b>ло числ<b class=\"udar\">о</b>?" +
                            " ¼ty snaisch kakoje wtschira byla tschislo?½" +
                            "<br>Wei&szlig;t du, welches Datum gestern war?</td></tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br><P> " +
                            "\tIn der Antwort wird das Datum durch eine Ordinalzahl mit s&auml;chlicher Endung wiedergegeben. " +
                            "\t</P> " +
                            "\tКак<b class=\"udar\">о</b>е вчер<b class=\"udar\">а</b> б<b class=\"udar\">ы</b>ло <u>числ<b class=\"udar\">о</b></u>? " +
                            "\t<br> " +
                            "\t<ul> " +
                            "\t<li>Втор<b><b class=\"udar\">о</b>е</b>. - Der 2.</li> " +
                            "\t<li>Тр<b class=\"udar\">е</b>т<b>ье</b>. - Der 3.</li> " +
                            "\t<li>Четв<b class=\"udar\">ё</b>рт<b>ое</b>. - Der 4.</li> " +
                            "\t</ul> " +
                            "\t<P> " +
                            "\tEigentlich endet die Ordinalzahl in diesem Fall mit <b>-ое</b>.  " +
                            "\tDie Ausnahme ist der 3. - тр<b class=\"udar\">е</b>т<b><b>ье</b>.</b> " +
                            "\t</P></td></tr></table>"
            }
            ,
            {//6
                    "<b>Wann hast du Geburtstag? - Когд<b class=\"udar\">а</b> у теб<b class=\"udar\">я</b>" +
                            " день рожд<b class=\"udar\">е</b>ния?</b>" +
                            " ¼kagd<b class=\"udar\">a</b> u tib<b class=\"udar\">ja</b> d<b class=\"udar\">je</b>n' rashd<b class=\"udar\">je</b>nija½<br>",
                    "<table border=\"0\" width=\"100%\">" +
                            "<tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>" +
                            "<P> " +
                            "\tDas Verb им<b class=\"udar\">е</b>ть (haben) steht nur im W&ouml;rterbuch und wird in der Praxis  " +
                            "\tmit der Pr&auml;position <b>y</b> <i>plus</i> Besitzerangabe im Genitiv  " +
                            "\twiedergegeben. " +
                            "\t</P> " +
                            "\t<P>         " +
                            "Auf die Frage \"wann?\" antwortet man wie auf die Frage \"am wievielten?\";" +
                            "<br> \tFormel: Zahl (Genitiv) <i>plus</i> Monatsnamen (Genitiv)" +
                            "</P></td>" +
                            "<td valign=\"top\"><u>Beispielsatz</u>:<br>Когд<b class=\"udar\">а</b> у теб<b class=\"udar\">я</b> день рожд<b class=\"udar\">е</b>ния? " +
                            "-  \tТр<b class=\"udar\">е</b>тьего м<b class=\"udar\">а</b>рта." +
                            " ¼kagda u tibja djen' rashdjen'ja -trjetiwa marta½" +
                            "<br>Wann hast du Geburtstag? - Am 3. M&auml;rz.</td></tr></table>" +
                            "<br><table border=\"0\" width=\"100%\">" +
                            "<tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>" +
                            "<P> " +
                            "\tAntwortet man mit dem Datum auf die Frage \"wann?\" oder \"am wievielten?\" \tstehen die Ordinalzahl und der Monatsname im Genitiv. " +
                            "\t</P>         " +
                            "<ul> " +
                            "\t<li>Когд<b class=\"udar\">а</b>? - П<b class=\"udar\">е</b>рвого м<b class=\"udar\">а</b>я.<br> \tWann? - Am 1.Mai.</li> " +
                            "\t<li>Когд<b class=\"udar\">а</b>? - Тр<b class=\"udar\">е</b>тьего м<b class=\"udar\">а</b>рта.<br> " +
                            "\tWann? - Am 3. M&auml;rz.</li> " +
                            "\t</ul></td></tr></table>"
            }
            ,
            {//7
                    "<b>vom 3. bis 5. Mai. - с тр<b class=\"udar\">е</b>тьего по п<b class=\"udar\">я</b>тое м<b class=\"udar\">а</b>я</b>" +
                            " ¼ss tr<b class=\"udar\">je</b>t'iwa pap<b class=\"udar\">ja</b>taje m<b class=\"udar\">a</b>ja½<br>",
                    "<table border=\"0\" width=\"100%\">" +
                            "<tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>c <i>plus</i> Ordinalzahl im Genitiv <i>plus</i> " +
                            "по <i>plus</i> Ordinalzahl im Akkustiv;<br> \tEs ist sehr wichtig zwischen с ... по ... (f&uuml;r Monate) und с ... до ... (f&uuml;r Stunden) zu unterscheiden." +
                            "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>Мен<b class=\"udar\">я</b> не б<b class=\"udar\">у</b>дет с тр<b class=\"udar\">е</b>тьего по п<b class=\"udar\">я</b>тое м<b class=\"udar\">а</b>я. ¼minja ni budit s trjet'iwa papjataje maja½" +
                            "<br>Ich bin nicht da vom 3. bis 5. Mai.</td></tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>Beim Schreiben kann man auch die Zahlen als Bezeichnungen f&uuml;r die Daten verwenden,  " +
                            "\tdie Endungen werden aber kenntlich gemacht:         " +
                            "<ul> " +
                            "\t<li>с 3-го по 5-ое м<b class=\"udar\">а</b>я - vom 3. bis 5. Mai</li> " +
                            "\t<li>5-го феврал<b class=\"udar\">я</b> - am 5. Februar</li> " +
                            "\t</ul></td></tr></table>"
            }
            ,
            {//8
                    "<b>im Fr&uuml;hling - весн<b class=\"udar\">о</b>й</b>" +
                            " ¼wissn<b class=\"udar\">o</b>j½<br>",
                    "<table border=\"0\" width=\"100%\">" +
                            "<tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>Zeitadverb, so wie зим<b class=\"udar\">о</b>й (im Winter), " +
                            "л<b class=\"udar\">е</b>том (im Sommer),  " +
                            "\t<b class=\"udar\">о</b>сенью (im Herbst)." +
                            "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>Я любл<b class=\"udar\">ю</b> пог<b class=\"udar\">о</b>ду весн<b class=\"udar\">о</b>й." +
                            " ¼ja ljublju pagodu wissnoj.½" +
                            "<br>Ich mag das Wetter im Fr&uuml;hling.</td></tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>" +
                            "<i>Welche Jahreszeit? - Wann?</i><br> \t" +
                            "<i>Как<b class=\"udar\">о</b>е вр<b class=\"udar\">е</b>мя г<b class=\"udar\">о</b>да? - Когд<b class=\"udar\">а</b>?</i>" +
                            " \t<ul>\t \t<li>зим<b class=\"udar\">а</b> - зим<b class=\"udar\">о</b>й<br>Winter - im Winter</li> " +
                            "\t<li>весн<b class=\"udar\">а</b> - весн<b class=\"udar\">о</b>й <br>Fr&uuml;hling - im Fr&uuml;hling</li> " +
                            "\t<li>л<b class=\"udar\">е</b>то - л<b class=\"udar\">е</b>том <br>Sommer - im Sommer</li> " +
                            "\t<li><b class=\"udar\">о</b>сень - <b class=\"udar\">о</b>сенью<br>Herbst - im Herbst</li> " +
                            "\t</ul></td></tr></table>"
            }
            ,
            {//9
                    "<b>die Sonne scheint hell - <b class=\"udar\">я</b>рко св<b class=\"udar\">е</b>тит с<b class=\"udar\">о</b>лнце" +
                            "</b> ¼<b class=\"udar\">ja</b>rka ssw<b class=\"udar\">je</b>tit ss<b class=\"udar\">o</b>nze½<br>",
                    "<table border=\"0\" width=\"100%\">" +
                            "<tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>" +
                            "Substantiv с<b class=\"udar\">о</b>лнце Neutrum;<br> \t" +
                            "Verb свет<b class=\"udar\">и</b>ть imperfektiv, i-Konjug." +
                            "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>" +
                            "Уж<b class=\"udar\">е</b> <b class=\"udar\">я</b>рко св<b class=\"udar\">е</b>тит с<b class=\"udar\">о</b>лнце." +
                            " ¼ushe jarka sswjetit ssonze½" +
                            "<br>Die Sonne scheint schon hell.</td></tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>" +
                            "<P>Vorsicht! Nicht verwechseln св<b class=\"udar\">е</b>тит und цвет<b class=\"udar\">ё</b>т:</P> " +
                            "\t<ul> " +
                            "\t<li>с<b class=\"udar\">о</b>лнце <b>св<b class=\"udar\">е</b>тит</b> - <br>die Sonne scheint </li> " +
                            "\t<li><b class=\"udar\">я</b>блоня <b>цвет<b class=\"udar\">ё</b>т</b>  - <br>der Apfelbaum bl&uuml;ht</li> " +
                            "\t</ul></td></tr></table>"
            }
            ,
            {//10
                    "<b>das Gras wird gr&uuml;n - трав<b class=\"udar\">а</b> зелен<b class=\"udar\">е</b>ет" +
                            "</b> ¼traw<b class=\"udar\">a</b> silin<b class=\"udar\">je</b>it½<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>" +
                            "Substantiv трав<b class=\"udar\">а</b> Femininum;<br> \t" +
                            "Verb зелен<b class=\"udar\">е</b>ть imperfektiv, e-Konjug." +
                            "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>" +
                            "На луг<b class=\"udar\">а</b>х зелен<b class=\"udar\">е</b>ет трав<b class=\"udar\">а</b>. ¼na lugach silinjeit trawa½" +
                            "<br>Auf den Wiesen wird das Gras gr&uuml;n.</td></tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>" +
                            "Fr&uuml;hlingskinderreim zum Lernen: " +
                            "\t<P> " +
                            "\tТр<b class=\"udar\">а</b>вка зелен<b class=\"udar\">е</b>ет, <br> " +
                            "\tС<b class=\"udar\">о</b>лнышко блест<b class=\"udar\">и</b>т,<br> " +
                            "\tЛ<b class=\"udar\">а</b>сточка с весн<b class=\"udar\">о</b>ю<br> " +
                            "\tВ г<b class=\"udar\">о</b>сти к нам лет<b class=\"udar\">и</b>т." +
                            "<br> " +
                            "\t</P> " +
                            "\t<ul> " +
                            "\t<li>тр<b class=\"udar\">а</b>вка kommt vom трав<b class=\"udar\">а</b> - kleines junges Gras, Gr&auml;slein</li> " +
                            "\t<li>с<b class=\"udar\">о</b>лнышко - verniedlichte Form f&uuml;r с<b class=\"udar\">о</b>лнце (Sonnelein)</li> " +
                            "\t<li>л<b class=\"udar\">а</b>сточка - Schwalbe</li> " +
                            "\t</ul></td></tr></table>"
            }
            ,
            {//11
                    "<b>die B&auml;ume bl&uuml;hen - дер<b class=\"udar\">е</b>вья цвет<b class=\"udar\">у</b>т" +
                            "</b> ¼dir<b class=\"udar\">je</b>w'ja zwit<b class=\"udar\">u</b>t½<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>" +
                            "Substantiv дер<b class=\"udar\">е</b>вья Plural;<br> Singular: д<b class=\"udar\">е</b>рево Neutrum<br> \t" +
                            "Verb цвест<b class=\"udar\">и</b> imperfektiv, e-Konjug. mit Kons. Wechsel" +
                            "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>" +
                            "Дер<b class=\"udar\">е</b>вья цвет<b class=\"udar\">у</b>т в сад<b class=\"udar\">у</b>. ¼dirjew'ja zwitut fssady½" +
                            "<br>Die B&auml;ume bl&uuml;hen im Garten.</td></tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>" +
                            "<ul> " +
                            "\t<li>Kirschen - в<b class=\"udar\">и</b>шни</li> " +
                            "\t<li>&Auml;pfel - <b class=\"udar\">я</b>блони</li> " +
                            "\t<li>Birnen - гр<b class=\"udar\">у</b>ши</li> " +
                            "\t<li>Pflaumen - сл<b class=\"udar\">и</b>вы</li> " +
                            "\t</ul> " +
                            "\t... bl&uuml;hen im Garten <br> " +
                            "\t... цвет<b class=\"udar\">у</b>т в сад<b class=\"udar\">у</b>" +
                            "</td></tr></table>"
            }
            ,
            {//12
                    "<b>Aprilwetter - перем<b class=\"udar\">е</b>нчивая пог<b class=\"udar\">о</b>да" +
                            "</b> ¼pirim<b class=\"udar\">je</b>ntschiwaja pag<b class=\"udar\">o</b>da½<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>" +
                            "Substantiv пог<b class=\"udar\">о</b>да Femininum" +
                            "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>" +
                            "Перем<b class=\"udar\">е</b>нчивая пог<b class=\"udar\">о</b>да - то д<b class=\"udar\">о</b>ждь, то с<b class=\"udar\">о</b>лнце." +
                            " ¼pirimjentschiwaja pagoda - to dosht' to ssonze½" +
                            "<br>Aprilwetter -  mal Regen, mal Sonne.</td></tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>" +
                            "Vorsicht! Nicht verwechseln: " +
                            "\t<ul> " +
                            "\t<li>перем<b class=\"udar\">е</b>нчивая пог<b class=\"udar\">о</b>да -<br> " +
                            "\t leicht ver&auml;nderliches Wetter</li> " +
                            "\t<li>перем<b class=\"udar\">е</b>нная <b class=\"udar\">о</b>блачность -<br> " +
                            "\twechselnde Bew&ouml;lkung " +
                            "\t</li> " +
                            "\t</ul></td></tr></table>"
            }
            ,
            {//13
                    "<b>Flieder - сир<b class=\"udar\">е</b>нь</b>" +
                            " ¼ssir<b class=\"udar\">je</b>n'½<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>" +
                            "Substantiv сир<b class=\"udar\">е</b>нь Femininum" +
                            "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>" +
                            "В м<b class=\"udar\">а</b>е цвет<b class=\"udar\">ё</b>т сир<b class=\"udar\">е</b>нь. ¼wmai zwitjot ssirjen'½" +
                            "<br>Im Mai bl&uuml;ht der Flieder.</td></tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>" +
                            "<P>         " +
                            "Und so hei&szlig;t die Farbe lila: сир<b class=\"udar\">е</b>невый. " +
                            "\t</P> " +
                            "\t&Auml;hnliches Beispiel: " +
                            "\t<ul> " +
                            "\t<li>Veilchen - фи<b class=\"udar\">а</b>лка [fi<b class=\"udar\">a</b>lka]</li> " +
                            "\t<li>Veilchenblau (Farbe) - " +
                            "фиол<b class=\"udar\">е</b>товый [fial<b class=\"udar\">je</b>tawyj]</li> " +
                            "\t</ul></td></tr></table>"
            }
            ,
            {//14
                    "<b>Gewitter - гроз<b class=\"udar\">а</b></b>" +
                            " ¼gras<b class=\"udar\">a</b>½<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>" +
                            "Substantiv гроз<b class=\"udar\">а</b> Femininum;<br> Plural: гр<b class=\"udar\">о</b>зы" +
                            "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>" +
                            "Сег<b class=\"udar\">о</b>дня б<b class=\"udar\">у</b>дет гроз<b class=\"udar\">а</b>. ¼ssiwodnja budit grasa.½" +
                            "<br>Heute wird es Gewitter geben.</td></tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>" +
                            "Das gibt es auch im Fr&uuml;hling: " +
                            " \t<ul> " +
                            "\t<li>гром - Donner</li> " +
                            "\t<li>м<b class=\"udar\">о</b>лния - Blitz</li> " +
                            "\t<li>л<b class=\"udar\">и</b>вень - Platzregen</li> " +
                            "\t</ul></td></tr></table>"
            }
            ,
            {//15
                    "<b>Komplimente machen - говор<b class=\"udar\">и</b>ть комплим<b class=\"udar\">е</b>нты" +
                            "</b> ¼gawar<b class=\"udar\">i</b>t' kamplim<b class=\"udar\">je</b>nty½<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>" +
                            "Verb говор<b class=\"udar\">и</b>ть Verb imperfektiv, i-Konjug.;<br> \t" +
                            "perfektiv: сказ<b class=\"udar\">а</b>ть;<br> \t" +
                            "Substantiv комплим<b class=\"udar\">е</b>нты Plural; \t<br> " +
                            "Singular: комплим<b class=\"udar\">е</b>нт Maskulinum" +
                            "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>" +
                            "Он ум<b class=\"udar\">е</b>ет говор<b class=\"udar\">и</b>ть комплим<b class=\"udar\">е</b>нты. ¼on umjeit gawarit' kamplimjenty½" +
                            "<br>Er kann Komplimente machen.</td></tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>" +
                            "Man sagt auch: " +
                            " \t д<b class=\"udar\">е</b>лать комплим<b class=\"udar\">е</b>нты " +
                            "\t<P> " +
                            "\tZ.B.: Он мне д<b class=\"udar\">е</b>лает комплим<b class=\"udar\">е</b>нты.<br> " +
                            "\t[<b class=\"udar\">o</b>n mn<b class=\"udar\">je</b> d<b class=\"udar\">je</b>lait kamplim<b class=\"udar\">je</b>nty]<br> " +
                            "\tEr macht mir Komplimente. " +
                            "\t</P></td></tr></table>"
            }
            ,
            {//16
                    "<b>die Sch&ouml;nste in der Welt - с<b class=\"udar\">а</b>мая крас<b class=\"udar\">и</b>вая на св<b class=\"udar\">е</b>те" +
                            "</b> ¼ss<b class=\"udar\">a</b>maja krass<b class=\"udar\">i</b>waja nassw<b class=\"udar\">je</b>ti½<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>" +
                            "Superlativ (H&ouml;chstgrad) der Adjektive:<br> " +
                            "\tс<b class=\"udar\">а</b>мая крас<b class=\"udar\">и</b>вая - Femininum<br> " +
                            "\tс<b class=\"udar\">а</b>мый крас<b class=\"udar\">и</b>вый - Maskulinum" +
                            "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>" +
                            "Ты для мен<b class=\"udar\">я</b> с<b class=\"udar\">а</b>мая " +
                            " \tкрас<b class=\"udar\">и</b>вая на св<b class=\"udar\">е</b>те! " +
                            "¼ty dlja minja ssamaja krassiwaja na sswjeti½" +
                            "<br>Du bist f&uuml;r mich die Sch&ouml;nste auf der ganzen Welt!</td></tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>" +
                            "Man sagt auch:" +
                            "<br> \t" +
                            "<ul> " +
                            "\t<li> " +
                            "\tТы с<b class=\"udar\">а</b>мая крас<b class=\"udar\">и</b>вая в м<b class=\"udar\">и</b>ре! (zu einer Frau) " +
                            "\t</li> " +
                            "\t<li> " +
                            "\tТы с<b class=\"udar\">а</b>мый крас<b class=\"udar\">и</b>вый в м<b class=\"udar\">и</b>ре! (zu einem Mann) " +
                            "\t</li> " +
                            "\t</ul></td></tr></table>"
            }
            ,
            {//17
                    "<b>gut aussehen - хорош<b class=\"udar\">о</b> в<b class=\"udar\">ы</b>глядеть" +
                            "</b> ¼charasch<b class=\"udar\">o</b> w<b class=\"udar\">y</b>gljadit'½<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>" +
                            "Verb в<b class=\"udar\">ы</b>глядеть imperfektiv, i-Konjug. mit Kons. Wechsel;<br> \t" +
                            "Adverb хорош<b class=\"udar\">о</b>" +
                            "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>" +
                            "Ты хорош<b class=\"udar\">о</b> в<b class=\"udar\">ы</b>глядишь! ¼ty charascho wyglyadisch½" +
                            "<br>Du siehst (im Moment) gut aus!</td></tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>" +
                            "Merken Sie sich auch andere Ausdr&uuml;cke:<br> " +
                            "\tТы ... в<b class=\"udar\">ы</b>глядишь.<br> \tDu siehst ... aus. " +
                            "\t<ul>" +
                            "<li>прекр<b class=\"udar\">а</b>сно - ausgezeichnet<br>" +
                            "</li> " +
                            "\t<li>чуд<b class=\"udar\">е</b>сно - wunderbar<br>" +
                            "</li></ul></td></tr></table>"
            }
            ,
            {//18
                    "<b>z&auml;rtlich - н<b class=\"udar\">е</b>жный" +
                            "</b> ¼n<b class=\"udar\">je</b>shnyj½<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>" +
                            "Adjektiv н<b class=\"udar\">е</b>жный Maskulinum; " +
                            "<br>Femininum: н<b class=\"udar\">е</b>жная" +
                            "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>" +
                            "Мой л<b class=\"udar\">а</b>сковый и н<b class=\"udar\">е</b>жный друг. ¼moj lasskawyj i njeshnyi druk½" +
                            "<br>Mein liebevoller und z&auml;rtlicher Freund.</td></tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>" +
                            "<P>Lernen Sie auch andere Variante.</P> " +
                            "\t<P>Zu einem Mann:</P> " +
                            "\t<ul> " +
                            "\t<li>л<b class=\"udar\">а</b>сковый</li> " +
                            "\t<li>м<b class=\"udar\">и</b>лый</li> " +
                            "\t</ul>  " +
                            "\t<P>Zu einer Frau: </P> " +
                            "\t<ul> " +
                            "\t<li>л<b class=\"udar\">а</b>сковая</li> " +
                            "\t<li>м<b class=\"udar\">и</b>лая</li> " +
                            "\t</ul></td></tr></table>"
            }
            ,
            {//19
                    "<b>reizend - прел<b class=\"udar\">е</b>стный" +
                            "</b> ¼pril<b class=\"udar\">je</b>ssnyj½<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>" +
                            "Adjektiv прел<b class=\"udar\">е</b>стный Maskulinum;<br> \t" +
                            "Femininum: прел<b class=\"udar\">е</b>стная" +
                            "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>" +
                            "<b class=\"udar\">Э</b>то прел<b class=\"udar\">е</b>стная ж<b class=\"udar\">е</b>нщина! " +
                            "¼eta priljessnaja shenschtschina½" +
                            "<br>Sie ist eine reizende Frau!</td></tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>" +
                            "Man sagt auch: " +
                            "\t<ul> " +
                            "\t<li>очаров<b class=\"udar\">а</b>тельный (Mask.) - " +
                            "очаров<b class=\"udar\">а</b>тельная (Femin.)" +
                            "</li> " +
                            "\t<li>" +
                            "Umgangspr. :" +
                            "<br> \t " +
                            "хор<b class=\"udar\">о</b>шенький (Mask.) - " +
                            "хор<b class=\"udar\">о</b>шенькая (Femin.)" +
                            "</li>" +
                            "</ul></td></tr></table>"
            }
            ,
            {//20
                    "<b>es steht dir - теб<b class=\"udar\">е</b> ид<b class=\"udar\">ё</b>т" +
                            "</b> ¼tib<b class=\"udar\">je</b>  id<b class=\"udar\">jo</b>t½<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>" +
                            "Verb идт<b class=\"udar\">и</b> imperfektiv, unreg.;<br>  \t <i>" +
                            "plus wem?</i> Objekt im Dativ<br>" +
                            "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>" +
                            "<b class=\"udar\">Э</b>то пл<b class=\"udar\">а</b>тье теб<b class=\"udar\">е</b> " +
                            "<b class=\"udar\">о</b>чень ид<b class=\"udar\">ё</b>т." +
                            " ¼tibje eta plat'je otschin' idjot½" +
                            "<br>Dieses Kleid steht dir sehr gut.</td></tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>" +
                            "Man sagt auch \"быть к лиц<b class=\"udar\">у</b>\": " +
                            "<br> \tBsp.: <b class=\"udar\">Э</b>то теб<b class=\"udar\">е</b> <b class=\"udar\">о</b>чень к лиц<b class=\"udar\">у</b>.<br> " +
                            "\t[<b class=\"udar\">e</b>ta tib<b class=\"udar\">je</b> <b class=\"udar\">o</b>tschin' kliz<b class=\"udar\">u</b>]<br> " +
                            "\tEs steht dir sehr gut." +
                            "</td></tr></table>"
            }
            ,
            {//21
                    "<b>eine gute Figur haben - им<b class=\"udar\">е</b>ть хор<b class=\"udar\">о</b>шую фиг<b class=\"udar\">у</b>ру" +
                            "</b> ¼im<b class=\"udar\">je</b>t' char<b class=\"udar\">o</b>schuju fig<b class=\"udar\">u</b>ru½<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>" +
                            "Das Verb им<b class=\"udar\">е</b>ть (haben) steht nur im W&ouml;rterbuch und wird in der Praxis  " +
                            "\tmit der Pr&auml;position <b>y</b> <i>plus</i> Besitzer im Genitiv  " +
                            "\twiedergegeben.  \tDas Objekt, das \"man hat\", kommt danach im  Nominativ (statt Akkusativ, wie es im W&ouml;rterbuch steht)." +
                            "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>" +
                            "У теб<b class=\"udar\">я</b> хор<b class=\"udar\">о</b>шая фиг<b class=\"udar\">у</b>ра." +
                            " ¼u tibja charoschaja figura½" +
                            "<br>Du hast eine gute Figur.</td></tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>" +
                            "<P> " +
                            "\tWenn man Komplimente macht, benutzt man oft die Redewendungen mit \"haben\":<br> " +
                            "\tDu hast ... - У теб<b class=\"udar\">я</b> ... " +
                            "\t</P> " +
                            "\t<ul>" +
                            "<li>крас<b class=\"udar\">и</b>вое пл<b class=\"udar\">а</b>тье - ein sch&ouml;nes Kleid</li> " +
                            "\t<li>восп<b class=\"udar\">и</b>танные д<b class=\"udar\">е</b>ти - " +
                            "wohl erzogene Kinder</li> " +
                            "\t<li>чуд<b class=\"udar\">е</b>сные глаз<b class=\"udar\">а</b> - " +
                            "wundersch&ouml;ne Augen" +
                            "</li> " +
                            "\t</ul></td></tr></table>"
            }
            ,
            {//22
                    "<b>den Tisch decken - накр<b class=\"udar\">ы</b>ть на ст<b class=\"udar\">о</b>л" +
                            "</b> ¼nakr<b class=\"udar\">y</b>t' na sst<b class=\"udar\">o</b>l½<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>" +
                            "Verb накр<b class=\"udar\">ы</b>ть perfektiv;<br> " +
                            "imperfektiv: накрыв<b class=\"udar\">а</b>ть" +
                            "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>" +
                            "Я накр<b class=\"udar\">о</b>ю на ст<b class=\"udar\">о</b>л." +
                            " ¼ja nakroju na sstol½" +
                            "<br>Ich decke den Tisch. (Ich werde den Tisch decken.)</td></tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>" +
                            "Man sagt auch ohne Pr&auml;position: накр<b class=\"udar\">ы</b>ть стол. " +
                            "\t<li>Я накр<b class=\"udar\">о</b>ю (на) стол.<br> " +
                            "\t (<i>ich decke den Tisch gleich</i>) " +
                            "\t<li>Я накрыв<b class=\"udar\">а</b>ю (на) стол. " +
                            "<br> " +
                            "\t (<i>ich decke den Tisch jetzt</i>)</li> " +
                            "\t<li>Я накр<b class=\"udar\">ы</b>л (на) стол. " +
                            "<br> " +
                            "\t(<i>fertig - ich habe den Tisch gedeckt</i>)</li> " +
                            "\t</ul> " +
                            "\t<br> " +
                            "\t<P> " +
                            "\tLernen Sie die W&ouml;rter zum Thema \"den Tisch decken\" in der Praxis.  \tWenn Sie den Tisch zu Hause decken, k&ouml;nnen Sie jetzt einfach auf Russisch sagen,  " +
                            "\twas Sie da gerade machen.  " +
                            "\t</P></td></tr></table>"
            }
            ,
            {//23
                    "<b>L&ouml;ffel - л<b class=\"udar\">о</b>жка</b>" +
                            " ¼l<b class=\"udar\">o</b>schka½<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>" +
                            "Substantiv л<b class=\"udar\">о</b>жка Femininum;<br> " +
                            "Plural: л<b class=\"udar\">о</b>жки;<br> \t" +
                            "Genitiv Plural: мн<b class=\"udar\">о</b>го л<b class=\"udar\">о</b>ж<b>е</b>к" +
                            "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>" +
                            "Где мо<b class=\"udar\">я</b> л<b class=\"udar\">о</b>жка? ¼gdje maja loschka½" +
                            "<br>Wo ist mein L&ouml;ffel?</td></tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>Rund um L&ouml;ffel:<br> " +
                            "\t<ul>" +
                            "<li>ч<b class=\"udar\">а</b>йная л<b class=\"udar\">о</b>жка - Teel&ouml;ffel</li> " +
                            "\t<li>стол<b class=\"udar\">о</b>вая л<b class=\"udar\">о</b>жка - Essl&ouml;ffel</li> " +
                            "\t<li>пол<b class=\"udar\">о</b>вник - Sch&ouml;pfl&ouml;ffel" +
                            "</li> " +
                            "\t</ul></td></tr></table>"
            }
            ,
            {//24
                    "<b>Gabel - в<b class=\"udar\">и</b>лка</b>" +
                            " ¼w<b class=\"udar\">i</b>lka½<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>Substantiv в<b class=\"udar\">и</b>лка Femininum;<br> " +
                            "Plural: в<b class=\"udar\">и</b>лки;<br> \tGenitiv Plural: мн<b class=\"udar\">о</b>го в<b class=\"udar\">и</b>л<b>о</b>к" +
                            "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>Тут должн<b class=\"udar\">а</b> быть в<b class=\"udar\">и</b>лка. ¼tut dalshna byt' wilka½" +
                            "<br>Hier sollte eine Gabel sein (liegen).</td></tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>" +
                            "Vorsicht! Nicht verwechseln: " +
                            "\t<ul> " +
                            "\t<li>Gabel - в<b class=\"udar\">и</b>лка</li> " +
                            "\t<li>Heugabel - в<b class=\"udar\">и</b>лы (immer Plural)</li> " +
                            "\t</ul> " +
                            "\t<P> " +
                            "\tBeachten Sie -o-/-e- Einschub im Genitiv Plural bei weiblichen Substantiven auf zwei Konsonanten:<br> " +
                            "\tв<b class=\"udar\">и</b><u>лк</u>а - мн<b class=\"udar\">о</b>го в<b class=\"udar\">и</b>л<b>о</b>к;<br> " +
                            "\tл<b class=\"udar\">о</b><u>жк</u>а - мн<b class=\"udar\">о</b>го л<b class=\"udar\">о</b>ж<b>е</b>к. " +
                            "\t</P></td></tr></table>"
            }
            ,
            {//25
                    "<b>Messer auf den Tisch legen - полож<b class=\"udar\">и</b>ть нож<b class=\"udar\">и</b> на ст<b class=\"udar\">о</b>л" +
                            "</b> ¼palash<b class=\"udar\">y</b>t' nash<b class=\"udar\">y</b> nasst<b class=\"udar\">o</b>l½<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>" +
                            "Verb полож<b class=\"udar\">и</b>ть perfektiv;<br> imperfektiv: класть; <br> " +
                            "\tSubstantiv нож<b class=\"udar\">и</b> Plural;<br> Singular: нож Maskulinum" +
                            "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>Полож<b class=\"udar\">и</b> нож<b class=\"udar\">и</b> на ст<b class=\"udar\">о</b>л. ¼palashy nashy na stol½" +
                            "<br>Lege Messer auf den Tisch.</td></tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>" +
                            "Lege ... auf den Tisch.  - Полож<b class=\"udar\">и</b> ... на ст<b class=\"udar\">о</b>л. " +
                            "\t<ul>" +
                            "<li>нож<b class=\"udar\">и</b> - Messer</li> " +
                            "\t<li>в<b class=\"udar\">и</b>лки - Gabel</li> " +
                            "\t<li>л<b class=\"udar\">о</b>жки - L&ouml;ffel" +
                            "</li> \t</ul> " +
                            "\t<P> " +
                            "\tLernen Sie diese W&ouml;rter zum Thema \"den Tisch decken\" in der Praxis. " +
                            "Passen Sie beim Lernen  \tbesonders auf die Verwendung von der Pr&auml;position " +
                            "на - \"auf den Tisch\" oder \"auf dem Tisch\" auf. " +
                            "\t</P></td></tr></table>"
            }
            ,
            {//26
                    "<b>Besteck - стол<b class=\"udar\">о</b>вый приб<b class=\"udar\">о</b>р" +
                            "</b> ¼sstal<b class=\"udar\">o</b>wyj prib<b class=\"udar\">o</b>r½<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>Substantiv приб<b class=\"udar\">о</b>р Maskulinum;<br> " +
                            "\t Plural: приб<b class=\"udar\">о</b>ры" +
                            "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>Стол<b class=\"udar\">о</b>вые приб<b class=\"udar\">о</b>ры уж<b class=\"udar\">е</b> леж<b class=\"udar\">а</b>т на стол<b class=\"udar\">е</b>. " +
                            "¼sstalowyi pribory lishat ushe na sstalje½" +
                            "<br>Das Besteck liegt schon auf dem Tisch.</td></tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>" +
                            "На стол<b class=\"udar\">е</b> леж<b class=\"udar\">а</b>т ... . " +
                            "- Auf dem Tisch liegen ... . " +
                            "\t<ul>" +
                            "<li>нож<b class=\"udar\">и</b> - Messer</li> " +
                            "\t<li>в<b class=\"udar\">и</b>лки - Gabel</li> " +
                            "\t<li>л<b class=\"udar\">о</b>жки - L&ouml;ffel" +
                            "</li> \t</ul> " +
                            "\t<P> " +
                            "\tВсе стол<b class=\"udar\">о</b>вые приб<b class=\"udar\">о</b>ры леж<b class=\"udar\">а</b>т на стол<b class=\"udar\">е</b>. <br> " +
                            "\tDas Besteck liegt auf dem Tisch. " +
                            "\t</P></td></tr></table>"
            }
            ,
            {//27
                    "<b>Teller auf den Tisch stellen - " +
                            "пост<b class=\"udar\">а</b>вить тар<b class=\"udar\">е</b>лки на ст<b class=\"udar\">о</b>л</b>" +
                            " ¼passt<b class=\"udar\">a</b>wit' tar<b class=\"udar\">je</b>lki nasst<b class=\"udar\">o</b>l½<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>" +
                            "Verb пост<b class=\"udar\">а</b>вить perfektiv, i-Konjug. mit Kons. Wechsel;<br> \t " +
                            "imperfektiv: ст<b class=\"udar\">а</b>вить<br> \t" +
                            "Substantiv тар<b class=\"udar\">е</b>лки Plural;<br> Singular: тар<b class=\"udar\">е</b>лка Femininum" +
                            "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>" +
                            "Ты пост<b class=\"udar\">а</b>вил тар<b class=\"udar\">е</b>лки на ст<b class=\"udar\">о</b>л? " +
                            "¼ty passtawil tarjelki nasstol½" +
                            "<br>Hast du die Teller auf den Tisch gestellt?</td></tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>" +
                            "Rund um Teller:<br> " +
                            "\t<ul> " +
                            "\t<li>flacher Teller - м<b class=\"udar\">е</b>лкая тар<b class=\"udar\">е</b>лка</li> " +
                            "\t<li>tiefer Teller - глуб<b class=\"udar\">о</b>кая тар<b class=\"udar\">е</b>лка</li> " +
                            "\t</ul> " +
                            "\t<P>Z.B.: Как<b class=\"udar\">и</b>е тар<b class=\"udar\">е</b>лки мне вз<b class=\"udar\">я</b>ть:  " +
                            "\tглуб<b class=\"udar\">о</b>кие <b class=\"udar\">и</b>ли м<b class=\"udar\">е</b>лкие? " +
                            " \t(Welche Teller soll ich nehmen: die flachen oder die tiefen?)" +
                            "\t \t</P> " +
                            "\t<P> " +
                            "\t<P>So wird das Verb пост<b class=\"udar\">а</b>вить " +
                            "konjugiert:</P>" +
                            " \t<ul><li>vollendetes Zukunft: я пост<b class=\"udar\">а</b>влю," +
                            " он пост<b class=\"udar\">а</b>вит,  " +
                            "\t\t\tон<b class=\"udar\">и</b> пост<b class=\"udar\">а</b>вят</li> " +
                            "\t<li>Vergangenheit: он пост<b class=\"udar\">а</b>вил</li> " +
                            "\t<li>Befehlsform: пост<b class=\"udar\">а</b>вь!</li></ul></td></tr></table>"
            }
            ,
            {//28
                    "<b>die Gl&auml;ser stehen auf dem Tisch - стак<b class=\"udar\">а</b>ны сто<b class=\"udar\">я</b>т" +
                            " на стол<b class=\"udar\">е</b></b>" +
                            " ¼sstak<b class=\"udar\">a</b>ny ssta<b class=\"udar\">ja</b>t  \tnasstal<b class=\"udar\">je</b>½<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>Substantiv стак<b class=\"udar\">а</b>ны Plural;<br>  \t" +
                            "Singular: стак<b class=\"udar\">а</b>н Maskulinum<br> \t" +
                            "Verb сто<b class=\"udar\">я</b>ть imperfektiv, i-Konjug.;<br> \tна стол<b class=\"udar\">е</b> - <i>wo?</i> - Pr&auml;positiv" +
                            "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>" +
                            "Стак<b class=\"udar\">а</b>ны сто<b class=\"udar\">я</b>т уж<b class=\"udar\">е</b> на стол<b class=\"udar\">е</b>. " +
                            "¼sstakany sstajat ushe na sstalje½" +
                            "<br>Die Gl&auml;ser stehen schon auf dem Tisch.</td></tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>" +
                            "Arten von Gl&auml;sern<br> " +
                            "\t<ul> " +
                            "\t<li> \tSekt (Wein-)glas - " +
                            "бок<b class=\"udar\">а</b>л (Plural: " +
                            "бок<b class=\"udar\">а</b>лы) " +
                            "\t</li> " +
                            "\t<li> \tSchnapsglas - " +
                            "р<b class=\"udar\">ю</b>мка (Plural: р<b class=\"udar\">ю</b>мки) " +
                            "\t</li></ul>" +
                            "</td></tr></table>"
            }
            ,
            {//29
                    "<b>Servietten - салф<b class=\"udar\">е</b>тки" +
                            "</b> ¼ssalf<b class=\"udar\">j\u0435</b>tki½<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>" +
                            "Substantiv салф<b class=\"udar\">е</b>тки Plural;<br>  \t" +
                            "Singular: салф<b class=\"udar\">е</b>тка Femininum" +
                            "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>" +
                            "Cалф<b class=\"udar\">е</b>тки леж<b class=\"udar\">а</b>т у тар<b class=\"udar\">е</b>лки. " +
                            "¼ssalfjetki lishat u tarjelki.½" +
                            "<br>Die Servietten liegen neben dem Teller.</td></tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br><P>" +
                            "        \t" +
                            "den Tisch decken - \"" +
                            "накр<b class=\"udar\">ы</b>ть на ст<b class=\"udar\">о</b>л\"</b>" +
                            " hei&szlig;t: " +
                            "\t</P> " +
                            "\tполож<b class=\"udar\">и</b>ть (legen) " +
                            "\t<ul> " +
                            "\t<li>стол<b class=\"udar\">о</b>вые приб<b class=\"udar\">о</b>ры: нож<b class=\"udar\">и</b>,  " +
                            "\t\tл<b class=\"udar\">о</b>жки, в<b class=\"udar\">и</b>лки (Besteck: Messer, L&ouml;ffel, Gabel) " +
                            "\t</li> " +
                            "\t<li> " +
                            "\tсалф<b class=\"udar\">е</b>тки (Servietten) " +
                            "\t</li> " +
                            "\t</ul> \t " +
                            "\tпост<b class=\"udar\">а</b>вить (stellen) " +
                            "\t<ul> " +
                            "\t<li> " +
                            "\tтар<b class=\"udar\">е</b>лки (Teller) " +
                            "\t</li> " +
                            "\t<li>стак<b class=\"udar\">а</b>ны (Gl&auml;ser)" +
                            "</li>" +
                            " \t</ul>" +
                            "</td></tr></table>"
            }
            ,
            {//30
                    "<b>Tischdecke - ск<b class=\"udar\">а</b>терть" +
                            "</b> ¼ssk<b class=\"udar\">a</b>tirt'½<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>" +
                            "Substantiv ск<b class=\"udar\">а</b>терть Femininum;<br> \tPlural: ск<b class=\"udar\">а</b>терти" +
                            "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>" +
                            "Постел<b class=\"udar\">и</b> ск<b class=\"udar\">а</b>терть на ст<b class=\"udar\">о</b>л, пож<b class=\"udar\">а</b>луйста. " +
                            "¼passtili sskatirt' na sstol, paschalussta½" +
                            "<br>Lege bitte die Tischdecke auf den Tisch.</td></tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>Merken Sie sich:" +
                            " \t<ul> " +
                            "\t<li> \t<u>полож<b class=\"udar\">и</b>ть</u> (legen) " +
                            "\t\t<ul> " +
                            "\t\t  <li> стол<b class=\"udar\">о</b>вые приб<b class=\"udar\">о</b>ры: нож<b class=\"udar\">и</b>,  " +
                            "\t\t  л<b class=\"udar\">о</b>жки, в<b class=\"udar\">и</b>лки (Besteck: Messer, L&ouml;ffel, Gabel)</li> " +
                            "\t\t  <li>салф<b class=\"udar\">е</b>тки (Servietten)" +
                            "</li> \t\t" +
                            "</ul> " +
                            "\t</li> " +
                            "\t<li> " +
                            "\t<u>постел<b class=\"udar\">и</b>ть</u> ск<b class=\"udar\">а</b>терть " +
                            "\t(Tischdecke legen) " +
                            "\t</li> " +
                            "\t</ul> " +
                            "\t<P> " +
                            "\tIn den russischen M&auml;rchen finden Sie oft \"ск<b class=\"udar\">а</b>терть-самобр<b class=\"udar\">а</b>нка\" - Tischleindeckdich,  \t" +
                            "ein Zaubertischtuch, das sich selber mit vielen k&ouml;stlichen Sachen decken kann.  " +
                            "\t</P></td></tr></table>"
            }
            ,
            {//31
                    "<b>Salatsch&uuml;ssel - сал<b class=\"udar\">а</b>тница</b>" +
                            " ¼ssal<b class=\"udar\">a</b>tniza½<br>",
                    "<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>" +
                            "Substantiv сал<b class=\"udar\">а</b>тница Femininum;<br> " +
                            "Plural: сал<b class=\"udar\">а</b>тницы" +
                            "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>" +
                            "Перелож<b class=\"udar\">и</b> сал<b class=\"udar\">а</b>т в сал<b class=\"udar\">а</b>тницы и " +
                            " \tпост<b class=\"udar\">а</b>вь на ст<b class=\"udar\">о</b>л. " +
                            "¼pirilashy ssalat f ssalatnizy i passtaf' na sstol½" +
                            "<br>Lege den Salat in die Salatsch&uuml;ssel und " +
                            " \tstelle sie auf den Tisch.</td></tr></table>" +
                            "<br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>" +
                            "Im Russischen gibt es f&uuml;r jede der \"deutschen Sch&uuml;sseln\"   " +
                            "\tein eigenes Wort. Hier sind andere \"Sch&uuml;ssel-Arten\": " +
                            "\t<ul> " +
                            "\t<li> " +
                            "\tSch&uuml;ssel (Schale) - бл<b class=\"udar\">ю</b>до" +
                            " \t</li> " +
                            "\t<li>" +
                            " \tSuppensch&uuml;ssel - м<b class=\"udar\">и</b>с" +
                            "кa " +
                            "\t</li> " +
                            "\t<li>" +
                            " \tWaschsch&uuml;ssel - тaз" +
                            " \t</li> " +
                            "\t</ul>" +
                            "</td></tr></table>"
            }
    };
}
