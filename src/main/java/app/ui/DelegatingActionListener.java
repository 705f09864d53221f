package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DelegatingActionListener implements ActionListener
{

  private LicenseDialog2 owner;

  DelegatingActionListener(LicenseDialog2 owner)
  {
    this.owner = owner;
  }

  @Override
  public final void actionPerformed(ActionEvent e)
  {
    // Forwards every event to the owning dialog's OK handler.
    owner.okButtonActionPerformed(e);
  }
  
}
