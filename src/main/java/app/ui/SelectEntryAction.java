/*
 * Menu action that shows the first selected entry of a WordTable in the main window's options
 * panel, and then makes that panel visible; it does nothing when no entry is selected.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;

import app.prefs.MainWindow;
import rus.data.Entry;
import rus.data.EntryUtil;

final class SelectEntryAction extends AbstractAction
{
  private static final long serialVersionUID = 4640874118611250381L;
  
  private WordTable source;


  SelectEntryAction(final String text, final WordTable source)
  {
    super(text);
    this.source = source;
  }
  
  @Override
  public final void actionPerformed(ActionEvent evt)
  {
    ArrayList e;
    if ((e = source.getSelectedEntries()).size() < 1)
      return;
    // Only the first selected entry is used; any others are ignored.
    MainWindow.getInstance().getOptionsPanel().setText(EntryUtil.getText((Entry) e.get(0), 1));
    MainWindow.getInstance().getOptionsPanel().setVisible(true);
  }
  
}
