package rus.data;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A saved word selection: its name, the file it is stored in, the entries as text hash to count,
 * and the groups as hashed name paths. WordSelectionStore writes it as a Java bean.
 */
public final class WordSelection
{
	private String name = null;
	private String filename = null;
	private HashMap entries = null;
	private ArrayList groups = null;

	public final String getName() { return name; }
	public final void setName(String name) { this.name = name; }

	public final String getFilename() { return filename; }
	public final void setFilename(String filename) { this.filename = filename; }

	public final HashMap getEntries() { return entries; }
	public final void setEntries(HashMap entries) { this.entries = entries; }

	public final ArrayList getGroups() { return groups; }
	public final void setGroups(ArrayList groups) { this.groups = groups; }

	@Override
	public final String toString()
	{
		return name;
	}
}
