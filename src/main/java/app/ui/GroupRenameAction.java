/*
 * Swing action that renames the group selected in a GroupTree through an input dialog, storing the
 * trimmed text in group field 9 and notifying WordStore listeners. A name a sibling already has
 * can merge the group into that sibling after a yes/no prompt; an empty name or a declined merge
 * brings the dialog back, and cancelling it (null) ends the loop.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import app.prefs.MainWindow;
import rus.data.Group;
import rus.data.WordStore;

final class GroupRenameAction extends AbstractAction
{
	private static final long serialVersionUID = -7346675489198679230L;

	private GroupTree owner;

	GroupRenameAction(String v, GroupTree g)
	{
		super(v);

		this.owner = g;
	}

	@Override
	public final void actionPerformed(ActionEvent e)
	{
		Group g = this.owner.getSelectedGroup();

		String s = JOptionPane.showInputDialog(
					MainWindow.getFrame(), Messages.getString("Page.Editor.Groups.Rename.Name") + " '" + WordStore.getGroupField(g, 9) + "'?", WordStore.getGroupField(g, 9));

		// Ask again until the name is new and not empty, unchanged, or the group was merged
		while (s != null)
		{
			// Accepts a non-blank name no sibling holds, or one equal to the current name: for a
			// group named "Verbs", input " Verbs " is stored as "Verbs" with no merge prompt.
			if (!(s.trim().equals("") || WordStore.findChildGroup(s.trim(), g.getParent(), false) != null)
					|| WordStore.getGroupField(g, 9).equals(s.trim()))
			{
				WordStore.setGroupField(g, 9, s.trim());
				WordStore.notifyListeners(true, false);
				break;
			}

			if (WordStore.findChildGroup(s.trim(), g.getParent(), false) != null)
			{
				boolean ok = DialogUtils.askYesNo(DialogUtils.infoTitle, Messages.getString("Page.Editor.Groups.Rename.AlreadyExisting"),
								false);

				if (ok)
				{
					WordStore.mergeGroup(g, WordStore.findChildGroup(s.trim(), g.getParent(), false));
					WordStore.notifyListeners(true, false);
					break;
				}
			}
			else
			{
				JOptionPane.showMessageDialog(MainWindow.getFrame(), Messages.getString("Page.Editor.Groups.Rename.NotEmpty"));
			}

			s = JOptionPane.showInputDialog(MainWindow.getFrame(), Messages.getString("Page.Editor.Groups.Rename.Name") + " '"
							+ WordStore.getGroupField(g, 9) + "'?", WordStore.getGroupField(g, 9));
		}
	}
}
