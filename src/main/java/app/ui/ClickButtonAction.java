/*
 * Swing action bound to a LicenseDialog2 that presses its OK button in code, so the dialog runs
 * the same path as a mouse click.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ClickButtonAction extends AbstractAction
{
  
  private static final long serialVersionUID = -5193393491521583619L;
  private LicenseDialog2 owner;

  ClickButtonAction(LicenseDialog2 owner)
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
