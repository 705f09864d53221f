/*
 * Runs a vocabulary slideshow page with two FadeView instances: mainShow plays a preview inside
 * the page, and fullShow plays the real round. getComponent builds the option controls from the
 * saved page config, so it must run before startSession, beforeSave or startRound, which all read
 * the controls it creates. startSession copies the control values into mainShow, and startRound
 * copies them from mainShow into fullShow. fullShow is then shown either inside contentPanel or in
 * its own screen-sized frame. finishRound tears that down and restarts the preview.
 */
package app.ui;

import com.jgoodies.forms.builder.PanelBuilder;

import java.awt.BorderLayout;
import java.awt.Toolkit;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.event.ChangeListener;

import app.prefs.AppPreferences;
import app.prefs.HighlightMode;
import app.prefs.MainWindow;

/**
 * Wörterdiashow
 */
public final class DiashowModule extends VocabTrainer {

	private JRadioButton radioRusToGer, radioGerToRus;
	private JCheckBox remarkBox, exampleBox, endlessLoopBox, transcriptionBox, randomOrderBox;
	private JComboBox stressCombo, displayModeCombo;
	private JSlider lengthRusSlider, lengthGerSlider, lengthBothSlider, pauseSlider;
	private JLabel lengthRusLabel, lengthGerLabel, lengthBothLabel, pauseLabel;
	private ChangeListener sliderListener;
	private FadeView mainShow, fullShow;
	private JFrame fullFrame;

	public DiashowModule(MainWindow mainFrame) {
		super(mainFrame, "Lernen: Wörterdiashow");
	}

	@Override
	protected final String getConfigName() { return "learning-diashow"; }

	/**
	 * Puts the default values into p, using the same keys that getComponent reads and beforeSave
	 * writes; durations are in milliseconds, and the numbers and flags are stored as Integer and
	 * Boolean objects, not strings.
	 */
	@Override
	protected final void loadProperties(Properties p) {
		p.put("mode", 0);
		p.put("showremark", false);
		p.put("showexample", true);
		p.put("randomorder", false);
		p.put("endlessloop", true);
		p.put("showtranscription", false);
		p.put("stress", 0);
		p.put("displaymode", 0);
		p.put("lengthRus", 2000);
		p.put("lengthGer", 2000);
		p.put("lengthRusGer", 1000);
		p.put("lengthBreak", 0);
	}
	
	@Override
	protected final void beforeSave() {
		PageSettings p = getConfig();
		// Mode 0 means Russian to German and 1 means German to Russian, matching how the radio
		// buttons are preselected in getComponent.
		p.setInteger("mode", (radioRusToGer.isSelected()) ? 0 : 1);
		p.setBoolean("showremark", remarkBox.isSelected());
		p.setBoolean("showexample", exampleBox.isSelected());
		p.setBoolean("randomorder", randomOrderBox.isSelected());
		p.setBoolean("endlessloop", endlessLoopBox.isSelected());
		p.setBoolean("showtranscription", transcriptionBox.isSelected());
		p.setInteger("stress", stressCombo.getSelectedIndex());
		p.setInteger("displaymode", displayModeCombo.getSelectedIndex());
		p.setInteger("lengthRus", lengthRusSlider.getValue());
		p.setInteger("lengthGer", lengthGerSlider.getValue());
		p.setInteger("lengthRusGer", lengthBothSlider.getValue());
		p.setInteger("lengthBreak", pauseSlider.getValue());
	}
	
	@Override
	public final JComponent getComponent() {
		PageSettings p = getConfigReloaded(AppPreferences.getUseSavedSettings());
		mainShow = new FadeView(app, this, false, true);
		fullShow = new FadeView(app, this, true, false);
		// Only the button whose mode number matches the saved value starts selected; the
		// ButtonGroup then keeps exactly one of the two selected.
		radioRusToGer = new JRadioButton("Russisch -> Deutsch", p.getInteger("mode") == 0);
		radioGerToRus = new JRadioButton("Deutsch -> Russisch", p.getInteger("mode") == 1);
		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(radioRusToGer);
		buttonGroup.add(radioGerToRus);
		radioRusToGer.addActionListener(listener);
		radioGerToRus.addActionListener(listener);
		remarkBox = new JCheckBox("Bemerkung anzeigen", p.getBoolean("showremark"));
		exampleBox = new JCheckBox("Beispiel anzeigen", p.getBoolean("showexample"));
		randomOrderBox = new JCheckBox("Zufällige Reihenfolge", p.getBoolean("randomorder"));
		remarkBox.addActionListener(listener);
		exampleBox.addActionListener(listener);
		randomOrderBox.addActionListener(listener);
		endlessLoopBox = new JCheckBox("Endlosschleife", p.getBoolean("endlessloop"));
		endlessLoopBox.addActionListener(listener);
		transcriptionBox = new JCheckBox("Transkription anzeigen", p.getBoolean("showtranscription"));
		transcriptionBox.addActionListener(listener);
		// The index selected here is saved as "stress" and mapped in startSession: 0 uses the
		// global preference, 1 color, 2 accent and 3 no marking. A stored index outside 0..3 makes
		// setSelectedIndex throw IllegalArgumentException.
		stressCombo = new JComboBox(new String[] {"wie im Wörterbuch", "farbig", "durch Akzent", "keine Markierung"});
		stressCombo.setSelectedIndex(p.getInteger("stress"));
		stressCombo.addActionListener(listener);
		// Index 0 plays the show inside contentPanel; 1 and 2 use a separate full-screen frame in
		// startRound, and 2 also turns on the light theme in startSession.
		displayModeCombo = new JComboBox(new String[] {"in diesem Fenster", "Vollbild (Abbruch durch Mausklick)", "Vollbild / Beamer (Abbruch durch Mausklick)"});
		displayModeCombo.setSelectedIndex(p.getInteger("displaymode"));
		displayModeCombo.addActionListener(listener);
		// Must be created before the configureSlider calls, because each call attaches this
		// listener to its slider.
		sliderListener = new SliderChangeListener(this);
		// The Russian and German durations range from 1 to 10 seconds, while "both" and the pause
		// may be 0. A stored value outside a slider's range makes the JSlider constructor throw
		// IllegalArgumentException.
		lengthRusSlider = new JSlider(1000, 10000, p.getInteger("lengthRus"));
		configureSlider(lengthRusSlider);
		lengthGerSlider = new JSlider(1000, 10000, p.getInteger("lengthGer"));
		configureSlider(lengthGerSlider);
		lengthBothSlider = new JSlider(0, 10000, p.getInteger("lengthRusGer"));
		configureSlider(lengthBothSlider);
		pauseSlider = new JSlider(0, 10000, p.getInteger("lengthBreak"));
		configureSlider(pauseSlider);
		lengthRusLabel = new JLabel();
		lengthGerLabel = new JLabel();
		lengthBothLabel = new JLabel();
		pauseLabel = new JLabel();
		// Builds a left grid with the mode separator and radio buttons in column 1 and the option
		// checkboxes in column 3, on odd rows 3 to 11; the column group gives both columns equal
		// width.
		PanelBuilder b = DialogUtils.createPanelBuilder("pref:grow, 10dlu, pref:grow", "pref, 4dlu, pref, 2dlu, pref, 2dlu, pref, 2dlu, pref, 2dlu, pref", false);
		b.addSeparator("Modus", cellConstraints.xy(1, 1));
		b.add(radioRusToGer, cellConstraints.xy(1, 3));
		b.add(radioGerToRus, cellConstraints.xy(1, 5));
		b.addSeparator("Optionen", cellConstraints.xy(3, 1));
		b.add(remarkBox, cellConstraints.xy(3, 3));
		b.add(exampleBox, cellConstraints.xy(3, 5));
		b.add(transcriptionBox, cellConstraints.xy(3, 7));
		b.add(endlessLoopBox, cellConstraints.xy(3, 9));
		b.add(randomOrderBox, cellConstraints.xy(3, 11));
		b.getLayout().setColumnGroups(new int[][] {{1, 3}});
		// Builds a right grid whose rows each hold a caption, a control and a value label; the two
		// combo boxes span columns 3 to 5 so they fill the slider and label width.
		PanelBuilder b2 = DialogUtils.createPanelBuilder("pref, 8dlu, pref, 6dlu, pref", "pref, 4dlu, pref, 4dlu, pref, 4dlu, pref, 4dlu, pref, 4dlu, pref, 4dlu, pref", false);
		b2.addSeparator("Optionen", cellConstraints.xyw(1, 1, 5));
		b2.addLabel("Betonung",cellConstraints.xy(1, 3));
		b2.add(stressCombo, cellConstraints.xyw(3, 3, 3, "f, d"));
		b2.addLabel("Darstellung",cellConstraints.xy(1, 5));
		b2.add(displayModeCombo, cellConstraints.xyw(3, 5, 3, "f, d"));
		b2.addLabel("Dauer Russisch", cellConstraints.xy(1, 7));
		b2.add(lengthRusSlider, cellConstraints.xy(3, 7));
		b2.add(lengthRusLabel, cellConstraints.xy(5, 7));
		b2.addLabel("Dauer Deutsch", cellConstraints.xy(1, 9));
		b2.add(lengthGerSlider, cellConstraints.xy(3, 9));
		b2.add(lengthGerLabel, cellConstraints.xy(5, 9));
		b2.addLabel("Dauer beide", cellConstraints.xy(1, 11));
		b2.add(lengthBothSlider, cellConstraints.xy(3, 11));
		b2.add(lengthBothLabel, cellConstraints.xy(5, 11));
		b2.addLabel("Pause", cellConstraints.xy(1, 13));
		b2.add(pauseSlider, cellConstraints.xy(3, 13));
		b2.add(pauseLabel, cellConstraints.xy(5, 13));
		// contentPanel stays empty until startRound adds fullShow's panel for the in-window mode,
		// while the preview uses mainShow's own panel.
		optionsPanel = b.getPanel();
		inputPanel = b2.getPanel();
		previewPanel = mainShow.panel;
		contentPanel = new JPanel();
		contentPanel.setLayout(new BorderLayout());
		contentPanel.setBorder(BorderFactory.createEtchedBorder());
		return createStartPanel("Mit der Wörterdiashow können Sie sich Wörter und deren Betonung einprägen.\n" +
				"Hinweis: Mit den Cursortasten kann vor und zurück geblättert werden, Anhalten/Fortsetzen mit der Leertaste und Abbruch durch einen Mausklick.", true);
	}
	
	/**
	 * Snapping to the 500 ms minor ticks makes dragged values settle on half seconds, which
	 * toSeconds would otherwise round to.
	 */
	private void configureSlider(JSlider s) {
		s.setMajorTickSpacing(1000);
		s.setMinorTickSpacing(500);
		s.setPaintLabels(false);
		s.setPaintTicks(true);
		s.setPaintTrack(true);
		s.setSnapToTicks(true);
		s.addChangeListener(sliderListener);
	}
	
	@Override
	protected final void startSession() {
		// Refreshes each value label and sets the matching duration to the rounded value, so the
		// label and the timing agree. For example, a slider value of 2300 shows "2.5 Sek." and
		// sets 2500 ms.
		lengthRusLabel.setText(toSeconds(lengthRusSlider.getValue()) + " Sek.");
		mainShow.russianDuration = (int)(1000 * toSeconds(lengthRusSlider.getValue()));
		lengthGerLabel.setText(toSeconds(lengthGerSlider.getValue()) + " Sek.");
		mainShow.germanDuration = (int)(1000 * toSeconds(lengthGerSlider.getValue()));
		lengthBothLabel.setText(toSeconds(lengthBothSlider.getValue()) + " Sek.");
		mainShow.bothDuration = (int)(1000 * toSeconds(lengthBothSlider.getValue()));
		pauseLabel.setText(toSeconds(pauseSlider.getValue()) + " Sek.");
		mainShow.pauseDuration = (int)(1000 * toSeconds(pauseSlider.getValue()));
		mainShow.hasTop = remarkBox.isSelected();
		mainShow.hasBottom = exampleBox.isSelected();
		mainShow.shuffle = randomOrderBox.isSelected();
		mainShow.endlessLoop = endlessLoopBox.isSelected();
		mainShow.showTranscription = transcriptionBox.isSelected();
		mainShow.setLightTheme(displayModeCombo.getSelectedIndex() == 2);
		// With no selection the index is -1, and stress stays null.
		int sidx = stressCombo.getSelectedIndex();
		HighlightMode stress = null;
		if (sidx == 0) stress = AppPreferences.stressMode;
		else if (sidx == 1) stress = HighlightMode.COLOR;
		else if (sidx == 2) stress = HighlightMode.ACCENT;
		else if (sidx == 3) stress = HighlightMode.OFF;
		mainShow.stressMode = stress;
		mainShow.direction = (radioRusToGer.isSelected()) ? 0 : 1;
		// After setItems(null), the list held in mainShow.items is assigned to entries, so both
		// names refer to the same list.
		mainShow.setItems(null);
		entries = mainShow.items;
		refreshWords();
		// With no words, the start button is disabled and both views get false from setShowing.
		boolean enable = (mainShow.items.size() > 0);
		startButton.setEnabled(enable);
		fullShow.setShowing(enable);
		mainShow.setShowing(enable);
	}
	
	/**
	 * Rechnet Millisekunden in Sekunden um, gerundet auf halbe Sekunden.
	 */
	private static double toSeconds(int value) {
		// Rounds the remainder to the nearest half second. For example, 2740 gives f=2 and r=740,
		// which returns 2.5; 2750 returns 3.0; and 1240 returns 1.0.
		int f = value / 1000;
		int r = value % 1000;
		if (r >= 750) return ((double)f) + 1;
		else if (r >= 250) return ((double)f) + 0.5;
		else return ((double)f);
	}

	@Override
	public final boolean activate() {
		// startSession runs after the base activation so that the labels, settings and word list
		// are current. The panel is validated before start so the preview plays in a laid-out
		// panel.
		super.activate();
		startSession();
		mainShow.panel.validate();
		mainShow.start();
		return true;
	}

	@Override
	public final boolean isActive() {
		boolean accept = true;
		// If the user declines, the method returns false before anything changes and the show
		// keeps running.
		if (started) {
			accept = DialogUtils.askYesNo(Messages.getString("Dialog.Type.Information"), "Soll die laufende Diashow beendet werden?", true);
		}
		if (!accept) return false;
		// finishRound restarts mainShow, so the stop call that follows is what leaves the preview
		// stopped when the page is left.
		if (started) finishRound();
		mainShow.stop();
		return true;
	}

	@Override
	public final void print() { }

	/**
	 * Ends a running show: a click or Esc in the show, or the end of the words without endless
	 * loop (Refresher).
	 */
	final void dismiss() {
		// Guarded by started, so a second dismiss after the round has ended does nothing.
		if (started) finishRound();
	}

	@Override
	protected final void startRound() {
		// Stops the preview, then copies every setting from mainShow so that fullShow plays with
		// the exact values from startSession.
		mainShow.stop();
		fullShow.germanDuration = mainShow.germanDuration;
		fullShow.russianDuration = mainShow.russianDuration;
		fullShow.bothDuration = mainShow.bothDuration;
		fullShow.pauseDuration = mainShow.pauseDuration;
		fullShow.direction = mainShow.direction;
		fullShow.stressMode = mainShow.stressMode;
		fullShow.hasTop = mainShow.hasTop;
		fullShow.hasBottom = mainShow.hasBottom;
		fullShow.endlessLoop = mainShow.endlessLoop;
		fullShow.showTranscription = mainShow.showTranscription;
		fullShow.shuffle = mainShow.shuffle;
		fullShow.setLightTheme(mainShow.lightTheme);
		started = true;
		// In-window mode adds fullShow's panel to contentPanel and switches to it before starting,
		// then requests focus so key presses reach the show.
		if (displayModeCombo.getSelectedIndex() == 0) {
			contentPanel.add(fullShow.panel, BorderLayout.CENTER);
			contentPanel.validate();
			showContent(1);
			fullShow.setItems(mainShow.items);
			fullShow.setLocked(false);
			fullShow.panel.requestFocusInWindow();
			fullShow.start();
		} else {
			// Full-screen modes place the panel in an undecorated frame at the origin, sized to
			// the whole default screen. Focus is requested only after setVisible, because a
			// component in a hidden window cannot take focus.
			fullFrame = new JFrame();
			fullFrame.setLayout(new BorderLayout());
			fullFrame.add(fullShow.panel, BorderLayout.CENTER);
			fullFrame.setUndecorated(true);
			fullFrame.setLocation(0, 0);
			fullFrame.setSize(Toolkit.getDefaultToolkit().getScreenSize());
			fullShow.setLocked(true);
			fullShow.setItems(mainShow.items);
			fullShow.start();
			fullFrame.setVisible(true);
			fullShow.panel.requestFocusInWindow();
		}
	}

	@Override
	protected final boolean nextStep() {
		// Always returns false; this page has no stepwise progression.
		return false;
	}

	@Override
	protected final void resetState() { }

	@Override
	protected final void finishRound() {
		// Stops the round before its view is removed.
		fullShow.stop();
		started = false;
		if (fullFrame != null) {
			fullFrame.setVisible(false);
			fullFrame.dispose();
			// Clearing the reference keeps a later in-window round from disposing this frame a
			// second time.
			fullFrame = null;
		}
		showContent(0);
		// Removes fullShow's panel so the next in-window round can add it again to an empty panel.
		contentPanel.removeAll();
		contentPanel.validate();
		mainShow.start();
	}

}
