package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import rus.data.Group;
import rus.data.WordStore;

/**
 * Reacts to a chosen group: in the group menu of the entry (built by GroupMenuBuilder) and in the
 * group tree of the dictionary editor. Each instance serves the one it was created for.
 */
final class GroupSelectionListener implements ActionListener, TreeSelectionListener {

	private GroupMenuBuilder builder;
	private DictionaryAdminPanel panel;

	GroupSelectionListener(GroupMenuBuilder builder) {
		this.builder = builder;
	}

	GroupSelectionListener(DictionaryAdminPanel panel) {
		this.panel = panel;
	}

	/**
	 * The item's action command is the group id as decimal text, -2 for no group.
	 */
	@Override
	public final void actionPerformed(ActionEvent evt) {
		builder.setSelectedGroupId(Long.parseLong(evt.getActionCommand()));
	}

	@Override
	public final void valueChanged(TreeSelectionEvent evt) {
		// While the description is shown, the text typed so far belongs to the group selected
		// before. It is saved, and the new group's description takes its place.
		if (panel.descriptionArea.isShowing()) {
			if (panel.descriptionArea.isEditable() && evt.getOldLeadSelectionPath() != null)
				panel.saveComment((Group) evt.getOldLeadSelectionPath().getLastPathComponent());
			Group group = panel.groupTree.getSelectedGroup();
			panel.setCommentEditable(group != null && !group.isRoot() && group != WordStore.getUserGroup(), group);
		}
		// Only the current-group tab lists the selected group; the other tabs keep their lists.
		if (panel.getSource() == panel.currentGroupTree)
			panel.refreshList();
		else
			panel.updateCountLabel();
		panel.updateButtons2();
	}

}
