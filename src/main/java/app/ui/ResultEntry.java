package app.ui;

import rus.data.Group;
import rus.data.TextUtil;
import rus.data.WordStore;

/**
 * One place where the search text was found in the explanation of a group: the group's id, the
 * position of the find in the explanation's text and the text searched for.
 */
final class ResultEntry
{
	final long id;
	final int position;
	final String text;

	ResultEntry(long id, int position, String text)
	{
		this.id = id;
		this.position = position;
		this.text = text;
	}

	/**
	 * The group's name and the words around the find, as the result table shows them.
	 */
	public final String toString()
	{
		Group group = WordStore.getGroupById(this.id);
		String plain = WordStore.getGroupField(group, 11);
		int start = Math.max(0, this.position - 30);
		int end = Math.min(plain.length(), this.position + this.text.length() + 30);
		return WordStore.getGroupField(group, 9) + ": ..."
				+ TextUtil.normalize(plain.substring(start, end)) + "...";
	}
}
