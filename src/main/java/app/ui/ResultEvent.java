package app.ui;

import java.util.ArrayList;
import java.util.EventObject;

/**
 * Event of a WordTable selection; it carries the selected entries in view order.
 */
public final class ResultEvent extends EventObject
{
	private static final long serialVersionUID = 3270938462541130512L;
	private ArrayList entries;

	public ResultEvent(Object source, ArrayList entries)
	{
		super(source);
		// Kept by reference; getEntries returns that same list.
		this.entries = entries;
	}

	public final ArrayList getEntries()
	{
		return this.entries;
	}
}
