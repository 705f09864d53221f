package app.ui;

import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

import app.prefs.MainWindow;
import rus.data.Group;
import rus.data.WordStore;

/**
 * Full-text search in the explanations of all groups, for the page "Erklärungen und Dialoge". The
 * search runs in the background (SearchTask); each find is one row of the result table. A click
 * on a find selects its group on the page, a click on a find in the group already selected marks
 * the find in the explanation.
 */
public final class ExplanationSearchDialog
{
	JDialog							dialog;
	final JTextField				searchField		= new JTextField(20);
	final JButton					searchButton	= new JButton("Suchen");
	final ArrayList					results			= new ArrayList();
	/** Set by search; the count shown after the search has finished. */
	int								resultCount		= 0;
	final ResultTableModel			resultModel		= new ResultTableModel(this);
	final JTable					resultTable		= new JTable(this.resultModel);
	final JScrollPane				view			= new JScrollPane(this.resultTable);
	final JLabel					statusLabel		= new JLabel("Suchergebnis");
	final JProgressBar				progressBar		= new JProgressBar();
	/** Groups to search and groups searched so far, for the progress bar. */
	int								total			= 0;
	int								processed		= 0;
	private final CellConstraints	layout			= new CellConstraints();

	ExplanationSearchDialog(SudokuModule module)
	{
		this.dialog = new JDialog(MainWindow.getFrame());
		this.dialog.setTitle("Suchen in Erklärungen und Dialoge...");
		this.dialog.setLayout(new BorderLayout());
		// The search button stays disabled while the field is blank.
		this.searchButton.setEnabled(false);
		this.searchButton.addActionListener(new ShowDialogListener(this, module));
		this.searchField.setComponentPopupMenu(new ClipboardPopupMenu(this.searchField));
		this.searchField.getDocument().addDocumentListener(new SearchFieldListener(this));
		this.searchField.addFocusListener(new DefaultButtonFocusListener(this));
		this.resultTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		this.resultTable.addMouseListener(new ResultClickListener(this, module));

		PanelBuilder builder = DialogUtils.createPanelBuilder("pref, 2dlu, fill:160dlu:grow, 2dlu, pref",
				"pref, 4dlu, pref, 4dlu, fill:120dlu:grow, 2dlu, pref", true);
		builder.addLabel(Messages.get("Dialog.Search.Dictionary.SearchKey"), this.layout.xy(1, 1));
		builder.add(this.searchField, this.layout.xy(3, 1));
		builder.add(this.searchButton, this.layout.xy(5, 1));
		builder.add(this.progressBar, this.layout.xyw(1, 3, 5));
		builder.add(this.view, this.layout.xyw(1, 5, 5));
		builder.add(this.statusLabel, this.layout.xyw(1, 7, 5));
		this.dialog.add(builder.getPanel(), BorderLayout.CENTER);
		this.dialog.pack();
		this.dialog.setLocationRelativeTo(MainWindow.getFrame());
	}

	/**
	 * Counts the group and all groups below it into total.
	 */
	final void countGroups(Group group)
	{
		this.total++;
		for (int i = 0; i < group.getChildCount(); i++)
			countGroups((Group) group.getChildAt(i));
	}

	/**
	 * Adds every place where the lower-case pattern occurs in the explanation text of the group
	 * and of the groups below it to the results, advancing the progress bar by one per group.
	 */
	final void search(Group group, String pattern)
	{
		// Groups outside the licence show only the notice, so their texts are not searched.
		if (group.licensed)
		{
			String text = WordStore.getGroupField(group, 11);
			int index = text.indexOf(pattern);
			while (index != -1)
			{
				this.results.add(new ResultEntry(group.getId(), index, pattern));
				index = text.indexOf(pattern, index + pattern.length());
			}
		}
		this.processed++;
		this.progressBar.setValue(this.processed);
		for (int i = 0; i < group.getChildCount(); i++)
			search((Group) group.getChildAt(i), pattern);
		this.resultCount = this.results.size();
	}

	/**
	 * Sets the text to search for.
	 */
	public final void setSearchText(String text)
	{
		this.searchField.setText(text);
	}

	/**
	 * Shows the dialog and starts the search as a click on the search button does; nothing is
	 * searched while the field is blank.
	 */
	public final void pressNext()
	{
		show();
		this.searchButton.doClick();
	}

	/**
	 * Shows the dialog.
	 */
	public final void show()
	{
		this.dialog.setVisible(true);
		this.searchField.requestFocusInWindow();
	}
}
