package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import rus.data.Group;
import rus.data.WordStore;

/**
 * Gruppe nach unten verschieben.
 */
final class MoveGroupDownAction extends AbstractAction {

    /**
     * Serial-Version-UID
     */
    private static final long serialVersionUID = 1848652713004388878L;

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
    MoveGroupDownAction(final String name, final GroupTree model) {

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
        Group parent = group.getParent();
        // Removing first shifts later siblings down, so index + 1 lands after the former next
        // sibling: B at 1 in [A, B, C] gives [A, C], then [A, C, B]. This assumes a selected group
        // that has a parent.
        int index = parent.getIndex(group);
        parent.remove(group);
        parent.insert(group, index + 1);

        WordStore.notifyAllListeners(true, false, false);
    }
}
