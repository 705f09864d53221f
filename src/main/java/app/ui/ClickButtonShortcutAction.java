/*
 * Keyboard shortcut action for a LicenseDialog2; doClick fires the OK button's listeners in the
 * same way a real click on it does.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ClickButtonShortcutAction extends AbstractAction
{
  
  private static final long serialVersionUID = 6698144140637406875L;
  private LicenseDialog2 owner;

  ClickButtonShortcutAction(LicenseDialog2 owner)
  {
    super();
    this.owner = owner;
  }
  
  @Override
  public final void actionPerformed(ActionEvent e)
  {
    owner.okButton.doClick();
  }
  
}
