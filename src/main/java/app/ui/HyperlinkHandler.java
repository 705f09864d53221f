/*
 * Responds to activated hyperlinks in an HTML pane by mapping each link description to an action.
 * Fixed "RUS:" commands open application pages, menus or dialogs through MainWindow, and http
 * links are passed to MainWindow.openUrl. "ID:" links select an explanation by number, and any
 * other description is looked up as a group file.
 */
package app.ui;

import java.awt.MouseInfo;
import java.awt.Point;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

import app.prefs.MainWindow;
import app.prefs.MenuBar;
import rus.data.Transliterator;
import rus.data.WordStore;

final class HyperlinkHandler
  implements HyperlinkListener
{
  HyperlinkHandler(HtmlPane htmlPane) {}
  
  @Override
  public final void hyperlinkUpdate(HyperlinkEvent e)
  {
    // Only ACTIVATED events are handled; entered and exited events are ignored, and a null
    // description ends handling before any comparison.
    if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
      if (e.getDescription() == null) return;
      // Descriptions are compared exactly and case-sensitively, and the first match returns, so
      // each command string triggers one action.
      if (e.getDescription().equals("RUS:WordAdminUser")) {
        MainWindow.getInstance().showPage(MainWindow.getInstance().editorModule);
        return;
      }if (e.getDescription().equals("RUS:MenuView")) {
        // The view menu is shown only when the frame's menu bar is a MenuBar; otherwise the link
        // does nothing.
        if ((MainWindow.getFrame().getJMenuBar() instanceof MenuBar))
          ((MenuBar)MainWindow.getFrame().getJMenuBar()).showViewMenu();
        return;
      }
      if (e.getDescription().equals("RUS:MenuExtrasOptions")) {
        // Shared actions are invoked directly with a null event.
        MainWindow.optionsAction.actionPerformed(null);
        return;
      }
      if (e.getDescription().equals("RUS:WordQuickSearch")) {
        MainWindow.quickSearchAction.actionPerformed(null);
        return;
      }
      if (e.getDescription().equals("RUS:WordFilter")) {
        MainWindow.getInstance().showPage(MainWindow.getInstance().homeModule);
        return;
      }
      if (e.getDescription().equals("RUS:WordSearch")) {
        MainWindow.getInstance().showPage(MainWindow.getInstance().wordModule);
        return;
      }
      if (e.getDescription().equals("RUS:ShowCyrillicLetters")) {
        MainWindow.alphabetAction.actionPerformed(null);
        return;
      }
      if (e.getDescription().equals("RUS:PageDictionary")) {
        MainWindow.getInstance().showPage(MainWindow.getInstance().dictionaryModule);
        return;
      }
      if (e.getDescription().equals("RUS:ShowWordDetailsExample")) {
        // The popup is placed at the current screen position of the mouse pointer.
        Point p = MouseInfo.getPointerInfo().getLocation();
        MainWindow.getSettings().showPopup(Transliterator.getNumberEntries()[4], p.x, p.y);
        return;
      }
      if (e.getDescription().equals("RUS:WWWRussianOnline")) {
        MainWindow.openUrl("http://www.language-portal.example");
        return;
      }
      if (e.getDescription().equals("RUS:WWWRussianOnlineForumWords")) {
        MainWindow.forumAction.actionPerformed(null);
        return;
      }
      if (e.getDescription().equals("RUS:PageGameMemory")) {
        MainWindow.getInstance().showPage(MainWindow.getInstance().memoryModule);
        return;
      }
      if (e.getDescription().equals("RUS:PageGamePuzzle")) {
        MainWindow.getInstance().showPage(MainWindow.getInstance().wordGridModule);
        return;
      }
      if (e.getDescription().equals("RUS:PageGameSudoku")) {
        MainWindow.getInstance().showPage(MainWindow.getInstance().sudokuModule);
        return;
      }
      if (e.getDescription().equals("RUS:PageLearningExplanations")) {
        MainWindow.getInstance().showPage(MainWindow.getInstance().explanationsModule);
        return;
      }
      if (e.getDescription().equals("RUS:PageLearningDiashow")) {
        MainWindow.getInstance().showPage(MainWindow.getInstance().slideshowModule);
        return;
      }
      if (e.getDescription().equals("RUS:PageTrainingClassic")) {
        MainWindow.getInstance().showPage(MainWindow.getInstance().classicTrainerModule);
        return;
      }
      if (e.getDescription().equals("RUS:PageTrainingMultipleChoice")) {
        MainWindow.getInstance().showPage(MainWindow.getInstance().multipleChoiceModule);
        return;
      }
      if (e.getDescription().equals("RUS:PageTrainingStress")) {
        MainWindow.getInstance().showPage(MainWindow.getInstance().pronounceModule);
        return;
      }
      if (e.getDescription().startsWith("http://")) {
        MainWindow.openUrl(e.getDescription());
        return;
      }
      long id;
      // For "ID:42", substring(3) gives "42" and explanation 42 is selected. A non-numeric
      // remainder leaves id at -1, and nothing is selected, as also happens for "ID:-1".
      if (e.getDescription().startsWith("ID:")) {
        id = -1L;
        try { id = Long.parseLong(e.getDescription().substring(3));
        } catch (Exception ignore) {}
        if (id != -1L)
          MainWindow.getInstance().explanationsModule.selectId(id);
        return;
      }
      // Any remaining description is passed to findGroupIdByFile as a file name; a result of -1
      // skips the selection.
      if ((id = WordStore.findGroupIdByFile(e.getDescription())) != -1L) {
        MainWindow.getInstance().explanationsModule.selectId(id);
      }
    }
  }
}
