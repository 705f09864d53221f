/*
 * Asks for a group name and adds a new group under the chosen parent unless that parent already
 * has a child of the same name; cancelling or entering only spaces does nothing, and the trimmed
 * name is used throughout.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import app.prefs.MainWindow;
import app.prefs.Starter;
import rus.data.Group;
import rus.data.WordStore;

final class NewGroupAction extends AbstractAction
{
	private static final long serialVersionUID = -3650987588918127070L;
	
	private GroupTree editor = null;
	
	NewGroupAction(String label, GroupTree editor)
	{
		super(label);
		this.editor = editor;
	}
	
	public final void actionPerformed(ActionEvent e)
	{
		String name;
		if ((name = JOptionPane.showInputDialog(MainWindow.getFrame(), Messages.getString("Page.Editor.Groups.New.Name"))) == null) return;
		if (name.trim().equals("")) return;
		Group selectedGroup = this.editor.getSelectedGroup();
		// Admins create type 1 under the selection, which may be null; others create type 2 and
		// fall back to the user group, which the duplicate check then searches.
		selectedGroup = (Starter.admin ? selectedGroup : (selectedGroup == null ? WordStore.getUserGroup() : selectedGroup));
		if (WordStore.findChildGroup(name.trim(), selectedGroup, false) != null)
		{
			JOptionPane.showMessageDialog(MainWindow.getFrame(), Messages.getString("Page.Editor.Groups.New.AlreadyExisting"));
			return;
		}
		// The new group gets type 1 for admins and 2 otherwise; once it is added, WordStore
		// listeners are notified with true, false.
		Group newGroup = WordStore.createGroup(name.trim(), Starter.admin ? 1 : 2);
		WordStore.addGroup(selectedGroup, newGroup);
		WordStore.notifyListeners(true, false);
	}
}
