/*
 * Fills a menu with radio items for word groups and shows the selected group's name as the title
 * of a SingleMenuBar. Admins get a "Keine Gruppe" item, then the tree below the root group. Other
 * users get the user group, then the subtrees of its children. Each item's action command is its
 * group key as text, and all items go to one shared GroupSelectionListener. An item's checked
 * state is fixed when the item is built, so populateMenu must run again to show a new selection.
 */
package app.ui;

import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;

import app.prefs.MainWindow;
import app.prefs.MenuBar;
import app.prefs.Starter;
import rus.data.Group;
import rus.data.WordStore;

public final class GroupMenuBuilder {

	/**
	 * -2 stands for no group and matches the action command of noGroupItem.
	 */
	long selectedGroupId = -2;
	private ActionListener groupListener;
	private SingleMenuBar callback;
	private JRadioButtonMenuItem noGroupItem = new JRadioButtonMenuItem(
			"Keine Gruppe");

	public GroupMenuBuilder(MainWindow m, SingleMenuBar menu) {
		callback = menu;
		groupListener = new GroupSelectionListener(this);
		noGroupItem.addActionListener(groupListener);
		noGroupItem.setActionCommand("-2");
	}

	/**
	 * With no SingleMenuBar, only the field changes.
	 */
	public final void setSelectedGroupId(long selectedId) {
		selectedGroupId = selectedId;
		if (callback != null) {
			if (selectedGroupId == -2) {
				callback.setTitle("Keine Gruppe");
			} else {
				callback.setTitle(WordStore
						.getGroupField(WordStore
								.getGroupById(selectedGroupId),
								9));
			}

		}
	}

	public final void populateMenu(JMenu menu) {
		noGroupItem.setSelected(selectedGroupId == -2);
		// Clearing first makes each call rebuild the menu instead of appending to it.
		menu.removeAll();
		if (Starter.admin) {
			menu.add(noGroupItem);
			menu.addSeparator();
			addGroupItems(WordStore.getRootGroup(), menu, 0, groupListener,
					true);
		} else {

			addGroupItems(WordStore.getUserGroup(), menu, 0, groupListener, false);
			if (WordStore.getUserGroup().getChildCount() > 0) {
				menu.addSeparator();
				for (int i = 0; i < WordStore.getUserGroup()
						.getChildCount(); i++) {
					addGroupItems((((Group) WordStore
							.getUserGroup().getChildAt(i))), menu, 1, groupListener,
							true);
				}
			}
		}
	}

	private void addGroupItems(Group group, JMenu menu, int depth,
			ActionListener listener, boolean log) {
		// With log false, only the group itself is added, without recursion. A hidden leaf falls
		// to the loop below, which has no children to visit, so it adds nothing.
		if (!log) {
			addRadioItem(menu, WordStore.getGroupField(group, 9),
					WordStore.getGroupKey(group, 6), listener);
		} else if (group.isLeaf() && isGroupShown(group)) {
			addRadioItem(menu, WordStore.getGroupField(group, 9),
					WordStore.getGroupKey(group, 6), listener);
		} else {
			for (int i = 0; i < group.getChildCount(); i++) {
				JMenu result = null;
				// Reuses a submenu already titled with this group's name or the extended-groups
				// text, so the second and later children join the submenu made for the first.
				menuentries: for (int j = 0; j < menu.getMenuComponentCount(); j++) {
					if (menu.getMenuComponent(j) != null
							&& (menu.getMenuComponent(j) instanceof JMenu)
							&& (((JMenu) menu.getMenuComponent(j))
									.getText()
									.equals(
											WordStore
													.getGroupField(
															group,
															9))
							|| ((JMenu) menu
									.getMenuComponent(j))
									.getText()
									.equals(
											Messages
													.getString("Menu.Entry.Groups.Extended")))) {
						result = (JMenu) menu.getMenuComponent(j);
						break menuentries;
					}
				}

				if (result == null) {
					// Children of the root group go straight into the given menu instead of a
					// submenu.
					if (group == WordStore.getRootGroup()) {
						result = menu;
					} else {
						result = MenuBar.createMenu(
								WordStore.getGroupField(group,
										9), menu,
								false);
					}
					// Below the top level, a new submenu starts with an item for the group itself
					// (if shown) and a separator, so the parent can be chosen too.
					if (depth > 0) {
						if (isGroupShown(group)) {
							addRadioItem(result, WordStore
									.getGroupField(group,
											9),
									WordStore
											.getGroupKey(
													group,
													6),
									listener);
						}
						result.addSeparator();
					}
				}
				addGroupItems(((Group) group.getChildAt(i)), result,
						(depth + 1), listener, true);
			}
		}
	}

	/**
	 * Admins don't see groups whose getGroupType value is 6, and other users don't see those where
	 * it is 1; every other group is shown.
	 */
	private static boolean isGroupShown(Group group) {
		if (Starter.admin
				&& (WordStore.getGroupType(group, 12) == 6)) {
			return false;
		} else if (!Starter.admin
				&& (WordStore.getGroupType(group, 12) == 1)) {
			return false;
		} else {
			return true;
		}
	}

	private void addRadioItem(JMenu menu, String name, long id,
			ActionListener listener) {
		JRadioButtonMenuItem item = new JRadioButtonMenuItem(name,
				(id == selectedGroupId));
		// The id becomes decimal text, for example 42 becomes "42", for the listener to read back.
		item.setActionCommand(id + "");
		item.addActionListener(listener);
		menu.add(item);
	}

}
