/*
 * Event object that carries only its source and adds no data of its own.
 */
package app.ui;

import java.util.EventObject;

public final class SourceEvent extends EventObject
{
	private static final long	serialVersionUID	= 6085716913675157110L;

	public SourceEvent(Object src)
	{
		super(src);
	}
}
