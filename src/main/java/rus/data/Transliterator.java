/*
 * Holds static Cyrillic reference data for a Russian–German word program and small string helpers
 * that work on it. The class builds a collator from a Cyrillic ordering text, and lists of letter
 * entries, made through WordStore, for upper and lower case, each with or without the hard and
 * soft signs. It also holds keyboard layouts, vowel and letter sets, and scans that report
 * whether, or where, a string has Cyrillic or German-keyboard Latin letters. Static fields and the
 * static block run in textual order, so the rule strings exist before the collator, and the entry
 * lists are filled once when the class loads. Number entries are different: they are looked up
 * from WordStore's entries on the first call to getNumberEntries and kept from then on.
 */
package rus.data;

import java.text.Collator;
import java.text.ParseException;
import java.text.RuleBasedCollator;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

public final class Transliterator {	
	
	/**
	 * Custom ordering text in RuleBasedCollator syntax, where '<' marks a primary difference and
	 * ',' a tertiary one, so lowercase and capital forms of a letter (and ß beside s) differ only
	 * tertiarily. The rules text of the JDK's German collator is appended, so characters not
	 * listed here still have a place.
	 */
	private final static String GERMAN_COLLATION_RULES = ", '.' " +
			"< a, A < b, B < c, C < d, D < e, E < f, F < g, G < h, H < i, I < j, J < k, K < l, L < m, M < n, N < o, O < p, P < q, Q < r, R < s, S, ß < t, T < u, U < v, V < w, W < x, X < y, Y < z, Z < ä, Ä < ö, Ö < ü, Ü < ä, Ä " +
			((RuleBasedCollator)Collator.getInstance(Locale.GERMAN)).getRules();
	/**
	 * Lists the 33 Cyrillic letters in alphabet order, with ё as its own letter after е and each
	 * capital a tertiary variant of its lowercase form, followed by the JDK's German rules text.
	 * This constant must stay above CYRILLIC_COLLATOR: it is not a compile-time constant, so a
	 * collator built first would see null here.
	 */
	private final static String CYRILLIC_COLLATION_RULES = "< а, А" +
			"< б, Б" +
			"< в, В" +
			"< г, Г" +
			"< д, Д" +
			"< е, Е" +
			"< ё, Ё" +
			"< ж, Ж" +
			"< з, З" +
			"< и, И" +
			"< й, Й" +
			"< к, К" +
			"< л, Л" +
			"< м, М" +
			"< н, Н" +
			"< о, О" +
			"< п, П" +
			"< р, Р" +
			"< с, С" +
			"< т, Т" +
			"< у, У" +
			"< ф, Ф" +
			"< х, Х" +
			"< ц, Ц" +
			"< ч, Ч" +
			"< ш, Ш" +
			"< щ, Щ" +
			"< ъ, Ъ" +
			"< ы, Ы" +
			"< ь, Ь" +
			"< э, Э" +
			"< ю, Ю" +
			"< я, Я " +
			((RuleBasedCollator)Collator.getInstance(Locale.GERMAN)).getRules();
	/**
	 * Is null if the rules fail to parse, because createCyrillicCollator swallows every exception;
	 * users must check before calling compare. Moving this field above the rules string would make
	 * the constructor receive null, throw, and leave this null as well.
	 */
	public final static RuleBasedCollator CYRILLIC_COLLATOR = createCyrillicCollator();
	
	/**
	 * Returns the parsed collator, or null on a ParseException or any other exception, with
	 * nothing logged.
	 */
	private final static RuleBasedCollator createCyrillicCollator() {
		RuleBasedCollator retVal = null;
		try {
			retVal = new RuleBasedCollator(CYRILLIC_COLLATION_RULES);
		} catch(ParseException pe) {
		} catch(Exception e) {}
		return retVal;
	}
		
	/**
	 * Builds a collator from the German rules text the same way, returning null on any exception.
	 */
	private final static RuleBasedCollator createGermanCollator() { // useless!!!
		RuleBasedCollator retVal = null;
		try {
			retVal = new RuleBasedCollator(GERMAN_COLLATION_RULES); // useless!!!
		} catch(ParseException pe) {
		} catch(Exception e) {}
		return retVal;
	}
	
	/**
	 * Cache for getNumberEntries; stays null until the first call and is never reset, so later
	 * changes to WordStore are not seen.
	 */
	private static Entry[] numberEntries = null;
												
	/**
	 * On the first call this scans every WordStore entry and files it into a ten-slot array by
	 * digit, matching field 2 against the German words "null" through "neun". Digits with no
	 * matching entry stay null, and when several entries share a word the last one in list order
	 * wins. Later calls return the same cached array without scanning again.
	 */
	public static Entry[] getNumberEntries(){
		if(numberEntries == null){					// beim ersten Aufruf werden die Einträge der Zahlwörter bestimmt
			numberEntries = new Entry[10];
			ArrayList words=WordStore.getAllEntries();
			for(int i=0;i<words.size();i++){
				// For example, an entry whose field 2 is "drei" lands in slot 3, and one whose
				// field 2 is "elf" matches no branch and is skipped.
				if(WordStore.getEntryField((Entry)words.get(i),2).equals("null"))
					numberEntries[0]=(Entry) words.get(i);
				else if(WordStore.getEntryField((Entry)words.get(i),2).equals("eins"))
					numberEntries[1]=(Entry) words.get(i);
				else if(WordStore.getEntryField((Entry)words.get(i),2).equals("zwei"))
					numberEntries[2]=(Entry) words.get(i);
				else if(WordStore.getEntryField((Entry)words.get(i),2).equals("drei"))
					numberEntries[3]=(Entry) words.get(i);
				else if(WordStore.getEntryField((Entry)words.get(i),2).equals("vier"))
					numberEntries[4]=(Entry) words.get(i);
				else if(WordStore.getEntryField((Entry)words.get(i),2).equals("fünf"))
					numberEntries[5]=(Entry) words.get(i);
				else if(WordStore.getEntryField((Entry)words.get(i),2).equals("sechs"))
					numberEntries[6]=(Entry) words.get(i);
				else if(WordStore.getEntryField((Entry)words.get(i),2).equals("sieben"))
					numberEntries[7]=(Entry) words.get(i);
				else if(WordStore.getEntryField((Entry)words.get(i),2).equals("acht"))
					numberEntries[8]=(Entry) words.get(i);
				else if(WordStore.getEntryField((Entry)words.get(i),2).equals("neun"))
					numberEntries[9]=(Entry) words.get(i);												
			}	
		}
		return numberEntries;	
	}
	
	/**
	 * Filled in the static block with 26 entries, 'A' to 'Z', each using the same letter for both
	 * texts passed to WordStore.createEntry.
	 */
	private final static ArrayList alphabetEntries;
	public static ArrayList getAlphabetEntries() {
		return alphabetEntries;
	}
	
	/**
	 * The four letter lists are set once in the static block; the getters hand out these same
	 * ArrayList objects without copying.
	 */
	private final static ArrayList upperEntriesWithSigns;
	private final static ArrayList upperEntries;	
	private final static ArrayList lowerEntriesWithSigns;
	private final static ArrayList lowerEntries;
	/**
	 * With withSigns true the list also holds Ъ and Ь, which gives 33 entries instead of 31.
	 */
	public static ArrayList getUpperEntries(boolean withSigns) {
		return withSigns ? upperEntriesWithSigns : upperEntries;
	}
	public static ArrayList getLowerEntries(boolean withSigns) {
		return withSigns ? lowerEntriesWithSigns : lowerEntries;
	}
	/**
	 * Builds the capital-letter entries in Cyrillic alphabet order. Each entry holds the letter,
	 * its letter name, the German transliteration, a German example word and, for some letters, a
	 * pronunciation note. The boolean overload is used where no note is stored. There are 27
	 * letters from А to Щ, then Ы, Э, Ю, Я, plus Ъ and Ь only when withSigns is true.
	 */
	private final static ArrayList buildUpperEntries(boolean withSigns) {
		final ArrayList tmpUpperEntries = new ArrayList(33);
		tmpUpperEntries.add(createEntry('А', "A", "A", "Amt", true));
		tmpUpperEntries.add(createEntry('Б', "Be", "B", "Buch", "am Ende eines Wortes wird es als [p] gelesen"));
		tmpUpperEntries.add(createEntry('В', "We", "W", "Wand", "am Ende eines Wortes wird es als [f] gelesen"));
		tmpUpperEntries.add(createEntry('Г', "Ge", "G", "Garten", "am Ende eines Wortes wird es als [k] gelesen"));
		tmpUpperEntries.add(createEntry('Д', "De", "D", "Dorf", "am Ende eines Wortes wird es als [t] gelesen"));
		tmpUpperEntries.add(createEntry('Е', "Je", "Je", "Jemen", "in unbetonter Stellung wird es als [i] gelesen"));
		tmpUpperEntries.add(createEntry('Ё', "Jo", "Jo", "Jojo", "immer betont"));
		tmpUpperEntries.add(createEntry('Ж', "Sh", "Sh", "Journal", "am Ende eines Wortes wird es als [sch] gelesen"));
		tmpUpperEntries.add(createEntry('З', "Es", "S", "See", "am Ende eines Wortes wird es als [ss] gelesen"));
		tmpUpperEntries.add(createEntry('И', "I", "I", "Igel", true));
		tmpUpperEntries.add(createEntry('Й', "J", "J", "Mai", true));
		tmpUpperEntries.add(createEntry('К', "Ka", "K", "Kaffee", true));
		tmpUpperEntries.add(createEntry('Л', "El", "L", "Lampe", true));
		tmpUpperEntries.add(createEntry('М', "Em", "M", "Mutter", true));
		tmpUpperEntries.add(createEntry('Н', "En", "N", "Nuss", true));
		tmpUpperEntries.add(createEntry('О', "O", "O", "Dorf", "in unbetonter Stellung wird es als [a] gelesen"));
		tmpUpperEntries.add(createEntry('П', "Pe", "P", "Paket", true));
		tmpUpperEntries.add(createEntry('Р', "Er", "R", "Russisch", "als Zungenspitzen [r] gerollt"));
		tmpUpperEntries.add(createEntry('С', "Ess", "SS", "Presse", true));
		tmpUpperEntries.add(createEntry('Т', "Te", "T", "Tag", true));
		tmpUpperEntries.add(createEntry('У', "U", "U", "Mut", true));
		tmpUpperEntries.add(createEntry('Ф', "Ef", "F", "Fall", true));
		tmpUpperEntries.add(createEntry('Х', "Cha", "Ch", "Fach", true));
		tmpUpperEntries.add(createEntry('Ц', "Z", "Z", "Zug", true));
		tmpUpperEntries.add(createEntry('Ч', "Tsch", "Tsch", "Deutsch", "immer weich"));
		tmpUpperEntries.add(createEntry('Ш', "Sch", "Sch", "Schule", "immer hart"));
		tmpUpperEntries.add(createEntry('Щ', "Schtsch", "Schtsch", "Borschtsch", "immer weich"));
		// The hard and soft signs have no sound of their own, so their transliteration and example
		// are "-" and they are left out of the list without signs.
		if(withSigns)
			tmpUpperEntries.add(createEntry('Ъ', "\"", "-", "-", "Härtezeichen, wird nicht ausgesprochen; steht immer zwischen einem Konsonanten und einem Vokal; der vorherige Konsonant wird immer hart ausgesprochen"));
		tmpUpperEntries.add(createEntry('Ы', "Y", "Y", "", "wird wie i mit zurückgezogener Zunge ausgesprochen"));
		if(withSigns)
			tmpUpperEntries.add(createEntry('Ь', "'", "-", "-", "Weichheitszeichen, wird nicht ausgesprochen; der vorherige Konsonant wird immer weich ausgesprochen"));
		tmpUpperEntries.add(createEntry('Э', "Ä", "Ä", "Ärger", "in unbetonter Position kann er als [y]-ähnlicher Vokal ausgesprochen werden"));
		tmpUpperEntries.add(createEntry('Ю', "Ju", "Ju", "Junge", true));
		tmpUpperEntries.add(createEntry('Я', "Ja", "Ja", "Ja", "in unbetonter Position kann er als [i]-ähnlicher Vokal ausgesprochen werden"));
		return tmpUpperEntries;
	}
	/**
	 * Mirrors buildUpperEntries for lowercase letters, using the same order and notes. Here the
	 * signs get an empty example, and ы gets the example "Fisch".
	 */
	private final static ArrayList buildLowerEntries(boolean withSigns) {
		final ArrayList tmpLowerEntries = new ArrayList(33);
		tmpLowerEntries.add(createEntry('а', "a", "a", "Amt", true));
		tmpLowerEntries.add(createEntry('б', "be", "b", "Buch", "am Ende eines Wortes wird es als [p] gelesen"));
		tmpLowerEntries.add(createEntry('в', "we", "w", "Wand", "am Ende eines Wortes wird es als [f] gelesen"));
		tmpLowerEntries.add(createEntry('г', "ge", "g", "Garten", "am Ende eines Wortes wird es als [k] gelesen"));
		tmpLowerEntries.add(createEntry('д', "de", "d", "Dorf", "am Ende eines Wortes wird es als [t] gelesen"));
		tmpLowerEntries.add(createEntry('е', "je", "je", "Jemen", "in unbetonter Stellung wird es als [i] gelesen"));
		tmpLowerEntries.add(createEntry('ё', "jo", "jo", "Jojo", "immer betont"));
		tmpLowerEntries.add(createEntry('ж', "sh", "sh", "Journal", "am Ende eines Wortes wird es als [sch] gelesen"));
		tmpLowerEntries.add(createEntry('з', "es", "s", "See", "am Ende eines Wortes wird es als [ss] gelesen"));
		tmpLowerEntries.add(createEntry('и', "i", "i", "Igel", true));
		tmpLowerEntries.add(createEntry('й', "j", "j", "Mai", true));
		tmpLowerEntries.add(createEntry('к', "ka", "k", "Kaffee", true));
		tmpLowerEntries.add(createEntry('л', "el", "l", "Lampe", true));
		tmpLowerEntries.add(createEntry('м', "em", "m", "Mutter", true));
		tmpLowerEntries.add(createEntry('н', "en", "n", "Nuss", true));
		tmpLowerEntries.add(createEntry('о', "o", "o", "Dorf", "in unbetonter Stellung wird es als [a] gelesen"));
		tmpLowerEntries.add(createEntry('п', "pe", "p", "Paket", true));
		tmpLowerEntries.add(createEntry('р', "er", "r", "Russisch", "als Zungenspitzen [r] gerollt"));
		tmpLowerEntries.add(createEntry('с', "ess", "ss", "Presse", true));
		tmpLowerEntries.add(createEntry('т', "te", "t", "Tag", true));
		tmpLowerEntries.add(createEntry('у', "u", "u", "Mut", true));
		tmpLowerEntries.add(createEntry('ф', "ef", "f", "Fall", true));
		tmpLowerEntries.add(createEntry('х', "cha", "ch", "Fach", true));
		tmpLowerEntries.add(createEntry('ц', "z", "z", "Zug", true));
		tmpLowerEntries.add(createEntry('ч', "tsch", "tsch", "Deutsch", "immer weich"));
		tmpLowerEntries.add(createEntry('ш', "sch", "sch", "Schule", "immer hart"));
		tmpLowerEntries.add(createEntry('щ', "schtsch", "schtsch", "Borschtsch", "immer weich"));
		if(withSigns)
			tmpLowerEntries.add(createEntry('ъ', "\"", "-", "", "Härtezeichen, wird nicht ausgesprochen; steht immer zwischen einem Konsonanten und einem Vokal; der vorherige Konsonant wird immer hart ausgesprochen"));
		tmpLowerEntries.add(createEntry('ы', "y", "y", "Fisch", "wird wie i mit zurückgezogener Zunge ausgesprochen"));
		if(withSigns)
			tmpLowerEntries.add(createEntry('ь', "'", "-", "", "Weichheitszeichen, wird nicht ausgesprochen; der vorherige Konsonant wird immer weich ausgesprochen"));
		tmpLowerEntries.add(createEntry('э', "ä", "ä", "Ärger", "in unbetonter Position kann er als [y]-ähnlicher Vokal ausgesprochen werden"));
		tmpLowerEntries.add(createEntry('ю', "ju", "ju", "Junge", true));
		tmpLowerEntries.add(createEntry('я', "ja", "ja", "Ja", "in unbetonter Position kann er als [i]-ähnlicher Vokal ausgesprochen werden"));	
		return tmpLowerEntries;
	}
	
		
	/**
	 * The value of soundSuff is not read; the call passes null as the note, so field 5 stays
	 * unset. The null literal cannot be a boolean, so it picks the String overload and the method
	 * does not call itself.
	 */
	private final static Entry createEntry(final char cyrillicLetter, final String langWrite, final String germanLetter, final String example, final boolean soundSuff) {
		return createEntry(cyrillicLetter, langWrite, germanLetter, example, null);
	}
	
	/**
	 * Creates the entry with the Cyrillic letter as a one-character string and the German
	 * transliteration. It then stores the letter name in field 3 and the example in field 4, and
	 * field 5 only when a note is given.
	 */
	private final static Entry createEntry(final char cyrillicLetter, final String langWrite, final String germanLetter, final String example, final String soundNotation) {
		Entry e = WordStore.createEntry("" + cyrillicLetter, germanLetter, 4);
		WordStore.setEntryField(e, 3, langWrite);
		WordStore.setEntryField(e, 4, example);
		if(soundNotation != null)
			WordStore.setEntryField(e, 5, soundNotation);
		return e;
	}
		
	// von links nach rechts, von oben nach unten
	public final static char[][] LOWER_KEYBOARD_ROWS = {{'ё', '1', '2', '3', '4', '5', '6', '7', '8', '9', '0', '-', '='},
											     		{'й', 'ц', 'у', 'к', 'е', 'н', 'г', 'ш', 'щ', 'з', 'х', 'ъ'},
											     		{'ф', 'ы', 'в', 'а', 'п', 'р', 'о', 'л', 'д', 'ж', 'э'},
											     		{'я', 'ч', 'с', 'м', 'и', 'т', 'ь', 'б', 'ю', '.'}};
	
	// von links nach rechts, von oben nach unten
	public final static char[][] UPPER_KEYBOARD_ROWS = {{'Ё', '!', '"', '№', ';', '%', ':', '?', '*', '(', ')', '_', '+'},
			   											{'Й', 'Ц', 'У', 'К', 'Е', 'Н', 'Г', 'Ш', 'Щ', 'З', 'Х', 'Ъ'},
			   											{'Ф', 'Ы', 'В', 'А', 'П', 'Р', 'О', 'Л', 'Д', 'Ж', 'Э'},
			   											{'Я', 'Ч', 'С', 'М', 'И', 'Т', 'Ь', 'Б', 'Ю', ','}};
	
	/**
	 * The ten Russian vowel letters; isVowel checks these together with LOWER_VOWELS.
	 */
	public final static char[] UPPER_VOWELS = {'А', 'Я', 'О', 'Ё', 'У', 'Ю', 'Э', 'Е', 'Ы', 'И'};
	private static char[] LOWER_VOWELS = {'а', 'я', 'о', 'ё', 'у', 'ю', 'э', 'е', 'ы', 'и'};
	/**
	 * The 33 Cyrillic capitals in keyboard order; the scans below test each one and its
	 * Character.toLowerCase form, so both cases are found.
	 */
	public final static char[] CYRILLIC_UPPER_LETTERS = {'Ё', 'Й', 'Ц', 'У', 'К', 'Е', 'Н', 'Г', 'Ш', 'Щ', 'З',
														 'Х', 'Ъ', 'Ф', 'Ы', 'В', 'А', 'П', 'Р', 'О', 'Л', 'Д',
														 'Ж', 'Э', 'Я', 'Ч', 'С', 'М', 'И', 'Т', 'Ь', 'Б', 'Ю'};
	/**
	 * The 29 letters of a German QWERTZ keyboard, including Ü, Ö and Ä. Characters outside this
	 * set, such as ß or é, do not count as Latin for the scans below.
	 */
	public final static char[] LATIN_KEYBOARD_LETTERS = {'Q', 'W', 'E', 'R', 'T', 'Z', 'U',
														 'I', 'O', 'P', 'Ü', 'A', 'S', 'D',
														 'F', 'G', 'H', 'J', 'K', 'L', 'Ö',
														 'Ä', 'Y', 'X', 'C', 'V', 'B', 'N', 'M'};
	/**
	 * Linear scan that returns true on the first match; an empty array gives false.
	 */
	public static final boolean contains(final char[] list, final char letter) {
		for(final char c : list)
			if(c == letter)
				return true;
		return false;
	}
	/**
	 * Checks both cases, so 'Ё' and 'ы' count as vowels, while the consonant 'й' and the signs do
	 * not.
	 */
	public static final boolean isVowel(char letter){
		return contains(UPPER_VOWELS, letter) || contains(LOWER_VOWELS, letter);
	}
	
	/**
	 * For each of the 29 keyboard letters this checks the uppercase and lowercase forms against
	 * the word's characters, returning true at the first hit. An empty string gives false, and a
	 * null word throws NullPointerException at toCharArray.
	 */
	public static final boolean containsLatinLetter(final String word) {
		char[] letters = word.toCharArray();
		for(char l : LATIN_KEYBOARD_LETTERS) {
			if(contains(letters, l))
				return true;
			if(contains(letters, Character.toLowerCase(l)))
				return true;
		}
		return false;
	}
	/**
	 * Works like containsLatinLetter over the 33 Cyrillic capitals and their lowercase forms.
	 * Cyrillic letters outside that set, such as Ukrainian і, are not found.
	 */
	public static final boolean containsCyrillicLetter(final String word) {
		char[] letters = word.toCharArray();
		for(char l : CYRILLIC_UPPER_LETTERS) {
			if(contains(letters, l))
				return true;
			if(contains(letters, Character.toLowerCase(l)))
				return true;
		}
		return false;
	}
	/**
	 * Returns the positions of Latin keyboard letters in ascending order. The break stops the
	 * inner loop at the first match, so each position appears once. For example, "aбc" gives [0,
	 * 2], and a word with none gives an empty array.
	 */
	public static final int[] latinLetterIndices(final String word) {
		ArrayList retVal = new ArrayList();
		char[] letters = word.toCharArray();
		for(int i = 0; i < letters.length; i++) {
			for(char l : LATIN_KEYBOARD_LETTERS) {
				if(letters[i] == l || letters[i] == Character.toLowerCase(l)) {
					retVal.add(new Integer(i));
					break;
				}
			}
		}
		// Unboxes the collected Integer positions into a plain int array of exactly the found
		// count.
		int[] indices = new int[retVal.size()];
		for(int i = 0; i < indices.length; i++)
			indices[i] = ((Integer)retVal.get(i)).intValue();
		return indices;
	}
	/**
	 * Same scan as latinLetterIndices over the Cyrillic letters. For example, "Tisch стол" gives
	 * [6, 7, 8, 9], since position 5 is a space.
	 */
	public static final int[] cyrillicLetterIndices(final String word) {
		ArrayList retVal = new ArrayList();
		char[] letters = word.toCharArray();
		for(int i = 0; i < letters.length; i++) {
			for(char l : CYRILLIC_UPPER_LETTERS) {
				if(letters[i] == l || letters[i] == Character.toLowerCase(l)) {
					retVal.add(new Integer(i));
					break;
				}
			}
		}
		int[] indices = new int[retVal.size()];
		for(int i = 0; i < indices.length; i++)
			indices[i] = ((Integer)retVal.get(i)).intValue();
		return indices;
	}
	
	static {
		createGermanCollator();
		
		// Character arithmetic 'A' + i for i from 0 to 25 gives the letters A through Z; 33 is
		// only the initial capacity.
		alphabetEntries = new ArrayList(33);
		for(int i = 0; i < 26; i++)
			alphabetEntries.add(WordStore.createEntry("" + (char)('A' + i), "" + (char)('A' + i), 4));	
		
		// Namen der kyrillischen Buchstaben; wird nicht weiter verwendet
		Hashtable tildeHash = new Hashtable(33);
		tildeHash.put(new Character('А'), "A");
		tildeHash.put(new Character('а'), "a");
		tildeHash.put(new Character('Б'), "Be");
		tildeHash.put(new Character('б'), "be");
		tildeHash.put(new Character('В'), "We");
		tildeHash.put(new Character('в'), "we");
		tildeHash.put(new Character('Г'), "Ge");
		tildeHash.put(new Character('г'), "ge");
		tildeHash.put(new Character('Д'), "De");
		tildeHash.put(new Character('д'), "de");
		tildeHash.put(new Character('Е'), "Je");
		tildeHash.put(new Character('е'), "je");
		tildeHash.put(new Character('Ё'), "Jo");
		tildeHash.put(new Character('ё'), "jo");
		tildeHash.put(new Character('Ж'), "Sh");
		tildeHash.put(new Character('ж'), "sh");
		tildeHash.put(new Character('З'), "Es");
		tildeHash.put(new Character('з'), "es");
		tildeHash.put(new Character('И'), "I");
		tildeHash.put(new Character('и'), "i");
		tildeHash.put(new Character('Й'), "J");
		tildeHash.put(new Character('й'), "j");
		tildeHash.put(new Character('К'), "Ka");
		tildeHash.put(new Character('к'), "ka");
		tildeHash.put(new Character('Л'), "El");
		tildeHash.put(new Character('л'), "el");
		tildeHash.put(new Character('М'), "Em");
		tildeHash.put(new Character('м'), "em");
		tildeHash.put(new Character('Н'), "En");
		tildeHash.put(new Character('н'), "en");
		tildeHash.put(new Character('О'), "O");
		tildeHash.put(new Character('о'), "o");
		tildeHash.put(new Character('П'), "Pe");
		tildeHash.put(new Character('п'), "pe");
		tildeHash.put(new Character('Р'), "Er");
		tildeHash.put(new Character('р'), "er");
		tildeHash.put(new Character('С'), "Ess");
		tildeHash.put(new Character('с'), "ess");
		tildeHash.put(new Character('Т'), "Te");
		tildeHash.put(new Character('т'), "te");
		tildeHash.put(new Character('У'), "U");
		tildeHash.put(new Character('у'), "u");
		tildeHash.put(new Character('Ф'), "Ef");
		tildeHash.put(new Character('ф'), "ef");
		tildeHash.put(new Character('Х'), "Cha");
		tildeHash.put(new Character('х'), "cha");
		tildeHash.put(new Character('Ц'), "Z");
		tildeHash.put(new Character('ц'), "z");
		tildeHash.put(new Character('Ч'), "Tsch");
		tildeHash.put(new Character('ч'), "tsch");
		tildeHash.put(new Character('Ш'), "Sch");
		tildeHash.put(new Character('ш'), "sch");
		tildeHash.put(new Character('Щ'), "Schtsch");
		tildeHash.put(new Character('щ'), "schtsch");
		tildeHash.put(new Character('Ъ'), "\"");
		tildeHash.put(new Character('ъ'), "\"");
		tildeHash.put(new Character('Ы'), "Y");
		tildeHash.put(new Character('ы'), "y");
		tildeHash.put(new Character('Ь'), "'");
		tildeHash.put(new Character('ь'), "'");
		tildeHash.put(new Character('Э'), "Ä");
		tildeHash.put(new Character('э'), "ä");
		tildeHash.put(new Character('Ю'), "Ju");
		tildeHash.put(new Character('ю'), "ju");
		tildeHash.put(new Character('Я'), "Ja");
		tildeHash.put(new Character('я'), "ja");
		
		// Each list comes from its own build call, so the list with signs and the one without hold
		// separately created entries in the same alphabet order.
		upperEntriesWithSigns = buildUpperEntries(true);		
		upperEntries = buildUpperEntries(false);
		lowerEntriesWithSigns = buildLowerEntries(true);		
		lowerEntries = buildLowerEntries(false);
		
		// lateinische Buchstaben, die kyrillischen ähnlich sehen; wird nicht weiter verwendet
		char[] specialLatinLetters = {'y', 'Y', 'k', 'K', 'e', 'E', 'H', 'B', 'a', 'A', 'p', 'P', 'o', 'O', 'c', 'C', 'M', 'T'};
	}
}
