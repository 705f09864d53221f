/*
 * Toggles the alphabet dialog when the fired action command is the show-alphabet menu key: an open
 * dialog is closed and a closed one is shown; other commands are ignored.
 */
package app.prefs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import app.ui.AlphabetDialog;

final class ShowAlphabetListener implements ActionListener{
    private MainWindow frame;
    ShowAlphabetListener(MenuBar menuBar, MainWindow mainWindow){
    	this.frame = mainWindow;
	}
	@Override
	public final void actionPerformed(ActionEvent event){
        String s = event.getActionCommand();
        if (s.equals("Dialog.Main.Menu.View.ShowCyrillicAlphabet")){
			if (AlphabetDialog.isOpen())
				AlphabetDialog.close();
			else
				AlphabetDialog.show();
        }
	}
}
