/*
 * Event carrying a source and a list of items; getItems returns the same list that was passed in.
 */
package app.ui;

import java.util.ArrayList;
import java.util.EventObject;

public final class SelectionEvent extends EventObject
{
	private static final long serialVersionUID = -8568456340385387295L;
	private ArrayList items;

	public SelectionEvent(Object v, ArrayList list)
	{
		super(v);
		this.items = list;
	}

	public final ArrayList getItems()
	{
		return this.items;
	}
}
