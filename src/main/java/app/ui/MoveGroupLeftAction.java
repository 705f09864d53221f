package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import rus.data.Group;
import rus.data.WordStore;

/**
 * Gruppe eine Ebene nach oben verschieben; existiert dort bereits
 * eine gleichnamige Gruppe, wird nach Rückfrage zusammengeführt.
 */
final class MoveGroupLeftAction extends AbstractAction {

    /**
     * Serial-Version-UID
     */
    private static final long serialVersionUID = -8827894257070414779L;

    /**
     * Tree
     */
    private GroupTree model;

    /**
     * Erzeuge neue Instanz.
     * @param name
     *      Aktionsname
     * @param model
     *      Tree
     */
    MoveGroupLeftAction(final String name, final GroupTree model) {

        super(name);
        this.model = model;
    }


    /**
     * The action has been performed.
     *
     * @param ae actionEvent
     */
    @Override
    public final void actionPerformed(final ActionEvent ae) {

        Group group = this.model.getSelectedGroup();
        // The target is the grandparent, so the group moves one level up. This requires a selected
        // group that has both a parent and a grandparent.
        Group parent = group.getParent().getParent();
        String label = WordStore.getGroupField(group, 9);

        // If a group with the same trimmed label already exists there, the user is asked about a
        // merge instead of a plain move.
        if (WordStore.findChildGroup(label.trim(), parent, false) != null) {
            boolean doMerge = DialogUtils.askYesNo(DialogUtils.infoTitle,
                                                   Messages.get("Page.Editor.Groups.Rename.AlreadyExisting"),
                                                   false);

            if (!doMerge) {
                // Declining leaves everything unchanged and sends no notification.
                return;
            } else {
                WordStore.mergeGroup(group, WordStore.findChildGroup(label.trim(), parent, false));
            }
        } else {
            WordStore.moveGroup(group, parent);
        }

        WordStore.notifyListeners(true, false);
    }
}
