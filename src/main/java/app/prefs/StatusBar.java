package app.prefs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.UIManager;

import rus.data.WordStore;
import app.ui.Messages;

/**
 * The bar at the bottom of the main window: the last status message, a progress bar while a task
 * runs, and the word count of the current word selection. The message and progress parts are
 * static, so the background tasks reach them without a window reference. The calls come under
 * several names: those taking a count start the progress bar, the stop calls hide it and keep the
 * last message.
 */
public final class StatusBar implements Observer {

	private static final JLabel messageLabel = new JLabel(" ");
	private static final JProgressBar progressBar = new JProgressBar();

	private final JLabel selectionLabel = new JLabel();
	private final JPanel panel = new JPanel(new BorderLayout(8, 0));

	public StatusBar(MainWindow owner) {
		progressBar.setVisible(false);
		JPanel right = new JPanel(new BorderLayout(8, 0));
		right.add(progressBar, BorderLayout.WEST);
		right.add(selectionLabel, BorderLayout.EAST);
		panel.setBorder(BorderFactory.createEmptyBorder(2, 4, 2, 4));
		panel.add(messageLabel, BorderLayout.CENTER);
		panel.add(right, BorderLayout.EAST);
	}

	public final JPanel getPanel() {
		return panel;
	}

	/**
	 * Called when the default word query changes: shows how many words the selection holds.
	 */
	@Override
	public final void update(Observable query, Object arg) {
		selectionLabel.setText(Messages.format("Component.StatusBar.Selection", Integer.valueOf(WordStore.searchDefault().size())));
	}

	/**
	 * Shows the message and starts the progress bar for max steps; a negative max runs it without
	 * an end.
	 */
	public static final void showProgress(String text, int max) {
		showMessage(text);
		progressBar.setIndeterminate(max < 0);
		progressBar.setMaximum(Math.max(max, 0));
		progressBar.setValue(0);
		progressBar.setVisible(true);
	}

	public static final void startProgress(String text, int max) {
		showProgress(text, max);
	}

	public static final void showMessage(String text, int max) {
		showProgress(text, max);
	}

	public static final void setStatus(String text, int max) {
		showProgress(text, max);
	}

	public static final void setMessage(String text, int max) {
		showProgress(text, max);
	}

	public static final void showMessage(String text) {
		messageLabel.setForeground(UIManager.getColor("Label.foreground"));
		messageLabel.setText(text);
	}

	public static final void setStatus(String text) {
		showMessage(text);
	}

	public static final void setMessage(String text) {
		showMessage(text);
	}

	/**
	 * Shows the message in red. The type is 1 at every caller.
	 */
	public static final void showError(String text, int type) {
		messageLabel.setForeground(Color.RED);
		messageLabel.setText(text);
	}

	public static final void advanceProgress() {
		progressBar.setValue(progressBar.getValue() + 1);
	}

	/**
	 * Hides the progress bar; the last message stays.
	 */
	public static final void stopProgress() {
		progressBar.setIndeterminate(false);
		progressBar.setVisible(false);
	}

	public static final void abortProgress() {
		stopProgress();
	}

	public static final void finishProgress() {
		stopProgress();
	}

	public static final void failProgress() {
		stopProgress();
	}

	public static final void hideProgress() {
		stopProgress();
	}

	public static final void finish() {
		stopProgress();
	}

	public static final void clearStatus() {
		stopProgress();
	}

	public static final void clear() {
		stopProgress();
	}

	public static final void markSuccess() {
		stopProgress();
	}

	public static final void markFailure() {
		stopProgress();
	}
}
