package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dialog;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.swing.JButton;
import javax.swing.JSlider;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import app.prefs.AppPreferences;
import app.prefs.MainWindow;
import app.prefs.Starter;
import rus.data.Entry;
import rus.data.WordStore;

/**
 * Sound of entries: playing from the "R" and "D" columns, and the record dialog. The stand-in
 * sound device of stubs/sound is on the test classpath.
 */
class AudioTest
{
	static final List<File> created = new ArrayList<File>();

	static boolean createdDir;

	static Entry zero, one, two, three;

	/** Half a second of a tone in the program's format, as the record dialog writes it. */
	static void writeSound(String text) throws Exception
	{
		File file = new File(Starter.audioDir, text.hashCode() + "");
		if (file.exists())
			return;
		AudioFormat format = new AudioFormat(44100, 16, 2, true, false);
		byte[] data = new byte[22050 * 4];
		for (int i = 0; i < 22050; i++)
		{
			short v = (short) (Math.sin(i / 10.0) * 8000);
			data[4 * i] = data[4 * i + 2] = (byte) v;
			data[4 * i + 1] = data[4 * i + 3] = (byte) (v >> 8);
		}
		AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(data), format, 22050), AudioFileFormat.Type.WAVE, file);
		created.add(file);
	}

	static Entry entry(String german)
	{
		for (Object o : WordStore.getAllEntries())
			if (((Entry) o).getValueText().equals(german))
				return (Entry) o;
		throw new AssertionError(german);
	}

	@BeforeAll
	static void start() throws Exception
	{
		// Written before the start, so the start links them to the entries by name.
		File dir = new File(Starter.audioDir);
		createdDir = dir.mkdirs();
		writeSound("н{о}ль");
		writeSound("eins");
		// The recording test saves the sound of два here.
		File recorded = new File(Starter.audioDir, "дв{а}".hashCode() + "");
		if (!recorded.exists())
			created.add(recorded);
		Gui.start();
		zero = entry("null");
		one = entry("eins");
		two = entry("zwei");
		three = entry("drei");
		Gui.waitFor(() -> zero.getKeyFile() != null && one.getValueFile() != null);
		AppPreferences.setAudioDelay(0);
	}

	@AfterAll
	static void cleanUp()
	{
		for (File f : created)
			f.delete();
		if (createdDir)
			new File(Starter.audioDir).delete();
	}

	/**
	 * Clicks a cell of the table and tells whether a sound played: the playback thread then runs
	 * at least as long as the half-second file.
	 */
	static boolean playsOnClick(WordTable table, int row, int modelColumn) throws Exception
	{
		Gui.run(() -> table.table.setRowSelectionInterval(row, row));
		Rectangle r = Gui.onEdt(() -> table.table.getCellRect(row, table.table.convertColumnIndexToView(modelColumn), true));
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		long start = System.nanoTime();
		Gui.run(() -> table.table.dispatchEvent(new MouseEvent(table.table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, r.x + r.width / 2, r.y + r.height / 2, 1, false)));
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (!before.contains(t) && t.getName().equals("Playback"))
				t.join(10000);
		return System.nanoTime() - start > 400000000L;
	}

	@Test
	void clickOnSoundColumnPlaysEntrysFile() throws Exception
	{
		// The result table of "Wörter suchen" shows the sound columns; an empty form finds all.
		MainWindow w = Gui.start();
		Gui.run(() -> w.showPage(w.wordModule));
		Gui.press(w.wordModule.getFrame(), "Suchen");
		WordTable table = w.wordModule.searcher;
		Gui.waitFor(() -> table.getAllEntries().size() == 34);
		int[] row = Gui.onEdt(() -> new int[] { table.getAllEntries().indexOf(zero), table.getAllEntries().indexOf(one),
				table.getAllEntries().indexOf(two) });
		assertTrue(playsOnClick(table, row[0], 3));
		assertTrue(playsOnClick(table, row[1], 4));
		// один has no Russian sound, два none at all.
		assertFalse(playsOnClick(table, row[1], 3));
		assertFalse(playsOnClick(table, row[2], 4));
	}

	@Test
	void recordDialogRecordsPlaysBackAndSaves() throws Exception
	{
		// What a click on the record column (shown only to the maker) calls.
		Gui.later(() -> AudioUtil.recordEntry(two, 1));
		Dialog dialog = Gui.waitForDialog("Aufnahme");
		JButton record = Gui.find(dialog, JButton.class, b -> b.getText().equals("Aufnahme beginnen"));
		JButton check = Gui.find(dialog, JButton.class, b -> b.getText().equals("Aufnahme prüfen"));
		JButton save = Gui.find(dialog, JButton.class, b -> b.getText().equals("Speichern"));
		Gui.press(dialog, "Aufnahme beginnen");
		assertEquals("Aufnahme beenden", record.getText());
		assertFalse(check.isEnabled() || save.isEnabled());
		// Records half a second of the stand-in device's tone.
		Thread.sleep(500);
		Gui.press(dialog, "Aufnahme beenden");
		assertTrue(check.isEnabled() && save.isEnabled());
		assertTrue(AudioRecorder.durationLabel.getText().startsWith("Empfohlene Toleranz: "));
		Gui.press(dialog, "Aufnahme prüfen");
		Gui.waitFor(() -> WordTable.cellGreen.equals(check.getBackground()));
		Gui.waitFor(() -> AudioRecorder.buttonBackground.equals(check.getBackground()));
		Gui.press(dialog, "Speichern");
		Gui.waitFor(() -> !dialog.isShowing());
		String name = two.getKeyText().hashCode() + "";
		assertEquals(name, two.getKeyFile());
		AudioInputStream saved = AudioSystem.getAudioInputStream(new File(Starter.audioDir, name));
		assertTrue(saved.getFrameLength() > 44100 / 4, "" + saved.getFrameLength());
		saved.close();
	}

	@Test
	void recordDialogFieldsAndCancel() throws Exception
	{
		Gui.later(() -> AudioUtil.recordEntry(three, 2));
		Dialog dialog = Gui.waitForDialog("Aufnahme");
		IntegerFormattedField margin = Gui.find(dialog, IntegerFormattedField.class, f -> true);
		SliderSyncField tolerance = Gui.find(dialog, SliderSyncField.class, f -> true);
		JSlider slider = Gui.find(dialog, JSlider.class, s -> true);
		// The silence field sets the playback delay; a value outside 0..5000 is refused.
		assertTrue(Gui.onEdt(() -> {
			margin.setText("120");
			margin.commitEdit();
			margin.setText("9000");
			try
			{
				margin.commitEdit();
				return false;
			}
			catch (ParseException e)
			{
				return true;
			}
		}));
		assertEquals(120, AppPreferences.getAudioDelay());
		// Tolerance field and slider follow each other.
		Gui.onEdt(() -> {
			tolerance.setText("1200");
			tolerance.commitEdit();
			return null;
		});
		assertEquals(1200, (int) Gui.onEdt(() -> slider.getValue()));
		Gui.run(() -> slider.setValue(300));
		assertEquals(300, Gui.onEdt(() -> tolerance.getValue()));
		// Cancel after a recording: the entry keeps no sound, the tolerance is kept.
		long started = System.currentTimeMillis() - 1000;
		Gui.press(dialog, "Aufnahme beginnen");
		Thread.sleep(200);
		Gui.press(dialog, "Aufnahme beenden");
		Gui.press(dialog, "Abbrechen");
		Gui.waitFor(() -> !dialog.isShowing());
		AppPreferences.setAudioDelay(0);
		assertNull(three.getValueFile());
		assertEquals(300, AppPreferences.getAudioRecordingTolerance());
		for (File f : new File(System.getProperty("java.io.tmpdir")).listFiles())
			assertFalse(f.getName().endsWith(".wav") && f.lastModified() > started, f.getName());
	}
}
