/*
 * Keeps the root pane's default button in step with the content panel. When a component is added,
 * the current page's default button becomes the Enter default; when one is removed, the default is
 * cleared.
 */
package app.prefs;

import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;

final class DefaultButtonUpdater implements ContainerListener
{
	private MainWindow owner;

	DefaultButtonUpdater( MainWindow owner )
	{
		this.owner = owner;
	}

	@Override
	public final void componentAdded( ContainerEvent e )
	{
		// Each null check guards a step of the chain; if there is no page or root pane yet, or the
		// page has no default button, nothing changes.
		if ( owner.currentPage != null && owner.contentPanel.getRootPane() != null && owner.currentPage.getDefaultButton() != null ) owner.contentPanel.getRootPane().setDefaultButton( owner.currentPage.getDefaultButton() );
	}

	@Override
	public final void componentRemoved( ContainerEvent e ) {
		owner.contentPanel.getRootPane().setDefaultButton( null );
	}
}
