package app.prefs;

import java.awt.event.ActionListener;

import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import app.ui.DialogUtils;
import app.ui.Messages;

/**
 * The main window's menu bar. It holds the public actions of MainWindow; the pages of the task
 * pane appear in the menus of the same groups. The View menu is filled each time it opens.
 */
public final class MenuBar extends JMenuBar {

	private static final long serialVersionUID = 1L;

	private final JMenu viewMenu;

	public MenuBar(MainWindow mainWindow) {
		JMenu file = createMenu("Dialog.Main.Menu.File", null, true);
		add(file, MainWindow.newFileAction);
		add(file, MainWindow.openFileAction);
		add(file, MainWindow.saveFileAction);
		add(file, MainWindow.saveAsAction);
		file.addSeparator();
		add(file, MainWindow.importDictionaryAction);
		add(file, MainWindow.importPhpAction);
		JMenu export = createMenu("Dialog.Main.Menu.File.Export", file, true);
		export.addMenuListener(new CheckInputListener(mainWindow, export));
		file.addSeparator();
		JMenu printing = createMenu("Dialog.Main.Menu.File.Printing", file, true);
		add(printing, MainWindow.printAction);
		add(printing, MainWindow.printListAction);
		add(printing, MainWindow.printCardsAction);
		printing.addSeparator();
		add(printing, MainWindow.printerSetupAction);
		add(printing, MainWindow.pageSetupAction);
		file.addSeparator();
		add(file, MainWindow.exitAction);
		add(file);

		JMenu edit = createMenu("Dialog.Main.Menu.Edit", null, true);
		add(edit, MainWindow.wordSelectAction);
		add(edit, MainWindow.wordSearchAction);
		add(edit, MainWindow.quickSearchAction);
		edit.addSeparator();
		add(edit, MainWindow.dictionaryAction);
		add(edit);

		viewMenu = createMenu("Dialog.Main.Menu.View", null, true);
		viewMenu.addMenuListener(new ViewMenuListener(this, viewMenu, new ShowAlphabetListener(this, mainWindow)));
		add(viewMenu);

		JMenu learning = createMenu("Dialog.Main.Menu.Learning", null, true);
		add(learning, MainWindow.slideshowAction);
		add(learning, MainWindow.explanationsAction);
		add(learning);

		JMenu training = createMenu("Dialog.Main.Menu.Training", null, true);
		add(training, MainWindow.quizAction);
		add(training, MainWindow.multipleChoiceAction);
		add(training, MainWindow.stressAction);
		add(training);

		JMenu playing = createMenu("Dialog.Main.Menu.Playing", null, true);
		add(playing, MainWindow.crosswordAction);
		add(playing, MainWindow.memoryAction);
		add(playing, MainWindow.sudokuAction);
		add(playing);

		JMenu reading = createMenu("Dialog.Main.Menu.Reading", null, true);
		add(reading, MainWindow.alphabetAction);
		add(reading, MainWindow.wordbookAction);
		add(reading, MainWindow.tickerAction);
		add(reading);

		JMenu extras = createMenu("Dialog.Main.Menu.Extras", null, true);
		add(extras, MainWindow.optionsAction);
		extras.addSeparator();
		add(extras, MainWindow.updateOnlineAction);
		add(extras, MainWindow.updateOfflineAction);
		add(extras, MainWindow.addOnAction);
		add(extras);

		JMenu info = createMenu("Dialog.Main.Menu.Info", null, true);
		add(info, MainWindow.helpAction);
		add(info, MainWindow.wordOfDayAction);
		add(info, MainWindow.aboutDictionaryAction);
		info.addSeparator();
		add(info, MainWindow.linksAction);
		add(info, MainWindow.forumAction);
		add(info, MainWindow.supportAction);
		info.addSeparator();
		add(info, MainWindow.registerAction);
		add(info, MainWindow.licenseAction);
		add(info, MainWindow.aboutAction);
		add(info);
	}

	/**
	 * Adds an item for the action; the tooltip is left out, since the item already shows the
	 * name.
	 */
	private static void add(JMenu menu, Action action) {
		DialogUtils.clearTooltip(menu.add(action));
	}

	/**
	 * Creates a menu and adds it to the parent, if there is one.
	 * @param text a message key if translate is true, otherwise the text itself
	 */
	public static final JMenu createMenu(String text, JMenu parent, boolean translate) {
		JMenu menu = new JMenu(translate ? Messages.text(text) : text);
		if (parent != null)
			parent.add(menu);
		return menu;
	}

	/**
	 * Creates an item labelled with the text of the key and adds it to the menu. The key is the
	 * action command the listener receives.
	 * @param checkBox true for an item with a check mark, set as selected says
	 */
	public static final JMenuItem createMenuItem(String key, JMenu menu, ActionListener listener, boolean checkBox, boolean selected) {
		JMenuItem item = checkBox ? new JCheckBoxMenuItem(Messages.text(key), selected) : new JMenuItem(Messages.text(key));
		item.setActionCommand(key);
		item.addActionListener(listener);
		menu.add(item);
		return item;
	}

	/**
	 * Opens the View menu, as a link in the quick help asks.
	 */
	public final void showViewMenu() {
		viewMenu.doClick();
	}
}
