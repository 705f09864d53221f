/*
 * Swing action that moves the selected group one place earlier among its parent's children, then
 * notifies the word store's listeners.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import rus.data.Group;
import rus.data.WordStore;

final class MoveUpAction extends AbstractAction
{
	private static final long serialVersionUID = 7947598253674653972L;
	private GroupTree treeView;
	
	MoveUpAction(String name, GroupTree tree)
	{
		super(name);
		treeView = tree;
	}
	
	public final void actionPerformed(ActionEvent e)
	{
        Group s = treeView.getSelectedGroup();
        Group p = s.getParent();
        int pos = p.getIndex(s);
        p.remove(s);
        // Removal leaves earlier siblings' indices unchanged, so pos 3 reinserts at 2.
        p.insert(s, pos - 1);
        WordStore.notifyAllListeners(true, false, false);
	}
}
