/*
 * Shows a modal, borderless recording dialog for an entry and coordinates a background capture
 * thread with saving the captured audio. showRecordDialog builds the buttons, the tolerance slider
 * with its synced text field, a margin field and three status labels. It hands these controls, one
 * AudioRecorder and one temp WAV file to the listeners that do the recording, playback, cancel and
 * save work. startCapture and stopCapture run and end a CaptureThread through its stopRequested
 * flag, and saveRecording rewinds and writes audioStream to a file. The stopped flag, the status
 * labels and the cached button colour and font are static, so every dialog shares them.
 */
package app.ui;

import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.WindowConstants;
import javax.swing.text.NumberFormatter;

import app.prefs.MainWindow;
import app.prefs.AppPreferences;
import rus.data.Entry;

/**
 * Component to handle audio input
 * for entry.
 */
public class AudioRecorder {

    /**
     * Background color of record buttons.
     */
    public static Color buttonBackground = null;

    /**
     * Schriftart von Aufnahmeknöpfen.
     */
    private static Font buttonFont = null;

    /**
     * Flag zeigt an, ob Aufnahme abgebrochen wurde.
     */
    static boolean stopped = false;

    /**
     * Instance of the thread used to
     * collect the audio data.
     */
    CaptureThread captureThread;

    /**
     * Object to hold all the audio data.
     */
    AudioInputStream audioStream;

    /**
     * Info label next to "Letzte Aufnahme".
     */
    static final JLabel statusLabel = new JLabel(" ");

    /**
     * Second info label.
     */
    static final JLabel lastRecordedLabel = new JLabel(" ");

    /**
     * Third info label.
     */
    static final JLabel durationLabel = new JLabel(" ");

    protected static int maxSeconds;

    protected static int pollIntervalMs;

    /**
     * Erzeuge Aufnahme-Dialog.
     * @param entry
     *      Eintrag für Aufnahme
     * @param type
     *      an den Speichern-Listener weitergegebener Wert
     */
    static void showRecordDialog(final Entry entry, final int type) {

        // The dialog is modal, so setVisible(true) at the end blocks and showRecordDialog returns
        // only once the dialog is hidden.
        JDialog dialog = new JDialog(MainWindow.getFrame(), "Aufnahme", true);
        // Window close requests are ignored, so the dialog ends only through its listeners; being
        // undecorated, it also has no title bar to close or drag it.
        dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        dialog.setUndecorated(true);
        // Static, so it still holds the last dialog's value and must be cleared before each new
        // dialog.
        AudioRecorder.stopped = false;
        // One recorder per dialog, given to the record toggle listener, which owns its capture
        // thread and stream.
        final AudioRecorder listener = new AudioRecorder();
        // May be null if the temp file could not be created; the null is passed on to every
        // listener below.
        File tmpFile = AudioRecorder.createTempFile();

        JButton btnRecord = new JButton("Aufnahme beginnen");
        JButton btnPlay = new JButton("Aufnahme prüfen");
        JButton btnStop = new JButton("Abbrechen");
        JButton btnSave = new JButton("Speichern");

        // The background and font are cached from the first dialog's button and reused by all
        // later dialogs.
        if (AudioRecorder.buttonBackground == null) {
            AudioRecorder.buttonBackground = btnRecord.getBackground();
        }

        if (AudioRecorder.buttonFont == null) {
            // deriveFont(48.0f) yields the same face at 48 points.
            AudioRecorder.buttonFont = btnRecord.getFont().deriveFont(48.0f);
        }

        JSlider sldTolerance = new JSlider(0, 5000);

        // The formatter bounds match the slider's 0–5000 range; the margin field shares this
        // formatter, so it is limited to 0–5000 as well.
        NumberFormatter nff = new NumberFormatter();
        nff.setValueClass(Integer.class);
        nff.setMinimum(new Integer(0));
        nff.setMaximum(new Integer(5000));

        SliderSyncField txtSlider = new SliderSyncField(nff, sldTolerance);
        txtSlider.setColumns(5);

        sldTolerance.addChangeListener(new SliderToTextListener(txtSlider, sldTolerance));

        JFormattedTextField txtMargin = new IntegerFormattedField(nff);

        // JSlider fires a change only if the value differs from its initial midpoint of 2500, and
        // the listener added above then copies the value into txtSlider.
        sldTolerance.setValue(AppPreferences.getAudioRecordingTolerance());
        txtMargin.setText(AppPreferences.getAudioDelay() + "");

        // Five columns (label, gap, growing cell, gap, field) and nine rows, so the three status
        // labels stack in column 3 at rows 5, 7 and 9.
        PanelBuilder builder = DialogUtils.createPanelBuilder("pref, 4dlu, fill:pref:grow, 2dlu, default",
                                                              "pref, 8dlu, pref, 8dlu, pref, 4dlu, pref, 4dlu, pref",
                                                              false);
        CellConstraints cc = new CellConstraints();
        builder.addLabel("Stille anfügen vorne und hinten (in Millisekunden):", cc.xyw(1, 1, 3));
        builder.add(txtMargin, cc.xy(5, 1));
        builder.addLabel("Aufnahme-Toleranz:", cc.xy(1, 3));
        builder.add(sldTolerance, cc.xy(3, 3));
        builder.add(txtSlider, cc.xy(5, 3));
        builder.addLabel("Letzte Aufnahme:", cc.xy(1, 5));
        // These labels are static, so adding them here takes them away from any earlier dialog's
        // panel, since a Swing component has only one parent.
        builder.add(AudioRecorder.statusLabel, cc.xy(3, 5));
        builder.add(AudioRecorder.lastRecordedLabel, cc.xy(3, 7));
        builder.add(AudioRecorder.durationLabel, cc.xy(3, 9));
        JPanel customPanel = builder.getPanel();

        btnRecord.setFont(AudioRecorder.buttonFont);
        btnRecord.addActionListener(new RecordToggleListener(sldTolerance, listener, btnRecord, btnPlay,
                                                             btnStop, btnSave, tmpFile, entry));

        btnPlay.setFont(AudioRecorder.buttonFont);
        btnPlay.addActionListener(new ButtonFileListener(btnPlay, tmpFile));

        btnStop.setFont(AudioRecorder.buttonFont);

        btnSave.setFont(AudioRecorder.buttonFont);
        // Without an entry there is nothing to save into, so Save stays disabled.
        btnSave.setEnabled(entry != null);

        SaveFileToEntryListener sstl = new SaveFileToEntryListener(sldTolerance, entry, type, tmpFile, dialog);

        btnStop.addActionListener(new SliderConfirmListener(sldTolerance, tmpFile, dialog));
        btnSave.addActionListener(sstl);

        btnPlay.setFont(AudioRecorder.buttonFont);

        // Five rows, one column and 20-pixel gaps give the four buttons and the settings panel
        // equal-height cells.
        JPanel buttons = new JPanel(new GridLayout(5, 1, 20, 20));
        buttons.add(btnRecord);
        buttons.add(btnPlay);
        buttons.add(btnStop);
        buttons.add(btnSave);
        buttons.add(customPanel);
        buttons.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(),
                                                             BorderFactory.createEmptyBorder(25, 25, 25, 25)));

        // The mouse listeners let the borderless dialog be moved by dragging its panel.
        buttons.addMouseListener(new DragOffsetListener());
        buttons.addMouseMotionListener(new DialogDragListener(dialog));
        dialog.add(buttons);
        dialog.pack();
        dialog.setLocationRelativeTo(MainWindow.getFrame());
        dialog.setVisible(true);
    }


    /**
     * This method writes the audio data to a file.
     */
    public final void saveRecording(File outFile, AudioFileFormat.Type type) {

        // With no captured stream nothing is written; the message goes to standard output only.
        if (this.audioStream == null) {
            System.out.println("No loaded audio to save");

            return;
        } else {

            try {
                // Rewinds to the stream's mark so the whole recording is written even after it has
                // been read; if reset fails, nothing is written.
                this.audioStream.reset(); //reset the stream
            } catch (Exception e) {
                System.out.println("Unable to reset stream " + e);

                return;
            }
        }

        try {

            // A -1 result is turned into an IOException so it goes to the same catch; the stream
            // is closed only after a successful write.
            if (AudioSystem.write(this.audioStream, type, outFile) == -1) {
                throw new IOException("Problems writing to file");
            } else {

                this.audioStream.close(); //close the stream
            }
        } catch (Exception ex) {
            System.out.println(ex.toString());
        }
    }


    /**
     * Erzeuge temporäre Audio-Datei
     *
     * @return Datei
     *      temporäre Datei
     */
    private static File createTempFile() {

        File tmpFile = null;

        try {
            // The file goes to the default temp directory under a unique name.
            tmpFile = File.createTempFile("ruslanka", ".wav");
        } catch (IOException ex) {
            // Logged under AudioPlayer's logger name; the method then returns null.
            Logger.getLogger(AudioPlayer.class.getName()).log(Level.SEVERE, null, ex);
        }

        return tmpFile;
    }


    /**
     * Starte einen neuen Aufnahme-Thread.
     *
     * @param recorder
     *      Recorder, dessen Thread gestartet wird
     */
    static void startCapture(final AudioRecorder recorder) {

        // Each capture gets a new thread, and stopRequested is cleared before start so the thread
        // never sees a stale stop request.
        recorder.captureThread = new CaptureThread(recorder);
        CaptureThread thread = recorder.captureThread;
        thread.stopRequested = false;
        thread.setName("Capture");
        thread.start();
    }


    /**
     * Fordere das Ende der Aufnahme an und warte auf den Thread.
     *
     * @param recorder
     *      Recorder, dessen Thread beendet wird
     */
    static void stopCapture(final AudioRecorder recorder) {

        try {
            CaptureThread thread = recorder.captureThread;
            // Needs startCapture to have run on this recorder first, or captureThread is null;
            // join blocks the caller until the thread ends.
            thread.stopRequested = true;
            thread.join();
        } catch (InterruptedException ex) {
            // On interruption the wait stops early, and the capture thread may still be running.
            Logger.getLogger(AudioRecorder.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

}
