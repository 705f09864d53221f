/*
 * On any mouse click on the component it listens to, calls dismiss on the owner held by the
 * FadeView it was built with.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ClickHandler extends MouseAdapter
{
    private FadeView owner;

    ClickHandler(final FadeView owner)
    {
	this.owner = owner;
    }
    
    @Override
    public final void mouseClicked(final MouseEvent e)
    {
	owner.owner.dismiss();
    }
}
