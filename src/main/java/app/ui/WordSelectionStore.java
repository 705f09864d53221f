package app.ui;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.swing.JOptionPane;

import app.prefs.MainWindow;
import app.prefs.Starter;
import rus.data.Entry;
import rus.data.Group;
import rus.data.WordSelection;
import rus.data.WordStore;

/**
 * Loads and stores {@link WordSelection} data on disk.
 *
 */
public final class WordSelectionStore
{

  /**
   * @return The stored default word selection, else <code>null</code> is returned.
   */
  public static final WordSelection loadDefault()
  {
    // Try to find a default entry.
    File selRoot = new File(Starter.selDir);
    // The default selection is stored in the hidden file .default, which loadAll skips.
    File defFile = new File(selRoot, ".default");
    if (!defFile.exists())
      return null;
    WordSelection ws = WordSelectionStore.readSelection(defFile);
    if (null == ws)
      return null;
    return ws;
  }
  
  /**
   * Applies the supplied selection to the current set of data.
   * 
   * @param s Selection to apply.
   */
  public static final void apply(WordSelection s)
  {
    // A null selection is a no-op; the query is left untouched.
    if (null == s)
      return;
    // Remove selection and collect entries.
    {
      // Collect the entries stored in the selection by their hash codes.
      // The map holds entry key to occurrence count, so an entry saved twice is restored twice. It
      // is a copy, so the selection keeps its entries for the next load or save.
      HashMap entries = new HashMap(s.getEntries());
      ArrayList collected = new ArrayList();
      ArrayList allEntries = WordStore.getAllEntries();
      Entry e;
      for (int i = 0; i < allEntries.size(); i++)
      {
	e = (Entry) allEntries.get(i);
	// Must be built exactly as in save, or saved selections stop matching. Different entries with
	// the same hash cannot be told apart.
	int key = ("" + e.getWord1() + e.getWord2()).hashCode();
	// Is the hash code still in work set - then it is a pick.
	if (entries.containsKey(key))
	{
	  collected.add(e);
	  // Decrement key or remove.
	  int val = ((Integer) entries.get(key)).intValue();
	  // At zero the key is dropped, so the size check below counts only unmatched entries.
	  if (--val == 0)
	    entries.remove(Integer.valueOf(key));
	  else
	    entries.put(key, val);
	}
      }
      // Warn if not all entries could be restored.
      if (entries.size() > 0)
      {
	JOptionPane.showMessageDialog(MainWindow.getFrame(),
	    "Es konnten nicht alle Eintr\u00e4ge aus der gespeicherten Wortauswahl wiederhergestellt werden.\n"
	    + "M\u00f6glicherweise stammen die fehlenden Eintr\u00e4ge aus einem Benutzerw\u00f6rterbuch, "
	    + "welches zur Zeit nicht eingeladen ist.");
      }
      // Remove old selection.
      System.out.println("entries=" + collected.size());
      // Removing every entry first makes the restored entries replace the current selection
      // instead of merging with it.
      WordStore.getDefaultQuery().addEntriesExclude(WordStore.getAllEntries(), false);
      WordStore.getDefaultQuery().addEntriesInclude(collected, false);
    }
    // Apply groups (if any).
    if (s.getGroups() != null)
    {
      // Groups are matched by their hashed name path, not by stored IDs.
      ArrayList selGroups = collectGroupIds(s);
      if (selGroups != null)
      {
	for (int i = 0; i < selGroups.size(); i++)
	  WordStore.getDefaultQuery().addGroupInclude(((Long) selGroups.get(i)).longValue(), false);
      }
    }
    // Make changes effective.
    WordStore.getDefaultQuery().apply();
  }

  /**
   * @return A list of all user-stored word selections.
   */
  public static final ArrayList loadAll()
  {
    ArrayList c = new ArrayList();
    // Try to find all selection objects in selection directory.
    File selRoot = new File(Starter.selDir);
    // A missing or empty directory yields an empty list, never null.
    if (!selRoot.exists() || selRoot.listFiles().length == 0)
      return c;
    File[] f = selRoot.listFiles();
    for (int i = 0; i < f.length; i++)
    {
      // Skip default.
      if (".default".equals(f[i].getName()))
	continue;
      // Unreadable or incomplete files are skipped without notice.
      WordSelection ws = WordSelectionStore.readSelection(f[i]);
      if (null == ws)
	continue;
      c.add(ws);
    }
    return c;
  }

  /**
   * Saves a word selection object.
   * 
   * @param t
   *          Object to save. <code>null</code> is allowed, in which case a new object is created
   *          and saved.
   * @param name
   *          Name of the word selection object. May be <code>null</code>.
   * @param e
   *          Entries to save. May be <code>null</code>.
   * @param g
   *          Group IDs to save. May be <code>null</code>.
   */
  public static final void save(WordSelection t, String name, ArrayList e, ArrayList g)
  {
    // Create new if necessary.
    if (null == t)
    {
      // The filename is the time in milliseconds followed by a random 0 to 999 suffix with no
      // separator; e.g. 123456789 and 42 give "12345678942".
      t = new WordSelection();
      // Create filename key.
      t.setFilename("" + System.currentTimeMillis() + "" + (int) (Math.random() * 1000));
    }
    // Update name.
    if (null != name)
      t.setName(name);
    // Update entries.
    if (null != e)
    {
      // Keys use the same text hash as apply; e.g. two entries with equal text are stored as one
      // key with count 2.
      HashMap entryIds = new HashMap();
      for (int i = 0; i < e.size(); i++)
      {
	int hc = ("" + ((Entry) e.get(i)).getWord1() + ((Entry) e.get(i)).getWord2()).hashCode();
	if (entryIds.get(hc) != null)
	{
	  int v = ((Integer) entryIds.get(hc)).intValue();
	  ++v;
	  entryIds.put(hc, v);
	}
	else
	{
	  entryIds.put(hc, 1);
	}
      }
      t.setEntries(entryIds);
    }
    // Update groups.
    if (null != g)
    {
      // Collect group paths.
      ArrayList gh = new ArrayList();
      for (int i = 0; i < g.size(); i++)
      {
	Group sg;
	// Group IDs that no longer resolve are dropped.
	if ((sg = WordStore.getGroupById(((Long) g.get(i)).longValue())) != null)
	{
	  gh.add(WordSelectionStore.groupPath(sg));
	}
      }
      // If no ID resolves, the groups already stored in t are kept unchanged.
      if (gh.size() > 0)
	t.setGroups(gh);
    }
    // Store.
    if (!WordSelectionStore.writeSelection(t))
      JOptionPane.showMessageDialog(MainWindow.getFrame(),
	  "Die Wortauswahl konnte nicht gespeichert werden.");
  }

  /**
   * Creates a path (hash path) to the root of the supplied group.
   * 
   * @param group
   *          The group to inspect.
   */
  private static final ArrayList groupPath(Group group)
  {
    // Holds one name hash per level, from the group up to the root but not including it; e.g. a
    // group under a top-level group gives [its hash, parent hash]. The group must lie below the
    // root and must not be the root itself.
    ArrayList p = new ArrayList();
    do
    {
      p.add(group.getName().hashCode());
    }
    while ((group = group.getParent()) != WordStore.getRootGroup());
    return p;
  }

  /**
   * @return <code>True</code> if the two supplied paths are equal, <code>false</code> otherwise.
   * @param g1 First path.
   * @param g2 Second path.
   */
  private static final boolean pathsEqual(ArrayList g1, ArrayList g2)
  {
    // Paths of different depth never match; equal hashes at every level count as the same group.
    if (g1.size() != g2.size())
      return false;
    for (int i = 0; i < g1.size(); i++)
    {
      if (((Integer) g1.get(i)).intValue() != ((Integer) g2.get(i)).intValue())
	return false;
    }
    return true;
  }

  /**
   * Walks through the model and calculates list with IDs of all selected groups.
   * 
   * @param workSet
   *          Selection to extract from.
   * @return List of IDs as long.
   */
  private static final ArrayList collectGroupIds(WordSelection workSet)
  {
    if (workSet.getGroups() == null)
      return null;
    ArrayList selGroups = new ArrayList();
    // Walk through model. Store encountered objects.
    ArrayList allGroups = new ArrayList(50);
    WordSelectionStore.collectGroups(WordStore.getRootGroup(), allGroups);
    // For each record in list, construct path to root and compare to supplied groups.
    ArrayList selPaths = workSet.getGroups();
    for (int i = 0; i < selPaths.size(); i++)
    {
      ArrayList a = (ArrayList) selPaths.get(i);
      for (int j = 0; j < allGroups.size(); j++)
      {
	// A saved path can match several groups when their names hash alike at every level; each match
	// is added.
	if (WordSelectionStore.pathsEqual(a, WordSelectionStore.groupPath((Group) allGroups.get(j))))
	{
	  selGroups.add(((Group) allGroups.get(j)).getId());
	}
      }
    }
    // An empty result is returned as null, so apply skips addGroups.
    if (selGroups.size() == 0)
      return null;
    return selGroups;
  }

  private static final void collectGroups(Group group, ArrayList c)
  {
    // The root itself is never collected, only its descendants, in depth-first order.
    if (group != WordStore.getRootGroup())
      c.add(group);
    for (int i = 0; i < group.getChildCount(); i++)
    {
      WordSelectionStore.collectGroups((Group) group.getChildAt(i), c);
    }
  }

  /**
   * Reads a word selection from disk using java XML bean encoding.
   * 
   * @param file
   *          File to read from.
   * @return Selection record or <code>null</code>.
   */
  private static final WordSelection readSelection(File file)
  {
    XMLDecoder xd = null;
    FileInputStream in = null;
    // Try to read file.
    try
    {
      // Files are gzip-compressed XMLEncoder output, matching writeSelection.
      in = new FileInputStream(file);
      xd = new XMLDecoder(new BufferedInputStream(new GZIPInputStream(new BufferedInputStream(
	  in)), 1024 * 512));
      // Any failure, including a file that is not gzip or holds another type, falls through to
      // return null. A selection without a name, entries or filename is also rejected.
      WordSelection s = (WordSelection) xd.readObject();
      xd.close();
      if (null == s)
	return null;
      // Ensure that object is ok.
      if (null == s.getName())
	return null;
      if (null == s.getEntries())
	return null;
      if (null == s.getFilename())
	return null;
      return s;
    }
    catch (Exception ex)
    {
    }
    finally
    {
      try
      {
	if (xd != null)
	  xd.close();
	else if (in != null)
	  in.close();
      }
      catch (Exception e)
      {
      }
    }
    return null;
  }

  /**
   * Writes a selection to disk.
   * 
   * @param a Selection object to write.
   */
  private static final boolean writeSelection(WordSelection a)
  {
    File selRoot = new File(Starter.selDir);
    // mkdirs returns false when the folder already exists, so existence is checked instead.
    selRoot.mkdirs();
    if (!selRoot.exists())
      return false;
    // Saving a selection with an existing filename overwrites that file.
    File filename = new File(selRoot, a.getFilename());
    XMLEncoder xe = null;
    boolean result = true;
    try
    {
      xe = new XMLEncoder(new GZIPOutputStream(new BufferedOutputStream(new FileOutputStream(
	  filename))));
      xe.writeObject(a);
      xe.close();
    }
    catch (Exception ex)
    {
      result = false;
    }
    finally
    {
      try
      {
	if (xe != null)
	  xe.close();
      }
      catch (Exception e)
      {
      }
    }
    return result;
  }

}
