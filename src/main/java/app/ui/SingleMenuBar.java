package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.UIManager;

/**
 * A workaround. This acts like a menu bar that will display always only one menu without a border.
 */
public final class SingleMenuBar extends JMenuBar {

  private static final long serialVersionUID = -9215959585202972962L;
  JMenu menu;

  public SingleMenuBar(final JMenu menu) {
    this.menu = menu;

    setBorder(null);
    setOpaque(false);
    this.menu.setOpaque(false);

    // The selection colour is swapped for the normal background only while updateUI installs the
    // menu's UI, so the open menu shows no highlight. The global value is restored right after, so
    // other menus keep theirs.
    final Color c = UIManager.getColor("Menu.selectionBackground");
    UIManager.put("Menu.selectionBackground", UIManager.getColor("Menu.background"));
    menu.updateUI();
    UIManager.put("Menu.selectionBackground", c);

    // Only items present now get the listener. Items added to the menu later do not.
    addListenerRecursive(menu, new FocusRequestAction(this));

    add(menu);
  }

  /**
   * Sets the menu's text
   * @param title new text to display
   */
  public final void setTitle(final String title) {
    menu.setText(title);
  }

  private void addListenerRecursive(final JMenuItem item, final ActionListener l) {
    if (item instanceof JMenu) {
      final JMenu submenu;
      for (int i = 0, count = (submenu = (JMenu) item).getItemCount(); i < count; i++) {
        addListenerRecursive(submenu.getItem(i), l);
      }
    } else {
      // Separators come back from getItem as null and are skipped.
      if (item != null) {
        item.addActionListener(l);
      }
    }
  }

  /**
   * Do not set preferred sizes here
   */
  @Override
  public final void setPreferredSize(final Dimension d) {
  }

  /**
   * Returns the bar's preferred size
   */
  @Override
  public final Dimension getPreferredSize() {
    return super.getPreferredSize();
  }

  /**
   * Propagate change to child menu
   */
  @Override
  public final void setEnabled(final boolean b) {
    super.setEnabled(b);
    menu.setEnabled(b);
  }

}
