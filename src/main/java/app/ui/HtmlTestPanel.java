/*
 * Builds a tab page showing a read-only HtmlPane that loads a bundled example page and applies a
 * bundled stylesheet, for checking formatting and colours. getComponent creates the pane, wraps it
 * in a vertically scrolling JScrollPane and places that in a single growing form cell. The other
 * overrides report no config name and no source table, always report the page as active, and do
 * nothing on refresh, print or doRefresh.
 */
package app.ui;

import com.jgoodies.forms.builder.PanelBuilder;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;

import app.prefs.MainWindow;
import app.prefs.Starter;

/**
 * Panel for HTML and CSS formatting tests.
 */
public final class HtmlTestPanel extends TabPanel {

    private JScrollPane scrollPane;

    private HtmlPane htmlPane;

    /**
     * Creates a new HTML test panel.
     */
    public HtmlTestPanel(MainWindow bossReference) {
        super(bossReference, "Test: HTML / CSS / Farben");
    }

    @Override
    protected final String getConfigName() {
        return null;
    }

    public final JComponent getComponent() {
        this.htmlPane = new HtmlPane(true, true);
        this.htmlPane.setEditable(false);
        this.htmlPane.loadStylesheet("/rus/resources/format.css", false);
        this.htmlPane.applyStyles();
        // With no highlighter, text selected in the pane is not visibly marked.
        this.htmlPane.setHighlighter(null);
        try {
            // Any exception while loading the example page is ignored, so the panel is still built
            // and returned.
            this.htmlPane.setPage(Starter.class.getResource("/rus/resources/bsp.html"));
        } catch (Exception ex) {
        }
        /*
         * Create the ScrollPane
         */
        this.scrollPane = new JScrollPane(this.htmlPane,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        // SIMPLE_SCROLL_MODE repaints the whole visible content on each scroll instead of copying
        // pixels.
        this.scrollPane.getViewport().setScrollMode(JViewport.SIMPLE_SCROLL_MODE);
        /*
         * Create the Content panel
         */
        PanelBuilder tempBuilder = DialogUtils.createPanelBuilder("fill:0:grow",
                "fill:0:grow", true);
        tempBuilder.add(this.scrollPane, cellConstraints.xy(1, 1));
        return tempBuilder.getPanel();
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void print() {
    }

    @Override
    public final WordTable getSource() {
        return null;
    }

    @Override
    public final void doRefresh() {
    }
}
