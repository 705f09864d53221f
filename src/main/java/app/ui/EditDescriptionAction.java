package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;

import rus.data.Group;

/**
 * Schaltet das Bearbeiten der Erklärungen und Dialoge der markierten Gruppe ein und aus.
 */
final class EditDescriptionAction extends AbstractAction {

    private static final long serialVersionUID = -6405208146395236047L;

    private DictionaryAdminPanel panel;

    EditDescriptionAction(final DictionaryAdminPanel panel) {

        this.panel = panel;
    }

    /**
     * The action serves three toggle buttons, and the pressed button's state tells the way:
     * selected shows the selected group's description for editing in place of the entry tabs,
     * deselected saves it and shows the entry tabs again.
     */
    @Override
    public final void actionPerformed(final ActionEvent ae) {

        Group group = this.panel.groupTree.getSelectedGroup();
        if (((AbstractButton) ae.getSource()).isSelected()) {
            this.panel.setDescriptionShown(true);
            this.panel.setCommentEditable(true, group);
            this.panel.descriptionArea.requestFocusInWindow();
        } else {
            if (this.panel.descriptionArea.isEditable() && group != null) {
                this.panel.saveComment(group);
            }
            this.panel.setCommentEditable(false, null);
            this.panel.setDescriptionShown(false);
        }
    }
}
