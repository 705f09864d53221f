package app.ui;

import java.awt.Desktop;
import java.awt.desktop.AboutEvent;
import java.awt.desktop.AboutHandler;
import java.awt.desktop.PreferencesEvent;
import java.awt.desktop.PreferencesHandler;
import java.awt.desktop.QuitEvent;
import java.awt.desktop.QuitHandler;
import java.awt.desktop.QuitResponse;

import app.prefs.MainWindow;

/**
 * Joins the program to the Mac application menu: About, Preferences and Quit run what the main
 * window's menu items run.
 */
public final class MacSupport implements AboutHandler, PreferencesHandler, QuitHandler {

	private final MainWindow owner;

	private MacSupport(MainWindow owner) {
		this.owner = owner;
	}

	public static final void install(MainWindow mainWindow) {
		MacSupport handler = new MacSupport(mainWindow);
		Desktop desktop = Desktop.getDesktop();
		desktop.setAboutHandler(handler);
		desktop.setPreferencesHandler(handler);
		desktop.setQuitHandler(handler);
	}

	/**
	 * Lets the window button switch the main window to full screen.
	 */
	public static final void enableFullScreen(boolean enable) {
		MainWindow.getFrame().getRootPane().putClientProperty("apple.awt.fullscreenable", Boolean.valueOf(enable));
	}

	@Override
	public final void handleAbout(AboutEvent e) {
		MainWindow.aboutAction.actionPerformed(null);
	}

	@Override
	public final void handlePreferences(PreferencesEvent e) {
		MainWindow.optionsAction.actionPerformed(null);
	}

	/**
	 * quit() ends the program itself; when it returns, quitting was refused or cancelled.
	 */
	@Override
	public final void handleQuitRequestWith(QuitEvent e, QuitResponse response) {
		owner.quit();
		response.cancelQuit();
	}
}
