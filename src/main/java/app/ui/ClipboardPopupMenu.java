/*
 * Builds a context menu of Cut, Copy, Paste, Delete and Select All for one text component. Each
 * item gets an action object bound to both this menu and that component. A popup-menu listener is
 * then registered with the same component and the five items, which it fetches by their position
 * in the menu.
 */
package app.ui;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.text.JTextComponent;

public final class ClipboardPopupMenu extends JPopupMenu {

    private static final long serialVersionUID = 6835729748644859073L;


    public ClipboardPopupMenu(JTextComponent field) {
        JMenuItem item = null;
        // Keeps the popup from taking keyboard focus when it opens.
        setFocusable(false);
        item = new JMenuItem(Messages.getString("Component.PopupMenu.Clipboard.Cut"));
        item.addActionListener(new CutAction(ClipboardPopupMenu.this, field));
        this.add(item);
        item = new JMenuItem(Messages.getString("Component.PopupMenu.Clipboard.Copy"));
        item.addActionListener(new CopyAction(ClipboardPopupMenu.this, field));
        this.add(item);
        item = new JMenuItem(Messages.getString("Component.PopupMenu.Clipboard.Paste"));
        item.addActionListener(new PasteAction(ClipboardPopupMenu.this, field));
        this.add(item);
        item = new JMenuItem(Messages.getString("Component.PopupMenu.Clipboard.Delete"));
        item.addActionListener(new DeleteAction(ClipboardPopupMenu.this, field));
        this.add(item);
        // After this separator the menu holds Cut 0, Copy 1, Paste 2, Delete 3, separator 4 and
        // Select All 5. The getComponent indices below depend on these positions, so adding or
        // moving an item shifts them.
        this.addSeparator();
        item = new JMenuItem(Messages.getString("Component.PopupMenu.Clipboard.SelectAll"));
        item.addActionListener(new SelectAllAction(ClipboardPopupMenu.this, field));
        this.add(item);
        // Reihenfolge: Ausschneiden, Kopieren, Löschen, Alles auswählen, Einfügen
        addPopupMenuListener(new PopupMenuEnabler(ClipboardPopupMenu.this, field,
                (JMenuItem) getComponent(0), (JMenuItem) getComponent(1),
                (JMenuItem) getComponent(3), 
                (JMenuItem) getComponent(5),
                (JMenuItem) getComponent(2)));     
    }
    
}
