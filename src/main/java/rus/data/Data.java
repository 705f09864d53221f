package rus.data;

import java.util.Vector;

/**
 * The contents of one dictionary file: a root group with its sub groups and the properties of the
 * dictionary, and the entries that belong to those groups.
 */
public final class Data
{
	private Group rootGroup = null;
	private Vector entries = new Vector();

	public final Group getRootGroup() { return rootGroup; }
	public final void setRootGroup(Group group) { rootGroup = group; }

	public final Vector getEntries() { return entries; }
	public final void setEntries(Vector entries) { this.entries = entries; }
}
