package app.prefs;

import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.Rectangle;
import java.io.File;
import java.util.ArrayList;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import rus.data.WordStore;
import app.ui.AppUtil;
import app.ui.AudioUtil;
import app.ui.DialogUtils;
import app.ui.Messages;

/** Reads and writes the user and system preferences and shows the options dialog. */
public final class AppPreferences {
	private static Preferences userPrefs = null;
	private static Preferences systemPrefs = null;
	static {
		// If either node cannot be opened, both stay null: userPrefs is reset and systemPrefs was
		// never assigned. The null-checking helpers below then return fallbacks and drop writes.
		try {
			userPrefs = Preferences.userRoot().node("/Ruslanka");
			systemPrefs = Preferences.systemRoot().node("/Ruslanka");
		} catch (RuntimeException ex) {
			userPrefs = null;
		} catch (Exception ex) {
			userPrefs = null;
		}
	}

	/**
	 * Static initializers run in textual order, so this runs after the block that opens the
	 * preference nodes. Placed above that block, it would always get the default mode.
	 */
	public static HighlightMode stressMode = loadStressMode();
	public static boolean showTranscriptionColumn;
	public static boolean showVirtualKeyboard;
	
	static {
		showTranscriptionColumn = getBooleanPref("ShowTranscriptionColumn", false);
		showVirtualKeyboard = getBooleanPref("ShowVirtualKeyboard", true);
	}

	/**
	 * The default is returned when no preference node is available or the key is absent.
	 */
	private static final boolean getBooleanPref(final String key, final boolean def) {
		if (userPrefs == null) return def;
		return userPrefs.getBoolean(key, def);
	}

	private static final double getDoublePref(final String key, final double def) {
		if (userPrefs == null) return 0;
		return userPrefs.getDouble(key, 0);
	}

	@SuppressWarnings("unused")
	static final void setBooleanPref(final String key, final boolean val) {
		if (userPrefs == null) return;
		userPrefs.putBoolean(key, val);
	}

	private static void setDoublePref(final String key, final double val) {
		if (userPrefs == null) return;
		userPrefs.putDouble(key, val);
	}

	/**
	 * Expects the "x;y;width;height" form written by setWindowExtents, e.g. "10;20;800;600" gives
	 * Rectangle(10, 20, 800, 600). A missing value, a token count other than four, or a
	 * non-integer token returns null.
	 */
	private static Rectangle getRectanglePref(final String key, final Rectangle def) {
		if (userPrefs == null) return null;
		final String val = userPrefs.get(key, null);
		if (val == null) return null;
		final StringTokenizer st = new StringTokenizer(val, ";");
		if (st.countTokens() != 4) return null;
		try {
			final int x = Integer.valueOf(st.nextToken());
			final int y = Integer.valueOf(st.nextToken());
			final int width = Integer.valueOf(st.nextToken());
			final int height = Integer.valueOf(st.nextToken());
			return new Rectangle(x, y, width, height);
		} catch (final Exception ex) {
			return null;
		}
	}

	@SuppressWarnings("unused")
	private static final String getStringPref(final String key, final String def) {
		if (userPrefs == null) return null;
		return userPrefs.get(key, null);
	}
	/**
	 * A null value removes the key rather than storing a string, so later reads see it as absent.
	 */
	static final void setStringPref(final String key, final String val) {
		if (userPrefs == null) return;
		if (val == null) userPrefs.remove(key);
		else userPrefs.put(key, val);
	}

	private static final String getSystemStringPref(@SuppressWarnings("unused") final String key, final String def) {
		if (systemPrefs == null) return null;
		return systemPrefs.get(key, null);
	}

	/**
	 * Same fallback rule as getBooleanPref: def when no node is available or the key is absent or
	 * not an int.
	 */
	private static final int getIntPref(final String key, final int def) {
		if (userPrefs == null) return def;
		return userPrefs.getInt(key, def);
	}

	private static final void setIntPref(final String key, final int val) {
		if (userPrefs == null) return;
		userPrefs.putInt(key, val);
	}

	public static int getAudioDelay() {
		return getIntPref("AudioDelay", 750);
	}
	public static void setAudioDelay(final int value) {
		setIntPref("AudioDelay", value);
	}

	public static final boolean getWindowMaximized() {
		return getBooleanPref("GuiStateWindowMaximized", false);
	}

	public static final Rectangle getWindowExtents() {
		return getRectanglePref("GuiStateWindowExtents", null);
	}

	public static final void setWindowMaximized(final boolean val) {
		setBooleanPref("GuiStateWindowMaximized", val);
	}

	public static final void setWindowExtents(final Rectangle val) {
		final String key = "GuiStateWindowExtents";
		if (userPrefs == null) return;
		// Stored as "x;y;width;height" for getRectanglePref. A window at (-8, -8) sized 1296 by
		// 1000 becomes "-8;-8;1296;1000".
		userPrefs.put(key, val.x + ";" + val.y + ";" + val.width + ";" + val.height);
	}

	public static final boolean getPrintPuzzleBorder() {
		return getBooleanPref("PrintPuzzleBorder", true);
	}

	public static final boolean getPrintPuzzleGrid() {
		return getBooleanPref("PrintPuzzleGrid", false);
	}

	public static final boolean getPrintPuzzleWordlist() {
		return getBooleanPref("PrintPuzzleWordlist", true);
	}

	public static final boolean getPrintCardsBorderFront() {
		return getBooleanPref("PrintCardsBorderFront", false);
	}

	public static final boolean getPrintCardsBorderBack() {
		return getBooleanPref("PrintCardsBorderBack", false);
	}

	public static final boolean getPrintCardsLines() {
		return getBooleanPref("PrintCardsLines", true);
	}

	/**
	 * The dialog offers 1 to 4 columns. The default is 2.
	 */
	public static final int getPrintCardsColumns() {
		return getIntPref("PrintCardsColumns", 2);
	}

	public static final double getPrintOffsetX() {
		return getDoublePref("PrintOffsetX", 0);
	}

	public static final double getPrintOffsetY() {
		return getDoublePref("PrintOffsetY", 0);
	}

	public static final void setPrintOffsetX(final double val) {
		setDoublePref("PrintOffsetX", val);
	}

	public static final void setPrintOffsetY(final double val) {
		setDoublePref("PrintOffsetY", val);
	}

	/**
	 * Explanation font size code: 0 small, 1 normal, 2 large. The default 1 is normal.
	 */
	public static final int getPrintExplanationsFontSize() {
		return getIntPref("PrintExplanationsFontSize", 1);
	}

	/**
	 * Wordlist font size code: 0 normal, 1 small, 2 large. The default 0 is normal.
	 */
	public static final int getPrintWordlistFontSize() {
		return getIntPref("PrintWordlistFontSize", 0);
	}

	public static final boolean getPrintCardsUseSerifFont() {
		return getBooleanPref("PrintCardsUseSerifFont", false);
	}

	static Object[] availableCharsets = null;

	public static final String getExportCharset() {
		if (userPrefs == null) return "UTF-8";
		return userPrefs.get("CharsetExport", "UTF-8");
	}

	public static final boolean getTreatUserExplanationsAsHtml() {
		if (userPrefs == null) return false;
		return userPrefs.getBoolean("TreatUserExplanationsAsHtml", false);
	}

	/**
	 * Entries are colon-separated. StringTokenizer skips empty tokens, so "a::b" yields two
	 * entries and an empty stored string an empty vector. The result is null only when the key is
	 * absent.
	 */
	public static final Vector getAddOnDataFiles() {
		String val = null;
		if (userPrefs == null) return null;
		if ((val = userPrefs.get("AddOnDataFiles", null)) == null) return null;
		final Vector ret = new Vector();
		final StringTokenizer st = new StringTokenizer(val, ":");
		while (st.hasMoreTokens())
			ret.add(st.nextToken());
		return ret;
	}

	/**
	 * Exact, case-sensitive match against the stored entries. A null name or no stored list gives
	 * false.
	 */
	public static final boolean hasAddOnDataFile(final String filename) {
		if (filename == null) return false;
		final Vector addons = getAddOnDataFiles();
		if (addons == null) return false;
		for (int i = 0; i < addons.size(); i++) {
			if (filename.equals(addons.get(i))) return true;
		}
		return false;
	}

	/**
	 * Joins with ':' and no trailing separator: ["a.dat", "b.dat"] becomes "a.dat:b.dat", and an
	 * empty list stores "". Entries must not contain ':', since getAddOnDataFiles splits on it.
	 */
	public static final void setAddOnDataFiles(final ArrayList list) {
		final StringBuffer sb = new StringBuffer();
		final int maxIdx = list.size();
		for (int i = 0; i < maxIdx; i++) {
			sb.append((String) list.get(i));
			if (i < maxIdx - 1) sb.append(':');
		}
		if (userPrefs == null) return;
		userPrefs.put("AddOnDataFiles", sb.toString());
	}

	/**
	 * Default ";". The dialog offers ";", ",", ":" and "|".
	 */
	public static final String getCsvSeparator() {
		if (userPrefs != null) return userPrefs.get("CSV-C", ";");
		return ";";
	}

	public static final String getImportCharset() {
		if (userPrefs == null) return "windows-1251";
		return userPrefs.get("CharsetImport", "windows-1251");
	}

	public static final String getLicenseName() {
		return lookupLicenseValue("LicenseName", null);
	}

	public static final String getLicenseKey() {
		return lookupLicenseValue("LicenseKey", null);
	}

	// Looks in the system preferences, then the user preferences, then the first existing license file.
	private static String lookupLicenseValue(final String key, final String def) {
		if (getSystemStringPref(key, null) != null) return getSystemStringPref(key, null);
		if (getStringPref(key, null) != null) return getStringPref(key, null);
		final String utfLic = Starter.licenseFile;
		final String latLic = Starter.licenseConfPath;

		final String theKey = key;
		final String firstPath = latLic;
		final String secondPath = utfLic;

		final File fa = new File(firstPath);
		final File fb = new File(secondPath);
		final File foundFile;
		String foundValue;
		// licenseConfPath is tried before licenseFile, and only the first existing file is read.
		// If that file lacks the key, the result is null and the other file is not consulted.
		if (fa.exists() && fa.isFile()) foundFile = fa;
		else if (fb.exists() && fb.isFile()) foundFile = fb;
		else return null;
		foundValue = null;
		final Properties prefs;
		if ((prefs = AppUtil.loadPropertiesFile(foundFile)) != null) foundValue = prefs.getProperty(theKey);
		return foundValue;
	}

	/**
	 * Writes to all three places lookupLicenseValue reads from. A failure on the system node is
	 * swallowed so the user preference and the file are still written. A null value makes the
	 * system put throw, which is caught, and removes the user key.
	 */
	private static void storeLicenseValue(final String key, final String val) {
		try {
			final String theVal = val;
			final String theKey = key;
			if (systemPrefs != null) systemPrefs.put(theKey, theVal);
		} catch (@SuppressWarnings("unused") final Exception ex) {
			// Fail silently.
		}
		setStringPref(key, val);
		AppUtil.saveSetting(key, val, Starter.licenseFile, Starter.licenseConfPath);
	}

	public static final void setLicenseKey(final String val) {
		storeLicenseValue("LicenseKey", val);
	}

	public static final void setLicenseName(final String val) {
		storeLicenseValue("LicenseName", val);
	}

	/**
	 * The path is returned only while the UserDictionary flag is on. The stored path itself is
	 * kept when the flag is off, so the dialog can show it again.
	 */
	public static final String getUserDictionaryPath() {
		if (getBooleanPref("UserDictionary", false)) return getStringPref("DefaultUserDictionaryPath", null);
		return null;
	}

	public static final boolean getShowWordOfTheDay() {
		return getBooleanPref("ShowWordOfTheDay", true);
	}

	public static final void setShowWordOfTheDay(final boolean val) {
		setBooleanPref("ShowWordOfTheDay", val);
	}

	public static final boolean getShowQuickHelpAtStartup() {
		return getBooleanPref("ShowQuickHelpAtStartup", true);
	}
	public static final void setShowQuickHelpAtStartup(final boolean val) {
		setBooleanPref("ShowQuickHelpAtStartup", val);
	}

	/**
	 * The value is written with ordinal(), so HighlightMode.copy() must list the modes in ordinal
	 * order. A stored index outside the array throws and falls back to COLOR.
	 */
	private static HighlightMode loadStressMode() {
		try {
			return HighlightMode.copy()[getIntPref("StressType", HighlightMode.COLOR.ordinal())];
		} catch (@SuppressWarnings("unused") final Exception ex) {
			return HighlightMode.COLOR;
		}
	}

	public static final String getAudioInputMixerName() {
		return getStringPref("AudioInputMixerName", null);
	}

	public static final void setAudioInputMixerName(final String val) {
		setStringPref("AudioInputMixerName", val);
	}

	public static final String getAudioOutputMixerName() {
		return getStringPref("AudioOutputMixerName", null);
	}

	public static final void setAudioOutputMixerName(final String val) {
		setStringPref("AudioOutputMixerName", val);
	}

	public static final int getAudioRecordingTolerance() {
		return getIntPref("AudioRecordingTolerance", 0);
	}

	public static final void setAudioRecordingTolerance(final int val) {
		setIntPref("AudioRecordingTolerance", val);
	}

	public static final boolean getUseSavedSettings() {
		return getBooleanPref("UseSavedSettings", true);
	}

	/**
	 * The key embeds the level's string form, as "Highscore" + level + "Names". With no stored
	 * entry an empty vector is returned, never null.
	 */
	public static final Vector getHighscoreNames(final GameLevel level) {
		String str = null;
		if ((str = getStringPref("Highscore" + level + "Names", null)) == null) return new Vector();
		return AppUtil.splitStrings(str);
	}

	/**
	 * Same key scheme as the names, with "Results". An absent key also gives an empty vector.
	 */
	public static final Vector getHighscoreResults(final GameLevel level) {
		String str = null;
		if ((str = getStringPref("Highscore" + level + "Results", null)) == null) return new Vector();
		return AppUtil.splitIntegers(str);
	}

	public static final void setHighscoreNames(final GameLevel level, final Vector vec) {
		setStringPref("Highscore" + level + "Names", AppUtil.joinVector(vec));
	}

	public static final void setHighscoreResults(final GameLevel level, final Vector vec) {
		setStringPref("Highscore" + level + "Results", AppUtil.joinVector(vec));
	}

	/**
	 * Flushes the user preferences, ignoring any failure.
	 */
	public static final void flushPreferences() {
		try {
			if (userPrefs != null) userPrefs.flush();
		} catch (final BackingStoreException e) {
			// Ignored.
		} catch (@SuppressWarnings("unused") final Exception e) {
			// Ignored.
		}
	}

	/**
	 * Builds the options dialog from the stored values and, once it closes, writes every setting
	 * back. The dictionary listeners are notified only if the transcription column or the stress
	 * mode changed.
	 */
	public static final void showOptionsDialog() {
		final CellConstraints cc = new CellConstraints();

		final JTextField custom = new JTextField(getStringPref("DefaultUserDictionaryPath", null));
		final JCheckBox useCustom = new JCheckBox(Messages.getText("Dialog.Options.General.UserDictionary.Use"));
		final JCheckBox useSavedSettings = new JCheckBox("Gespeicherte Einstellungen wiederherstellen",
				getBooleanPref("UseSavedSettings", true));
		final JButton browse = new JButton(Messages.getText("Dialog.Options.General.UserDictionary.Browse"));
		useCustom.setSelected(getBooleanPref("UserDictionary", false));
		useCustom.addActionListener(new UserDictionaryToggle(custom, useCustom, browse));
		// The path field and browse button start enabled only when a user dictionary is in use.
		custom.setEnabled(useCustom.isSelected());
		browse.setEnabled(useCustom.isSelected());
		browse.addActionListener(new DefaultDictionaryChooser(custom));

		final JCheckBox showWordOfTheDay = new JCheckBox("Wort des Tages anzeigen", getBooleanPref("ShowWordOfTheDay",
				true));
		final JCheckBox showQuickHelpAtStartup = new JCheckBox("Kurzanleitung anzeigen",
				getBooleanPref("ShowQuickHelpAtStartup", true));
		final PanelBuilder generalPanelBuilder = DialogUtils.createPanelBuilder(
				"pref, 2dlu, fill:pref:grow", "pref, 2dlu, pref, 2dlu, pref, 2dlu, pref, 2dlu, pref, 2dlu, pref",
				true);
		generalPanelBuilder.addSeparator("Programmstart", cc.xyw(1, 1, 3));
		generalPanelBuilder.add(showWordOfTheDay, cc.xyw(1, 3, 3));
		generalPanelBuilder.add(showQuickHelpAtStartup, cc.xyw(1, 5, 3));
		generalPanelBuilder.add(useSavedSettings, cc.xyw(1, 7, 3));
		generalPanelBuilder.add(useCustom, cc.xyw(1, 9, 1));
		generalPanelBuilder.add(custom, cc.xyw(3, 9, 1));
		generalPanelBuilder.add(browse, cc.xy(3, 11, "r, c"));

		final JCheckBox showTranscriptionInDictionary = new JCheckBox(Messages
				.getText("Dialog.Options.View.Dictionary.ShowTranscriptionColumn"), getBooleanPref("ShowTranscriptionColumn",
				false));
		final JRadioButton stressOff = new JRadioButton(Messages.getText("Dialog.Options.View.Stress.None"),
				loadStressMode() == HighlightMode.OFF);
		final JRadioButton stressColor = new JRadioButton(Messages.getText("Dialog.Options.View.Stress.Color"),
				loadStressMode() == HighlightMode.COLOR);
		final JRadioButton stressAccent = new JRadioButton(Messages.getText("Dialog.Options.View.Stress.Accent"),
				loadStressMode() == HighlightMode.ACCENT);
		final ButtonGroup stressReproduction = new ButtonGroup();
		stressReproduction.add(stressOff);
		stressReproduction.add(stressAccent);
		stressReproduction.add(stressColor);
		final JCheckBox showKeyboard = new JCheckBox(Messages.getText("Dialog.Options.View.VirtualKeyboard.Show"),
				getBooleanPref("ShowVirtualKeyboard", true));
		final PanelBuilder viewOptionsPanelBuilder = DialogUtils.createPanelBuilder(
			"fill:pref:grow", "pref, 2dlu, pref, 8dlu, pref, 2dlu, pref, 2dlu, pref, 2dlu, pref, 8dlu, pref, 2dlu, pref",
			true);
		viewOptionsPanelBuilder.addSeparator(Messages.getText("Dialog.Options.View.Dictionary"), cc.xy(1, 1));
		viewOptionsPanelBuilder.add(showTranscriptionInDictionary, cc.xy(1, 3));
		viewOptionsPanelBuilder.addSeparator(Messages.getText("Dialog.Options.View.Stress"), cc.xy(1, 5));
		viewOptionsPanelBuilder.add(stressOff, cc.xy(1, 7));
		viewOptionsPanelBuilder.add(stressColor, cc.xy(1, 9));
		viewOptionsPanelBuilder.add(stressAccent, cc.xy(1, 11));
		viewOptionsPanelBuilder.addSeparator(Messages.getText("Dialog.Options.View.VirtualKeyboard"), cc.xy(1, 13));
		viewOptionsPanelBuilder.add(showKeyboard, cc.xy(1, 15));

		final JRadioButton fontSizeSmall = new JRadioButton("klein",
			getIntPref("PrintExplanationsFontSize", 1) == 0);
		final JRadioButton fontSizeNormal = new JRadioButton("normal",
			getIntPref("PrintExplanationsFontSize", 1) == 1);
		final JRadioButton fontSizeLarge = new JRadioButton("groß",
			getIntPref("PrintExplanationsFontSize", 1) == 2);
		final ButtonGroup fontSizeGroup = new ButtonGroup();
		fontSizeGroup.add(fontSizeSmall);
		fontSizeGroup.add(fontSizeNormal);
		fontSizeGroup.add(fontSizeLarge);
		// This group uses a different code from the explanation font size: 0 is normal, 1 small, 2
		// large.
		final JRadioButton fontSizeWlNormal = new JRadioButton("normal",
			getIntPref("PrintWordlistFontSize", 0) == 0);
		final JRadioButton fontSizeWlSmall = new JRadioButton("klein",
			getIntPref("PrintWordlistFontSize", 0) == 1);
		final JRadioButton fontSizeWlLarge = new JRadioButton("groß",
			getIntPref("PrintWordlistFontSize", 0) == 2);
		final ButtonGroup fontSizeWlGroup = new ButtonGroup();
		fontSizeWlGroup.add(fontSizeWlNormal);
		fontSizeWlGroup.add(fontSizeWlSmall);
		fontSizeWlGroup.add(fontSizeWlLarge);
		final JCheckBox puzzleBorder = new JCheckBox(Messages.getText("Dialog.Options.Printing.Puzzle.PrintBorder"));
		puzzleBorder.setSelected(getBooleanPref("PrintPuzzleBorder", true));
		final JCheckBox puzzleGrid = new JCheckBox(Messages.getText("Dialog.Options.Printing.Puzzle.PrintGrid"));
		puzzleGrid.setSelected(getBooleanPref("PrintPuzzleGrid", false));
		final JCheckBox puzzleWordlist = new JCheckBox(Messages.getText("Dialog.Options.Printing.Puzzle.PrintWordlist"));
		puzzleWordlist.setSelected(getBooleanPref("PrintPuzzleWordlist", true));
		final JCheckBox cardsBorderFront = new JCheckBox("Rahmen (Vorderseite)");
		cardsBorderFront.setSelected(getBooleanPref("PrintCardsBorderFront", false));
		final JCheckBox cardsBorderBack = new JCheckBox("Rahmen (Rückseite)");
		cardsBorderBack.setSelected(getBooleanPref("PrintCardsBorderBack", false));
		final JCheckBox cardsLines = new JCheckBox("Hilfslinien drucken");
		cardsLines.setSelected(getBooleanPref("PrintCardsLines", true));
		final JComboBox cardsPerLineCombo = new JComboBox(new Integer[] { Integer.valueOf(1), Integer.valueOf(2),
				Integer.valueOf(3), Integer.valueOf(4) });
		cardsPerLineCombo.setRenderer(new NumberCellRenderer());
		// The combo only holds 1 to 4. A stored value outside that range leaves the first entry
		// selected, and that entry is what gets saved on close.
		cardsPerLineCombo.setSelectedItem(new Integer(getIntPref("PrintCardsColumns", 2)));
		final JTextField offsetX = new JTextField(4);
		offsetX.setDocument(new DigitsOnlyDocument(4, true, true));
		// The field shows the double's text form, so a stored 0 appears as "0.0".
		offsetX.setText("" + getDoublePref("PrintOffsetX", 0));
		final JTextField offsetY = new JTextField(4);
		offsetY.setDocument(new DigitsOnlyDocument(4, true, true));
		offsetY.setText("" + getDoublePref("PrintOffsetY", 0));
		final JButton calibrationPattern = new JButton("Werte ermitteln...");
		calibrationPattern.addActionListener(new OffsetCalibrationListener(offsetX, offsetY));
		final PanelBuilder expOptionsPanelBuilder = DialogUtils.createPanelBuilder("fill:pref, 6dlu, pref, fill:0:grow",
				"pref, 2dlu, pref, 2dlu, pref, 2dlu, pref", false);
		expOptionsPanelBuilder.addSeparator("Erklärungen und Dialoge", cc.xyw(1, 1, 4));
		expOptionsPanelBuilder.addLabel("Schriftgröße:", cc.xy(1, 3));
		expOptionsPanelBuilder.add(fontSizeNormal, cc.xyw(3, 3, 1));
		expOptionsPanelBuilder.add(fontSizeSmall, cc.xyw(3, 5, 1));
		expOptionsPanelBuilder.add(fontSizeLarge, cc.xyw(3, 7, 1));
		final PanelBuilder wlOptionsPanelBuilder = DialogUtils.createPanelBuilder("fill:pref, 6dlu, pref, fill:0:grow",
				"pref, 2dlu, pref, 2dlu, pref, 2dlu, pref", false);
		wlOptionsPanelBuilder.addSeparator("Wortlisten", cc.xyw(1, 1, 4));
		wlOptionsPanelBuilder.addLabel("Schriftgröße:", cc.xy(1, 3));
		wlOptionsPanelBuilder.add(fontSizeWlNormal, cc.xyw(3, 3, 1));
		wlOptionsPanelBuilder.add(fontSizeWlSmall, cc.xyw(3, 5, 1));
		wlOptionsPanelBuilder.add(fontSizeWlLarge, cc.xyw(3, 7, 1));
		final PanelBuilder puzzleOptionsPanelBuilder = DialogUtils.createPanelBuilder("pref, fill:0:grow",
				"pref, 2dlu, pref, 2dlu, pref, 2dlu, pref", false);
		puzzleOptionsPanelBuilder.addSeparator(Messages.getText("Dialog.Options.Printing.Puzzle"), cc.xyw(1, 1, 2));
		puzzleOptionsPanelBuilder.add(puzzleBorder, cc.xyw(1, 3, 1));
		puzzleOptionsPanelBuilder.add(puzzleGrid, cc.xyw(1, 5, 1));
		puzzleOptionsPanelBuilder.add(puzzleWordlist, cc.xyw(1, 7, 1));
		final PanelBuilder cardsOptionsPanelBuilder = DialogUtils.createPanelBuilder(
				"pref, 4dlu, pref, 12dlu:grow, pref, 12dlu:grow, pref, 12dlu:grow, pref", "pref, 2dlu, pref", false);
		cardsOptionsPanelBuilder.addSeparator("Wortkarten", cc.xyw(1, 1, 9));
		cardsOptionsPanelBuilder.addLabel("Karten pro Reihe:", cc.xy(1, 3));
		cardsOptionsPanelBuilder.add(cardsPerLineCombo, cc.xyw(3, 3, 1));
		cardsOptionsPanelBuilder.add(cardsLines, cc.xyw(5, 3, 1));
		cardsOptionsPanelBuilder.add(cardsBorderFront, cc.xyw(7, 3, 1));
		cardsOptionsPanelBuilder.add(cardsBorderBack, cc.xyw(9, 3, 1));
		final PanelBuilder printCalibrationPanelBuilder = DialogUtils.createPanelBuilder("fill:pref, 4dlu, fill:pref, "
				+ "fill:0:grow, pref", "pref, 2dlu, pref, 2dlu, pref, 2dlu, pref", false);
		printCalibrationPanelBuilder.addSeparator("Druckerkalibrierung", cc.xyw(1, 1, 5));
		final JTextArea msg = DialogUtils.createTextArea("Für den Ausdruck der doppelseitigen Wortkarten muss der "
				+ "Drucker einmalig kalibriert werden. Falls die Werte bekannt sind, können sie direkt in die beiden "
				+ "Felder eingegeben werden. Andernfalls können sie von " + Starter.title + " ermittelt werden.", -1);
		printCalibrationPanelBuilder.add(msg, cc.xyw(1, 3, 5));
		printCalibrationPanelBuilder.addLabel("Offset X [mm]", cc.xy(1, 5, "r, d"));
		printCalibrationPanelBuilder.add(offsetX, cc.xy(3, 5));
		printCalibrationPanelBuilder.addLabel("Offset Y [mm]", cc.xy(1, 7, "r, d"));
		printCalibrationPanelBuilder.add(offsetY, cc.xy(3, 7));
		printCalibrationPanelBuilder.add(calibrationPattern, cc.xy(5, 7, "r, d"));
		final PanelBuilder printOptionsPanel = DialogUtils.createPanelBuilder(
			"fill:pref:grow, 10dlu, fill:pref:grow, 10dlu, fill:pref:grow", "pref, 8dlu, pref, 8dlu, pref, 8dlu, pref",
			true);
		printOptionsPanel.add(expOptionsPanelBuilder.getPanel(), cc.xy(1, 1, "d, t"));
		printOptionsPanel.add(wlOptionsPanelBuilder.getPanel(), cc.xy(3, 1, "d, t"));
		printOptionsPanel.add(puzzleOptionsPanelBuilder.getPanel(), cc.xy(5, 1));
		printOptionsPanel.add(cardsOptionsPanelBuilder.getPanel(), cc.xyw(1, 5, 5));
		printOptionsPanel.add(printCalibrationPanelBuilder.getPanel(), cc.xyw(1, 7, 5));

		// Until the charset list is known, the combos start empty and CharsetComboInitializer is
		// queued on the event thread. Otherwise the stored charsets are preselected here.
		final Object[] charsets = (availableCharsets == null ? new Object[0] : availableCharsets);
		final JComboBox importCharset = new JComboBox(charsets);
		final JComboBox exportCharset = new JComboBox(charsets);
		if (availableCharsets == null) SwingUtilities.invokeLater(new CharsetComboInitializer(importCharset,
				exportCharset));
		else {
			importCharset.setSelectedItem(getImportCharset());
			exportCharset.setSelectedItem(getExportCharset());
		}
		final JComboBox csvSeparator = new JComboBox(new String[] { ";", ",", ":", "|" });
		csvSeparator.setSelectedItem(getCsvSeparator());
		PanelBuilder importExportOptionsPanelBuilder = null;
		// Non-admin users see only the export settings. The import combo is still built, just not
		// placed.
		if (Starter.admin) {
			importExportOptionsPanelBuilder = DialogUtils.createPanelBuilder("pref, 4dlu, fill:pref:grow, 10dlu, pref, "
					+ "4dlu, fill:pref:grow", "pref, 2dlu, pref, 2dlu, pref", false);
			importExportOptionsPanelBuilder.addSeparator("Im- und Export", cc.xyw(1, 1, 7));
			importExportOptionsPanelBuilder.addLabel("Kodierung Import:", cc.xy(1, 3));
			importExportOptionsPanelBuilder.add(importCharset, cc.xy(3, 3));
			importExportOptionsPanelBuilder.addLabel("Kodierung Export:", cc.xy(5, 3));
			importExportOptionsPanelBuilder.add(exportCharset, cc.xy(7, 3));
			importExportOptionsPanelBuilder.addLabel("Trennzeichen Export:", cc.xy(5, 5));
			importExportOptionsPanelBuilder.add(csvSeparator, cc.xy(7, 5));
		} else {
			importExportOptionsPanelBuilder = DialogUtils.createPanelBuilder("pref, 4dlu, fill:pref:grow, 10dlu, pref, "
					+ "4dlu, fill:pref:grow", "pref, 2dlu, pref", false);
			importExportOptionsPanelBuilder.addSeparator("Export", cc.xyw(1, 1, 7));
			importExportOptionsPanelBuilder.addLabel("Kodierung Export:", cc.xy(1, 3));
			importExportOptionsPanelBuilder.add(exportCharset, cc.xy(3, 3));
			importExportOptionsPanelBuilder.addLabel("Trennzeichen Export:", cc.xy(5, 3));
			importExportOptionsPanelBuilder.add(csvSeparator, cc.xy(7, 3));
		}

		final PanelBuilder audioOptionsPanelBuilder = DialogUtils.createPanelBuilder(
				"pref, 2dlu, fill:pref:grow, 10dlu, pref, 2dlu, fill:pref:grow", "pref, 2dlu, pref, 2dlu, pref", false);
		audioOptionsPanelBuilder.addSeparator("Audio-Unterstützung", cc.xyw(1, 1, 7));
		audioOptionsPanelBuilder.addLabel("Ausgabegerät:", cc.xy(1, 3));
		final JComboBox outputMixers = new JComboBox(AudioUtil.listPlaybackMixers());
		if (getStringPref("AudioOutputMixerName", null) != null)
			outputMixers.setSelectedItem(getStringPref("AudioOutputMixerName", null));
		audioOptionsPanelBuilder.add(outputMixers, cc.xy(3, 3));
		audioOptionsPanelBuilder.addLabel("Aufnahmegerät:", cc.xy(5, 3));
		final JComboBox inputMixers = new JComboBox(AudioUtil.listRecordingMixers());
		if (getStringPref("AudioInputMixerName", null) != null)
			inputMixers.setSelectedItem(getStringPref("AudioInputMixerName", null));
		audioOptionsPanelBuilder.add(inputMixers, cc.xy(7, 3));
		final JButton testOutput = new JButton("Ausgabe testen");
		testOutput.setEnabled(false);
		testOutput.addActionListener(new AudioOutputTestListener(outputMixers));
		audioOptionsPanelBuilder.add(testOutput, cc.xy(3, 5));
		final JButton testInput = new JButton("Aufnahme testen");
		testInput.setEnabled(false);
		testInput.addActionListener(new AudioInputTestListener(inputMixers));
		audioOptionsPanelBuilder.add(testInput, cc.xy(7, 5));

		final PanelBuilder generalOptionsPanelBuilder = DialogUtils.createPanelBuilder("fill:pref:grow",
				"pref, 2dlu, pref, 2dlu, pref", false);
		final JCheckBox htmlExplanations = new JCheckBox("Erklärungen im Benutzerwörterbuch als HTML-Code behandeln",
				getTreatUserExplanationsAsHtml());
		final JCheckBox usePrintCardsSerif = new JCheckBox("Alternativen Zeichensatz beim Drucken von Lernkarten "
				+ "verwenden", getBooleanPref("PrintCardsUseSerifFont", false));
		generalOptionsPanelBuilder.addSeparator("Sonstiges");
		generalOptionsPanelBuilder.add(htmlExplanations, cc.xy(1, 3));
		generalOptionsPanelBuilder.add(usePrintCardsSerif, cc.xy(1, 5));

		final PanelBuilder systemTab = DialogUtils.createPanelBuilder("fill:pref:grow", "pref, 10dlu, pref, 10dlu, pref"
				, true);
		systemTab.add(importExportOptionsPanelBuilder.getPanel(), cc.xy(1, 1));
		systemTab.add(audioOptionsPanelBuilder.getPanel(), cc.xy(1, 3));
		systemTab.add(generalOptionsPanelBuilder.getPanel(), cc.xy(1, 5));

		final JTabbedPane tabbedPane = new JTabbedPane(JTabbedPane.TOP, JTabbedPane.SCROLL_TAB_LAYOUT);
		tabbedPane.add(Messages.getText("Dialog.Options.General"), generalPanelBuilder.getPanel());
		tabbedPane.add(Messages.getText("Dialog.Options.View"), viewOptionsPanelBuilder.getPanel());
		tabbedPane.add(Messages.getText("Dialog.Options.Printing"), printOptionsPanel.getPanel());
		tabbedPane.add("Erweitert", systemTab.getPanel());

		final Object[] message = { tabbedPane };
		final String closeOption = Messages.getText("Dialog.Options.Close");
		final Object[] options = { closeOption };
		final JOptionPane optionPane = new JOptionPane(message, JOptionPane.PLAIN_MESSAGE,
				JOptionPane.DEFAULT_OPTION, null, options, options[0]);
		final JDialog dialog = optionPane.createDialog(MainWindow.getFrame(), Messages.getTitle("Dialog.Options.Title"));
		msg.invalidate();
		dialog.pack();
		// The dialog from createDialog is modal, so this call blocks until it closes. Everything
		// below then saves what the widgets hold, however the dialog was closed.
		dialog.setVisible(true);

		boolean reloadDictionary = false;
		setBooleanPref("ShowTranscriptionColumn", showTranscriptionInDictionary.isSelected());
		// Comparing the cached static value with the freshly stored one detects a change. Only a
		// change needs a dictionary reload.
		if (showTranscriptionColumn != getBooleanPref("ShowTranscriptionColumn", false)) {
			showTranscriptionColumn = getBooleanPref("ShowTranscriptionColumn", false);
			reloadDictionary = true;
		}
		setBooleanPref("ShowWordOfTheDay", showWordOfTheDay.isSelected());
		setBooleanPref("ShowQuickHelpAtStartup", showQuickHelpAtStartup.isSelected());
		// Only the quick help page, and only while it is the current page, is refreshed right
		// away.
		if (MainWindow.getInstance().getCurrentPage() == MainWindow.getInstance().quickHelpModule) {
			MainWindow.getInstance().quickHelpModule.refresh();
		}
		setBooleanPref("UseSavedSettings", useSavedSettings.isSelected());
		setBooleanPref("ShowVirtualKeyboard", showKeyboard.isSelected());
		// The keyboard flag is cached here without asking for a dictionary reload.
		showVirtualKeyboard = getBooleanPref("ShowVirtualKeyboard", true);
		// If no stress button is selected, OFF is stored.
		setIntPref("StressType", (stressAccent.isSelected() ? HighlightMode.ACCENT.ordinal()
				: (stressColor.isSelected() ? HighlightMode.COLOR.ordinal() : HighlightMode.OFF.ordinal())));
		// A stress mode change also asks for a reload. Two changes together still cause only one
		// notification at the end.
		if (stressMode != loadStressMode()) {
			stressMode = loadStressMode();
			reloadDictionary = true;
		}
		setBooleanPref("PrintPuzzleBorder", puzzleBorder.isSelected());
		setBooleanPref("PrintPuzzleGrid", puzzleGrid.isSelected());
		setBooleanPref("PrintPuzzleWordlist", puzzleWordlist.isSelected());
		setBooleanPref("PrintCardsLines", cardsLines.isSelected());
		setBooleanPref("PrintCardsBorderFront", cardsBorderFront.isSelected());
		setBooleanPref("PrintCardsBorderBack", cardsBorderBack.isSelected());
		setIntPref("PrintCardsColumns", ((Integer) cardsPerLineCombo.getSelectedItem()).intValue());
		try {
			setDoublePref("PrintOffsetX", Double.valueOf(offsetX.getText()).doubleValue());
		} catch (@SuppressWarnings("unused") final NumberFormatException ex) {
			// Keep the stored value.
		}
		try {
			setDoublePref("PrintOffsetY", Double.valueOf(offsetY.getText()).doubleValue());
		} catch (@SuppressWarnings("unused") final NumberFormatException ex) {
			// Keep the stored value.
		}
		if (fontSizeSmall.isSelected()) setIntPref("PrintExplanationsFontSize", 0);
		else if (fontSizeNormal.isSelected()) setIntPref("PrintExplanationsFontSize", 1);
		else if (fontSizeLarge.isSelected()) setIntPref("PrintExplanationsFontSize", 2);
		if (fontSizeWlNormal.isSelected()) setIntPref("PrintWordlistFontSize", 0);
		else if (fontSizeWlSmall.isSelected()) setIntPref("PrintWordlistFontSize", 1);
		else if (fontSizeWlLarge.isSelected()) setIntPref("PrintWordlistFontSize", 2);
		// The import combo is saved even when it is not on the panel (non-admin). Its preselected
		// stored value is what keeps the import charset unchanged then.
		final String charsetImportName = importCharset.getSelectedItem().toString();
		if (userPrefs != null) userPrefs.put("CharsetImport", charsetImportName);
		final String charsetExportName = exportCharset.getSelectedItem().toString();
		if (userPrefs != null) userPrefs.put("CharsetExport", charsetExportName);
		final String csvSeparatorText = csvSeparator.getSelectedItem().toString();
		if (userPrefs != null) userPrefs.put("CSV-C", csvSeparatorText);

		// The first entry of a mixer list is stored as null, which removes the key so the getter
		// returns null.
		setStringPref("AudioOutputMixerName", (outputMixers.getSelectedIndex() == 0 ? null
				: (String) outputMixers.getSelectedItem()));
		setStringPref("AudioInputMixerName", (inputMixers.getSelectedIndex() == 0 ? null
				: (String) inputMixers.getSelectedItem()));
		final boolean handleUserHtmlExplanations = htmlExplanations.isSelected();
		if (userPrefs != null) userPrefs.putBoolean("TreatUserExplanationsAsHtml", handleUserHtmlExplanations);
		setBooleanPref("PrintCardsUseSerifFont", usePrintCardsSerif.isSelected());

		// Listeners are notified only after every setting is written, so they read the new values.
		if (reloadDictionary == true) WordStore.notifyListeners(false, true);
	}
}
