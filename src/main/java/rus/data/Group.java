package rus.data;

import java.util.Date;
import java.util.Hashtable;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node of the group tree. Types: 1 internal, 2 user, 3 the root, 4 a temporary root (export),
 * 5 entries without a group, 6 the user dictionary's top group. WordStore keeps the entries of
 * each group and sets the fields through setGroupField.
 */
public final class Group extends DefaultMutableTreeNode
{
	private static final long serialVersionUID = 1L;

	/** False for groups that the licence does not cover; their entries are not loaded. */
	public boolean licensed = false;

	private long id = 0;
	private int type = 1;
	private String name = "";
	private String description = "";
	private String descriptionLower = "";
	private String file = null;
	private Date created = null;
	private Date modified = null;

	/** Dictionary information (name, word count, version, add-on mark); null until set. */
	private Hashtable properties = null;

	public final long getId() { return id; }
	public final void setId(long id) { this.id = id; }

	public final int getType() { return type; }
	public final void setType(int type) { this.type = type; }

	public final String getName() { return name; }
	public final void setName(String name) { this.name = name == null ? "" : name; }

	public final String getDescription() { return description; }
	public final void setDescription(String text) { description = text == null ? "" : text; }

	public final String getDescriptionLower() { return descriptionLower; }
	public final void setDescriptionLower(String text) { descriptionLower = text == null ? "" : text; }

	public final String getFile() { return file; }
	public final void setFile(String file) { this.file = file; }

	public final Date getCreated() { return created; }
	public final void setCreated(Date date) { created = date; }
	public final Date getModified() { return modified; }
	public final void setModified(Date date) { modified = date; }

	public final Hashtable getProperties() { return properties; }
	public final void setProperties(Hashtable properties) { this.properties = properties; }

	/**
	 * The properties, created on first use.
	 */
	public final Hashtable getAttributes()
	{
		if (properties == null)
			properties = new Hashtable();
		return properties;
	}

	@Override
	public final Group getParent()
	{
		return (Group) super.getParent();
	}

	@Override
	public final String toString()
	{
		return name;
	}
}
