package app.ui;

import java.awt.FileDialog;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import app.prefs.AppPreferences;
import app.prefs.MainWindow;
import app.prefs.StatusBar;
import app.prefs.Starter;
import rus.data.Data;
import rus.data.Entry;
import rus.data.Group;
import rus.data.WordStore;

/**
 * Reads and writes dictionary files and loads the dictionaries at start.
 * <p>
 * A dictionary file is UTF-8 text with one record per line and the columns separated by tabs.
 * The first line is "WOERTERBUCH", a tab and the format version 1. Empty lines and lines starting
 * with '#' are skipped. The records are:
 * <pre>
 * P  key  value                    dictionary information (h name, e word count, a version, g "g4w" add-on)
 * G  no  parent  type  name  file  description
 * E  group  Russian  German  transcription  example  remark  created  modified  Russian audio  German audio
 * </pre>
 * P lines come first. Groups are numbered from 1 in the file; a group's parent is an earlier
 * group or 0 for the top level. An entry's group is a group number, 0 for the top level or -1
 * for "without group". In texts a backslash, tab, line feed and carriage return are written as
 * \\, \t, \n and \r. Dates are "yyyy-MM-dd HH:mm:ss"; empty dates and file names are unset, and
 * missing columns at the end of a line count as empty.
 */
public final class FileUtil {

	/** Name of the internal dictionary in the data folder. */
	public final static String DICTIONARY_FILE = "dictionary.txt";

	private final static String FORMAT = "WOERTERBUCH";

	/** The user dictionary file that was loaded or saved last, or null. */
	private static File userDictionary = null;

	private FileUtil() {
	}

	/**
	 * Loads at start: the internal dictionary (a staged update replaces the shipped file first),
	 * the active add-on dictionaries and the user dictionary the preferences name.
	 */
	public final static void init() {
		// DictionaryUpdater staged the new dictionary as "data" in the update folder; it takes the
		// place of the shipped file. Should the copy fail, it is read from the update folder.
		File update = new File(Starter.updateDir, "data");
		if (update.exists() && copyFile(update, new File(Starter.dataDir, DICTIONARY_FILE))) {
			delete(new File(Starter.updateDir));
		}
		loadInternal(update.exists() ? update : new File(Starter.dataDir, DICTIONARY_FILE));
		String path = AppPreferences.getUserDictionaryPath();
		if (path != null && load(new File(path), WordStore.getUserGroup(), 2)) {
			userDictionary = new File(path);
		}
		// nothing has been changed yet
		WordStore.resetModified();
	}

	/**
	 * Loads the internal dictionary and the active add-ons into the root group; the internal
	 * dictionary's information becomes the store's.
	 */
	private final static void loadInternal(File file) {
		Data data = readDictionary(file, false);
		if (data != null) {
			extract(data.getRootGroup(), data.getEntries(), WordStore.getRootGroup().getId(), null, 1);
			WordStore.importData(data);
		}
		Vector addons = AppPreferences.getAddOnDataFiles();
		for (int i = 0; addons != null && i < addons.size(); i++) {
			load(new File(Starter.addonDataDir, (String) addons.get(i)), WordStore.getRootGroup(), 1);
		}
	}

	/**
	 * Reads a file and puts its groups and entries below a group as the given type.
	 */
	private final static boolean load(File file, Group parent, int type) {
		Data data = readDictionary(file, false);
		if (data == null) return false;
		extract(data.getRootGroup(), data.getEntries(), parent.getId(), null, type);
		return true;
	}

	/**
	 * Loads the internal dictionary and the add-ons from the data folders again.
	 */
	public final static void loadDefault() {
		WordStore.reloadType(1);
		loadInternal(new File(Starter.dataDir, DICTIONARY_FILE));
		WordStore.resetModified();
		WordStore.notifyListeners(true, true);
	}

	/**
	 * Replaces the user dictionary with the contents of a file, which becomes the user
	 * dictionary file.
	 * 
	 * @return false if the file could not be read; the user dictionary is then unchanged
	 */
	public final static boolean loadFromFile(File file) {
		Data data = readDictionary(file, false);
		if (data == null) return false;
		WordStore.reloadType(2);
		extract(data.getRootGroup(), data.getEntries(), WordStore.getUserGroup().getId(), null, 2);
		userDictionary = file;
		WordStore.resetModified();
		MainWindow.updateTitle();
		return true;
	}

	/**
	 * Asks for a file on the main window.
	 * 
	 * @param mode 0 (FileDialog.LOAD) to open, 1 (FileDialog.SAVE) to save
	 * @return the file, or null when the dialog was cancelled
	 */
	public final static File chooseFile(String title, int mode) {
		FileDialog fileDialog = new FileDialog(MainWindow.getFrame(), title, mode);
		fileDialog.setVisible(true);
		if (fileDialog.getFile() == null) return null;
		return new File(fileDialog.getDirectory() + fileDialog.getFile());
	}

	/**
	 * The file that saving writes to without asking: the current user dictionary file, or null.
	 */
	public final static File getDefaultSaveFile() {
		return userDictionary;
	}

	/**
	 * The user dictionary file that was loaded or saved last, or null.
	 */
	public final static File getUserDictionary() {
		return userDictionary;
	}

	/**
	 * Forgets the user dictionary file, so that the next save asks for one.
	 */
	public final static void clearUserDictionary() {
		userDictionary = null;
	}

	/**
	 * Saves the user dictionary into a file, which becomes the user dictionary file.
	 */
	public final static boolean saveToFile(File file) {
		if (!saveType(2, file, false)) return false;
		userDictionary = file;
		MainWindow.updateTitle();
		return true;
	}

	/**
	 * Saves the dictionary of a type (1 internal, 2 user) as DICTIONARY_FILE into a folder.
	 */
	public final static boolean saveToDirectory(int type, File dir, boolean progress) {
		if (!saveType(type, new File(dir, DICTIONARY_FILE), progress)) return false;
		MainWindow.updateTitle();
		return true;
	}

	/**
	 * Writes the groups and entries of a type; the internal dictionary keeps its information.
	 * A successful save clears the modified and recently added marks.
	 */
	private final static boolean saveType(int type, File file, boolean progress) {
		Group source = type == 1 ? WordStore.getRootGroup() : WordStore.getUserGroup();
		Group root = WordStore.createGroup("root", 4);
		if (type == 1) root.setProperties(WordStore.getRootGroup().getProperties());
		for (int i = 0; i < source.getChildCount(); i++) {
			if (source.getChildAt(i) != WordStore.getUserGroup()) {
				root.add(toGroupNode((Group) source.getChildAt(i)));
			}
		}
		Data data = new Data();
		data.setRootGroup(root);
		data.setEntries(new Vector(WordStore.getEntriesOfType(type)));
		if (!saveData(data, file, progress)) return false;
		WordStore.resetModified();
		WordStore.clearRecentlyAdded();
		return true;
	}

	/**
	 * Reads only the information lines (P) of a dictionary file when headerOnly is set,
	 * otherwise the whole file.
	 * 
	 * @return the data, or null if the file is no dictionary file or cannot be read
	 */
	public final static Data readData(File file, boolean headerOnly) {
		return read(file, headerOnly, false);
	}

	/**
	 * Reads a whole dictionary file; with progress set the status bar advances once per entry.
	 * 
	 * @return the data, or null if the file is no dictionary file or cannot be read
	 */
	public final static Data readDictionary(File file, boolean progress) {
		return read(file, false, progress);
	}

	/**
	 * The root group of the result has type 4 and holds the information; group ids are the
	 * numbers of the file, and the entries are of type 4 until extract adds them.
	 */
	private final static Data read(File file, boolean headerOnly, boolean progress) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Group root = new Group();
		root.setType(4);
		root.setName("root");
		root.getAttributes();
		Hashtable groups = new Hashtable();
		groups.put(Long.valueOf(0), root);
		Vector entries = new Vector();
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
			String line = reader.readLine();
			// an editor may have put a byte order mark in front
			if (line != null && line.startsWith("\uFEFF")) line = line.substring(1);
			if (line == null || !line.split("\t")[0].equals(FORMAT)) return null;
			while ((line = reader.readLine()) != null) {
				if (line.trim().length() == 0 || line.startsWith("#")) continue;
				String[] cols = line.split("\t", -1);
				if (headerOnly && !cols[0].equals("P")) break;
				if (cols[0].equals("P")) {
					root.getAttributes().put(unescape(column(cols, 1)), unescape(column(cols, 2)));
				} else if (cols[0].equals("G")) {
					Group group = new Group();
					group.setId(Long.parseLong(column(cols, 1)));
					group.setType(Integer.parseInt(column(cols, 3)));
					group.setName(unescape(column(cols, 4)));
					group.setFile(column(cols, 5).length() == 0 ? null : unescape(column(cols, 5)));
					group.setDescription(unescape(column(cols, 6)));
					((Group) groups.get(Long.valueOf(column(cols, 2)))).add(group);
					groups.put(Long.valueOf(group.getId()), group);
				} else if (cols[0].equals("E")) {
					Entry entry = new Entry();
					// type 4 keeps setEntryField from stamping dates on the entry
					entry.type = 4;
					for (int field = 1; field <= 5; field++) {
						WordStore.setEntryField(entry, field, unescape(column(cols, field + 1)));
					}
					entry.setCreated(column(cols, 7).length() == 0 ? null : dateFormat.parse(column(cols, 7)));
					entry.setModified(column(cols, 8).length() == 0 ? null : dateFormat.parse(column(cols, 8)));
					entry.setKeyFile(column(cols, 9).length() == 0 ? null : unescape(column(cols, 9)));
					entry.setValueFile(column(cols, 10).length() == 0 ? null : unescape(column(cols, 10)));
					entry.setGroupId(Long.parseLong(column(cols, 1)));
					entries.add(entry);
					if (progress) StatusBar.advanceProgress();
				} else {
					return null;
				}
			}
		} catch (Exception e) {
			return null;
		} finally {
			try {
				if (reader != null) reader.close();
			} catch (IOException ignored) {
			}
		}
		Data data = new Data();
		data.setRootGroup(root);
		data.setEntries(entries);
		return data;
	}

	/**
	 * A column of a line; missing columns at the end are empty.
	 */
	private final static String column(String[] cols, int i) {
		return i < cols.length ? cols[i] : "";
	}

	/**
	 * Writes the information of the root group, its sub groups and the entries into a file. Entries
	 * whose group is not in the tree are written to the top level, those without group as -1. The
	 * word count "e" is the number of entries written.
	 */
	public final static boolean saveData(Data data, File file, boolean progress) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Writer out = null;
		boolean success = true;
		try {
			out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
			out.write(FORMAT + "\t1\n");
			out.write("# P\tSchlüssel\tWert\n");
			out.write("# G\tNr.\tObergruppe\tTyp\tName\tDatei\tBeschreibung\n");
			out.write("# E\tGruppe\tRussisch\tDeutsch\tTranskription\tBeispiel\tBemerkung\terstellt\tgeändert\tAudio russisch\tAudio deutsch\n");
			Group root = data.getRootGroup();
			if (root.getProperties() != null) {
				Iterator it = new TreeMap(root.getProperties()).entrySet().iterator();
				while (it.hasNext()) {
					Map.Entry property = (Map.Entry) it.next();
					if ("e".equals(property.getKey())) continue;
					out.write("P\t" + escape(String.valueOf(property.getKey())) + "\t" + escape(String.valueOf(property.getValue())) + "\n");
				}
			}
			out.write("P\te\t" + data.getEntries().size() + "\n");
			// group id -> number in the file
			Hashtable numbers = new Hashtable();
			numbers.put(Long.valueOf(root.getId()), Long.valueOf(0));
			writeGroups(out, root, numbers);
			for (int i = 0; i < data.getEntries().size(); i++) {
				Entry entry = (Entry) data.getEntries().get(i);
				Long number = (Long) numbers.get(Long.valueOf(entry.getGroupId()));
				out.write("E\t" + (number != null ? number.longValue() : entry.getGroupId() == -1 ? -1 : 0));
				for (int field = 1; field <= 5; field++) {
					out.write("\t" + escape(WordStore.getEntryField(entry, field)));
				}
				out.write("\t" + (entry.getCreated() == null ? "" : dateFormat.format(entry.getCreated())));
				out.write("\t" + (entry.getModified() == null ? "" : dateFormat.format(entry.getModified())));
				out.write("\t" + escape(entry.getKeyFile()) + "\t" + escape(entry.getValueFile()) + "\n");
				if (progress) StatusBar.advanceProgress();
			}
		} catch (Exception e) {
			success = false;
		} finally {
			try {
				if (out != null) out.close();
			} catch (Exception ignored) {
				success = false;
			}
		}
		return success;
	}

	/**
	 * Writes the sub groups of a group, parents before their children, numbering them on.
	 */
	private final static void writeGroups(Writer out, Group parent, Hashtable numbers) throws IOException {
		for (int i = 0; i < parent.getChildCount(); i++) {
			Group group = (Group) parent.getChildAt(i);
			Long number = Long.valueOf(numbers.size());
			numbers.put(Long.valueOf(group.getId()), number);
			out.write("G\t" + number + "\t" + numbers.get(Long.valueOf(parent.getId())) + "\t" + group.getType()
					+ "\t" + escape(group.getName()) + "\t" + escape(group.getFile()) + "\t" + escape(group.getDescription()) + "\n");
			writeGroups(out, group, numbers);
		}
	}

	/**
	 * Writes a list of entries without their groups; loading puts them into the top group.
	 */
	public final static boolean saveList(ArrayList entries, File file, boolean progress) {
		Data data = new Data();
		data.setRootGroup(WordStore.createGroup("root", 4));
		data.setEntries(new Vector(entries));
		return saveData(data, file, progress);
	}

	/**
	 * A copy of a group and its sub groups with the same ids, names, types, descriptions and
	 * files, belonging to no tree.
	 */
	public final static Group toGroupNode(Group group) {
		Group copy = (Group) group.clone();
		for (int i = 0; i < group.getChildCount(); i++) {
			copy.add(toGroupNode((Group) group.getChildAt(i)));
		}
		return copy;
	}

	/**
	 * Puts the sub groups of a read group below the group with the id parentKey and, at the top
	 * call, the entries into their new groups. Groups and entries get the given type (1 internal,
	 * 2 user) and are added through WordStore, so the licence decides which entries stay.
	 * 
	 * @param groups read group id -> new group; null at the top call
	 */
	public final static void extract(Group group, Vector entries, long parentKey, Hashtable groups, int type) {
		// the root group is not registered by id
		Group parent = WordStore.getGroupById(parentKey);
		if (parent == null) parent = WordStore.getRootGroup();
		boolean top = groups == null;
		if (top) groups = new Hashtable();
		for (int i = 0; i < group.getChildCount(); i++) {
			Group child = (Group) group.getChildAt(i);
			Group newGroup = WordStore.createGroup(child.getName(), type);
			WordStore.setGroupField(newGroup, 10, child.getDescription());
			WordStore.setGroupField(newGroup, 18, child.getFile());
			WordStore.addGroup(parent, newGroup);
			groups.put(Long.valueOf(child.getId()), newGroup);
			extract(child, entries, newGroup.getId(), groups, type);
		}
		if (!top) return;
		for (int i = 0; i < entries.size(); i++) {
			Entry entry = (Entry) entries.get(i);
			Group target = (Group) groups.get(Long.valueOf(entry.getGroupId()));
			if (target == null) target = entry.getGroupId() == -1 ? WordStore.getGroupById(-1) : parent;
			// added as type 4, so the read dates stay
			entry.type = 4;
			WordStore.addEntry(target, entry);
			entry.type = type;
		}
	}

	/**
	 * Copies a file, replacing the target.
	 */
	public final static boolean copyFile(File from, File to) {
		try {
			Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Deletes a file, or everything inside a folder; the folder itself stays.
	 */
	public final static void delete(File file) {
		if (!file.isDirectory()) {
			file.delete();
			return;
		}
		File[] files = file.listFiles();
		for (int i = 0; i < files.length; i++) {
			delete(files[i]);
			// sub folders are empty now
			files[i].delete();
		}
	}

	/**
	 * Empties the temporary folder.
	 */
	public final static void clearTemp() {
		delete(new File(Starter.tempDir));
	}

	private final static String escape(String text) {
		if (text == null) return "";
		StringBuffer out = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '\\': out.append("\\\\"); break;
			case '\t': out.append("\\t"); break;
			case '\n': out.append("\\n"); break;
			case '\r': out.append("\\r"); break;
			default: out.append(c);
			}
		}
		return out.toString();
	}

	private final static String unescape(String text) {
		StringBuffer out = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\\' && i + 1 < text.length()) {
				c = text.charAt(++i);
				if (c == 't') c = '\t';
				else if (c == 'n') c = '\n';
				else if (c == 'r') c = '\r';
			}
			out.append(c);
		}
		return out.toString();
	}
}
