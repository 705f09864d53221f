/*
 * Keeps the default list look, colours and text, but right-aligns each cell so the numbers line up
 * by their last digit.
 */
package app.prefs;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.SwingConstants;

/**
 * Shows the numbers of a combo box right-aligned.
 */
final class NumberCellRenderer extends DefaultListCellRenderer {
	private static final long serialVersionUID = 1L;

	@Override
	public final Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
		super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		// Set on every call, since this renderer is a single label reused for all cells.
		setHorizontalAlignment(SwingConstants.RIGHT);
		return this;
	}
}
