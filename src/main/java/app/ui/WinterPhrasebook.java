/*
 * Holds a German-to-Russian winter and New Year vocabulary course as ready-made HTML fragments in
 * one static table, with no logic of its own. Stressed Russian vowels are wrapped in a b element
 * of class udar, nested inside the bold headline. Transliterations sit between the ¼ and ½
 * characters. German umlauts and ß are written as HTML entities, while Cyrillic text stays
 * literal, so the source must be read in an encoding that covers Cyrillic. The explanation
 * fragment opens a two-cell table for grammar and the example sentence, then a second table for
 * the further notes.
 */
package app.ui;

/**
 * Callers read the data by index. For example, lessons[1][0] yields the headline for "dieses Jahr"
 * and lessons[1][1] yields its tables, so inserting or reordering a row shifts every later index.
 * The + joins between literals are constant expressions and only split long lines. Tabs and runs
 * of spaces inside the strings collapse when rendered as HTML.
 */
public final class WinterPhrasebook {

    // Each entry holds the HTML headline (German, Russian with stress marks, transliteration)
    // followed by the HTML explanation table.
    public static final String[][] lessons = {
            {
                    "<b>Frohes Neues Jahr!" +" - С Н<b class=\"udar\">о</b>вым г<b class=\"udar\">о</b>дом!</b> "+"¼ss n<b class=\"udar\">o</b>wym g<b class=\"udar\">o</b>dam½<br>",

                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Grammatisch gesehen</u>:<br>"+
                    "Die Formel zum Gratulieren lautet:<br> "+
                    "\t\"C\" <i>plus</i> Feiertag im Instrumental"+
                    "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>"+
                    "От вс<b class=\"udar\">е</b>й душ<b class=\"udar\">и</b> поздравл<b class=\"udar\">я</b>ю теб<b class=\"udar\">я</b> " +
                    " \tс Н<b class=\"udar\">о</b>вым г<b class=\"udar\">о</b>дом! "+
                    "¼atwssjej duschy pasdrawljaju ssnowym godam!½"+
                    "<br>Ich gratuliere dir von ganzem Herzen zum Neuen Jahr!"+
                    "</td></tr></table><br>"+
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Einen Schritt weiter:</u>"+
                    "<br>"+
                    "<P align=center>"+
                    " \t\t<b>Frohes Neues! Und alles Gute im Neuen Jahr!</b> " +
                    "<br> "+
                    "\t<b>С Н<b class=\"udar\">о</b>вым г<b class=\"udar\">о</b>дом! "+
                    "\tИ всег<b class=\"udar\">о</b> хор<b class=\"udar\">о</b>шего в н<b class=\"udar\">о</b>вом год<b class=\"udar\">у</b>!</b> "+
                    " \t" +
                    "</P>"+
                    "\t "+
                    " \t<P>Eine Abk&uuml;rzung wie \"Frohes Neues!\" im Deutschen gibt es im Russischen nicht!</P>"+
                    "</td></tr></table>"
            },
            {
                    "<b>dieses Jahr - <b class=\"udar\">э</b>тот год</b>"+
                    " ¼<b class=\"udar\">e</b>tat g<b class=\"udar\">o</b>t½<br>",

                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Grammatisch gesehen</u>:<br>"+
                    "Substantiv год Maskulinum;<br> "+
                    "Plural: год<b class=\"udar\">а</b>;<br> "+
                    "\tDemonstr. Pronomen <b class=\"udar\">э</b>тот"+
                    "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>"+
                    "<b class=\"udar\">Э</b>тот год б<b class=\"udar\">у</b>дет хор<b class=\"udar\">о</b>шим. "+
                    "¼etat got budit charoschym½"+
                    "<br>Dieses Jahr wird gut sein."+
                    "</td></tr></table><br>"+
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Einen Schritt weiter:</u>"+
                    "<br>"+
                    "<ul>"+
                    "<li>пр<b class=\"udar\">о</b>шлый год - das vergangene Jahr</li> "+
                    "\t<li>сл<b class=\"udar\">е</b>дующий год - das n&auml;chste Jahr</li> "+
                    "\t</ul>"+
                    "</td></tr></table>"
            },
            {
                    "<b>im n&auml;chsten Jahr - в сл<b class=\"udar\">е</b>дующем год<b class=\"udar\">у</b></b>"+
                    " ¼fssl<b class=\"udar\">je</b>duschtschjem gad<b class=\"udar\">u</b>½<br>",
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Grammatisch gesehen</u>:<br>"+
                    "Pr&auml;position в" +" <i>plus</i> год<b class=\"udar\">у</b> (im Pr&auml;positiv).<br>"+
                    "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>"+
                    "В как<b class=\"udar\">о</b>м год<b class=\"udar\">у</b>? - В сл<b class=\"udar\">е</b>дующем год<b class=\"udar\">у</b>. "+
                    "¼fkakom gadu? - fssljedujuschtschjem gadu½"+
                    "<br>In welchem Jahr? - Im n&auml;chsten Jahr."+
                    "</td></tr></table><br>"+
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Einen Schritt weiter:</u><br>"+
                    "In welchem Jahr? - В как<b class=\"udar\">о</b>м год<b class=\"udar\">у</b>? "+
                    "\t<ul>"+
                    "<li>в пр<b class=\"udar\">о</b>шлом год<b class=\"udar\">у</b> - letztes Jahr</li> "+
                    "\t<li>в <b class=\"udar\">э</b>том год<b class=\"udar\">у</b> - dieses Jahr</li> "+
                    "\t<li> "+
                    " "+
                    "\tв две т<b class=\"udar\">ы</b>сячи дев<b class=\"udar\">я</b>том год<b class=\"udar\">у</b> - im Jahr 2009 "+
                    "\t</li> "+
                    "\t</ul>"+
                    "</td></tr></table>"
            },
            {
                    "<b>in diesem Jahr - в <b class=\"udar\">э</b>том год<b class=\"udar\">у</b></b>"+
                    " ¼w<b class=\"udar\">e</b>tam gad<b class=\"udar\">u</b>½<br>",
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Grammatisch gesehen</u>:<br>"+
                    "Das Jahr wird im Russischen durch eine Ordinalzahl in Verbindung mit " +
                    "год bezeichnet und steht im Pr&auml;positiv nach der Pr&auml;position в."+
                    "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>"+
                    "Я хоч<b class=\"udar\">у</b> мн<b class=\"udar\">о</b>го сд<b class=\"udar\">е</b>лать " +
                    "в <b class=\"udar\">э</b>том год<b class=\"udar\">у</b>. "+
                    "¼ja chatschju mnoga sdjelat' wetam gadu½"+
                    "<br>Ich will in diesem Jahr viel schaffen."+
                    "</td></tr></table><br>"+
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Einen Schritt weiter:</u><br>"+
                    "So sprechen Sie &uuml;ber Ihre Pl&auml;ne im Neuen Jahr:"+
                    "<br> \t"+
                    "У мен<b class=\"udar\">я</b> мн<b class=\"udar\">о</b>го пл<b class=\"udar\">а</b>нов "+
                    "на <b class=\"udar\">э</b>тот год."+
                    "<br> \t"+
                    "В <b class=\"udar\">э</b>том год<b class=\"udar\">у</b> я собир<b class=\"udar\">а</b>юсь "+
                    "... - In diesem Jahr habe ich vor ... "+
                    "        <ul>"+
                    "<li> "+
                    "\tв<b class=\"udar\">ы</b>учить р<b class=\"udar\">у</b>сский - Russisch zu lernen "+
                    "\t</li> "+
                    "\t<li> "+
                    "\tпо<b class=\"udar\">е</b>хать в Росс<b class=\"udar\">и</b>ю - nach Russland zu fahren "+
                    "\t</li> "+
                    "\t<li> "+
                    "\tбр<b class=\"udar\">о</b>сить кур<b class=\"udar\">и</b>ть - aufh&ouml;ren zu rauchen "+
                    "\t</li> "+
                    "\t<li> "+
                    "\tок<b class=\"udar\">о</b>нчить шк<b class=\"udar\">о</b>лу - Abitur zu machen "+
                    "\t</li> "+
                    "\t</ul> "+
                    "\t<P> "+
                    "\tА как<b class=\"udar\">и</b>е пл<b class=\"udar\">а</b>ны у Вас на "+
                    "<b class=\"udar\">э</b>тот год? - <br> \t"+
                    "Und welche Pl&auml;ne haben Sie f&uuml;r dieses Jahr?   \t</P>"+
                    "</td></tr></table>"
            },
            {
                    "<b>Kalender f&uuml;r das Jahr 2008 - календ<b class=\"udar\">а</b>рь на две "+
                    "т<b class=\"udar\">ы</b>сячи восьм<b class=\"udar\">о</b>й год</b> "+
                    "¼kalind<b class=\"udar\">a</b>r' na dw<b class=\"udar\">je</b> t<b class=\"udar\">y</b>ssitschi wass'm<b class=\"udar\">o</b>j g<b class=\"udar\">o</b>t½"+
                    "<br>",
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Grammatisch gesehen</u>:<br>"+
                    "Substantiv календ<b class=\"udar\">а</b>рь Maskulinum;<br>  \t"+
                    "in Verbindung mit der Pr&auml;position на und der Jahreszahl "+
                    "im Akkusativ."+
                    "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>"+
                    "У теб<b class=\"udar\">я</b> есть календ<b class=\"udar\">а</b>рь на две "+
                    "т<b class=\"udar\">ы</b>сячи восьм<b class=\"udar\">о</b>й год? "+
                    "¼u tibja jesst' kalindar' na dwje tyssitschi wass'moj got½"+
                    "<br>Hast du den Kalender f&uuml;r das Jahr 2008?"+
                    "</td></tr></table><br>"+
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Einen Schritt weiter:</u><br>"+
                    "Das Jahr 2008 in verschiedenen F&auml;llen im Russischen: "+
                    "\t<ul> "+
                    "\t<li> "+
                    "\tNominativ: <br>das Jahr 2008 - "+
                    "две т<b class=\"udar\">ы</b>сячи восьм<b class=\"udar\">о</b>й "+
                    "год "+
                    "\t</li> "+
                    "\t<li> "+
                    "\tGenitiv:<br>seit Jahr 2008 - "+
                    "с две т<b class=\"udar\">ы</b>сячи восьм<b class=\"udar\">о</b>го "+
                    "г<b class=\"udar\">о</b>да "+
                    "\t</li> "+
                    "\t<li> "+
                    "\tAkkusativ:<br> f&uuml;r das Jahr 2008 - "+
                    "на две т<b class=\"udar\">ы</b>сячи восьм<b class=\"udar\">о</b>й "+
                    "год "+
                    "\t</li> "+
                    "\t<li> "+
                    "\tPr&auml;positiv:<br> im Jahr 2008 - "+
                    "в две т<b class=\"udar\">ы</b>сячи восьм<b class=\"udar\">о</b>м "+
                    "год<b class=\"udar\">у</b> "+
                    "\t</li> "+
                    "\t</ul>"+
                    "</td></tr></table>"
            },
            {
                    "<b>Feiertage - пр<b class=\"udar\">а</b>здники</b>"+
                    " ¼pr<b class=\"udar\">a</b>sniki½<br>",
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Grammatisch gesehen</u>:<br>"+
                    "Substantiv пр<b class=\"udar\">а</b>здники Plural;<br> "+
                    "Singular: пр<b class=\"udar\">а</b>зд"+
                    "ник Maskulinum"+
                    "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>"+
                    "Как<b class=\"udar\">и</b>е пр<b class=\"udar\">а</b>зд"+
                    "ники отмеч<b class=\"udar\">а</b>ют в Росс<b class=\"udar\">и</b>и? "+
                    "¼kakii prasniki atmitschajut wrassii½"+
                    "<br>Welche Feiertage begeht man in Russland?"+
                    "</td></tr></table><br>"+
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Einen Schritt weiter:</u><br>"+
                    "Feiern hei&szlig;t auf Russisch пр<b class=\"udar\">а</b>здновать, aber:<br> "+
                    "         <ul> "+
                    "\t<li>Zu \"Silvester feiern\" sagt man auch:<br>"+
                    "Где вы <b>встреч<b class=\"udar\">а</b>ли</b> "+
                    "Н<b class=\"udar\">о</b>вый Год?<br> "+
                    "\tWo habt ihr das Neue Jahr gefeiert?<br> "+
                    "\t</li> "+
                    "\t<li>Zu allen Feiertagen inkl. Geburtstag kann man "+
                    "auch so sagen:<br> "+
                    "\tКак ты <b>отм<b class=\"udar\">е</b>тил</b> "+
                    "свой день рожд<b class=\"udar\">е</b>ния?<br> "+
                    "\tWie hast du deinen Geburtstag gefeiert? "+
                    "\t</li> "+
                    "\t<li> "+
                    "\tUmgangssprachlich fragt man auch " +
                    "гул<b class=\"udar\">я</b>ть (vergleiche \"spazieren gehen\"):<br> "+
                    "\tКак вы вчер<b class=\"udar\">а</b> <b>погул<b class=\"udar\">я</b>ли</b>?"+
                    "<br>Wie habt ihr gestern <b>gefeiert</b>?  "+
                    "\t</li> "+
                    "\t</ul> "+
                    "\t<P> "+
                    "\t\tHeute feiert man Weihnachten in Russland. \t "+
                    "\t</P>"+
                    "</td></tr></table>"
            },
            {
                    "<b>gratulieren zum - поздравл<b class=\"udar\">я</b>ть с</b>"+
                    " ¼pasdrawl<b class=\"udar\">ja</b>t' ss½<br>",
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Grammatisch gesehen</u>:<br>"+
                    "Verb imperfektiv e-Konjug.;<br> "+
                    "perfektiv: поздр<b class=\"udar\">а</b>вить;<br> "+
                    "\tпоздравл<b class=\"udar\">я</b>ть c <i>plus</i> Instrumental"+
                    "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>"+
                    "Поздравл<b class=\"udar\">я</b>ю c "+
                    "Рождеств<b class=\"udar\">о</b>м! "+
                    "¼pasdrawljaju s rashdisstwom½"+
                    "<br>Ich gratuliere zu Weihnachten!"+
                    "</td></tr></table><br>"+
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Einen Schritt weiter:</u><br>"+
                    "Sehr oft spricht man Gl&uuml;ckw&uuml;nsche aus ohne das Wort "+
                    "поздравл<b class=\"udar\">я</b>ю zu verwenden: "+
                    "\t<ul>"+
                    "<li>C Рождеств<b class=\"udar\">о</b>м! - hei&szlig;t "+
                    "w&ouml;rtlich \"Zu Weihnachten!\"</li> "+
                    "\t<li>C пр<b class=\"udar\">а</b>здником! - "+
                    "hei&szlig;t w&ouml;rtlich \"Zum Fest!\"</li></ul>"+
                    "</td></tr></table>"
            },
            {
                    "<b>Schneemann - снегов<b class=\"udar\">и</b>к</b> "+
                    "¼ssnigaw<b class=\"udar\">i</b>k½<br>",
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Grammatisch gesehen</u>:<br>"+
                    "Substantiv снегов<b class=\"udar\">и</b>к Maskulinum;<br>"+
                    "Plural: снеговик<b class=\"udar\">и</b>"+
                    "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>"+
                    "Мы леп<b class=\"udar\">и</b>ли снеговик<b class=\"udar\">а</b>. "+
                    "¼my lipili ssnigawika½"+
                    "<br>Wir bauten einen Schneemann."+
                    "</td></tr></table><br>"+
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Einen Schritt weiter:</u><br>"+
                    "Man sagt auch<br> "+
                    "\t<ul>"+
                    "<li>сн<b class=\"udar\">е</b>жная б<b class=\"udar\">а</b>ба (Femin.)</li>"+
                    "</ul>"+
                    "</td></tr></table>"
            },
            {
                    "<b>Schneefall - снегоп<b class=\"udar\">а</b>д</b>"+
                    " ¼ssnigap<b class=\"udar\">a</b>t½<br>",
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Grammatisch gesehen</u>:<br>"+
                    "Substantiv снегоп<b class=\"udar\">а</b>д Maskulinum"+
                    "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>"+
                    "Н<b class=\"udar\">а</b>чался с<b class=\"udar\">и</b>льный "+
                    "снегоп<b class=\"udar\">а</b>д. "+
                    "¼natschilssja ssilnyj ssnigapat½"+
                    "<br>Starker Schneefall hat eingesetzt."+
                    "</td></tr></table><br>"+
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Einen Schritt weiter:</u><br>"+
                    "Das Wort снегоп<b class=\"udar\">а</b>д kommt von "+
                    "снег (Schnee) <i>plus</i> п<b class=\"udar\">а</b>дать (fallen).<br> "+
                    "\tSo &auml;hnlich werden auch folgende W&ouml;rter gebildet:<br> "+
                    "\t<ul>"+
                    "<li>листоп<b class=\"udar\">а</b>д "+
                    "(лист = Blat)</li> "+
                    "\t<li>звездоп<b class=\"udar\">а</b>д "+
                    "(звезд<b class=\"udar\">а</b> = Stern)</li> "+
                    "\t<li>водоп<b class=\"udar\">а</b>д "+
                    "(вод<b class=\"udar\">а</b> = Wasser)</li> "+
                    " "+
                    "\t</ul>"+
                    "</td></tr></table>"
            },
            {
                    "<b>schneebedeckt - покр<b class=\"udar\">ы</b>т сн<b class=\"udar\">е</b>гом</b>"+
                    " ¼pakr<b class=\"udar\">y</b>t ssn<b class=\"udar\">je</b>gam½<br>",
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Grammatisch gesehen</u>:<br>"+
                    "Partizip покр<b class=\"udar\">ы</b>т <i>plus</i> снег im "+
                    "Instrumental"+
                    "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>"+
                    "Всё покр<b class=\"udar\">ы</b>то "+
                    "cн<b class=\"udar\">е</b>гом. "+
                    "¼fssjo pakryta ssnjegam½"+
                    "<br>Alles ist mit Schnee bedeckt."+
                    "</td></tr></table><br>"+
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Einen Schritt weiter:</u><br>"+
                    "So &auml;ndert sich das Wort покр<b class=\"udar\">ы</b>т  "+
                    "\tabh&auml;ngig davon, was genau (Subjekt) \"bedeckt\" ist: "+
                    "\t<ul> "+
                    "\t<li> "+
                    "\tдвор (Mask.) покр<b class=\"udar\">ы</b>т сн<b class=\"udar\">е</b>гом  "+
                    "\t</li> "+
                    "\t<li> "+
                    "\tземл<b class=\"udar\">я</b> (Femin.) покр<b class=\"udar\">ы</b>та сн<b class=\"udar\">е</b>гом  "+
                    "\t</li> "+
                    "\t<li> "+
                    "\tокн<b class=\"udar\">о</b> (Neutr.) покр<b class=\"udar\">ы</b>то сн<b class=\"udar\">е</b>гом  "+
                    "\t</li> "+
                    "\t<li>дер<b class=\"udar\">е</b>вья (Plur.) покр<b class=\"udar\">ы</b>ты сн<b class=\"udar\">е</b>гом </li> "+
                    "\t</ul>"+
                    "</td></tr></table>"
            },
            {
                    "<b>Schneeflocken - снеж<b class=\"udar\">и</b>нки</b> "+
                    "¼ssnish<b class=\"udar\">y</b>nki½<br>",
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Grammatisch gesehen</u>:<br>"+
                    "Substantiv снеж<b class=\"udar\">и</b>нки Plural;<br> "+
                    "Singular: снеж<b class=\"udar\">и</b>нка Femininum"+
                    "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>"+
                    "Снеж<b class=\"udar\">и</b>нки "+
                    "танц<b class=\"udar\">у</b>ют в в<b class=\"udar\">о</b>здухе и "+
                    "п<b class=\"udar\">а</b>дают на "+
                    "з<b class=\"udar\">е</b>млю. "+
                    "¼snishinki tanzujut wwosduchi i padajut na sjemlju½"+
                    "<br>Schneeflocken tanzen in der Luft und fallen auf den Boden."+
                    "</td></tr></table><br>"+
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Einen Schritt weiter:</u><br>"+
                    "Andere \"Schnee-\" W&ouml;rter: "+
                    "\t<ul> "+
                    "\t<li> "+
                    "\tснег - Schnee "+
                    "\t</li> "+
                    "\t<li> "+
                    "\tснегов<b class=\"udar\">и</b>к - Schneemann "+
                    "\t</li> "+
                    "\t<li> "+
                    "\tсн<b class=\"udar\">е</b>жный - Schnee- (Adj.) "+
                    "\t</li> "+
                    "\t<li> "+
                    "\tснеж<b class=\"udar\">о</b>к - Schneeball "+
                    "\t</li> "+
                    "\t</ul>"+
                    "</td></tr></table>"
            },
            {
                    "<b>es schneit - ид<b class=\"udar\">ё</b>т снег</b>"+
                    " ¼id<b class=\"udar\">jo</b>t ssn<b class=\"udar\">je</b>k½<br>",
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Grammatisch gesehen</u>:<br>"+
                    "es regnet/schneit/donnert:<br> "+
                    "\tSolche S&auml;tze haben auf Russisch ein Subjekt (Substantiv) und ein Pr&auml;dikat (Verb). "+
                    "\tDas Pr&auml;dikat (Verb) steht in solchen S&auml;tzen gew&ouml;hnlich vor dem Subjekt."+
                    "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>"+
                    "Cмотр<b class=\"udar\">и</b>! Ид<b class=\"udar\">ё</b>т "+
                    "снег. "+
                    "¼ssmatri! idjot ssnjek½"+
                    "<br>Guck mal! Es schneit."+
                    "</td></tr></table><br>"+
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Einen Schritt weiter:</u><br>"+
                    "<ul> "+
                    "\t<li> "+
                    "\tИд<b class=\"udar\">ё</b>т дождь."+
                    "<br> "+
                    "\t<i>w&ouml;rtlich: Der Regen geht.</i> "+
                    "\t</li> "+
                    "\t<li> "+
                    "\tИд<b class=\"udar\">ё</b>т снег. "+
                    "<br> "+
                    "\t<i>w&ouml;rtlich: Der Schnee geht.</i> "+
                    "\t</li> "+
                    "\t<li> "+
                    "\tГрем<b class=\"udar\">и</b>т гром. "+
                    "<br> "+
                    "\t<i>w&ouml;rtlich: Der Donner donnert.</i> "+
                    "\t</li> "+
                    " "+
                    "\t</ul>"+
                    "</td></tr></table>"
            },
            {
                    "<b>Schneeball - снеж<b class=\"udar\">о</b>к</b>"+
                    " ¼ssnish<b class=\"udar\">o</b>k½<br>",
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Grammatisch gesehen</u>:<br>"+
                    "Substantiv Maskulinum;<br> Plural: снежк<b class=\"udar\">и</b>"+
                    "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>"+
                    "Мы л<b class=\"udar\">е</b>пим снежк<b class=\"udar\">и</b>. "+
                    "¼my ljepim ssnischki½"+
                    "<br>Wir machen Schneeb&auml;lle."+
                    "</td></tr></table><br>"+
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Einen Schritt weiter:</u><br>"+
                    "Achtung! Nicht verwechseln:"+
                    " "+
                    "\t<ul>"+
                    "<li>"+
                    "снежк<b class=\"udar\">и</b> hei&szlig;t Schneeb&auml;lle"+
                    "</li> "+
                    "\t<li>"+
                    "снеж<b class=\"udar\">и</b>нки hei&szlig;t Schneeflocken"+
                    "</li>"+
                    "</ul>"+
                    "</td></tr></table>"
            },
            {
                    "<b>Schneehaufen - сугр<b class=\"udar\">о</b>б</b>"+
                    " ¼ssugr<b class=\"udar\">o</b>p½<br>",
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Grammatisch gesehen</u>:<br>"+
                    "Substantiv Maskulinum;<br> Plural: сугр<b class=\"udar\">о</b>бы"+
                    "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>"+
                    "На двор<b class=\"udar\">е</b> сугр<b class=\"udar\">о</b>бы. "+
                    "¼na dwarje ssugroby½"+
                    "<br>Im Hof sind Schneehaufen."+
                    "</td></tr></table><br>"+
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Einen Schritt weiter:</u><br>"+
                    "Achtung! Nicht verwechseln: "+
                    "\t<ul>"+
                    "<li>"+
                    "Schneewehe, Schneesturm - вь<b class=\"udar\">ю</b>га oder мет<b class=\"udar\">е</b>ль"+
                    "</li> "+
                    "\t<li>"+
                    "Schneewehe, Schneehaufen - сугр<b class=\"udar\">о</b>б"+
                    "</li>"+
                    "</ul>"+
                    "</td></tr></table>"
            },
            {
                    "<b>Eishockey spielen - игр<b class=\"udar\">а</b>ть в хокк<b class=\"udar\">е</b>й</b> "+
                    "¼igr<b class=\"udar\">a</b>t' v chak<b class=\"udar\">je</b>j½<br>",
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Grammatisch gesehen</u>:<br>"+
                    "Verb игр<b class=\"udar\">а</b>ть imperfektiv, e-Konjug.;<br> "+
                    "\tигр<b class=\"udar\">а</b>ть <b>в</b> <i>plus</i> Spiel im Akkusativ"+
                    "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>"+
                    "Я любл<b class=\"udar\">ю</b> игр<b class=\"udar\">а</b>ть в хокк<b class=\"udar\">е</b>й. "+
                    "¼ja ljublju igrat' v hakjej½"+
                    "<br>Ich spiele gerne Eishockey."+
                    "</td></tr></table><br>"+
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Einen Schritt weiter:</u><br>"+
                    "Merken Sie sich auch andere Ausdr&uuml;cke:<br> "+
                    "\t<ul>"+
                    "<li>игр<b class=\"udar\">а</b>ть в футб<b class=\"udar\">о</b>л - Fu&szlig;ball spielen"+
                    "<br></li> "+
                    "\t<li>игр<b class=\"udar\">а</b>ть в баскетб<b class=\"udar\">о</b>л - Basketball spielen"+
                    "<br></li> "+
                    "\t<li>игр<b class=\"udar\">а</b>ть в волейб<b class=\"udar\">о</b>л - Volleyball spielen"+
                    "<br></li>"+
                    "</ul> "+
                    "\t<P>"+
                    "Das Spiel steht immer im Akkusativ, " +
                    " "+
                    "\tauch bei der Frage: "+
                    "<br> \t"+
                    "Во чт<b class=\"udar\">о</b> вы игр<b class=\"udar\">а</b>ете? - Was spielt ihr?"+
                    "</P> "+
                    "\t<P>"+
                    "Rund um Eishockey: "+
                    "\t<ul> "+
                    "\t<li>"+
                    "ш<b class=\"udar\">а</b>йба - Puck"+
                    "</li> "+
                    "\t<li>"+
                    "кл<b class=\"udar\">ю</b>шка - Hockeyschl&auml;ger"+
                    "</li> "+
                    "\t<li>"+
                    "на льд<b class=\"udar\">у</b> - auf dem Eis"+
                    "</li> "+
                    "\t</ul> "+
                    "\t</P>"+
                    "</td></tr></table>"
            },
            {
                    "<b>Skilaufen - кат<b class=\"udar\">а</b>ться на л<b class=\"udar\">ы</b>жах</b>"+
                    " ¼kat<b class=\"udar\">a</b>za na l<b class=\"udar\">y</b>shach½<br>",
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Grammatisch gesehen</u>:<br>"+
                    "Verb кат<b class=\"udar\">а</b>ться imperfektiv, "+
                    "e-Konjug.; <br> \t"+
                    "кат<b class=\"udar\">а</b>ться <b>на</b> <i>plus</i> Pr&auml;positiv"+
                    "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>"+
                    "Ты ум<b class=\"udar\">е</b>ешь кат<b class=\"udar\">а</b>ться "+
                    "на л<b class=\"udar\">ы</b>жах? "+
                    "¼ty moshisch kataza na lyshach?½"+
                    "<br>Kannst du Skilaufen?"+
                    "</td></tr></table><br>"+
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Einen Schritt weiter:</u><br>"+
                    "Merken Sie sich auch andere Ausdr&uuml;cke:<br> "+
                    "\t<ul>"+
                    "<li>кат<b class=\"udar\">а</b>ться на коньк<b class=\"udar\">а</b>х - Schlittschuhlaufen</li> "+
                    "\t<li>кат<b class=\"udar\">а</b>ться на с<b class=\"udar\">а</b>нках - rodeln</li> "+
                    "\t</ul>"+
                    "</td></tr></table>"
            },
            {
                    "<b>rodeln - кат<b class=\"udar\">а</b>ться на с<b class=\"udar\">а</b>нках</b>"+
                    " ¼kat<b class=\"udar\">a</b>za na ss<b class=\"udar\">a</b>nkach½<br>",
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Grammatisch gesehen</u>:<br>"+
                    "Verb кат<b class=\"udar\">а</b>ться imperfektiv, "+
                    "e-Konjug.;"+
                    "<br> " +
                    "\t\tкат<b class=\"udar\">а</b>ться <b>на</b> "+
                    "<i>plus</i> Pr&auml;positiv"+
                    "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>"+
                    "Б<b class=\"udar\">о</b>льше всег<b class=\"udar\">о</b> я любл<b class=\"udar\">ю</b>  "+
                    "\tкат<b class=\"udar\">а</b>ться на с<b class=\"udar\">а</b>нках. "+
                    "¼bol'schy wssiwo ja ljublju kataza na ssankach½"+
                    "<br>Am liebsten gehe ich rodeln."+
                    "</td></tr></table><br>"+
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Einen Schritt weiter:</u><br>"+
                    "Merken Sie sich auch andere Ausdr&uuml;cke:<br> "+
                    "\t<ul>"+
                    "<li>кат<b class=\"udar\">а</b>ться на коньк<b class=\"udar\">а</b>х - Schlittschuhlaufen</li> "+
                    "\t<li>кат<b class=\"udar\">а</b>ться на л<b class=\"udar\">ы</b>жах - Skilaufen</li> "+
                    "\t</ul>"+
                    "</td></tr></table>"
            },
            {
                    "<b>eine Schneeballschlacht machen - игр<b class=\"udar\">а</b>ть в снежк<b class=\"udar\">и</b></b> "+
                    "¼igr<b class=\"udar\">a</b>t' fssnischk<b class=\"udar\">i</b>½<br>",
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Grammatisch gesehen</u>:<br>"+
                    "Verb игр<b class=\"udar\">а</b>ть imperfektiv, "+
                    "e-Konjug.;<br>  "+
                    "\tигр<b class=\"udar\">а</b>ть <b>в</b> <i>plus</i> Spiel im Akkusativ"+
                    "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>"+
                    "Мы игр<b class=\"udar\">а</b>ли в снежк<b class=\"udar\">и</b>. "+
                    "¼my igrali fssnishki½"+
                    "<br>Wir haben eine Schneeballschlacht gemacht."+
                    "</td></tr></table><br>"+
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Einen Schritt weiter:</u><br>"+
                    "Vorsicht! Keine w&ouml;rtliche &Uuml;bersetzung "+
                    "von Schneeballschlacht m&ouml;glich."+
                    "<br> "+
                    "\tAchtung! Nicht verwechseln: "+
                    "\t<ul>"+
                    "<li>"+
                    "снежк<b class=\"udar\">и</b> hei&szlig;t Schneeb&auml;lle"+
                    "</li> "+
                    "\t<li>"+
                    "снеж<b class=\"udar\">и</b>нки hei&szlig;t Schneeflocken"+
                    "</li>"+
                    "</ul>"+
                    "</td></tr></table>"
            },
            {
                    "<b>Eiskunstlauf - фиг<b class=\"udar\">у</b>рное кат<b class=\"udar\">а</b>ние</b> "+
                    "¼fig<b class=\"udar\">u</b>rnaje kat<b class=\"udar\">a</b>nije½<br>",
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Grammatisch gesehen</u>:<br>"+
                    "Substantiv кат<b class=\"udar\">а</b>ние Neutrum"+
                    "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>"+
                    "Я любл<b class=\"udar\">ю</b> смотр<b class=\"udar\">е</b>ть  "+
                    "\tфиг<b class=\"udar\">у</b>рное кат<b class=\"udar\">а</b>ние. "+
                    "¼ja ljublju ssmatrjet' figurnaje katanije½"+
                    "<br>Ich schaue gern Eiskunstlauf."+
                    "</td></tr></table><br>"+
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Einen Schritt weiter:</u><br>"+
                    "Laufen ist nicht immer gleich \"<u>laufen</u>\":<br> "+
                    "\t<ul>"+
                    "<li>"+
                    "Eiskunst<u>lauf</u> - <u>"+
                    "кат<b class=\"udar\">а</b>ние</u> на коньк<b class=\"udar\">а</b>х<br>"+
                    "</li> "+
                    "\t<li>"+
                    "Eisschnell<u>lauf</u> - <u>бег</u> на коньк<b class=\"udar\">а</b>х<br>"+
                    "</li> "+
                    "\t<li>"+
                    "Abfahrts<u>lauf</u> - <u>спуск</u> "+
                    "c гор<b class=\"udar\">ы</b> на л<b class=\"udar\">ы</b>жах"+
                    "</li>"+
                    "</ul>"+
                    "</td></tr></table>"
            },
            {
                    "<b>Eisbahn - кат<b class=\"udar\">о</b>к</b> "+
                    "¼kat<b class=\"udar\">o</b>k½<br>",
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Grammatisch gesehen</u>:<br>"+
                    "Substantiv кат<b class=\"udar\">о</b>к Maskulinum; "+
                    "\t<br> "+
                    "Genitiv Singular: нет ка<b>тк</b><b class=\"udar\">а</b>"+
                    "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>"+
                    "У нас в г<b class=\"udar\">о</b>роде есть кат<b class=\"udar\">о</b>к."+
                    " ¼u nas v goradi jesst' katok½"+
                    "<br>Wir haben eine Eisbahn in unserer Stadt."+
                    "</td></tr></table><br>"+
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Einen Schritt weiter:</u><br>"+
                    "So ist es leichter zu merken:<br> "+
                    "\t<ul>"+
                    "<li>"+
                    "кат<b class=\"udar\">а</b>ться - laufen"+
                    "<br></li> "+
                    "\t<li>"+
                    "кат<b class=\"udar\">а</b>ние - Lauf"+
                    "<br></li> "+
                    "\t<li>"+
                    "кат<b class=\"udar\">о</b>к - Eisbahn "+
                    "(wo man z.B. Schlittschuh l&auml;uft)"+
                    "<br></li>"+
                    "</ul>"+
                    "</td></tr></table>"
            },
            {
                    "<b>Skiausr&uuml;stung - л<b class=\"udar\">ы</b>жное снаряж<b class=\"udar\">е</b>ние</b> "+
                    "¼l<b class=\"udar\">y</b>shnaje snarish<b class=\"udar\">e</b>nije½<br>",
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Grammatisch gesehen</u>:<br>"+
                    "Nomen снаряж<b class=\"udar\">е</b>ние Neutrum; "+
                    "\tAdjektiv л<b class=\"udar\">ы</b>жное"+
                    "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>"+
                    "У мен<b class=\"udar\">я</b> есть л<b class=\"udar\">ы</b>жное снаряж<b class=\"udar\">е</b>ние. "+
                    "¼u minja jesst' fssjo niapchadmaje dlja lyshnawa ssporta.½"+
                    "<br>Ich habe eine Skiausr&uuml;stung."+
                    "</td></tr></table><br>"+
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Einen Schritt weiter:</u><br>"+
                    "Lange deutsche Substantiv werden mit mehreren W&ouml;rtern "+
                    "auf Russisch wiedergegeben, "+
                    " "+
                    "\t meistens mit Adjektiv und Substantiv. "+
                    "Vergleichen Sie:"+
                    "<br> \t"+
                    "<ul>"+
                    "<li>"+
                    "<u>Ski</u>anzug - <u>"+
                    "л<b class=\"udar\">ы</b>жный</u> "+
                    "кост<b class=\"udar\">ю</b>м"+
                    "<br></li> "+
                    "\t<li>"+
                    "<u>Ski</u>m&uuml;tze - <u>"+
                    "л<b class=\"udar\">ы</b>жная</u> "+
                    "ш<b class=\"udar\">а</b>пка"+
                    "<br></li> "+
                    "\t<li>"+
                    "<u>Ski</u>wachs - <u>"+
                    "л<b class=\"udar\">ы</b>жная</u> "+
                    "мазь"+
                    "<br></li> "+
                    "\t<li>"+
                    "<u>Ski</u>st&ouml;cke - <u>"+
                    "л<b class=\"udar\">ы</b>жные</u> "+
                    "п<b class=\"udar\">а</b>лки"+
                    "<br></li> "+
                    "\t<li>"+
                    "<u>Ski</u>stiefel - <u>"+
                    "л<b class=\"udar\">ы</b>жные</u> "+
                    "бот<b class=\"udar\">и</b>нки"+
                    "<br></li>"+
                    "</ul>"+
                    "</td></tr></table>"
            },
            {
                    "<b>Eiszapfen - сос<b class=\"udar\">у</b>лька</b> "+
                    "¼ssass<b class=\"udar\">u</b>l\'ka½<br>",
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Grammatisch gesehen</u>:<br>"+
                    "Substantiv Femininum;<br> Plural: сос<b class=\"udar\">у</b>льки;<br> "+
                    "\tGenitiv Plural: мн<b class=\"udar\">о</b>го сос<b class=\"udar\">у</b>л<b>е</b>к"+
                    "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>"+
                    "Везд<b class=\"udar\">е</b> вис<b class=\"udar\">я</b>т сос<b class=\"udar\">у</b>льки. "+
                    "¼wisdje wissjat ssassul\'ki½"+
                    "<br>&Uuml;berall h&auml;ngen Eiszapfen."+
                    "</td></tr></table><br>"+
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Einen Schritt weiter:</u><br>"+
                    "Die W&ouml;rter \"Eiszapfen\" und \"Zapfen\" geh&ouml;ren im Russischen "+
                    "nicht zu einer Wortfamilie, aber sie haben beide am Ende -к, " +
                    " "+
                    "\tund deswegen besitzen sie im Plural die Endung -и: "+
                    "\t<ul> "+
                    "\t<li> "+
                    "\tсос<b class=\"udar\">у</b>лька "+
                    "- сос<b class=\"udar\">у</b>льки "+
                    "\t</li> "+
                    "\t<li> "+
                    "\tш<b class=\"udar\">и</b>шка "+
                    "- ш<b class=\"udar\">и</b>шки "+
                    "\t</li> "+
                    "\t</ul> "+
                    "\t<P>"+
                    "Beachten Sie -o-/-e- Einschub im Genitiv Plural bei den weiblichen Substantiven auf zwei Konsonanten (vor allem: auf -к): "+
                    " "+
                    "\tмн<b class=\"udar\">о</b>го сос<b class=\"udar\">у</b>л<b>е</b>к, ш<b class=\"udar\">и</b>ш<b>е</b>к."+
                    "</P>"+
                    "</td></tr></table>"
            },
            {
                    "<b>Reif - <b class=\"udar\">и</b>ней</b> "+
                    "¼<b class=\"udar\">i</b>nij½<br>",
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Grammatisch gesehen</u>:<br>"+
                    "Substantiv <b class=\"udar\">и</b>ней Maskulinum;<br> "+
                    "nur Singular"+
                    "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>"+
                    "Дер<b class=\"udar\">е</b>вья покр<b class=\"udar\">ы</b>ты <b class=\"udar\">и</b>неем. "+
                    "¼dirjew\'ja pakryty iniim½"+
                    "<br>Die B&auml;ume sind mit Reif bedeckt."+
                    "</td></tr></table><br>"+
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Einen Schritt weiter:</u><br>"+
                    "So werden auch folgende Redewendungen gebildet:<br> "+
                    "\t<ul>"+
                    "<li>"+
                    "покр<b class=\"udar\">ы</b>т "+
                    "сн<b class=\"udar\">е</b>гом "+
                    "- mit Schnee bedeckt<br></li> "+
                    "\t<li>"+
                    "покр<b class=\"udar\">ы</b>т "+
                    "льдом "+
                    "- mit Eis bedeckt"+
                    "</li>"+
                    "</ul>"+
                    "</td></tr></table>"
            },
            {
                    "<b>starker Frost - с<b class=\"udar\">и</b>льный мор<b class=\"udar\">о</b>з</b>"+
                    " ¼ss<b class=\"udar\">i</b>l\'nyj mar<b class=\"udar\">o</b>ss½<br>",
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Grammatisch gesehen</u>:<br>"+
                    "Substantiv мор<b class=\"udar\">о</b>з Maskulinum;<br> "+
                    "Plural: мор<b class=\"udar\">о</b>зы"+
                    "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>"+
                    "Сег<b class=\"udar\">о</b>дня с<b class=\"udar\">и</b>льный "+
                    "мор<b class=\"udar\">о</b>з. "+
                    "¼ssiwodnja ssil\'nyj maross½"+
                    "<br>Es ist heute starker Frost."+
                    "</td></tr></table><br>"+
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Einen Schritt weiter:</u><br>"+
                    "Frost wird auch in Volksm&auml;rchen als "+
                    "ein lebendes Wesen dargestellt: "+
                    "\t<ul>"+
                    "<li>"+
                    "Дед Мор<b class=\"udar\">о</b>з - V&auml;terchen Frost, "+
                    "russischer Weihnachtsmann"+
                    "</li> "+
                    "\t<li>"+
                    "Мор<b class=\"udar\">о</b>зко - "+
                    "russische M&auml;rchenfigur"+
                    "</li>"+
                    "</ul>"+
                    "</td></tr></table>"
            },
            {
                    "<b>Es ist kalt. - Х<b class=\"udar\">о</b>лодно.</b>"+
                    " ¼ch<b class=\"udar\">o</b>ladna½<br>",
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Grammatisch gesehen</u>:<br>"+
                    "Deutsche S&auml;tze, die mit \"Es\" anfangen, werden meistens "+
                    " "+
                    "\tmit unpers&ouml;nlichen S&auml;tzen ins Russische &uuml;bersetzt. "+
                    " "+
                    "\tDie Vergangenheitsform (Pr&auml;teritum)  wird immer mit der s&auml;chlichen Form (Neutrum) wiedergegeben."+
                    "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>"+
                    "Темн<b class=\"udar\">о</b> и х<b class=\"udar\">о</b>лодно. "+
                    "¼timno i holadna½"+
                    "<br>Es ist dunkel und kalt."+
                    "</td></tr></table><br>"+
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Einen Schritt weiter:</u><br>"+
                    "So werden auch andere unpers&ouml;nliche S&auml;tze &uuml;bersetzt: "+
                    "\t<ul>"+
                    "<li>"+
                    "Мор<b class=\"udar\">о</b>зно. - Es ist frostig."+
                    "</li> "+
                    "\t<li>"+
                    "В<b class=\"udar\">е</b>трено. - Es ist windig."+
                    "</li>"+
                    "</ul>"+
                    "</td></tr></table>"
            },
            {
                    "<b>im Winter - зим<b class=\"udar\">о</b>й</b>"+
                    " ¼sim<b class=\"udar\">o</b>j½<br>",
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Grammatisch gesehen</u>:<br>"+
                    "Zeitadverb, wie auch л<b class=\"udar\">е</b>том (im Sommer), "+
                    "весн<b class=\"udar\">о</b>й (im Fr&uuml;hling), "+
                    "\t<b class=\"udar\">о</b>сенью (im Herbst)."+
                    "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>"+
                    "Зим<b class=\"udar\">о</b>й х<b class=\"udar\">о</b>лодно. "+
                    "¼simoj cho</b>ladna½"+
                    "<br>Es ist kalt im Winter."+
                    "</td></tr></table><br>"+
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Einen Schritt weiter:</u><br>"+
                    "Und so k&ouml;nnen Sie das Wetter im Winter beschreiben:<br> "+
                    "\tЗим<b class=\"udar\">о</b>й  ... - Im Winter ... "+
                    "\t<ul> "+
                    "\t<li> "+
                    "\tмор<b class=\"udar\">о</b>зно. - ist es frostig. "+
                    "\t</li> "+
                    "\t<li> "+
                    "\tв<b class=\"udar\">е</b>трено. - ist es windig. "+
                    "\t</li> "+
                    "\t<li> "+
                    "\tид<b class=\"udar\">ё</b>т снег. - schneit es. "+
                    "\t</li> "+
                    "\t</ul>"+
                    "</td></tr></table>"
            },
            {
                    "<b>Schneesturm - мет<b class=\"udar\">е</b>ль</b>"+
                    " ¼mit<b class=\"udar\">je</b>l\'½<br>",
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Grammatisch gesehen</u>:<br>"+
                    "Substantiv Femininum; "+
                    "<br>Plural: мет<b class=\"udar\">е</b>ли"+
                    "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>"+
                    "C<b class=\"udar\">и</b>льная "+
                    "мет<b class=\"udar\">е</b>ль, "+
                    "насто<b class=\"udar\">я</b>щая вь<b class=\"udar\">ю</b>га. "+
                    "¼ssil\'naja mitjel\', nasstajaschtschija w\'juga½"+
                    "<br>Kr&auml;ftiger Schneesturm, richtiges Schneetreiben."+
                    "</td></tr></table><br>"+
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Einen Schritt weiter:</u><br>"+
                    "Andere Bezeichnungen f&uuml;r Schneesturm: "+
                    "\t<ul>"+
                    "<li>"+
                    "вь<b class=\"udar\">ю</b>га (Femin.)"+
                    "</li> "+
                    "\t<li>"+
                    "бур<b class=\"udar\">а</b>н (Mask.)"+
                    "</li> "+
                    "\t<li>"+
                    "пург<b class=\"udar\">а</b> (Femin.)"+
                    "</li> "+
                    "\t<li>"+
                    "сн<b class=\"udar\">е</b>жный вихрь (Mask.)"+
                    "</li> "+
                    "\t</ul>"+
                    "</td></tr></table>"
            },
            {
                    "<b>mit Eis bedeckt - покр<b class=\"udar\">ы</b>т льдом</b>"+
                    " ¼pakr<b class=\"udar\">y</b>t l\'d<b class=\"udar\">o</b>m½<br>",
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Grammatisch gesehen</u>:<br>"+
                    "Partizip покр<b class=\"udar\">ы</b>т <i>plus</i> Instrumental; <br> "+
                    "\tSubstantiv лёд Maskulinum;<br> "+
                    "Genitiv: нет льда"+
                    "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>"+
                    "Р<b class=\"udar\">е</b>ки и оз<b class=\"udar\">ё</b>ра покр<b class=\"udar\">ы</b>ты льдом. "+
                    "¼rjeki i asjora pakryty l\'dom½"+
                    "<br>Fl&uuml;sse und Seen sind mit Eis bedeckt."+
                    "</td></tr></table><br>"+
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Einen Schritt weiter:</u><br>"+
                    "So werden auch folgende Redewendungen gebildet:<br> "+
                    "\t<ul>"+
                    "<li>"+
                    "покр<b class=\"udar\">ы</b>ты <b class=\"udar\">и</b>нeем "+
                    "- mit Raureif bedeckt"+
                    "</li> "+
                    "\t<li>"+
                    "покр<b class=\"udar\">ы</b>ты сн<b class=\"udar\">е</b>гом "+
                    "- mit Schnee bedeckt"+
                    "</li>"+
                    "</ul>"+
                    "</td></tr></table>"
            },
            {
                    "<b>herrlicher Wintertag - чуд<b class=\"udar\">е</b>сный з<b class=\"udar\">и</b>мний "+
                    "день</b> "+
                    "¼tschjud<b class=\"udar\">je</b>ssnyi s<b class=\"udar\">i</b>mnij d<b class=\"udar\">je</b>n\'½<br>",
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Grammatisch gesehen</u>:<br>"+
                    "Lange deutsche Substantiv werden mit mehreren W&ouml;rtern "+
                    "auf Russisch wiedergegeben, "+
                    " "+
                    "\tmeistens mit Adjektiv und Substantiv, "+
                    "wie z.B. з<b class=\"udar\">и</b>мний день."+
                    "<br> "+
                    "\tSubstantiv день Maskulinum;<br> "+
                    "Plural: дни"+
                    "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>"+
                    "Как<b class=\"udar\">о</b>й чуд<b class=\"udar\">е</b>сный з<b class=\"udar\">и</b>мний день! "+
                    "¼kakoj tschjudjesnyj simnij djen'.½"+
                    "<br>Was f&uuml;r ein herrlicher Wintertag!"+
                    "</td></tr></table><br>"+
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Einen Schritt weiter:</u><br>"+
                    "Man kann auch sagen:<br> "+
                    "\tКак<b class=\"udar\">о</b>й п"+
                    "рекр<b class=\"udar\">а</b>сный з<b class=\"udar\">и</b>мний день!<br>"+
                    "</td></tr></table>"
            },
            {
                    "<b>Es ist glatt. - Ск<b class=\"udar\">о</b>льзко.</b>"+
                    " ¼ssk<b class=\"udar\">o</b>l\'ska½<br>",
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Grammatisch gesehen</u>:<br>"+
                    "Deutsche S&auml;tze, die mit \"Es\" anfangen, werden meistens " +
                    " "+
                    "\tmit unpers&ouml;nlichen S&auml;tzen ins Russische &uuml;bersetzt. "+
                    " "+
                    "\tDie Vergangenheitsform (Pr&auml;teritum)  wird immer mit der s&auml;chlichen Form (Neutrum) wiedergegeben."+
                    "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>"+
                    "Остр<b class=\"udar\">о</b>жно! "+
                    "Ск<b class=\"udar\">о</b>льзко! "+
                    "¼astaroshna! sskol\'ska!½"+
                    "<br>Vorsicht! Es ist glatt!"+
                    "</td></tr></table><br>"+
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Einen Schritt weiter:</u><br>"+
                    "Andere W&ouml;rter mit Eis-: "+
                    "\t<ul> "+
                    "\t<li> "+
                    "\tлёд - Eis "+
                    "\t</li> "+
                    "\t<li> "+
                    "\tголол<b class=\"udar\">ё</b>д - Glatteis "+
                    "\t</li> "+
                    "\t<li>\t "+
                    "\tсос<b class=\"udar\">у</b>лька - Eiszapfen "+
                    "\t</li> "+
                    "\t</ul>"+
                    "</td></tr></table>"
            },
            {
                    "<b>Mir ist eiskalt. - Я зам<b class=\"udar\">ё</b>рз.</b>"+
                    " ¼<b class=\"udar\">ja</b> sam<b class=\"udar\">jo</b>rss½<br>",
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Grammatisch gesehen</u>:<br>"+
                    "Verb зам<b class=\"udar\">ё</b>рзнуть perfektiv; <br>"+
                    "imperfektiv: м<b class=\"udar\">ё</b>рзнуть, замерз<b class=\"udar\">а</b>ть"+
                    "</td><td valign=\"top\"><u>Beispielsatz</u>:<br>"+
                    "Я с<b class=\"udar\">и</b>льно зам<b class=\"udar\">ё</b>рз. "+
                    "¼Ja ssil\'na zamjors½"+
                    "<br>Mir ist eiskalt."+
                    "</td></tr></table><br>"+
                    "<table border=\"0\" width=\"100%\">"+
                    "<tr><td valign=\"top\">"+
                    "<u>Einen Schritt weiter:</u><br>"+
                    "Vom Frieren zum Erfrieren: "+
                    "\t<ul>"+
                    "<li>"+
                    "я м<b class=\"udar\">ё</b>рзну - "+
                    "ich friere (Verb м<b class=\"udar\">ё</b>рзнуть imperf.) "+
                    "</li> "+
                    "\t<li>"+
                    "я замерз<b class=\"udar\">а</b>ю - "+
                    "mir wird langsam eiskalt (Verb "+
                    "замерз<b class=\"udar\">а</b>ть imperf.)"+
                    "</li> "+
                    "\t<li>"+
                    "я зам<b class=\"udar\">ё</b>рз - mir ist eiskalt"+
                    "</li> "+
                    "\t<li>"+
                    "я зам<b class=\"udar\">ё</b>рз д<b class=\"udar\">о</b> "+
                    "смерти - ich bin erfroren"+
                    "</li> "+
                    "\t</ul>"+
                    "</td></tr></table>"
            }
    };

}
