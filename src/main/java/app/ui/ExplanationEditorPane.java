package app.ui;

import java.awt.Dimension;

import javax.swing.JEditorPane;

/**
 * The text view of the word of the day. Its text wraps at the width of the view, and the dialog
 * gives it a fixed size, whatever the length of the day's text.
 */
final class ExplanationEditorPane extends JEditorPane
{
	private static final long	serialVersionUID	= 1L;

	ExplanationEditorPane(TipPanel panel, SettingsDialog dialog)
	{
		super();
	}

	@Override
	public final Dimension getPreferredScrollableViewportSize()
	{
		return new Dimension(460, 300);
	}

	@Override
	public final boolean getScrollableTracksViewportWidth()
	{
		return true;
	}
}
