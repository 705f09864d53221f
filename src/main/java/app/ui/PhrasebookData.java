/*
 * Holds a fixed set of German-Russian phrasebook entries as ready-made HTML fragments, kept in one
 * shared static array. Each entry pairs a one-line heading with a longer body, in the order the
 * topics appear: school, restaurant, shopping, then telling the time. Code that displays an entry
 * reads the two strings by index and must render them as HTML, since umlauts are written as
 * entities such as &auml; and stressed vowels are wrapped in bold tags with class udar. No state
 * changes and no call order is involved; the data is fixed once the class initializes.
 */
package app.ui;

/**
 * Has no behaviour of its own; it is a holder for the one static field below, and being final it
 * cannot be subclassed.
 */
public final class PhrasebookData {

  public static final String[][] lessons = {
{
"<b>zur Schule gehen - ход<b class=\"udar\">и</b>ть в шк<b class=\"udar\">о</b>лу</b> \u00bcchad<b class=\"udar\">i</b>t' fschk<b class=\"udar\">o</b>lu\u00bd<br>",
"<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>"+
"Verb ход<b class=\"udar\">и</b>ть imperfektiv, i-Konjug. mit Lautwechsel; <br>"+
"         Substantiv шк<b class=\"udar\">о</b>ла Femininum;<br>"+
" Plural: шк<b class=\"udar\">о</b>лы;<br>"+
" \tPr&auml;position в <i>plus</i> Akkusativ (wohin?)</td><td valign=\"top\"><u>Beispielsatz</u>:<br>Я ещ<b class=\"udar\">ё</b> хож<b class=\"udar\">у</b> в шк<b class=\"udar\">о</b>лу. \u00bcja chashu ischtschjo fschkolu\u00bd<br>Ich gehe noch zur Schule.</td></tr></table><br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>Vorsicht! Nicht verwechseln:<br>"+
"         <ul class=\"schritt\">"+
" \t<li>ход<b class=\"udar\">и</b>ть в шк<b class=\"udar\">о</b>лу - zur Schule gehen</li>"+
" \t<li>идт<b class=\"udar\">и</b> в шк<b class=\"udar\">о</b>лу - in die Schule gehen</li>"+
" \t</ul>"+
" \t<P>So wird das Verb ход<b class=\"udar\">и</b>ть konjugiert:</P>"+
" \t<ul><li>Gegenwart: я хо<b>ж</b><b class=\"udar\">у</b>, он х<b class=\"udar\">о</b>дит, "+
" \t\tон<b class=\"udar\">и</b> х<b class=\"udar\">о</b>дят</li>"+
" \t\t<li>Vergangenheit: он ход<b class=\"udar\">и</b>л</li>"+
" \t</ul></td></tr></table>",
}, {
"<b>in die Schule gehen - идт<b class=\"udar\">и</b> в шк<b class=\"udar\">о</b>лу</b> \u00bcitt<b class=\"udar\">i</b> fschk<b class=\"udar\">o</b>lu\u00bd<br>",
"<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>"+
"Verb идт<b class=\"udar\">и</b> ist unregelm&auml;&szlig;ig.<br>"+
"         Substantiv шк<b class=\"udar\">о</b>ла Femininum;<br>"+
" Plural: шк<b class=\"udar\">о</b>лы;<br>"+
" \tPr&auml;position в <i>plus</i> Akkusativ (wohin?)</td><td valign=\"top\"><u>Beispielsatz</u>:<br>Я ид<b class=\"udar\">у</b> в шк<b class=\"udar\">о</b>лу. \u00bcja idu  fschkolu\u00bd<br>Ich gehe in die Schule.</td></tr></table><br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>Vorsicht! Nicht verwechseln:<br>"+
"         <ul class=\"schritt\">"+
" \t<li>ход<b class=\"udar\">и</b>ть в шк<b class=\"udar\">о</b>лу - zur Schule gehen</li>"+
" \t<li>идт<b class=\"udar\">и</b> в шк<b class=\"udar\">о</b>лу - in die Schule gehen</li>"+
" \t</ul>"+
" \t<P>So wird das Verb идт<b class=\"udar\">и</b> konjugiert:</P>"+
" \t<ul><li>Gegenwart: я ид<b class=\"udar\">у</b>, он ид<b class=\"udar\">ё</b>т, "+
" \t\tон<b class=\"udar\">и</b> ид<b class=\"udar\">у</b>т</li>"+
" \t\t<li>Vergangenheit: он шёл, он<b class=\"udar\">а</b> шла, он<b class=\"udar\">и</b> шл<b class=\"udar\">и</b></li>"+
" \t\t<li>Befehlsform: ид<b class=\"udar\">и</b>! \t</ul></td></tr></table>",
}, {
"<b>Sch&uuml;ler - учен<b class=\"udar\">и</b>к</b> \u00bcutschin<b class=\"udar\">i</b>k\u00bd<br>",
"<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>"+
"Substantiv учен<b class=\"udar\">и</b>к Maskulinum;<br>"+
" Plural: ученик<b class=\"udar\">и</b>;<br>"+
" \tFemininum: учен<b class=\"udar\">и</b>ца</td><td valign=\"top\"><u>Beispielsatz</u>:<br>Мой брат - учен<b class=\"udar\">и</b>к. \u00bcmoj brat utschinik\u00bd<br>Mein Bruder ist ein Sch&uuml;ler.</td></tr></table><br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>учен<b class=\"udar\">и</b>к oder шк<b class=\"udar\">о</b>льник?<br>"+
" \tUnterschied zwischen учен<b class=\"udar\">и</b>к und шк<b class=\"udar\">о</b>льник:<br>"+
" \t<ul class=\"schritt\">"+
" \t<li>"+
" \tшк<b class=\"udar\">о</b>льник ist ein Sch&uuml;ler in der Schule."+
" \t</li>"+
" \t<li>"+
" \tучен<b class=\"udar\">и</b>к ist der, der lernt, ein Lehrling. "+
" \t</li>"+
" \t</ul>"+
" \tOffiziell hei&szlig;en die Kinder in der Schule ученик<b class=\"udar\">и</b>."+
" \t</ul></td></tr></table>",
}, {
"<b>in die f&uuml;nfte Klasse gehen - ход<b class=\"udar\">и</b>ть в п<b class=\"udar\">я</b>тый класс</b> \u00bcchad<b class=\"udar\">i</b>t' fp<b class=\"udar\">ja</b>tyj kl<b class=\"udar\">a</b>ss\u00bd<br>",
"<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>"+
"Verb ход<b class=\"udar\">и</b>ть imperfektiv, i-Konjug. mit Kons. Wechsel; <br>"+
"         Substantiv класс Maskulinum;<br>"+
" \tPr&auml;position в <i>plus</i> Akkusativ (wohin?)</td><td valign=\"top\"><u>Beispielsatz</u>:<br>Мой сын х<b class=\"udar\">о</b>дит в п<b class=\"udar\">я</b>тый класс. \u00bcmoj ssyn chodit fpjatyj klass\u00bd<br>Mein Sohn geht in die f&uuml;nfte Klasse.</td></tr></table><br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>"+
"<P>Man sagt auch: "+
" \tуч<b class=\"udar\">и</b>ться в п<b class=\"udar\">я</b>том кл<b class=\"udar\">а</b>ссе.</P>"+
"<br>"+
"  \t\t<P>So wird das Verb ход<b class=\"udar\">и</b>ть konjugiert:</P>"+
" \t<ul><li>Gegenwart: я хо<b>ж</b><b class=\"udar\">у</b>, он х<b class=\"udar\">о</b>дит, "+
" \t\tон<b class=\"udar\">и</b> х<b class=\"udar\">о</b>дят</li>"+
" \t\t<li>Vergangenheit: он ход<b class=\"udar\">и</b>л</li>"+
" \t</ul></td></tr></table>",
}, {
"<b>lernen - уч<b class=\"udar\">и</b>ться</b> \u00bcutsch<b class=\"udar\">i</b>za\u00bd<br>",
"<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>"+
"Verb i-Konjug.: я уч<b class=\"udar\">у</b>сь, ты <b class=\"udar\">у</b>чишься, "+
" \tон<b class=\"udar\">и</b> <b class=\"udar\">у</b>чатся</td><td valign=\"top\"><u>Beispielsatz</u>:<br>Я уч<b class=\"udar\">у</b>сь в шк<b class=\"udar\">о</b>ле. \u00bcja utschjus' fschkoli\u00bd<br>Ich besuche die Schule.</td></tr></table><br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>"+
"<P>Das Wort уч<b class=\"udar\">и</b>ться bedeutet auf Russisch \"die Schule besuchen\" und auch studieren.</P>"+
"\t         <P> Vorsicht! Nicht verwechseln:"+
" \t<ul class=\"schritt\">"+
" \t<li>"+
" \tуч<b class=\"udar\">и</b>ться - in der Schule lernen; studieren."+
" \t</li>"+
" \t<li>уч<b class=\"udar\">и</b>ть - etwas lernen (Mathematik, Russisch)</li>"+
" \t</ul>"+
" \t</P></td></tr></table>",
}, {
"<b>die beste Sch&uuml;lerin - отл<b class=\"udar\">и</b>чница</b> \u00bcatl<b class=\"udar\">i</b>tsch'niza\u00bd<br>",
"<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>"+
"Substantiv отл<b class=\"udar\">и</b>чница Femininum;<br>"+
"  \tPlural: отл<b class=\"udar\">и</b>чницы</td><td valign=\"top\"><u>Beispielsatz</u>:<br>Мо<b class=\"udar\">я</b> дочь - отл<b class=\"udar\">и</b>чница. \u00bcmaja dotsch' atlitsch'niza\u00bd<br>Meine Tochter ist die beste Sch&uuml;lerin.</td></tr></table><br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>&Uuml;ber einen Jungen:"+
" \t<ul class=\"schritt\">"+
" \t<li>учен<b class=\"udar\">и</b>к - Sch&uuml;ler</li>"+
" \t<li>шк<b class=\"udar\">о</b>льник - Sch&uuml;ler</li>"+
" \t<li>отл<b class=\"udar\">и</b>чник - der beste Sch&uuml;ler</li>"+
" \t</ul>"+
" \t&Uuml;ber ein M&auml;dchen"+
" \t<ul class=\"schritt\">"+
" \t<li>учен<b class=\"udar\">и</b>ца - Sch&uuml;lerin</li>"+
" \t<li>шк<b class=\"udar\">о</b>льница - Sch&uuml;lerin</li>"+
" \t<li>отл<b class=\"udar\">и</b>чница - die beste Sch&uuml;lerin</li>"+
" \t</ul>"+
" \t<P>Das Wort отл<b class=\"udar\">и</b>чница stammt von отл<b class=\"udar\">и</b>чно \"sehr gut\". "+
" \tDie beste Note in Russland ist eine F&uuml;nf.</P></td></tr></table>",
}, {
"<b>Sitzenbleiber - второг<b class=\"udar\">о</b>дник</b> \u00bcftarag<b class=\"udar\">o</b>dnik\u00bd<br>",
"<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>"+
"Substantiv второг<b class=\"udar\">о</b>дник Maskulinum;<br>"+
" Plural: второг<b class=\"udar\">о</b>дники<br>"+
" \tFemininum: второг<b class=\"udar\">о</b>дница</td><td valign=\"top\"><u>Beispielsatz</u>:<br>Он пл<b class=\"udar\">о</b>хо <b class=\"udar\">у</b>читься. Он второг<b class=\"udar\">о</b>дник. \u00bcon plocha utschiza. on ftaragotnik\u00bd<br>Er hat schlechte Noten. Er ist ein Sitzenbleiber.</td></tr></table><br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br><P>"+
" \tMan sagt auch: <br>"+
" \tост<b class=\"udar\">а</b>ться на втор<b class=\"udar\">о</b>й год <br>"+
" \t[asst<b class=\"udar\">a</b>za na ftar<b class=\"udar\">o</b>j g<b class=\"udar\">o</b>t]<br>"+
" \t(<i>W&ouml;rtlich: f&uuml;r ein zweites Jahr bleiben</i>)</P><br>"+
" \t<P>Eine Zwei ist die schlechteste Note in Russland, die offiziell vergeben wird.</P></td></tr></table>",
}, {
"<b>gutes Restaurant - хор<b class=\"udar\">о</b>ший рестор<b class=\"udar\">а</b>н</b> \u00bcchar<b class=\"udar\">o</b>schyj risstar<b class=\"udar\">a</b>n\u00bd<br>",
"<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>"+
"Substantiv рестор<b class=\"udar\">а</b>н Maskulinum;<br>"+
" Plural: рестор<b class=\"udar\">а</b>ны</td><td valign=\"top\"><u>Beispielsatz</u>:<br>Вы м<b class=\"udar\">о</b>жете порекомендов<b class=\"udar\">а</b>ть хор<b class=\"udar\">о</b>ший рестор<b class=\"udar\">а</b>н? \u00bcvy moshyti parikamjendawat' charoschyj risstaran\u00bd<br>K&ouml;nnen Sie uns ein gutes Restaurant empfehlen?</td></tr></table><br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>Andere Gastst&auml;tten:<br>"+
" \t<ul class=\"schritt\">"+
" \t<li>Bar - бар (Mask.)</li>"+
" \t<li>Сafe  - каф<b class=\"udar\">е</b> </li>"+
" \t</ul>"+
" \t<P>W&ouml;rter wie Cafe, Bar und Restaurant wurden zwar "+
" \tin die russische Sprache aufgenommen, haben aber nicht immer "+
" \tdie Bedeutung aus der Ursprungssprache behalten. "+
" \tEine gute Bar oder ein gutes Cafe entsprechen trotz ihres Namens weitgehend einem \"deutschen\" Restaurant.</P></td></tr></table>",
}, {
"<b>Speisekarte - мен<b class=\"udar\">ю</b></b> \u00bcmin<b class=\"udar\">ju</b>\u00bd<br>",
"<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>"+
"Substantiv мен<b class=\"udar\">ю</b> Neutrum;<br>"+
" wird nicht dekliniert</td><td valign=\"top\"><u>Beispielsatz</u>:<br>Принес<b class=\"udar\">и</b>те мен<b class=\"udar\">ю</b>, пож<b class=\"udar\">а</b>луйста. \u00bcprinissiti minju pashalussta\u00bd<br>Bringen Sie bitte die Speisekarte.</td></tr></table><br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>Was steht auf der Speisekarte:<br>"+
" \t<ul class=\"schritt\">"+
" \t<li>Vorspeisen - зак<b class=\"udar\">у</b>ски</li>"+
" \t<li>Suppen  - суп<b class=\"udar\">ы</b> </li>"+
" \t<li>Fisch und Meersfr&uuml;chte - р<b class=\"udar\">ы</b>ба и м<b class=\"udar\">о</b>репродукты</li>"+
" \t<li>Fleischgerichte - мясн<b class=\"udar\">ы</b>е бл<b class=\"udar\">ю</b>да</li>"+
" \t<li>Nachtisch - дес<b class=\"udar\">е</b>рт</li>"+
" \t<li>Getr&auml;nke - нап<b class=\"udar\">и</b>тки</li>"+
" \t</ul></td></tr></table>",
}, {
"<b>etwas empfehlen - посов<b class=\"udar\">е</b>товать чт<b class=\"udar\">о</b>-ниб<b class=\"udar\">у</b>дь</b> \u00bcpassaw<b class=\"udar\">je</b>tywat' scht<b class=\"udar\">o</b> nib<b class=\"udar\">u</b>t'\u00bd<br>",
"<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>"+
"Verb посов<b class=\"udar\">е</b>товать perfektiv, e-Konjug.;<br>"+
"  \timperfektiv: сов<b class=\"udar\">е</b>товать<br></td><td valign=\"top\"><u>Beispielsatz</u>:<br>Что вы посов<b class=\"udar\">е</b>туете? \u00bcschto wy passawjetuiti\u00bd<br>Was w&uuml;rden Sie empfehlen?</td></tr></table><br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>So wird empfohlen:<br>"+
" \t<ul class=\"schritt\">"+
" \t<li>попр<b class=\"udar\">о</b>буйте ... - probieren Sie ...</li>"+
" \t<li>возьм<b class=\"udar\">и</b>те ... - nehmen Sie ...</li>"+
" \t</ul>"+
" \t<P>"+
" \tUnd nicht das Zauberwort  \"пож<b class=\"udar\">а</b>луйста\" (bitte) am Ende vergessen. :-)"+
" \t</P></td></tr></table>",
}, {
"<b>ein Glas Wasser - стак<b class=\"udar\">а</b>н вод<b class=\"udar\">ы</b></b> \u00bcsstak<b class=\"udar\">a</b>n wad<b class=\"udar\">y</b>\u00bd<br>",
"<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>"+
"Substantiv стак<b class=\"udar\">а</b>н Maskulinum;<br>"+
"  \tPlural: стак<b class=\"udar\">а</b>ны;<br>"+
"  \tFormel: Beh&auml;lter <i>plus</i> Inhalt im Genitiv</td><td valign=\"top\"><u>Beispielsatz</u>:<br>Стак<b class=\"udar\">а</b>н вод<b class=\"udar\">ы</b>, пож<b class=\"udar\">а</b>луйста. \u00bcsstakan wady, paschalussta\u00bd<br>Ein Glas Wasser, bitte.</td></tr></table><br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>Und so bestellen Sie andere Getr&auml;nke:<br>"+
" \t<ul class=\"schritt\">"+
" \t<li>бок<b class=\"udar\">а</b>л вин<b class=\"udar\">а</b> - ein Glas Wein</li>"+
" \t<li>сто гр<b class=\"udar\">а</b>мм в<b class=\"udar\">о</b>дки - 100 Gramm Wodka</li>"+
" \t<li>стак<b class=\"udar\">а</b>н с<b class=\"udar\">о</b>ка - ein Glas Saft</li>"+
" \t<li>ч<b class=\"udar\">а</b>шку к<b class=\"udar\">о</b>фе - eine Tasse Kaffee</li>"+
" \t<li>ч<b class=\"udar\">а</b>шку ч<b class=\"udar\">а</b>я - eine Tasse Tee</li>"+
" \t</ul>"+
" \t<P>"+
" \tUnd vergessen Sie nicht das Zauberwort \"пож<b class=\"udar\">а</b>луйста\" (bitte) am Ende zu sagen. <br>:-)"+
" \t</P></td></tr></table>",
}, {
"<b>Salz und Pfeffer - соль и п<b class=\"udar\">е</b>рец</b> \u00bcss<b class=\"udar\">o</b>l' i p<b class=\"udar\">je</b>riz\u00bd<br>",
"<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>"+
"Substantiv соль Femininum;<br>"+
" \tSubstantiv п<b class=\"udar\">е</b>рец Maskulinum</td><td valign=\"top\"><u>Beispielsatz</u>:<br>Принес<b class=\"udar\">и</b>те соль и п<b class=\"udar\">е</b>рец, пож<b class=\"udar\">а</b>луйста. \u00bcprinissiti ssol' i pjeriz paschalussta\u00bd<br>Bringen Sie bitte Salz und Pfeffer.</td></tr></table><br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>Bringen Sie bitte ... <br>"+
" \tПринес<b class=\"udar\">и</b>те, пож<b class=\"udar\">а</b>луйста, ...<br>"+
" \t(<i>plus</i> Akkusativ)\t"+
" \t<ul class=\"schritt\">"+
" \t<li>п<b class=\"udar\">е</b>пельницу - einen Aschenbecher</li>"+
" \t<li>cалф<b class=\"udar\">е</b>тку - eine Serviette</li>\t"+
" \t<li>зубоч<b class=\"udar\">и</b>стку - einen Zahnstocher</li>"+
" \t</ul>"+
"         <P>Wenn Sie die Kellnerin nach etwas fragen bzw. ihr etwas sagen wollen, rufen Sie sie "+
" \tnicht mit \"Kellnerin\" zu sich, sondern benutzen Sie am besten das Wort "+
" \t\"д<b class=\"udar\">е</b>вушка\" [d<b class=\"udar\">je</b>wuschka].</P></td></tr></table>",
}, {
"<b>Die Rechnung bitte. - Счёт, пож<b class=\"udar\">а</b>луйста.</b> \u00bcschtsch<b class=\"udar\">jo</b>t pash<b class=\"udar\">a</b>lussta\u00bd<br>",
"<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>"+
"Substantiv счёт Maskulinum</td><td valign=\"top\"><u>Beispielsatz</u>:<br>Счёт, пож<b class=\"udar\">а</b>луйста. \u00bcschtschjot, paschalussta\u00bd<br>Die Rechnung bitte.</td></tr></table><br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>Falls f&uuml;r Sie das Wort счёт zu schwierig auszusprechen ist, sagen Sie einfach:<br>"+
" \t\"Я хоч<b class=\"udar\">у</b> расплат<b class=\"udar\">и</b>ться.\" <br>"+
" \t[<b class=\"udar\">ja</b> chatsch<b class=\"udar\">ju</b> rassplat<b class=\"udar\">i</b>za]<br>"+
" \tIch m&ouml;chte bezahlen.</td></tr></table>",
}, {
"<b>Trinkgeld - чаев<b class=\"udar\">ы</b>е</b> \u00bctschiiw<b class=\"udar\">y</b>i\u00bd<br>",
"<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>"+
"Substantiv чаев<b class=\"udar\">ы</b>е, nur Plural</td><td valign=\"top\"><u>Beispielsatz</u>:<br>Я дал ей чаев<b class=\"udar\">ы</b>е. \u00bcja jej dal tschiiwyi\u00bd<br>Ich habe ihr Trinkgeld gegeben.</td></tr></table><br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>Wenn Sie jemandem Trinkgeld geben wollen, sagen Sie einfach:<br>"+
" \tСд<b class=\"udar\">а</b>чи не н<b class=\"udar\">а</b>до.<br>"+
" \t[ssd<b class=\"udar\">a</b>tschi nin<b class=\"udar\">a</b>da]<br>"+
" \t(<i>W&ouml;rtlich: ich brauche kein Wechselgeld</i>)</td></tr></table>",
}, {
"<b>einkaufen gehen - идт<b class=\"udar\">и</b> за пок<b class=\"udar\">у</b>пками</b> \u00bcitt<b class=\"udar\">i</b> sapak<b class=\"udar\">u</b>pkami\u00bd<br>",
"<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>"+
"Verb идт<b class=\"udar\">и</b> unregelm&auml;&szlig;ig;<br>"+
" \tSubstantiv пок<b class=\"udar\">у</b>пки Plural;<br>"+
" \t Singular: пок<b class=\"udar\">у</b>пка Femininum</td><td valign=\"top\"><u>Beispielsatz</u>:<br>Я ид<b class=\"udar\">у</b> за пок<b class=\"udar\">у</b>пками. \u00bcja idu sapakupkami\u00bd<br>Ich gehe einkaufen.</td></tr></table><br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>"+
"<P> Merken Sie sich die verwandten W&ouml;rter:"+
" \t<ul class=\"schritt\">"+
" \t<li>пок<b class=\"udar\">у</b>пка - Einkauf</li>"+
" \t<li>покуп<b class=\"udar\">а</b>ть - kaufen</li>"+
" \t<li>покуп<b class=\"udar\">а</b>тель - K&auml;ufer</li>"+
" \t</ul>"+
" \t<P>Eines der bekanntesten und teuersten Kaufh&auml;user in Moskau hei&szlig;t GUM, "+
" \tdanach folgt ZUM.</P></td></tr></table>",
}, {
"<b>Wie viel kostet es? - Ск<b class=\"udar\">о</b>лько <b class=\"udar\">э</b>то ст<b class=\"udar\">о</b>ит?</b> \u00bcssk<b class=\"udar\">o</b>l'ka <b class=\"udar\">e</b>ta sst<b class=\"udar\">o</b>it\u00bd<br>",
"<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>"+
"Verb ст<b class=\"udar\">о</b>ить imperfektiv, i-Konjug.</td><td valign=\"top\"><u>Beispielsatz</u>:<br>Мне нр<b class=\"udar\">а</b>вится. Ск<b class=\"udar\">о</b>лько <b class=\"udar\">э</b>то ст<b class=\"udar\">о</b>ит? \u00bcmnje nrawiza. sskol'ka eta sstoit\u00bd<br>Mir gef&auml;llt es. Was kostet es?</td></tr></table><br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>Umgangssprachlich sehr verbreitet:<br>"+
" \t<ul>"+
" \t<li>Поч<b class=\"udar\">ё</b>м? [patsch<b class=\"udar\">jo</b>m]<br>"+
" \tWas kostet es?</li>"+
" \t</ul>"+
" \t<P>"+
" \tDie W&auml;hrung in Russland hei&szlig;t рубль [rubl'] (Rubel)."+
" \tDer Preis wird normalerweise in Rubel angegeben. "+
" \t</P></td></tr></table>",
}, {
"<b>Preis - цен<b class=\"udar\">а</b></b> \u00bczyn<b class=\"udar\">a</b>\u00bd<br>",
"<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>"+
"Substantiv цен<b class=\"udar\">а</b> Femininum;<br>"+
" Plural: ц<b class=\"udar\">е</b>ны</td><td valign=\"top\"><u>Beispielsatz</u>:<br>Как<b class=\"udar\">а</b>я цен<b class=\"udar\">а</b> сто<b class=\"udar\">и</b>т на ярлык<b class=\"udar\">е</b>? \u00bckakaja zyna sstait tam\u00bd<br>Welcher Preis steht auf dem Preisschild?</td></tr></table><br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>"+
"<P>Andere wichtige Wendungen mit dem Wort цена:</P>"+
" \t<ul class=\"schritt\">"+
" \t<li>н<b class=\"udar\">и</b>зкие ц<b class=\"udar\">е</b>ны - niedrige Preise</li>"+
" \t<li>выс<b class=\"udar\">о</b>кие ц<b class=\"udar\">е</b>ны - hohe Preise</li>"+
" \t</ul>"+
" "+
" \t<ul class=\"schritt\">"+
" \t<li>ц<b class=\"udar\">е</b>ны п<b class=\"udar\">а</b>дают - die Preise fallen</li>"+
" \t<li>ц<b class=\"udar\">е</b>ны подним<b class=\"udar\">а</b>ются - die Preise steigen</li>"+
" \t</ul>"+
"         <P>Die Preise werden mit der Abk&uuml;rzung \"p.\" f&uuml;r "+
" \tRubel angegeben. Z.B.: \"500 p.\". "+
" \tEs kann aber sein, dass Sie auf \"y.e.\" im Laden treffen. "+
" \t1 y.e. = 1 amerikanischer Dollar, falls nicht anders ausgewiesen.</P></td></tr></table>",
}, {
"<b>Rabatt - ск<b class=\"udar\">и</b>дка</b> \u00bcssk<b class=\"udar\">i</b>tka\u00bd<br>",
"<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>"+
"Substantiv ск<b class=\"udar\">и</b>дка Femininum;<br>"+
" Plural: ск<b class=\"udar\">и</b>дки</td><td valign=\"top\"><u>Beispielsatz</u>:<br>М<b class=\"udar\">о</b>жет, мы найд<b class=\"udar\">ё</b>м <b class=\"udar\">э</b>то со ск<b class=\"udar\">и</b>дкой? \u00bcmoshyt najdjom my eta ssa sskitkaj?\u00bd<br>Vielleicht finden wir es mit Rabatt?</td></tr></table><br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>Andere \"Rabatt\" W&ouml;rter:"+
" \t<ul class=\"schritt\">"+
" \t<li>уцен<b class=\"udar\">ё</b>нные тов<b class=\"udar\">а</b>ры - Sonderangebot</li>"+
" \t<li>распрод<b class=\"udar\">а</b>жа - Sonderverkauf</li>"+
" \t</ul></td></tr></table>",
}, {
"<b>Markt - р<b class=\"udar\">ы</b>нок</b> \u00bcr<b class=\"udar\">y</b>nak\u00bd<br>",
"<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>"+
"Substantiv р<b class=\"udar\">ы</b>нок Maskulinum;<br>"+
" Plural: р<b class=\"udar\">ы</b><b>нк</b>и</td><td valign=\"top\"><u>Beispielsatz</u>:<br>Пойд<b class=\"udar\">ё</b>м на р<b class=\"udar\">ы</b>нок. \u00bcpajdjom narynak\u00bd<br>Gehen wir auf den Markt.</td></tr></table><br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>"+
"<P>"+
" \tMan sagt auch:<br>"+
" \tбаз<b class=\"udar\">а</b>р [bas<b class=\"udar\">a</b>r]"+
" \t</P>"+
" \t<P>"+
" \t<i>Bsp.:</i> Пойд<b class=\"udar\">ё</b>м на баз<b class=\"udar\">а</b>р."+
" \t</P></td></tr></table>",
}, {
"<b>ins Gesch&auml;ft gehen - идт<b class=\"udar\">и</b> в магаз<b class=\"udar\">и</b>н</b> \u00bcitt<b class=\"udar\">i</b> wmagas<b class=\"udar\">i</b>n\u00bd<br>",
"<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>"+
"Verb идт<b class=\"udar\">и</b> imperf. unreg. <i>plus</i> Pr&auml;position в <i>plus</i> Akkusativ;<br>"+
" \tSubstantiv магаз<b class=\"udar\">и</b>н Maskulinum;<br>"+
" Plural: магаз<b class=\"udar\">и</b>ны</td><td valign=\"top\"><u>Beispielsatz</u>:<br>Я ид<b class=\"udar\">у</b> в магаз<b class=\"udar\">и</b>н. \u00bcja idu wmagasin\u00bd<br>Ich gehe ins Gesch&auml;ft.</td></tr></table><br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>"+
"<P>"+
" \tVorsicht! Falsche Freunde:<br>"+
" \t<ul class=\"schritt\">"+
" \t<li>магаз<b class=\"udar\">и</b>н - Gesch&auml;ft</li>"+
" \t<li>Magazin (Zeitschrift) - журн<b class=\"udar\">а</b>л</li>"+
" \t</ul></td></tr></table>",
}, {
"<b>T&uuml;te - целлоф<b class=\"udar\">а</b>новый пак<b class=\"udar\">е</b>т</b> \u00bczylaf<b class=\"udar\">a</b>nawyj pak<b class=\"udar\">je</b>t\u00bd<br>",
"<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>"+
"Substantiv пак<b class=\"udar\">е</b>т Maskulinum;<br>"+
"  \tAdjektiv: целлоф<b class=\"udar\">а</b>новый</td><td valign=\"top\"><u>Beispielsatz</u>:<br>Д<b class=\"udar\">а</b>йте мне целлоф<b class=\"udar\">а</b>новый пак<b class=\"udar\">е</b>т, пож<b class=\"udar\">а</b>луйста. \u00bcdajti mnje pakjetik paschalssta\u00bd<br>Geben Sie mir bitte eine T&uuml;te.</td></tr></table><br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>Man sagt auch umgangssprachlich:"+
" \t<ul class=\"schritt\">"+
" \t<li>кул<b class=\"udar\">ё</b>к [kul<b class=\"udar\">jo</b>k]</li>"+
" \t<li>кул<b class=\"udar\">ё</b>чек [kul<b class=\"udar\">jo</b>tschik]</li>"+
" \t<li>пак<b class=\"udar\">е</b>тик [pak<b class=\"udar\">je</b>tik]</li>"+
" \t<li>меш<b class=\"udar\">о</b>чек [misch<b class=\"udar\">o</b>tschik]</li>"+
" \t</ul></td></tr></table>",
}, {
"<b>Uhr - час<b class=\"udar\">ы</b></b> \u00bctschiss<b class=\"udar\">y</b>\u00bd<br>",
"<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>"+
"Substantiv час<b class=\"udar\">ы</b>, nur Plural</td><td valign=\"top\"><u>Beispielsatz</u>:<br>У теб<b class=\"udar\">я</b> есть час<b class=\"udar\">ы</b>? \u00bcu tibja jesst' tschissy\u00bd<br>Hast du eine Uhr?</td></tr></table><br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>Lernen Sie auch:"+
" \t<ul class=\"schritt\">"+
" \t<li>\t"+
" \tdie Uhr geht vor - час<b class=\"udar\">ы</b> спеш<b class=\"udar\">а</b>т "+
" \t</li>"+
" \t<li>"+
" \tdie Uhr geht nach - час<b class=\"udar\">ы</b> отста<b class=\"udar\">ю</b>т "+
" \t</li>"+
" \t</ul></td></tr></table>",
}, {
"<b>Wie sp&auml;t ist es? - Кот<b class=\"udar\">о</b>рый час?</b> \u00bckat<b class=\"udar\">o</b>ryj tsch<b class=\"udar\">ja</b>ss\u00bd<br>",
"<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>"+
"Substantiv час Maskulinum;<br>"+
" Plural: час<b class=\"udar\">ы</b></td><td valign=\"top\"><u>Beispielsatz</u>:<br>Скаж<b class=\"udar\">и</b>те, пож<b class=\"udar\">а</b>луйста, кот<b class=\"udar\">о</b>рый час. \u00bcsskashyti paschalussta katoryj tschjass\u00bd<br>Sagen Sie bitte, wie sp&auml;t es ist.</td></tr></table><br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>Man sagt auch:<br>"+
" \tСк<b class=\"udar\">о</b>лько вр<b class=\"udar\">е</b>мени?<br>"+
"\t\t \t[ssk<b class=\"udar\">o</b>l'ka wr<b class=\"udar\">je</b>meni]"+
"          <P>Wussten Sie, dass das Wort час auf Russisch \"Uhr\" und \"Stunde\" bedeutet?\t</P></td></tr></table>",
}, {
"<b>1 Uhr mittags - час дня</b> \u00bctsch<b class=\"udar\">ja</b>ss dn<b class=\"udar\">ja</b>\u00bd<br>",
"<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>"+
"Substantiv час Maskulinum;<br>"+
" Plural: час<b class=\"udar\">ы</b><br>"+
" \tSubstantiv дня im Genitiv (Mask.)</td><td valign=\"top\"><u>Beispielsatz</u>:<br>Уж<b class=\"udar\">е</b> час дня. \u00bcusche tschass dnja\u00bd<br>Es ist schon 1 Uhr mittags.</td></tr></table><br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>"+
"<P>"+
" \tNach 1 steht das Substantiv im Nominativ Singular. "+
" \tMan braucht in diesem Fall das Wort \"1\" nicht zu erw&auml;hnen. "+
" \t</P>"+
" \t<P>"+
" \tZ.B.: 1 Uhr nachts hei&szlig;t:<br>"+
" \tчас н<b class=\"udar\">о</b>чи [tsch<b class=\"udar\">ja</b>ss n<b class=\"udar\">o</b>tschi]"+
" \t</P></td></tr></table>",
}, {
"<b>2 Uhr - два час<b class=\"udar\">а</b></b> \u00bcdw<b class=\"udar\">a</b> tschiss<b class=\"udar\">a</b>\u00bd<br>",
"<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>"+
"Substantiv час Maskulinum;<br>"+
" Plural: час<b class=\"udar\">ы</b><br>"+
" \tbei den Zahlen 2, 3, 4 steht es im Genitiv Singular</td><td valign=\"top\"><u>Beispielsatz</u>:<br>Кот<b class=\"udar\">о</b>рый час? - Два час<b class=\"udar\">а</b>. \u00bckatoryj tschjass - dwa tschissa\u00bd<br>Wie sp&auml;t ist es? - Zwei Uhr.</td></tr></table><br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>Man sagt auch:"+
" \t<ul class=\"schritt\">"+
" \t<li>3 час<b class=\"udar\">а</b> - 3 Uhr</li>"+
" \t<li>4 час<b class=\"udar\">а</b> - 4 Uhr</li>"+
" \t</ul>"+
" \tAber 5 час<b class=\"udar\">о</b>в (5 Uhr) usw.</td></tr></table>",
}, {
"<b>5 Uhr abends - пять час<b class=\"udar\">о</b>в в<b class=\"udar\">е</b>чера</b> \u00bcp<b class=\"udar\">ja</b>t' tschiss<b class=\"udar\">o</b>f w<b class=\"udar\">je</b>tschira\u00bd<br>",
"<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>"+
"Substantiv час Maskulinum;<br>"+
" Plural: час<b class=\"udar\">ы</b><br>"+
" \t(bei den Zahlen von 5 bis 12 steht es im Genitiv Plural);<br>"+
" \tSubstantiv в<b class=\"udar\">е</b>чера steht im Genitiv (Mask.).</td><td valign=\"top\"><u>Beispielsatz</u>:<br>Кот<b class=\"udar\">о</b>рый час? - Пять час<b class=\"udar\">о</b>в в<b class=\"udar\">е</b>чера. \u00bckatoryj tschass - pjat' tschissof wjetschira\u00bd<br>Wie sp&auml;t ist es? - 5 Uhr abends.</td></tr></table><br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>Man sagt auch:"+
" \t<ul class=\"schritt\">"+
" \t<li>6 час<b class=\"udar\">о</b>в - 6 Uhr</li>"+
" \t<li>7 час<b class=\"udar\">о</b>в - 7 Uhr<br>usw.</li>"+
" \t</ul>"+
" \tAber 2, 3, 4 час<b class=\"udar\">а</b>.</td></tr></table>",
}, {
"<b>Viertel eins - ч<b class=\"udar\">е</b>тверть п<b class=\"udar\">е</b>рвого</b> \u00bctsch<b class=\"udar\">je</b>twirt' p<b class=\"udar\">je</b>rwawa\u00bd<br>",
"<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>"+
"Substantiv ч<b class=\"udar\">е</b>тверть Femininum; <br>"+
" \tOrdinalzahl п<b class=\"udar\">е</b>рвого steht im Genitiv bei der Angabe der ersten Stundenh&auml;lfte.</td><td valign=\"top\"><u>Beispielsatz</u>:<br>Сейч<b class=\"udar\">а</b>с ч<b class=\"udar\">е</b>тверть п<b class=\"udar\">е</b>рвого. \u00bcssijtschjass tschjetwirt' pjerwawa\u00bd<br>Es ist jetzt Viertel eins. (12.15h)</td></tr></table><br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>"+
"<P>"+
" \tWeitere Beispiele:"+
" \t</P>"+
" \t<ul class=\"schritt\">"+
" \t<li><b>два</b> час<b class=\"udar\">а</b> (2 Uhr), "+
" \t\tаber ч<b class=\"udar\">е</b>тверть <b>втор<b class=\"udar\">о</b>го</b> (Viertel zwei)</li>"+
" \t<li><b>три</b> час<b class=\"udar\">а</b> (3 Uhr),  \t\taber ч<b class=\"udar\">е</b>тверть <b>тр<b class=\"udar\">е</b>тьего</b> (Viertel drei)</li>"+
" \t</ul></td></tr></table>",
}, {
"<b>um Viertel vor sieben - без ч<b class=\"udar\">е</b>тверти cемь</b> \u00bcbisstsch<b class=\"udar\">je</b>twirti ss<b class=\"udar\">je</b>m'\u00bd<br>",
"<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>"+
"Pr&auml;position без <i>plus</i> Substantiv ч<b class=\"udar\">е</b>тверти (Genitiv).<br>"+
" \tKardinalzahl семь."+
" \t<P>"+
" \tBei der Angabe der zweiten Stundenh&auml;lfte  "+
" \twird eine Kardinalzahl f&uuml;r die Stunde benutzt.</td><td valign=\"top\"><u>Beispielsatz</u>:<br>"+
"</P>"+
" \tЯ прид<b class=\"udar\">у</b> без ч<b class=\"udar\">е</b>тверти cемь. \u00bcja pridu biss tschjetwirti ssjem'\u00bd<br>Ich komme um Viertel vor sieben.</td></tr></table><br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>"+
"<P>"+
" \tBei der zweiten Stundenh&auml;lfte wird"+
" \tdie Antwort auf die Frage \"Um wie viel Uhr? Wann?\" "+
" \tgenauso formuliert, wie auch die Antwort auf die Frage \"Wie sp&auml;t ist es?\"."+
" \tVergleichen Sie:"+
" \t</P>"+
" \t<ul>"+
" \t<li>"+
" -Кот<b class=\"udar\">о</b>рый час? (Wie sp&auml;t ist es?)<br> "+
" \t -<b>Без ч<b class=\"udar\">е</b>тверти семь.</b> (Viertel vor sieben.)"+
" \t</li>"+
" \t<li>"+
" -В кот<b class=\"udar\">о</b>ром час<b class=\"udar\">у</b>? (Um wie viel Uhr? Wann?) <br>"+
" \t -<b>Без ч<b class=\"udar\">е</b>тверти семь.</b> (Um Viertel vor sieben.)"+
" \t</li></ul></td></tr></table>",
}, {
"<b>halb vier - полов<b class=\"udar\">и</b>на четв<b class=\"udar\">ё</b>ртого</b> \u00bcpalaw<b class=\"udar\">i</b>na tschitw<b class=\"udar\">jo</b>rtawa\u00bd<br>",
"<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>"+
"Substantiv полов<b class=\"udar\">и</b>на Femininum;<br>"+
" \tOrdinalzahl  четв<b class=\"udar\">ё</b>ртого steht im Genitiv.</td><td valign=\"top\"><u>Beispielsatz</u>:<br>Уже полов<b class=\"udar\">и</b>на четв<b class=\"udar\">ё</b>ртого. \u00bcushe palawina tschitwjortawa\u00bd<br>Es ist schon halb vier.</td></tr></table><br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br><P>"+
" \tIn der Angabe der ersten Stundenh&auml;lfte (inkl. \"halb\")  "+
" \twird eine Ordinalzahl im Genitiv f&uuml;r die angefangene Stunde "+
" \tbenutzt. Vergleichen Sie:"+
" \t</P>"+
" \t<ul class=\"schritt\">"+
" \t<li><b>два</b> час<b class=\"udar\">а</b> (2 Uhr), аber полов<b class=\"udar\">и</b>на <b>втор<b class=\"udar\">о</b>го</b> (halb zwei)</li>"+
" \t<li><b>три</b> час<b class=\"udar\">а</b> (3 Uhr), aber полови<b class=\"udar\">н</b>а <b>тр<b class=\"udar\">е</b>тьего</b> (halb drei)</li>"+
" \t</ul></td></tr></table>",
}, {
"<b>Um wie viel Uhr? Wann? - В кот<b class=\"udar\">о</b>ром час<b class=\"udar\">у</b>?</b> \u00bcfkat<b class=\"udar\">o</b>ram tschiss<b class=\"udar\">u</b>\u00bd<br>",
"<table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Grammatisch gesehen</u>:<br>"+
"\"Um\" wird durch die Pr&auml;position <b>в</b> wiedergegeben."+
" \t<P>"+
" \tEigentlich bleibt die Zeitangabe genau so, "+
" \twie die Antwort auf die Frage: \"Wie sp&auml;t ist es?\", "+
" \t(Ausnahme \"halb-\"). "+
" \t</P></td><td valign=\"top\"><u>Beispielsatz</u>:<br>"+
"В кот<b class=\"udar\">о</b>ром час<b class=\"udar\">у</b> отх<b class=\"udar\">о</b>дит п<b class=\"udar\">о</b>езд? - В два. \u00bcfkatoram tschissu atchodit poist - wdwa\u00bd<br>Wann (Um wie viel Uhr) f&auml;hrt der Zug ab? - Um zwei. \t</P></td></tr></table><br><table border=\"0\" width=\"100%\"><tr><td valign=\"top\"><u>Einen Schritt weiter:</u><br>Vergleichen Sie: \t<P>"+
" \tчас --> в час - 1 Uhr --> um 1 Uhr \t</P>"+
" \t<P>"+
" \tIn der zweiten Stundenh&auml;lfte wird sogar "+
" \tdie Pr&auml;position в nicht gebraucht: \t</P>"+
" \t<P>"+
" \tбез ч<b class=\"udar\">е</b>тверти час hei&szlig;t "+
" \t\"Viertel vor eins\" und \"um Viertel vor eins\". \t</P></td></tr></table>",
} };
}
