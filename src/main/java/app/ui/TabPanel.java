package app.ui;

import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.uif_lite.panel.SimpleInternalFrame;

import java.awt.Graphics2D;
import java.awt.print.PrinterJob;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JComponent;

import app.prefs.MainWindow;

/**
 * Base for a tab page. Content is built on first activation, settings live in a file named after
 * getConfigName, and requested refreshes run on activation.
 */
public abstract class TabPanel implements ContentSource
{
	/**
	 * Evaluated once when the class loads, so print services added later are not seen.
	 */
	private static final boolean	printingSupported		= PrinterJob
																	.lookupPrintServices().length > 0;

	private boolean					initialized				= false;
	private boolean					refreshPending			= false;
	private String					title					= null;

	protected final CellConstraints	cellConstraints			= new CellConstraints();

	public boolean					active					= false;

	private JComponent				content;

	private JComponent				altContent;
	protected final SimpleInternalFrame	frame;
	private OverlayComponent		glassPane;
	protected JButton				defaultButton			= null;
	public final MainWindow			app;
	private final PageSettings		config;

	public TabPanel(MainWindow app, String title)
	{
		this.app = app;
		this.title = title;

		this.frame = new SimpleInternalFrame(this.title);

		// loadProperties and getConfigName run inside this constructor, before subclass fields are
		// set. Overrides must not depend on those fields.
		Properties defaults = new Properties();
		loadProperties(defaults);
		this.config = new PageSettings(getConfigName() + ".conf", defaults);
	}

	public final boolean isInitialized()
	{
		return initialized;
	}

	public final PageSettings getConfig()
	{
		return getConfigReloaded(true);
	}

	public final PageSettings getConfigReloaded(boolean reloadFromDisk)
	{
		// Passing false clears the settings held in memory; passing true returns them unchanged.
		if (!reloadFromDisk)
			this.config.clear();
		return this.config;
	}

	/**
	 * Defaults sollen als Eigenschaften der angegebenen Datei werden.
	 */
	protected void loadProperties(Properties props)
	{
	}

	/**
	 * Einstellungen dieses Tabs oder Dialoges werden nun gespeichert.
	 */
	public final void saveSettings()
	{
		// beforeSave runs first so subclasses can put their state into the config that is saved
		// next.
		this.beforeSave();
		this.config.save();
	}

	/**
	 * Einstellungen dieses Tabs oder Dialoges müssen nun zum Speichern
	 * vorbereitet werden. Die Einstellungen in {@link #getConfig()} werden nach
	 * dieser Methode gespeichert.
	 */
	protected void beforeSave()
	{

	}

	/**
	 * Gibt den Namen dieses Moduls zurück (i.d.R. Dateiname).
	 */
	protected abstract String getConfigName();

	/**
	 * Method for supplying an alternative content component.
	 */
	protected final void setAltContent(JComponent component)
	{
		this.altContent = component;
	}

	/**
	 * Method for switching the content component. <code>index</code> of 0 means
	 * get component from <code>getComponent</code>, any other value means use
	 * the one set by <code>setAltContent</code>.
	 */
	protected final void showContent(int index)
	{
		// Any index other than 0 selects the alternative component, which must have been set with
		// setAltContent.
		this.frame.setContent(index == 0 ? this.content : this.altContent);
		this.frame.validate();

		if (index == 0)
		{
			this.content.repaint();
		}
		else
		{
			this.altContent.repaint();
		}
	}

	protected final boolean isAltContentShowing(int index)
	{
		return this.altContent.isShowing();
	}

	public final SimpleInternalFrame getFrame()
	{
		return this.frame;
	}

	/**
	 * Called when this panel is shown. Builds the content component on the
	 * first call.
	 */
	public boolean activate()
	{
		if (!this.initialized)
		{
			// getComponent is called only on the first activation; later activations reuse this
			// content.
			this.content = getComponent();
			showContent(0);

			this.initialized = true;
		}

		// A refresh requested with requestRefresh runs on the next activation.
		if (this.refreshPending)
		{
			performRefresh();
		}

		updateButtons();
		return true;
	}

	public final JButton getDefaultButton()
	{
		return this.defaultButton;
	}

	protected final void setDefaultButton2(JButton button)
	{
		this.defaultButton = button;
		this.frame.getRootPane().setDefaultButton(button);
	}

	public final void showEntry()
	{
		if (getSource() != null)
			EntryDialogs.show(getSource(), true);
	}

	public final void showEntryDialog()
	{
		if (getSource() != null)
			new WordCardPrinter(getSource(), true);
	}

	public abstract void print();

	/**
	 * Runs when ESC is pressed on the page. Does nothing here; pages may override it.
	 */
	public void execute()
	{
	}

	public void updateButtons()
	{
		if (!isPrintingAvailable())
			return;
		// Whole-page printing is off here, and subclasses enable it after this call. List and card
		// printing need a source with at least one row.
		MainWindow.printAction.setEnabled(false);
		MainWindow.printListAction.setEnabled((getSource() == null ? false
				: getSource().getRowCount() > 0));
		MainWindow.printCardsAction.setEnabled((getSource() == null ? false
				: getSource().getRowCount() > 0));
	}

	protected static boolean isPrintingAvailable()
	{
		// With no print service, all three print actions stay disabled on every tab.
		if (!printingSupported)
		{
			MainWindow.printAction.setEnabled(false);
			MainWindow.printListAction.setEnabled(false);
			MainWindow.printCardsAction.setEnabled(false);
			return false;
		}
		return true;
	}

	public abstract WordTable getSource();

	public final void requestRefresh()
	{
		this.refreshPending = true;
	}

	public final void performRefresh()
	{
		doRefresh();
		// The flag is cleared only after doRefresh returns. If doRefresh throws, the refresh stays
		// pending.
		this.refreshPending = false;
	}

	protected abstract void doRefresh();

	protected final void installGlassPane()
	{
		// The overlay is created once per tab and reinstalled if another pane has replaced the
		// frame's glass pane.
		if (this.glassPane == null)
			this.glassPane = new OverlayComponent(this, MainWindow.getFrame());
		MainWindow.getFrame().setGlassPane(this.glassPane);
	}

	protected final void setGlassPaneVisible(boolean visible)
	{
		// Does nothing until installGlassPane has run.
		if (this.glassPane == null)
			return;
		if (this.glassPane != MainWindow.getFrame().getGlassPane())
			MainWindow.getFrame().setGlassPane(this.glassPane);
		this.glassPane.setVisible(visible);
	}

	protected void paintOverlay(Graphics2D g, int x, int y, int w, int h)
	{
	}
}
