package rus.data;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Orders entries for the German dictionary: by the lower-case German word (field 15) with the
 * German collation that GermanComparator and the word table use.
 */
final class TextComparator implements Comparator {

	private final Collator collator = Collator.getInstance(Locale.GERMAN);

	public final int compare(Object o1, Object o2){
		return collator.compare(
				WordStore.getEntryField((Entry) o1, 15), WordStore.getEntryField((Entry) o2, 15));
	}
}
