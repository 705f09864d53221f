package rus.data;

import java.util.Date;

/**
 * One dictionary entry. Fields 1 to 5 hold the Russian word, the German word, the transcription,
 * the example and the remark; their lower-case forms serve the searches. WordStore sets the fields
 * through setEntryField, which keeps both forms and the dates in step.
 */
public final class Entry implements Cloneable
{
	/** 1 internal dictionary, 2 user dictionary, 4 not yet committed. */
	public int type = 2;

	/** Set for entries added since the dictionary was last saved. */
	public boolean recentlyAdded = false;

	private String word1 = "";
	private String word2 = "";
	private String word3 = "";
	private String word4 = "";
	private String word5 = "";

	private String lower1 = "";
	private String lower2 = "";
	private String lower3 = "";
	private String lower4 = "";
	private String lower5 = "";

	private long groupId = -1;
	private Date created = null;
	private Date modified = null;

	/** Names of the sound files for the Russian and the German word, or null. */
	private String keyFile = null;
	private String valueFile = null;

	public final String getWord1() { return word1; }
	public final String getWord2() { return word2; }
	public final String getWord3() { return word3; }
	public final String getWord4() { return word4; }
	public final String getWord5() { return word5; }

	public final void setWord1(String text) { word1 = text == null ? "" : text; }
	public final void setWord2(String text) { word2 = text == null ? "" : text; }
	public final void setWord3(String text) { word3 = text == null ? "" : text; }
	public final void setWord4(String text) { word4 = text == null ? "" : text; }
	public final void setWord5(String text) { word5 = text == null ? "" : text; }

	public final String getLower1() { return lower1; }
	public final String getLower2() { return lower2; }
	public final String getLower3() { return lower3; }
	public final String getLower4() { return lower4; }
	public final String getLower5() { return lower5; }

	public final void setLower1(String text) { lower1 = text == null ? "" : text; }
	public final void setLower2(String text) { lower2 = text == null ? "" : text; }
	public final void setLower3(String text) { lower3 = text == null ? "" : text; }
	public final void setLower4(String text) { lower4 = text == null ? "" : text; }
	public final void setLower5(String text) { lower5 = text == null ? "" : text; }

	public final long getGroupId() { return groupId; }
	public final void setGroupId(long id) { groupId = id; }

	public final Date getCreated() { return created; }
	public final void setCreated(Date date) { created = date; }
	public final Date getModified() { return modified; }
	public final void setModified(Date date) { modified = date; }

	/** The Russian text that names the entry's sound file. */
	public final String getKeyText() { return word1; }
	/** The German text that names the entry's sound file. */
	public final String getValueText() { return word2; }

	public final String getKeyFile() { return keyFile; }
	public final void setKeyFile(String file) { keyFile = file; }
	public final String getValueFile() { return valueFile; }
	public final void setValueFile(String file) { valueFile = file; }

	/**
	 * A copy with all fields; it belongs to no group until WordStore adds it.
	 */
	@Override
	public final Entry clone()
	{
		try
		{
			Entry copy = (Entry) super.clone();
			copy.created = created == null ? null : (Date) created.clone();
			copy.modified = modified == null ? null : (Date) modified.clone();
			return copy;
		}
		catch (CloneNotSupportedException e)
		{
			throw new InternalError(e);
		}
	}

	@Override
	public final String toString()
	{
		return word1 + " - " + word2;
	}
}
