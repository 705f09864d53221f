package app.ui;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;

import javax.swing.JPanel;

import app.prefs.HighlightMode;
import app.prefs.MainWindow;
import rus.data.WordFilter;
import rus.data.WordStore;

/**
 * Each FadeView object draws a panel which can display a list of words (entries).
 */

public final class FadeView {
	
	/**
	 * If this view is showing.
	 */
	boolean showing = false;
	
	/**
	 * While set, getState() waits before it returns.
	 */
	volatile boolean animating = false;
	
	private boolean locked;
	
	/**
	 * The panel of this view.
	 */
	JPanel panel;
	
	/**
	 * Whether it is intended to stop (interrupt) the diashow.
	 */
	volatile boolean stopRequested = false;
	
	/**
	 * The entries to display.
	 */
	ArrayList items;
	
	/**
	 * The module that owns this view.
	 */
	final DiashowModule owner;
	
	/**
	 * The shown times in milliseconds, and the direction (0 shows Russian first); -1 until
	 * playback sets them.
	 */
	int russianDuration = -1; 
	int germanDuration = -1; 
	int bothDuration = -1; 
	int pauseDuration = -1; 
	int direction = -1;
	
	/**
	 * The current text labels.
	 */
	String[] labels = new String[5];
	
	/**
	 * The playback thread.
	 */
	private Thread worker = null;
	
	/**
	 * Runs the playback on the worker thread.
	 */
	private Runnable animator = new PlaybackTask(this);
	
	/**
	 * How the current label is highlighted.
	 */
	HighlightMode stressMode = null;
	
	/**
	 * Whether the words loaded from the storage get shuffled.
	 */
	boolean shuffle;
	
	/**
	 * Set for the preview on the start page: it always starts over at the first word, whatever
	 * the endless loop option says, since ending the show is for the running show only.
	 */
	final boolean preview;
	
	/**
	 * Whether the top panel fades in together with the main label.
	 */
	boolean hasTop;
	
	/**
	 * Whether the bottom panel fades in together with the main label.
	 */
	boolean hasBottom;
	
	boolean showTranscription;
	
	boolean endlessLoop;
	
	/**
	 * Whether the view uses a white background with black text.
	 */
	boolean lightTheme = false;
	
	/**
	 * The font to use for each label.
	 */
	Font regularFont, boldFont, titleFont;

	/**
	 * The alphas (0..1.0) of the labels and panels, used to fade them in.
	 * Index 2 is the top panel, index 3 the bottom panel.
	 */
	final float[] alphas = new float[4];
	
	/**
	 * A state that can be communicated outside, like navigation commands that
	 * have been triggered by a particular event.
	 */
	int pendingState = 0;
	
	/**
	 * Creates a new diashow view owned by the given module.
	 * @param withInput whether mouse and key listeners are added to the panel
	 */
	public FadeView(MainWindow c, DiashowModule o, boolean withInput, boolean preview) {
		this.owner = o;
		this.preview = preview;
		
		panel = new TextOverlayPanel(this);
		panel.setBackground(Color.BLACK);
		panel.setForeground(Color.WHITE);
		panel.addComponentListener(new ResizeHandler(this));
		
		if (withInput) {
			panel.addMouseListener(new ClickHandler(this));
			panel.addKeyListener(new NavigationKeyListener(this));
		}
	}
	
	/**
	 * Sets the items to display during diashow, or null
	 * if the words shall be loaded from the storage.
	 */
	final void setItems(ArrayList entries) {
		if (entries != null) {
			items = entries;
		} else {
			WordFilter query = WordStore.getDefaultQuery().clone();
			
			if (shuffle) {
				query.enableShuffle(true, false);
			}
			
			items = WordStore.searchEntries(query);
		}
		
		for (int i = 0; i < labels.length; i++) {
			labels[i] = null;
		}
	}
	
	/**
	 * Stops this diashow and waits for the playback thread to end.
	 */
	public final void stop() {
		stopRequested = true;
		animating = false;
		
		if (worker != null) {
			// The join blocks the caller until the playback thread ends. If the join is
			// interrupted, worker keeps its reference.
			try {
				worker.join();
				worker=null;
			} catch (InterruptedException ignored) {
			} catch (Exception e) {
				// did not quit
			}
		}
		
		labels[0] = null;
		labels[1] = null;
	}
	
	/**
	 * Starts displaying the list of words on a new thread, unless the list is empty.
	 */
	public final void start() {
		stopRequested = false;
		animating = false;
		
		// setItems() must have been called before start(). With no items, no playback thread is
		// created.
		if (items.size() == 0) {
			return;
		}
		
		worker = new Thread(animator);
		worker.start();
	}
	
	/**
	 * Returns the state of this view: 2 if stopping, -1 or 1 if such a state is pending,
	 * otherwise 0 once it is no longer animating.
	 */
	final int getState() {
		if (stopRequested) {
			return 2;
		} else if (pendingState == -1) {
			return -1;
		} else if (pendingState == 1) {
			return 1;
		} else {
			// When no stop or pending state is set, the caller is held in 100 ms steps until
			// animating is cleared.
			while (animating) {
				pause(100);
			}
			
			return 0;
		}
	}

	/**
	 * Fades in the main label in 50 steps.
	 * @param type not used
	 * @param note if to fade in the top and bottom panels too
	 * @return the state after fading; not 0 if the fading was interrupted
	 */
	final int fadeAll(final int type, boolean note) {
		// Alpha rises from 0 to 0.98 over 50 steps of at least 25 ms each, about 1.25 s in total.
		// Only the main label is then set to exactly 1.0; the top and bottom panels stay at 0.98.
		for (int i = 0; i < 50; i++) {
			setAlpha(0, 0.0f + i / 50.0f);
			
			if (note) {
				if (hasTop) {
					setAlpha(2, 0.0f + i / 50.0f);
				}
				
				if (hasBottom) {
					setAlpha(3, 0.0f + i / 50.0f);
				}
			}
			
			panel.repaint();
			pause(25);
			
			// The state is checked after each step so a stop or navigation request ends the fade
			// early.
			if (getState() != 0) {
				return getState();
			}
		}
		
		setAlpha(0, 1.0f);
		panel.repaint();
		return getState();
	}
	
	/**
	 * Set a alpha value to a particular text label. Use the constants for the main text and header labels.
	 * @param label the particular text label or -1 for all 
	 * @param alpha transparency scale 0-1.0
	 */
	final void setAlpha(int label, float alpha) {
		if (label != -1) {
			// Index 0 is the main label, 2 the top panel and 3 the bottom panel; -1 sets all four.
			alphas[label] = alpha;
		} else {
			for (int i = 0; i < alphas.length; i++) {
				alphas[i] = alpha;
			}
		}
	}
	
	/**
	 * Performs a small pause of a certain time.
	 * @param ms time in milliseconds
	 */
	static void pause(int ms) {
		try {
			// An interrupt only cuts the pause short and is swallowed. Stopping playback relies on
			// stopRequested.
			Thread.sleep(ms);
		} catch (InterruptedException ignored) {
		} catch (Exception e) {
			// should also not occur
		}
	}
	
	/**
	 * Sets whether the view is showing and repaints it.
	 * @param b if the view should be set up for showing
	 */
	public final void setShowing(boolean b) {
		showing = b;
		panel.repaint();
	}
	
	/**
	 * Sets the lock flag of this diashow.
	 * @param b if this instance is locked
	 */
	public final void setLocked(boolean b) {
		locked = b;
	}
	
	/**
	 * Sets the background of the view and correpsonding label colors.
	 */
	public final void setLightTheme(boolean b) {
		lightTheme = b;
		
		// The constructor starts with a black background; this swaps both colours together so the
		// text stays readable.
		if (lightTheme) {
			panel.setBackground(Color.WHITE);
			panel.setForeground(Color.BLACK);
		} else {
			panel.setBackground(Color.BLACK);
			panel.setForeground(Color.WHITE);			
		}
	}

}
