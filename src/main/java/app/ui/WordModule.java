package app.ui;

import com.jgoodies.forms.builder.PanelBuilder;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import app.prefs.MainWindow;
import rus.data.WordFilter;

/**
 * Tab page "Wörter suchen": finds the entries that contain the typed parts, optionally within one
 * group and limited to a number of words, lists them and shows the marked entry. The search runs
 * on the page's own query, so the current word selection stays as it is.
 */
public final class WordModule
  extends TabPanel
{
  JTextField russianField;
  JTextField germanField;
  JTextField transcriptionField;
  JTextField exampleField;
  JTextField remarkField;
  GroupTree groupChooser;
  JComboBox maxWordsCombo;
  /** Gets the focus back after each search. */
  JTextField focusField;
  final WordFilter query = new WordFilter();
  /** The result table; it runs the query when reloaded. */
  WordTable searcher;
  /** The result count message; it wraps when the page is narrow. */
  JTextArea statusLabel;
  /** Holds either resultsComponent or emptyPanel. */
  JPanel resultPanel;
  JPanel resultsComponent;
  JPanel emptyPanel;
  EntryView entryView;
  
  public WordModule(MainWindow r)
  {
    super(r, "W\u00f6rter suchen");
  }
  
  @Override
  protected final String getConfigName()
  {
    return "word-search";
  }
  
  @Override
  public final JComponent getComponent()
  {
    russianField = new JTextField(15);
    germanField = new JTextField(15);
    transcriptionField = new JTextField(15);
    exampleField = new JTextField(15);
    remarkField = new JTextField(15);
    focusField = russianField;
    russianField.setComponentPopupMenu(new ClipboardPopupMenu(russianField));
    germanField.setComponentPopupMenu(new ClipboardPopupMenu(germanField));
    transcriptionField.setComponentPopupMenu(new ClipboardPopupMenu(transcriptionField));
    exampleField.setComponentPopupMenu(new ClipboardPopupMenu(exampleField));
    remarkField.setComponentPopupMenu(new ClipboardPopupMenu(remarkField));
    // As on the word selection page, only the Russian, remark and example fields get the keyboard.
    app.getDialogHelper().attach(russianField, MainWindow.getFrame(), false);
    app.getDialogHelper().attach(remarkField, MainWindow.getFrame(), false);
    app.getDialogHelper().attach(exampleField, MainWindow.getFrame(), false);
    
    // No group marked means all groups.
    groupChooser = new GroupTree(408);
    // Index 0 is the only non-Integer item; SaveEntryListener maps it to -1 (no limit).
    maxWordsCombo = new JComboBox(new Object[] { "keine Beschr\u00e4nkung", new Integer(5), new Integer(10), new Integer(15), 
      new Integer(20), new Integer(25), new Integer(30), new Integer(35), new Integer(40), new Integer(45), new Integer(50) });
    
    JButton searchButton = new JButton("Suchen");
    searchButton.addActionListener(new SaveEntryListener(this));
    
    // 2097152 adds the columns that play the entry's sound files.
    searcher = new WordTable(533649 | 2097152);
    searcher.addEntryListener(new EntrySelectionHandler(this));
    entryView = new EntryView(1);
    statusLabel = DialogUtils.createTextArea(" ", -1);
    resultsComponent = new JPanel(new BorderLayout(0, 4));
    resultsComponent.add(statusLabel, BorderLayout.NORTH);
    resultsComponent.add(searcher.getScrollPane(), BorderLayout.CENTER);
    emptyPanel = new JPanel(new BorderLayout());
    emptyPanel.add(new JLabel("Es wurden keine entsprechenden W\u00f6rter gefunden."), BorderLayout.NORTH);
    resultPanel = new JPanel(new BorderLayout());
    
    PanelBuilder formBuilder = DialogUtils.createPanelBuilder("right:pref, 4dlu, fill:pref:grow", "pref, 6dlu, pref, 2dlu, pref, 2dlu, pref, 2dlu, pref, 2dlu, pref, 6dlu, pref, 2dlu, fill:0:grow, 6dlu, pref, 6dlu, pref", false);
    formBuilder.addLabel("Eintr\u00e4ge, die diese Teile enthalten:", cellConstraints.xyw(1, 1, 3));
    formBuilder.addLabel(Messages.label("Component.EntryView.Russian"), cellConstraints.xy(1, 3));
    formBuilder.add(russianField, cellConstraints.xy(3, 3));
    formBuilder.addLabel(Messages.label("Component.EntryView.Transcription"), cellConstraints.xy(1, 5));
    formBuilder.add(transcriptionField, cellConstraints.xy(3, 5));
    formBuilder.addLabel(Messages.label("Component.EntryView.German"), cellConstraints.xy(1, 7));
    formBuilder.add(germanField, cellConstraints.xy(3, 7));
    formBuilder.addLabel(Messages.label("Component.EntryView.Remark"), cellConstraints.xy(1, 9));
    formBuilder.add(remarkField, cellConstraints.xy(3, 9));
    formBuilder.addLabel(Messages.label("Component.EntryView.Example"), cellConstraints.xy(1, 11));
    formBuilder.add(exampleField, cellConstraints.xy(3, 11));
    formBuilder.addLabel("Nur in den markierten Gruppen suchen:", cellConstraints.xyw(1, 13, 3));
    formBuilder.add(groupChooser.getScrollPane(), cellConstraints.xyw(1, 15, 3));
    formBuilder.addLabel("Maximale Wortanzahl:", cellConstraints.xy(1, 17));
    formBuilder.add(maxWordsCombo, cellConstraints.xy(3, 17));
    formBuilder.add(searchButton, cellConstraints.xy(3, 19, "r, d"));
    
    PanelBuilder resultBuilder = DialogUtils.createPanelBuilder("fill:0:grow", "pref, 2dlu, fill:0:grow, 4dlu, pref", false);
    resultBuilder.addSeparator("Suchergebnis", cellConstraints.xy(1, 1));
    resultBuilder.add(resultPanel, cellConstraints.xy(1, 3));
    resultBuilder.add(entryView.getPanel(), cellConstraints.xy(1, 5));
    
    PanelBuilder mainBuilder = DialogUtils.createPanelBuilder("pref, 10dlu, fill:0:grow", "fill:0:grow", true);
    mainBuilder.add(formBuilder.getPanel(), cellConstraints.xy(1, 1));
    mainBuilder.add(resultBuilder.getPanel(), cellConstraints.xy(3, 1));
    
    // Enter in any field starts the search.
    defaultButton = searchButton;
    return mainBuilder.getPanel();
  }
  
  @Override
  public final void refresh() {}
  
  @Override
  public final boolean isActive()
  {
    return true;
  }
  
  @Override
  public final WordTable getSource()
  {
    return searcher;
  }
  
  @Override
  public final void print() {}
  
  @Override
  public final void doRefresh() {}
}
