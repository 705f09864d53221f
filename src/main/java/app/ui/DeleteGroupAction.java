package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import rus.data.Group;
import rus.data.WordStore;

/**
 * Markierte Gruppe mit ihren Untergruppen löschen.
 */
final class DeleteGroupAction extends AbstractAction {

    private static final long serialVersionUID = 2703598804316621659L;

    private GroupTree model;

    DeleteGroupAction(final String name, final GroupTree model) {

        super(name);
        this.model = model;
    }

    /**
     * After confirmation the selected group and its subgroups are deleted. Their entries are kept
     * and move to the entries without a group.
     */
    @Override
    public final void actionPerformed(final ActionEvent ae) {

        Group group = this.model.getSelectedGroup();
        boolean confirmed = DialogUtils.askYesNo(DialogUtils.infoTitle,
                                                 Messages.get("Page.Editor.Groups.Delete.Confirm"), false);
        if (!confirmed) {
            return;
        }

        WordStore.deleteGroup(group, true, true);
        WordStore.notifyListeners(true, true);
    }
}
