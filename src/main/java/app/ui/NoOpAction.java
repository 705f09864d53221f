/*
 * An Action that does nothing: it always reports disabled, ignores listeners, enable changes and
 * stored values, returns null for every key, and its constructor ignores the table.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;

final class NoOpAction implements Action
{
	NoOpAction(WordTable table)
	{
	}
	
	public final void actionPerformed(ActionEvent e)
	{
	}
	public final void removePropertyChangeListener(
		PropertyChangeListener listener)
	{
	}
	public final void addPropertyChangeListener(
		PropertyChangeListener listener)
	{
	}
	public final boolean isEnabled()
	{
		return false;
	}
	public final void setEnabled(boolean newValue)
	{
	}
	public final void putValue(String key, Object value)
	{
	}
	public final Object getValue(String key)
	{
		return null;
	}
}
