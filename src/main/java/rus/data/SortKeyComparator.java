package rus.data;

import java.util.Comparator;

/**
 * Orders entries for the Russian dictionary: by the lower-case Russian word (field 13) in the
 * alphabet order of Transliterator.CYRILLIC_COLLATOR, where ё follows е as a letter of its own,
 * like the dictionary's head letters.
 */
final class SortKeyComparator implements Comparator {

	public final int compare(Object o1, Object o2){
		return Transliterator.CYRILLIC_COLLATOR.compare(
				WordStore.getEntryField((Entry) o1, 13), WordStore.getEntryField((Entry) o2, 13));
	}
}
