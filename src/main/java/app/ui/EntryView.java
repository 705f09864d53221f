package app.ui;

import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.CellConstraints;

import javax.swing.JLabel;
import javax.swing.JPanel;

import rus.data.Entry;
import rus.data.EntryUtil;

/**
 * Read-only view of one entry: Russian word, transcription, German word, remark and example, each
 * after its label. Layout 0 puts one field on each row; any other layout puts two fields side by
 * side, as the search forms do.
 */
final class EntryView
{
	private final CellConstraints	cc					= new CellConstraints();
	private final JLabel			russianText			= new JLabel(" ");
	private final JLabel			transcriptionText	= new JLabel(" ");
	private final JLabel			germanText			= new JLabel(" ");
	private final JLabel			remarkText			= new JLabel(" ");
	private final JLabel			exampleText			= new JLabel(" ");
	private final JPanel			panel;

	EntryView(int layout)
	{
		PanelBuilder builder;
		if (layout == 0)
		{
			builder = DialogUtils.createPanelBuilder("right:pref, 4dlu, pref", "pref, 2dlu, pref, 2dlu, pref, 2dlu, pref, 2dlu, pref", false);
			builder.addLabel(Messages.label("Component.EntryView.Russian"), cc.xy(1, 1));
			builder.add(russianText, cc.xy(3, 1));
			builder.addLabel(Messages.label("Component.EntryView.Transcription"), cc.xy(1, 3));
			builder.add(transcriptionText, cc.xy(3, 3));
			builder.addLabel(Messages.label("Component.EntryView.German"), cc.xy(1, 5));
			builder.add(germanText, cc.xy(3, 5));
			builder.addLabel(Messages.label("Component.EntryView.Remark"), cc.xy(1, 7));
			builder.add(remarkText, cc.xy(3, 7));
			builder.addLabel(Messages.label("Component.EntryView.Example"), cc.xy(1, 9));
			builder.add(exampleText, cc.xy(3, 9));
		}
		else
		{
			builder = DialogUtils.createPanelBuilder("right:pref, 4dlu, fill:0:grow, 4dlu, right:pref, 4dlu, fill:0:grow", "pref, 2dlu, pref, 2dlu, pref", false);
			builder.addLabel(Messages.label("Component.EntryView.Russian"), cc.xy(1, 1));
			builder.add(russianText, cc.xy(3, 1));
			builder.addLabel(Messages.label("Component.EntryView.Transcription"), cc.xy(5, 1));
			builder.add(transcriptionText, cc.xy(7, 1));
			builder.addLabel(Messages.label("Component.EntryView.German"), cc.xy(1, 3));
			builder.add(germanText, cc.xy(3, 3));
			builder.addLabel(Messages.label("Component.EntryView.Remark"), cc.xy(5, 3));
			builder.add(remarkText, cc.xy(7, 3));
			builder.addLabel(Messages.label("Component.EntryView.Example"), cc.xy(1, 5));
			builder.add(exampleText, cc.xyw(3, 5, 5));
		}
		panel = builder.getPanel();
	}

	final JPanel getPanel()
	{
		return panel;
	}

	/**
	 * Null clears every field.
	 */
	final void showEntry(Entry entry)
	{
		russianText.setText(text(entry, 1));
		transcriptionText.setText(text(entry, 3));
		germanText.setText(text(entry, 2));
		remarkText.setText(text(entry, 5));
		exampleText.setText(text(entry, 4));
	}

	/**
	 * An empty field shows a blank, so its row keeps the height of one line.
	 */
	private static String text(Entry entry, int field)
	{
		if (entry == null || EntryUtil.getText(entry, field).trim().equals(""))
			return " ";
		return EntryUtil.formatEntryField(entry, field);
	}
}
