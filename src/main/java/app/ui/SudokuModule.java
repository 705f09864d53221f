package app.ui;

import com.jgoodies.forms.builder.PanelBuilder;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

import app.prefs.AppPreferences;
import app.prefs.MainWindow;
import rus.data.Group;
import rus.data.WordFilter;
import rus.data.WordStore;

/**
 * The page "Erklärungen und Dialoge": the group tree, the explanation of the chosen group (for
 * groups outside the licence the notice WordStore gives instead), the words of that group, and a
 * full-text search over the explanations.
 */
public final class SudokuModule extends TabPanel
{
	/** Font sizes for printing an explanation, by the preference's code: small, normal, large. */
	private static final float[]	printFontSizes	= { 8f, 11f, 14f };

	final GroupTree					groupTree		= new GroupTree(4 | 16);
	/** The explanation of the chosen group; its links are followed. */
	final HtmlPane					explanationPane		= new HtmlPane(true, true);
	/** The name of the chosen group, above the explanation. */
	final JLabel					groupNameLabel		= new JLabel(" ");
	/** Chooses the words of the chosen group for the word list. */
	final WordFilter				entryFilter		= new WordFilter();
	final WordTable					entryListPanel	= new WordTable(533649);
	private ExplanationSearchDialog	searchDialog	= null;

	public SudokuModule(MainWindow app)
	{
		super(app, "Lernen: Erklärungen und Dialoge");
		this.explanationPane.setEditable(false);
		this.explanationPane.setContentType("text/html");
		this.explanationPane.setBaseFont(UIManager.getFont("Label.font"));
		this.explanationPane.applyBaseFont();
		this.groupNameLabel.setFont(this.groupNameLabel.getFont().deriveFont(
				this.groupNameLabel.getFont().getStyle() | Font.BOLD,
				this.groupNameLabel.getFont().getSize2D() + 2));
		// No group is chosen yet, so the list starts empty.
		this.entryFilter.setGroupsInclude(new ArrayList(), false);
		this.entryListPanel.setData(this.entryFilter);
		this.groupTree.addSelectionListener(new SelectionUpdateListener(this));
	}

	@Override
	protected final String getConfigName()
	{
		return "explanations";
	}

	@Override
	public final JComponent getComponent()
	{
		JScrollPane textScrollPane = new JScrollPane(this.explanationPane, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		textScrollPane.setBorder(BorderFactory.createRaisedBevelBorder());

		JButton searchButton = new JButton("Suche in Erklärungen und Dialoge...");
		searchButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				getSearchDialog().show();
			}
		});

		// The tree takes a third of the width; explanation and word list share the rest.
		PanelBuilder builder = DialogUtils.createPanelBuilder("fill:0:grow(0.3), 6dlu, fill:0:grow(0.7)",
				"pref, 2dlu, fill:0:grow(0.65), 6dlu, pref, 2dlu, fill:0:grow(0.35), 4dlu, pref", true);
		builder.addSeparator("Gruppen", this.cellConstraints.xy(1, 1));
		builder.add(this.groupTree.getScrollPane(), this.cellConstraints.xywh(1, 3, 1, 5));
		builder.add(this.groupNameLabel, this.cellConstraints.xy(3, 1));
		builder.add(textScrollPane, this.cellConstraints.xy(3, 3));
		builder.addSeparator("Wörter der Gruppe", this.cellConstraints.xy(3, 5));
		builder.add(this.entryListPanel.getScrollPane(), this.cellConstraints.xy(3, 7));
		builder.add(searchButton, this.cellConstraints.xyw(1, 9, 3, "r, d"));
		return builder.getPanel();
	}

	/**
	 * Shows this page.
	 */
	public final void select()
	{
		this.app.showPage(this);
	}

	/**
	 * The search in the explanations, created on first use.
	 */
	public final ExplanationSearchDialog getSearchDialog()
	{
		if (this.searchDialog == null)
			this.searchDialog = new ExplanationSearchDialog(this);
		return this.searchDialog;
	}

	/**
	 * Shows this page with the group of the given id chosen; returns whether it is chosen.
	 */
	public final boolean selectId(long id)
	{
		select();
		this.groupTree.selectId(id);
		return this.groupTree.getSelectedId() == id;
	}

	/**
	 * Marks the text at the given position of the explanation shown, e.g. a find of the search.
	 */
	public final void showEntry(String text, int position)
	{
		this.explanationPane.select(position, position + text.length());
		this.explanationPane.getCaret().setSelectionVisible(true);
	}

	/**
	 * Shows the explanation of the group from its beginning.
	 */
	public final void showGroup(Group group)
	{
		this.explanationPane.setText(WordStore.getGroupDescription(group));
		this.explanationPane.setCaretPosition(0);
	}

	@Override
	public final boolean isActive()
	{
		return true;
	}

	@Override
	public final void refresh()
	{
	}

	/**
	 * Prints the explanation of the chosen group in the font size the preferences set for
	 * explanations, with the group's name below each page.
	 */
	@Override
	public final void print()
	{
		Group group = this.groupTree.getSelectedGroup();
		if (group == null)
			return;
		HtmlPane pane = new HtmlPane();
		pane.setContentType("text/html");
		pane.setBaseFont(UIManager.getFont("Label.font").deriveFont(
				printFontSizes[AppPreferences.getPrintExplanationsFontSize()]));
		pane.applyBaseFont();
		pane.setText(WordStore.getGroupDescription(group));
		pane.printText(WordStore.getGroupField(group, 9));
	}

	/**
	 * Whole-page printing is on while a group is chosen; list and card printing follow the word
	 * list.
	 */
	@Override
	public final void updateButtons()
	{
		super.updateButtons();
		if (isPrintingAvailable())
			MainWindow.printAction.setEnabled(this.groupTree.getSelectedGroup() != null);
	}

	@Override
	public final WordTable getSource()
	{
		return this.entryListPanel;
	}

	/**
	 * The dictionary has changed: WordStore has reloaded the tree and the word list already, so
	 * the explanation shown follows it.
	 */
	@Override
	protected final void doRefresh()
	{
		Group group = this.groupTree.getSelectedGroup();
		if (group != null)
			showGroup(group);
	}
}
