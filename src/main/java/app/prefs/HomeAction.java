/*
 * Swing action that, when fired, switches the main window to its home page via showPage, which
 * records the switch in page history.
 */
package app.prefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class HomeAction extends AbstractAction{
    private static final long serialVersionUID = -8270484882760581096L;
    private MainWindow mainWindow;
    HomeAction(String string, MainWindow mainWindow){
        super(string);
        this.mainWindow = mainWindow;
    }
    @Override
    public final void actionPerformed(ActionEvent event){
        mainWindow.showPage(mainWindow.homeModule);
    }
}
