/*
 * Orders entry completions and strings by Russian collation, comparing a completion by its
 * replacement text. An object compared with itself gives 0, and any pair holding another type
 * gives -1.
 */
package app.ui;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

final class RussianComparator implements Comparator
{
	private Collator	collator;

	RussianComparator()
	{
		// Locale converts the lower-case country code "ru" to upper case, so this is the Russian
		// language in Russia.
		this.collator = Collator.getInstance(new Locale("ru", "ru", ""));
	}

	public final int compare(Object o1, Object o2)
	{
		if (o1 == o2)
			return 0;
		if ((!(o1 instanceof EntryCompletion) && !(o1 instanceof String))
				|| (!(o2 instanceof EntryCompletion) && !(o2 instanceof String)))
		{
			return -1;
		}
		String s1 = o1 instanceof EntryCompletion ? ((EntryCompletion) o1).getReplacementText() : (String) o1;
		String s2 = o2 instanceof EntryCompletion ? ((EntryCompletion) o2).getReplacementText() : (String) o2;
		return this.collator.compare(s1, s2);
	}
}
