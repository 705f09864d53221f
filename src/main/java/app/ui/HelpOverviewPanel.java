/*
 * Builds the quick-help tab: two read-only HTML panes side by side in scroll panes, each loading a
 * resource page whose file name comes from a message key, with a checkbox below tied to the
 * show-at-startup preference. getComponent creates the panes and the checkbox, so it must run
 * before print or syncCheckBox use them. Any exception while loading a page is swallowed and that
 * pane is left without its page. activate re-reads the preference into the checkbox each time the
 * tab is shown.
 */
package app.ui;

import app.prefs.AppPreferences;
import app.prefs.MainWindow;
import app.prefs.Starter;

import com.jgoodies.forms.builder.PanelBuilder;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.UIManager;

public final class HelpOverviewPanel extends TabPanel
{
    private JScrollPane topScrollPane;
    private JScrollPane bottomScrollPane;
    
    private HtmlPane topHelpPane;
    private HtmlPane bottomHelpPane;
    
    /**
     * Package-visible; a SettingToggleListener built with this panel is attached to it in
     * getComponent.
     */
    JCheckBox showOnStartupBox;

    public HelpOverviewPanel(MainWindow m)
    {
        super(m, "Kurzanleitung");
    }

    @Override
    protected final String getConfigName() { return "help-overview"; }

    @Override
    public final JComponent getComponent()
    {
	topHelpPane = new HtmlPane(true, true);
	topHelpPane.setEditable(false);
	topHelpPane.setBaseFont(UIManager.getFont("Label.font"));
	topHelpPane.applyDefaults();
	// With no highlighter, selected text in the read-only pane is not highlighted.
	topHelpPane.setHighlighter(null);

	try
        {
	    // The path is the fixed resources folder plus a file name looked up by message key,
	    // resolved against the Starter class.
	    topHelpPane.setPage(Starter.class.getResource("/rus/resources/" + Messages.getString("Page.Help.QuickHelp.File1")));
        }
        catch (final Exception e) {}
        
	topHelpPane.setBorder(BorderFactory.createEmptyBorder());
	topScrollPane = new JScrollPane(topHelpPane, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	// Simple scroll mode repaints the whole visible area on each scroll instead of copying pixels
	// that are already drawn.
	topScrollPane.getViewport().setScrollMode(JViewport.SIMPLE_SCROLL_MODE);
	topScrollPane.setBorder(BorderFactory.createRaisedBevelBorder());

	bottomHelpPane = new HtmlPane(true, false);
	// The bottom pane draws an image over a white background behind its text; the image must load,
	// since getImage is called directly on the result.
	bottomHelpPane.setBackgroundImage(
	    AppUtil.loadIcon("Ruslanka_vertikal_br.png", null).getImage(), Color.WHITE);
	bottomHelpPane.setEditable(false);
	bottomHelpPane.setBaseFont(UIManager.getFont("Label.font"));
	bottomHelpPane.applyDefaults();
	bottomHelpPane.setHighlighter(null);

	try
        {
	    bottomHelpPane.setPage(Starter.class.getResource("/rus/resources/" + Messages.getString("Page.Help.QuickHelp.File2")));
        }
        catch (final Exception e) {}
        
	bottomHelpPane.setBorder(BorderFactory.createEmptyBorder());
	bottomScrollPane = new JScrollPane(bottomHelpPane, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        bottomScrollPane.getViewport().setScrollMode(JViewport.SIMPLE_SCROLL_MODE);
	bottomScrollPane.setBorder(BorderFactory.createRaisedBevelBorder());

	showOnStartupBox = new JCheckBox(Messages.getString("Page.Help.QuickHelp.ShowAtStartup"));
	// The initial state comes from the stored preference; syncCheckBox keeps it current later.
	showOnStartupBox.setSelected(AppPreferences.getShowQuickHelpAtStartup());
	showOnStartupBox.addActionListener(new SettingToggleListener(this));

        // Two columns share the width equally (grow 0.5 each) around an 8dlu gap; the first row
        // takes all spare height for the help panes, the last row holds the checkbox.
        final PanelBuilder builder = DialogUtils.createPanelBuilder(
            "fill:0:grow(0.5), 8dlu, fill:0:grow(0.5)", "fill:0:grow, 2dlu, pref", true);
        
	builder.add(topScrollPane, cellConstraints.xy(1, 1));
	builder.add(bottomScrollPane, cellConstraints.xy(3, 1));
	// The checkbox spans all three columns and is right-aligned.
	builder.add(showOnStartupBox, cellConstraints.xyw(1, 3, 3, "r, d"));
        
        return builder.getPanel();
    }
    
    @Override
    public final boolean activate()
    {
	boolean result = super.activate();
	// The preference may have been changed in the options since the page was last shown.
	syncCheckBox();
	return result;
    }

    @Override
    public final boolean isActive() { return true; }
    @Override
    public final void refresh() {}

    @Override
    public final void print()
    {
        // Each pane's page is printed as its own job with a numbered title.
        HtmlPane.printPage(null, topHelpPane.getPage(), "Kurzanleitung (1)");
        HtmlPane.printPage(null, bottomHelpPane.getPage(), "Kurzanleitung (2)");
    }
    
    @Override
    public final void updateButtons()
    {
        // When printing is unavailable the base button update is skipped as well, not just the
        // print action.
        if (!isPrintingAvailable()) return;

        super.updateButtons();
        // The help pages can always be printed, so the print action is enabled unconditionally
        // here.
        MainWindow.printAction.setEnabled(true);
    }
    
    /**
     * The help tab has no word table behind it.
     */
    @Override
    public final WordTable getSource() { return null; }
    @Override
    public final void doRefresh() {}

    public final void syncCheckBox()
    {
        // The checkbox is only touched when it differs from the preference, so unchanged state
        // causes no update.
        if (AppPreferences.getShowQuickHelpAtStartup() != showOnStartupBox.isSelected())
            showOnStartupBox.setSelected(AppPreferences.getShowQuickHelpAtStartup());
    }
}
