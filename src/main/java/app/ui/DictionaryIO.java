package app.ui;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Vector;

import app.prefs.AppPreferences;
import app.prefs.Starter;
import rus.data.Data;
import rus.data.Entry;
import rus.data.Group;
import rus.data.WordStore;

/**
 * Imports a dictionary file, or a PHP file as Exporter writes it, into the user dictionary (in
 * admin mode into the internal dictionary), next to the words already there.
 */
final class DictionaryIO {

	/** Exporter's HTML escapes, undone in this order: each pair is written text and its original. */
	private static final String[] PHP_TEXT = { "&sect;", "&", "&amp;", "%", "&szlig;", "\u00df", "&Auml;", "\u00c4",
			"&auml;", "\u00e4", "&Ouml;", "\u00d6", "&ouml;", "\u00f6", "&Uuml;", "\u00dc", "&uuml;", "\u00fc",
			"<b>'</b>", "'", "<b class=\\\"udar\\\">", "{", "</b>", "}" };

	/** The entry fields in the order of an entry in a PHP array: Russian, transcription, German, remark, example. */
	private static final int[] PHP_FIELDS = { 1, 3, 2, 5, 4 };

	private DictionaryIO() {
	}

	/**
	 * @return false if the file is neither a dictionary file nor a PHP array file
	 */
	static boolean importFile(File file) {
		Data data = FileUtil.readDictionary(file, false);
		if (data == null) data = readPhp(file);
		if (data == null) return false;
		Group target = Starter.admin ? WordStore.getRootGroup() : WordStore.getUserGroup();
		FileUtil.extract(data.getRootGroup(), data.getEntries(), target.getId(), null, Starter.admin ? 1 : 2);
		return true;
	}

	/**
	 * Reads a PHP file in the import charset: "// name" lines name the groups above the next
	 * array, each "N" => array(" + +name", opens a group below them, and each quoted entry
	 * holds its fields joined by "+" and a line break.
	 * 
	 * @return the data, or null if the file holds no such array or cannot be read
	 */
	static Data readPhp(File file) {
		Group root = WordStore.createGroup("root", 4);
		Vector entries = new Vector();
		ArrayList path = new ArrayList();
		Group parent = null, group = null;
		StringBuffer text = null;
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), AppPreferences.getImportCharset()));
			for (String line; (line = reader.readLine()) != null;) {
				line = line.trim();
				for (int i = 0; i < PHP_TEXT.length; i += 2)
					line = line.replace(PHP_TEXT[i], PHP_TEXT[i + 1]);
				if (line.startsWith("// ")) {
					path.add(line.substring(3));
				} else if (line.startsWith("$arrayWords=array(")) {
					parent = root;
					for (int i = 0; i < path.size(); i++)
						parent = childGroup(parent, (String) path.get(i));
					path.clear();
				} else if (parent != null && line.matches("\"\\d+\" => array\\(\" \\+ \\+.*\",")) {
					group = childGroup(parent, line.substring(line.indexOf(" + +") + 4, line.length() - 2));
				} else if (group != null && (text != null || line.startsWith("\""))) {
					text = text == null ? new StringBuffer(line.substring(1)) : text.append("\n").append(line);
					// the last field ends with the closing quote
					if (line.endsWith("\"") || line.endsWith("\",")) {
						String[] fields = text.substring(0, text.lastIndexOf("\"")).split("\\+\n", -1);
						Entry entry = new Entry();
						// type 4 keeps setEntryField from stamping dates on the entry
						entry.type = 4;
						for (int i = 0; i < fields.length && i < PHP_FIELDS.length; i++)
							WordStore.setEntryField(entry, PHP_FIELDS[i], fields[i]);
						entry.setGroupId(group.getId());
						entries.add(entry);
						text = null;
					}
				}
			}
		} catch (Exception e) {
			return null;
		} finally {
			try {
				if (reader != null) reader.close();
			} catch (Exception ignored) {
			}
		}
		if (parent == null) return null;
		Data data = new Data();
		data.setRootGroup(root);
		data.setEntries(entries);
		return data;
	}

	/**
	 * The sub group of that name, added if there is none yet.
	 */
	private static Group childGroup(Group parent, String name) {
		Group group = WordStore.findChildGroup(name, parent, false);
		if (group != null) return group;
		group = WordStore.createGroup(name, 4);
		parent.add(group);
		return group;
	}
}
