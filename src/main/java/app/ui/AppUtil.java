package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.URL;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ImageIcon;

import app.prefs.Starter;

/**
 * Statische Hilfsmethoden
 */
public final class AppUtil {

	/**
	 * Lädt die Eigenschaften aus einer Datei. Ist diese nicht
	 * vorhanden, so wird eine alternative Datei herangezogen. Sind
	 * beide nicht vorhanden, wird ein leeres Objekt zurückgegeben.
	 */
	public static final Properties loadProperties(String path1, String path2, boolean saveenv) {
		File f = null;
		if (path1 != null && (f = new File(path1)).exists() && f.isFile()) { /* Ok -> verwenden */ }
		else if (path2 != null && (f = new File(path2)).exists() && f.isFile()) { /* Ok -> verwenden */ }
		else f = null;
		if (f != null) {
			Properties p = new Properties();
			FileInputStream is = null;
			try {
				is = new FileInputStream(f);
				p.load(is);
				return p;
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				try { if (is != null) is.close(); } catch (Exception e2) { e2.printStackTrace(); }
			}
		}
		return new Properties();
	}

	/**
	 * Speichert die Eigenschaften in einer Datei. Kann dies nicht in
	 * der primären, so wird versucht, sie in der sekundären zu
	 * speichern.
	 */
	public static final void saveProperties(Properties p, String path1, String path2) {
		if (p == null) return;
		File f = (path1 != null) ? new File(path1) : null;
		File g = (path2 != null) ? new File(path2) : null;
		boolean saved = false;
		if ((saved = writeProperties(f, p))) return;
		if ((saved = writeProperties(g, p))) return;
	}
	
	/**
	 * Schreibt die Properties in die angegebene Datei.
	 * @return liefert true, wenn das Schreiben ohne Probleme geklappt hat
	 */
	private static final boolean writeProperties(File f, Properties p) {
		if (f == null || p == null) return false;
		boolean ok = false;
		try {
			if (f.getParentFile() != null) {
				f.getParentFile().mkdirs();
				ok = f.getParentFile().exists();
			} else ok = true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		if (!ok) return false;
		FileOutputStream os = null;
		boolean saved = false;
		try {
			os = new FileOutputStream(f);
			p.store(os, " This file is automatically created. DO NOT EDIT!");
			saved = true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try { if (os != null) os.close(); } catch (Exception e) { e.printStackTrace(); }
		}
		return saved;
	}

	/**
	 * Lädt die Einstellungen aus einer Datei
	 */
	public static final Properties loadPropertiesFile(File f) {
		if (f == null) return null;
		if (!f.exists()) return null;
		Properties p = new Properties();
		FileInputStream is = null;
		boolean ok = true;
		try {
			is = new FileInputStream(f);
			p.load(is);
		} catch (Exception e) {
			ok = false;
		} finally {
			try { if (is != null) is.close(); } catch (Exception e) {}
		}
		if (!ok) return null;
		return p;
	}

	/**
	 * Fügt einen key/value Eintrag in die Eigenschaften hinzu.
	 * Kann dies nicht in der primären, so wird versucht, sie in
	 * der sekundären zu speichern.
	 */
	public static final boolean saveSetting(String key, String value, String main, String secondary) {
		boolean saved = false;
		File f = new File(main);
		File g = new File(secondary);
		Properties properties1 = loadPropertiesFile(f);
		if (properties1 == null) properties1 = new Properties();
		properties1.put(key, value);
		if ((saved = writePropertiesLogged(f, properties1))) return true;
		Properties properties2 = loadPropertiesFile(g);
		if (properties2 == null) properties2 = new Properties();
		properties2.put(key, value);
		if ((saved = writePropertiesLogged(g, properties2))) return true;
		return false;
	}

	/**
	 * Schreibt die Properties in die angegebene Datei und gibt dabei
	 * Diagnosemeldungen auf der Konsole aus.
	 */
	private static final boolean writePropertiesLogged(File f, Properties p) {
		boolean ok = false;
		System.out.println("file=" + f);
		try {
			System.out.println("file.getParentFile()=" + f.getParentFile());
			if (f.getParentFile() != null) {
				f.getParentFile().mkdirs();
				ok = f.getParentFile().exists();
			}
		} catch (Exception e) {
			return false;
		}
		System.out.println("status=" + ok);
		if (!ok) return false;
		FileOutputStream os = null;
		boolean saved = false;
		try {
			os = new FileOutputStream(f);
			p.store(os, " This file is automatically created. DO NOT EDIT!");
			saved = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return saved;
	}

	/**
	 * Ergänzt eine 1-stellige Zahl durch Voranstellen einer 0 zu einer zweistelligen.
	 */
	public static final String padTwoDigits(long number) {
		if (number < 10) return "0" + number; else return number + "";
	}

	/**
	 * Lädt ein Icon.
	 */
	public static final ImageIcon loadIcon(String name, String description) {
		URL url = Starter.class.getResource("/" + "rus/resources/" + name);
		return new ImageIcon(url, null);
	}
	
	/**
	 * Nimmt eine Stringaufzählung mit Kommas entgegen und liefert
	 * eine Liste der enthaltenen Items.
	 */
	public static Vector splitStrings(String line) {
		StringTokenizer s = new StringTokenizer(line, ",");
		final int len = s.countTokens();
		final Vector vector = new Vector(len);
		for (int i = 0; i < len; i++) vector.add(s.nextToken());
		return vector;
	}
	
	/**
	 * Nimmt eine Integeraufzählung mit Kommas entgegen und liefert
	 * eine Liste der enthaltenen Items.
	 */
	public static Vector splitIntegers(String line) {
		StringTokenizer s = new StringTokenizer(line, ",");
		final int len = s.countTokens();
		final Vector vector = new Vector(len);
		for (int i = 0; i < len; i++) vector.add(Integer.valueOf(Integer.parseInt(s.nextToken())));
		return vector;
	}
	
	/**
	 * Verbindet Items in einem Vektor mit Komma
	 */
	public static String joinVector(Vector value) {
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < value.size(); i++) {
			buffer.append(value.get(i).toString());
			if (i != value.size() - 1) buffer.append(",");
		}
		return buffer.toString();
	}

	/**
	 * Verbindet Strings in einer Liste mit Komma
	 */
	public static String joinList(ArrayList value) {
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < value.size(); i++) {
			buffer.append(value.get(i).toString());
			if (i != value.size() - 1) buffer.append(",");
		}
		return buffer.toString();
	}

	/**
	 * Formatiert ein Datum entsprechend dem Muster.
	 */
	public static final String formatDate(String pattern, Date date) {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		try {
			return format.format(date);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Bildet einen SHA1-Hash aus dem angegebenen String
	 */
	public static final String sha1Hex(String s) {
		StringBuffer hash = null;
		try {
			MessageDigest sha = MessageDigest.getInstance("SHA");
			sha.update(s.getBytes());
			byte[] digest = sha.digest();
			hash = new StringBuffer(2 * digest.length);
			for (byte b : digest) {
				int x = b & 255;
				if (x < 16) hash.append('0');
				hash.append(Integer.toHexString(x));
			}
		} catch (Exception e) {
		}
		if (hash == null) return null;
		return hash.toString();
	}

	/**
	 * Konvertiert eine Liste in einen Vektor
	 */
	public static final Vector toVector(ArrayList list) {
		Vector v = new Vector(list.size());
		for (int i = 0; i < list.size(); i++)
			v.add(list.get(i));
		return v;
	}

}
