/*
 * Main window tab that shows a read-only HTML page of links, loaded from a classpath resource
 * whose name comes from Messages. It has no word table, it always reports itself active, and both
 * of its refresh methods do nothing. Printing opens the page in a dialog instead of sending it to
 * a printer job.
 */
package app.ui;

import com.jgoodies.forms.builder.PanelBuilder;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.UIManager;

import app.prefs.MainWindow;
import app.prefs.Starter;

/**
 * This class represents the web links panel of the main application window.
 * 
 */
public final class WebLinksPanel extends TabPanel
{

  /**
   * Scroll pane around the HTML view.
   */
  private JScrollPane scrollPane;

  /**
   * Links pane.
   */
  private HtmlPane linksView;

  /**
   * Constructs a new web links panel and associates it to the supplied parent object.
   * 
   * @param parent Parent application window.
   */
  public WebLinksPanel(MainWindow parent)
  {
    super(parent, "N\u00fctzliche Links");
  }

  @Override
  protected final String getConfigName()
  {
    return "web-links";
  }

  @Override
  public final JComponent getComponent()
  {
    // Each call builds a new view and replaces linksView, which print() reads later.
    linksView = new HtmlPane(true, true);
    linksView.setEditable(false);
    linksView.setBaseFont(UIManager.getFont("Label.font"));
    linksView.applyDefaultStyle();
    // A null highlighter means no selection highlight is drawn.
    linksView.setHighlighter(null);
    try
    {
      // Any failure while loading the page is ignored, so the tab is still built.
      linksView.setPage(Starter.class.getResource("/rus/resources/"
	  + Messages.get("Page.Help.Links.File")));
    }
    catch (Exception exc)
    {
    }
    linksView.setBorder(BorderFactory.createEmptyBorder());
    // The pane never shows a horizontal scrollbar.
    scrollPane = new JScrollPane(linksView, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
	JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    scrollPane.getViewport().setScrollMode(JViewport.SIMPLE_SCROLL_MODE);
    // Raised bevel border.
    scrollPane.setBorder(BorderFactory.createRaisedBevelBorder());
    // A single column and a single row, both growing, so the scroll pane fills the panel.
    final PanelBuilder builder = DialogUtils.createPanelBuilder(
	"fill:0:grow", "fill:0:grow", true);
    builder.add(scrollPane, cellConstraints.xy(1, 1));
    return builder.getPanel();
  }

  /**
   * Table access.
   */
  @Override
  public final WordTable getSource()
  {
    // Returns null because this tab has no word table; callers must allow for null.
    return null;
  }

  @Override
  public final boolean activate()
  {
    return super.activate();
  }

  @Override
  public final boolean isActive()
  {
    return true;
  }

  @Override
  public final void refresh()
  {
  }

  @Override
  public final void doRefresh()
  {
  }

  @Override
  public final void print()
  {
    // Needs getComponent to have run first; otherwise linksView is still null.
    HtmlPane.showInDialog(null, linksView.getPage(), "N\u00fctzliche Links");
  }

  @Override
  public final void updateButtons()
  {
    // When printing is unavailable, the parent's button update is skipped as well.
    if (!isPrintingAvailable())
    {
      return;
    }
    super.updateButtons();
    MainWindow.printAction.setEnabled(true);
  }

}
