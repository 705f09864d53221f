/*
 * Makes keyboard focus move through the given components in array order, wrapping from last to
 * first and back, and ignores the container argument. Lookups use indexOf on the array, so each
 * component should appear once and the array must not be empty.
 */
package app.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.util.Arrays;

import javax.swing.JComponent;

public final class ComponentFocusPolicy extends FocusTraversalPolicy
{
	private final JComponent[]	components;

	public ComponentFocusPolicy(JComponent[] components)
	{
		// Keeps the caller's array itself, so later changes to that array change the traversal
		// order.
		this.components = components;
	}

	@Override
	public final Component getComponentAfter(Container aContainer, Component aComponent)
	{
		// With three components, the one after index 2 wraps to index 0, and a component not in
		// the array (index -1) is followed by index 0.
		int index = Arrays.asList(this.components).indexOf(aComponent);
		if (index == this.components.length - 1)
			return this.components[0];
		else
			return this.components[index + 1];
	}

	@Override
	public final Component getComponentBefore(Container aContainer, Component aComponent)
	{
		int index = Arrays.asList(this.components).indexOf(aComponent);
		// Before index 0 comes the last entry, closing the cycle in the other direction.
		if (index == 0)
			return this.components[this.components.length - 1];
		else
			return this.components[index - 1];
	}

	@Override
	public final Component getFirstComponent(Container aContainer)
	{
		return this.components[0];
	}

	@Override
	public final Component getLastComponent(Container aContainer)
	{
		return this.components[this.components.length - 1];
	}

	@Override
	public final Component getDefaultComponent(Container aContainer)
	{
		return this.components[0];
	}
}
