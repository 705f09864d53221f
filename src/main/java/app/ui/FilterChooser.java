/*
 * Builds and drives a page for composing the current word selection. A tab pane on the left holds
 * a group tree, an extended-criteria form with a preview table, and a list of saved selections.
 * The right side shows the current selection with an entry detail view. Criteria typed into the
 * form go either to the page's own filterCriteria, which previewFilter runs to fill filterResult,
 * or to WordStore's shared default query, which applyFilter runs before notifying WordStore's
 * listeners. getComponent creates every widget and action, so it must run before any other method
 * here that touches them.
 */
package app.ui;

import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.uif_lite.component.UIFSplitPane;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.util.DefaultValidationResultModel;
import com.jgoodies.validation.view.ValidationResultViewFactory;

import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

import app.prefs.MainWindow;
import app.prefs.Starter;
import rus.data.Entry;
import rus.data.WordFilter;
import rus.data.WordSelection;
import rus.data.WordStore;

public final class FilterChooser
  extends TabPanel
{
  /**
   * getComponent adds the tabs in the order groups (0), extended selection (1), load/save (2);
   * updateWarning and clearFilter rely on these indexes.
   */
  JTabbedPane tabs;
  GroupTree groupChooser = new GroupTree(408);
  JLabel infoLabel;
  /**
   * Report model under the group tab; updateWarning sets it only when asked for tab index 0.
   */
  private DefaultValidationResultModel groupValidation;
  WordTable filterResult;
  private JPopupMenu filterMenu;
  /**
   * All of these actions are created in getComponent and stay null before it runs;
   * updateButtonStates toggles most of them from the number of selected rows.
   */
  private Action asSelectionAction, addToSelectionAction, showGroupsOnlyAction, showEntriesOnlyAction, addEntriesAction, addGroupsAction, searchDictionaryAction, searchExplanationsAction;
  /**
   * Report model under the extended-selection tab; updateWarning sets it only for tab index 1.
   */
  private DefaultValidationResultModel resultValidation;
  JTextField russianField;
  JTextField germanField;
  JTextField remarkField;
  JTextField exampleField;
  JTextField transcriptionField;
  JCheckBox internCheck;
  JCheckBox userCheck;
  /**
   * Page-local filter that backs filterResult; previewFilter writes the form's criteria here and
   * leaves WordStore's default query untouched.
   */
  WordFilter filterCriteria;
  /**
   * Table of the current word selection; its row selection drives the remove and search actions,
   * and getSource returns it.
   */
  WordTable currentList;
  private JPopupMenu currentMenu;
  JLabel currentLabel;
  private Action removeEntriesAction, removeGroupsAction, resetAction;
  /**
   * Saved selections loaded from WordSelectionStore; hasSelectionNamed casts each element to
   * WordSelection.
   */
  JList savedList;
  
  public FilterChooser(MainWindow r)
  {
    super(r, Messages.text("Page.Selection.Title"));
  }
  
  /**
   * Recomputes the warning for the tab at tabIndex from WordStore's default query. h becomes true
   * when the root entry is not empty, the dictionaries are restricted, or either entry list is
   * nonempty. adv becomes true when a group include list is set.
   */
  final void updateWarning(int tabIndex)
  {
    boolean h = false;
    boolean adv = false;
    ValidationResult vr = null;
    WordFilter q = WordStore.getDefaultQuery();
    if ((!WordStore.isEmptyEntry(q.getRootEntry(), false)) || (q.isDictionaryRestricted())) h = true;
    if (WordStore.getDefaultQuery().getGroupsInclude() != null) adv = true;
    if ((q.getEntriesExclude().size() > 0) || (q.getEntriesInclude().size() > 0)) h = true;
    
    // Index 0 reports h and index 1 reports adv; any other index, such as the load/save tab 2,
    // leaves both models as they are.
    if (tabIndex == 0)
    {
      if ((h) || (h)) { vr = new ValidationResult();vr.addWarning("Bitte beachten: Erweiterte Auswahl ist aktiv.");
      }
      // Setting EMPTY when no warning was built clears a warning left from an earlier call.
      groupValidation.setResult(vr == null ? ValidationResult.EMPTY : vr);
    }
    else if (tabIndex == 1)
    {
      if (adv) { vr = new ValidationResult();vr.addWarning("Bitte beachten: Es sind ein oder mehrere Gruppen ausgew\u00e4hlt.");
      }
      resultValidation.setResult(vr == null ? ValidationResult.EMPTY : vr);
    }
  }
  
  @Override
  protected final String getConfigName()
  {
    return "dict-filter";
  }
  
  @Override
  public final JComponent getComponent()
  {
    // Each call builds a fresh set of widgets and actions and overwrites the fields set by any
    // earlier call.
    detailView = new EntryView(1);
    tabs = new JTabbedPane(JTabbedPane.TOP, JTabbedPane.SCROLL_TAB_LAYOUT);
    // The listener is registered before any tab is added; adding the first tab selects it and
    // fires a change, so it can run while the page is still being built.
    tabs.addChangeListener(new TabChangeListener2(this));
    groupValidation = new DefaultValidationResultModel();
    resultValidation = new DefaultValidationResultModel();
    // Both report models start EMPTY, so their labels show no message until updateWarning runs.
    groupValidation.setResult(ValidationResult.EMPTY);
    resultValidation.setResult(ValidationResult.EMPTY);
    infoLabel = new JLabel(" ");
    
    filterCriteria = new WordFilter();
    filterResult = new WordTable(533649);
    // filterResult displays what filterCriteria produces; previewFilter fills it later.
    filterResult.setData(filterCriteria);
    
    filterMenu = new JPopupMenu();
    currentList = new WordTable(787073);
    currentMenu = new JPopupMenu();
    currentLabel = new JLabel(" ");
    
    russianField = new JTextField(15);
    germanField = new JTextField(15);
    remarkField = new JTextField(15);
    exampleField = new JTextField(15);
    transcriptionField = new JTextField(15);
    
    // One listener instance serves all five criteria fields, so an edit in any of them reaches the
    // same handler.
    SearchDocumentListener documentListener = new SearchDocumentListener(this);
    russianField.getDocument().addDocumentListener(documentListener);
    germanField.getDocument().addDocumentListener(documentListener);
    remarkField.getDocument().addDocumentListener(documentListener);
    exampleField.getDocument().addDocumentListener(documentListener);
    transcriptionField.getDocument().addDocumentListener(documentListener);
    russianField.setComponentPopupMenu(new ClipboardPopupMenu(russianField));
    germanField.setComponentPopupMenu(new ClipboardPopupMenu(germanField));
    remarkField.setComponentPopupMenu(new ClipboardPopupMenu(remarkField));
    exampleField.setComponentPopupMenu(new ClipboardPopupMenu(exampleField));
    transcriptionField.setComponentPopupMenu(new ClipboardPopupMenu(transcriptionField));
    // Only the Russian, remark and example fields get the dialog helper; the German and
    // transcription fields do not.
    app.getDialogHelper().attach(russianField, MainWindow.getFrame(), false);
    app.getDialogHelper().attach(remarkField, MainWindow.getFrame(), false);
    app.getDialogHelper().attach(exampleField, MainWindow.getFrame(), false);
    
    // Index 0 holds the no-limit text and every other item is an Integer from 5 to 50 in steps of
    // 5; getMaxWordCount and activate depend on that layout.
    maxWordsCombo = new JComboBox(new Object[] { "keine Beschr\u00e4nkung", new Integer(5), new Integer(10), new Integer(15), 
      new Integer(20), new Integer(25), new Integer(30), new Integer(35), new Integer(40), new Integer(45), new Integer(50) });
    maxWordsCombo.addActionListener(new UpdateActionListener(this));
    
    // The six actions built on filterResult work on its selected rows; the two remove actions and
    // both search actions below work on currentList.
    asSelectionAction = ActionHelper.configure(new AsSelectionAction(Messages.label("Page.Selection.Filter.AsWordselection"), filterResult, this), null, null, null);
    addToSelectionAction = ActionHelper.configure(new DeleteEntriesAction2(Messages.label("Page.Selection.Filter.AddToCurrentWordselection"), filterResult, this), null, null, null);
    showGroupsOnlyAction = ActionHelper.configure(new ClearAndLoadAction(Messages.label("Page.Selection.Filter.ShowSelectedGroupsOnly"), filterResult, this), null, null, null);
    showEntriesOnlyAction = ActionHelper.configure(new ResetLibraryAction(Messages.label("Page.Selection.Filter.ShowSelectedEntriesOnly"), filterResult, this), null, null, null);
    addEntriesAction = ActionHelper.configure(new TrashEntriesAction(Messages.label("Page.Selection.Filter.AddSelectedEntries"), filterResult, this), null, null, null);
    addGroupsAction = ActionHelper.configure(new CopySelectionAction(Messages.label("Page.Selection.Filter.AddSelectedGroups"), filterResult, this), null, null, null);
    
    removeEntriesAction = ActionHelper.configure(new DeleteEntriesAction3(Messages.label("Page.Selection.Filter.RemoveSelectedEntries"), currentList, this), null, null, null);
    removeGroupsAction = ActionHelper.configure(new AddToGroupAction(Messages.label("Page.Selection.Filter.RemoveSelectedGroups"), currentList, this), null, null, null);
    // resetAction appears in both popup menus and as a button in the limit row, so enabling it
    // affects all three places.
    resetAction = ActionHelper.configure(new RefreshAction(Messages.label("Page.Selection.Filter.Reset"), this), null, null, null);
    
    // Both search actions act on currentList and are enabled only when exactly one row there is
    // selected.
    searchDictionaryAction = ActionHelper.configure(new SelectEntryAction("Suche im W\u00f6rterbuch...", currentList), null, null, null);
    searchExplanationsAction = ActionHelper.configure(new QueueEntryAction("Suche in Erkl\u00e4rungen und Dialoge...", currentList), null, null, null);
    
    filterResult.addEntryListener(new RefreshListener(this));
    currentList.addEntryListener(new EntrySelectionListener(this));
    currentList.addChangeListener(new WordCountUpdater(this));
    
    JButton resetButton = new JButton("Zur\u00fccksetzen");
    resetButton.addActionListener(new ClearFieldsListener(this));
    
    DialogUtils.clearTooltip(filterMenu.add(showGroupsOnlyAction));
    DialogUtils.clearTooltip(filterMenu.add(showEntriesOnlyAction));
    filterMenu.addSeparator();
    DialogUtils.clearTooltip(filterMenu.add(addEntriesAction));
    DialogUtils.clearTooltip(filterMenu.add(addGroupsAction));
    filterMenu.addSeparator();
    DialogUtils.clearTooltip(filterMenu.add(resetAction));
    // The menu is set on the inner table, so it opens on the platform popup gesture over the
    // result rows.
    filterResult.getTable().setComponentPopupMenu(filterMenu);
    
    DialogUtils.clearTooltip(currentMenu.add(removeGroupsAction));
    DialogUtils.clearTooltip(currentMenu.add(removeEntriesAction));
    currentMenu.addSeparator();
    DialogUtils.clearTooltip(currentMenu.add(resetAction));
    currentMenu.addSeparator();
    DialogUtils.clearTooltip(currentMenu.add(MainWindow.printListAction));
    DialogUtils.clearTooltip(currentMenu.add(MainWindow.printCardsAction));
    currentMenu.addSeparator();
    DialogUtils.clearTooltip(currentMenu.add(searchDictionaryAction));
    DialogUtils.clearTooltip(currentMenu.add(searchExplanationsAction));
    currentList.getTable().setComponentPopupMenu(currentMenu);
    
    groupChooser.addSelectionListener(new GroupFilterListener(this));
    
    // Row 3 is the growing row that holds the tree; rows 5 and 7 hold the info label and the
    // warning label.
    PanelBuilder groupsBuilder = DialogUtils.createPanelBuilder("fill:default:grow", "pref, 2dlu, fill:0:grow, 2dlu, pref, 4dlu, min", true);
    groupsBuilder.addLabel("W\u00e4hlen Sie eine oder mehrere Gruppen:", cellConstraints.xyw(1, 1, 1));
    groupsBuilder.add(groupChooser.getScrollPane(), cellConstraints.xy(1, 3));
    groupsBuilder.add(infoLabel, cellConstraints.xy(1, 5, "r, d"));
    groupsBuilder.add(ValidationResultViewFactory.createReportIconAndTextLabel(groupValidation), cellConstraints.xy(1, 7, "f, t"));
    tabs.add("Gruppenauswahl", groupsBuilder.getPanel());
    
    // Odd rows 1 to 15 hold the eight buttons; the growing rows 4 and 12 split them into three
    // groups: the two whole-selection buttons, the four show and add buttons, and the two remove
    // buttons.
    PanelBuilder buttonsBuilder = DialogUtils.createPanelBuilder("pref", "pref, 4dlu, pref, fill:0:grow, pref, 4dlu, pref, 4dlu, pref, 4dlu, pref, fill:0:grow, pref, 4dlu, pref", false);
    
    // Each button takes its text from its action and copies it into the tooltip, then replaces the
    // label with a short symbol such as "> ="; the tooltip must be set first, or it would show the
    // symbol.
    JButton b = new JButton(asSelectionAction);
    b.setToolTipText(b.getText());
    b.setText("> =");
    buttonsBuilder.add(b, cellConstraints.xy(1, 1));
    
    b = new JButton(addToSelectionAction);
    b.setToolTipText(b.getText());
    b.setText("> +");
    buttonsBuilder.add(b, cellConstraints.xy(1, 3));
    b = new JButton(showGroupsOnlyAction);
    b.setToolTipText(b.getText());
    b.setText("> =G");
    buttonsBuilder.add(b, cellConstraints.xy(1, 5));
    b = new JButton(showEntriesOnlyAction);
    b.setToolTipText(b.getText());
    b.setText("> =W");
    buttonsBuilder.add(b, cellConstraints.xy(1, 7));
    b = new JButton(addGroupsAction);
    b.setToolTipText(b.getText());
    b.setText("> +G");
    buttonsBuilder.add(b, cellConstraints.xy(1, 9));
    b = new JButton(addEntriesAction);
    b.setToolTipText(b.getText());
    b.setText("> +W");
    buttonsBuilder.add(b, cellConstraints.xy(1, 11));
    b = new JButton(removeGroupsAction);
    b.setToolTipText(b.getText());
    b.setText("-G <");
    buttonsBuilder.add(b, cellConstraints.xy(1, 13));
    b = new JButton(removeEntriesAction);
    b.setToolTipText(b.getText());
    b.setText("-W <");
    buttonsBuilder.add(b, cellConstraints.xy(1, 15));
    
    internCheck = new JCheckBox("Intern");
    userCheck = new JCheckBox("Benutzer");
    updateSourceChecks();
    internCheck.addActionListener(new FilterActionListener(this));
    userCheck.addActionListener(new DefaultModeAction(this));
    
    // Seven columns give two label and field pairs per row; the heading row 1, the dictionaries
    // row 9, the result row 11 and the warning row 13 span all seven.
    PanelBuilder extendedBuilder = DialogUtils.createPanelBuilder("right:pref, 4dlu, fill:0:grow, 4dlu, right:pref, 4dlu, fill:0:grow", "pref, 6dlu, pref, 2dlu, pref, 2dlu, pref, 4dlu, pref, 4dlu, fill:0:grow,4dlu, min", true);
    extendedBuilder.addLabel("Einträge, die diese Teile enthalten:", cellConstraints.xyw(1, 1, 7));
    extendedBuilder.addLabel(Messages.label("Component.EntryView.Russian"), cellConstraints.xy(1, 3));
    extendedBuilder.add(russianField, cellConstraints.xy(3, 3));
    extendedBuilder.addLabel(Messages.label("Component.EntryView.Transcription"), cellConstraints.xy(5, 3));
    extendedBuilder.add(transcriptionField, cellConstraints.xy(7, 3));
    extendedBuilder.addLabel(Messages.label("Component.EntryView.German"), cellConstraints.xy(1, 5));
    extendedBuilder.add(germanField, cellConstraints.xy(3, 5));
    extendedBuilder.addLabel(Messages.label("Component.EntryView.Remark"), cellConstraints.xy(5, 5));
    extendedBuilder.add(remarkField, cellConstraints.xy(7, 5));
    extendedBuilder.addLabel(Messages.label("Component.EntryView.Example"), cellConstraints.xy(1, 7));
    extendedBuilder.add(exampleField, cellConstraints.xy(3, 7));
    extendedBuilder.add(resetButton, cellConstraints.xyw(5, 7, 3, "r, d"));
    
    PanelBuilder dictionariesBuilder = DialogUtils.createPanelBuilder("pref, 4dlu, pref, 2dlu, pref", "pref", false);
    dictionariesBuilder.addLabel("Einzubeziehende W\u00f6rterb\u00fccher:", cellConstraints.xy(1, 1));
    dictionariesBuilder.add(internCheck, cellConstraints.xy(3, 1));
    dictionariesBuilder.add(userCheck, cellConstraints.xy(5, 1));
    extendedBuilder.add(dictionariesBuilder.getPanel(), cellConstraints.xyw(1, 9, 7));
    
    PanelBuilder resultBuilder = DialogUtils.createPanelBuilder("fill:0:grow, 4dlu, pref", "pref, 2dlu, fill:0:grow", false);
    resultBuilder.addLabel("Filterungsergebnis:", cellConstraints.xyw(1, 1, 1));
    resultBuilder.add(filterResult.getScrollPane(), cellConstraints.xy(1, 3));
    resultBuilder.add(buttonsBuilder.getPanel(), cellConstraints.xy(3, 3));
    extendedBuilder.add(resultBuilder.getPanel(), cellConstraints.xyw(1, 11, 7));
    extendedBuilder.add(ValidationResultViewFactory.createReportIconAndTextLabel(resultValidation), cellConstraints.xyw(1, 13, 7, "f, t"));
    tabs.add("Erweiterte Auswahl", extendedBuilder.getPanel());
    
    PanelBuilder currentBuilder = DialogUtils.createPanelBuilder("fill:0:grow, 4dlu, pref", "pref, 2dlu, fill:0:grow, 4dlu, pref", false);
    currentBuilder.addSeparator("Aktuelle Wortauswahl", cellConstraints.xy(1, 1));
    currentBuilder.add(currentLabel, cellConstraints.xy(3, 1, "r, c"));
    
    currentBuilder.add(currentList.getScrollPane(), cellConstraints.xyw(1, 3, 3));
    currentBuilder.add(detailView.getPanel(), cellConstraints.xyw(1, 5, 3));
    
    PanelBuilder limitBuilder = DialogUtils.createPanelBuilder("pref, 4dlu, pref, fill:0:grow, pref", "pref", false);
    limitBuilder.addLabel("Beschr\u00e4nkung der Wortanzahl auf maximal: ", cellConstraints.xy(1, 1));
    limitBuilder.add(maxWordsCombo, cellConstraints.xyw(3, 1, 1));
    limitBuilder.add(new JButton(resetAction), cellConstraints.xyw(5, 1, 1));
    
    // With a resize weight of 0.5, extra width is shared equally between the tabs and the current
    // selection, and neither side can shrink below 300 by 200 pixels.
    UIFSplitPane splitPane = UIFSplitPane.createStrippedSplitPane(JSplitPane.HORIZONTAL_SPLIT, tabs, currentBuilder.getPanel());
    splitPane.setResizeWeight(0.5D);
    splitPane.setContinuousLayout(true);
    splitPane.getLeftComponent().setMinimumSize(new Dimension(300, 200));
    splitPane.getRightComponent().setMinimumSize(new Dimension(300, 200));
    
    JTextArea descriptionText = DialogUtils.createTextArea(Messages.text("Page.Selection.Description"), 80);
    PanelBuilder mainBuilder = DialogUtils.createPanelBuilder("fill:0:grow", "pref, 8dlu, fill:0:grow, 10dlu, pref", true);
    mainBuilder.add(descriptionText, cellConstraints.xy(1, 1));
    mainBuilder.add(splitPane, cellConstraints.xy(1, 3));
    mainBuilder.add(limitBuilder.getPanel(), cellConstraints.xy(1, 5));
    
    JLabel infoText = DialogUtils.createLabel("Eine einmal erstellte Wortauswahl kann hier gespeichert und sp\u00e4ter wieder eingeladen werden. Es k\u00f6nnen beliebig viele Wortauswahlen definiert werden.<br>Wichtig: Es werden die Eintr\u00e4ge der Wortauswahl gespeichert und <u>nicht</u> die Kriterien, die zu der Wortauswahl gef\u00fchrt haben!", true);
    // Rename, delete and save start disabled; all three are passed to SelectionEnabler2, which
    // listens to savedList's selection.
    JButton renameButton = new JButton("Umbenennen");
    renameButton.setEnabled(false);
    renameButton.setToolTipText("Umbenennen der markierten Wortauswahl");
    renameButton.addActionListener(new NewSelectionAction(this));
    JButton deleteButton = new JButton("L\u00f6schen");
    deleteButton.setEnabled(false);
    deleteButton.setToolTipText("L\u00f6schen der markierten Wortauswahl");
    deleteButton.addActionListener(new DeleteSelectionAction(this));
    final JButton saveButton = new JButton("Speichern");
    saveButton.setToolTipText("Speichern der aktuellen Wortauswahl (\u00dcberschreiben des markierten Eintrags)");
    saveButton.setEnabled(false);
    saveButton.addActionListener(new SearchStartListener(this));
    JButton saveAsButton = new JButton("Speichern als...");
    saveAsButton.setToolTipText("Speichern der aktuellen Wortauswahl als neuen Eintrag");
    saveAsButton.addActionListener(new AddEntryListener(this));
    
    // Loaded once here; reloadSavedSelections replaces this data with a fresh load.
    savedList = new JList(AppUtil.toVector(WordSelectionStore.loadAll()));
    // At most one saved selection can be marked at a time.
    savedList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    savedList.setVisibleRowCount(10);
    savedList.addListSelectionListener(new SelectionEnabler2(this, saveButton, renameButton, deleteButton));
    savedList.addMouseListener(new SelectionDoubleClickListener(this));
    
    PanelBuilder buttonColumnBuilder = DialogUtils.createPanelBuilder("fill:pref", "0dlu, 0dlu, pref, 4dlu, pref, 8dlu, pref, 8dlu, pref", false);
    buttonColumnBuilder.add(saveButton, cellConstraints.xy(1, 3));
    buttonColumnBuilder.add(saveAsButton, cellConstraints.xy(1, 5));
    buttonColumnBuilder.add(renameButton, cellConstraints.xy(1, 7));
    buttonColumnBuilder.add(deleteButton, cellConstraints.xy(1, 9));
    
    PanelBuilder loadSaveBuilder = DialogUtils.createPanelBuilder("fill:0:grow, 4dlu, pref", "pref, 4dlu, pref, 2dlu, fill:0:grow", true);
    loadSaveBuilder.add(infoText, cellConstraints.xyw(1, 1, 3));
    loadSaveBuilder.addLabel("Vorhandene Wortauswahlen (Doppelklick zum Einladen):", cellConstraints.xyw(1, 3, 3));
    loadSaveBuilder.add(new JScrollPane(savedList), cellConstraints.xy(1, 5));
    loadSaveBuilder.add(buttonColumnBuilder.getPanel(), cellConstraints.xy(3, 5));
    tabs.add("Laden / Speichern", loadSaveBuilder.getPanel());
    
    // Must run after every action exists, because it calls setEnabled on them without null checks.
    updateButtonStates();
    
    defaultButton = null;
    return mainBuilder.getPanel();
  }
  
  /**
   * Linear, case-sensitive scan of savedList by name. name must not be null, since equals is
   * called on it; an element whose getName returns null never matches.
   */
  final boolean hasSelectionNamed(String name)
  {
    for (int i = 0; i < savedList.getModel().getSize(); i++)
      if (name.equals(((WordSelection)savedList.getModel().getElementAt(i)).getName())) return true;
    return false;
  }
  
  /**
   * setListData installs a new model, and JList clears its selection when its model changes, so
   * any marked entry becomes unmarked.
   */
  final void reloadSavedSelections() {
    savedList.setListData(AppUtil.toVector(WordSelectionStore.loadAll()));
  }
  
  /**
   * Both checks are always reset to selected, and they are editable only when Starter.admin is
   * false.
   */
  private void updateSourceChecks() {
    internCheck.setEnabled(!Starter.admin);
    userCheck.setEnabled(!Starter.admin);
    internCheck.setSelected(true);
    userCheck.setSelected(true);
  }
  
  /**
   * Enables actions from selected-row counts. The four filterResult actions need at least one row,
   * the two remove actions need at least one currentList row, and the two search actions need
   * exactly one. asSelectionAction and addToSelectionAction are not changed here. For example, two
   * selected rows in currentList enable both removals but disable both searches.
   */
  final void updateButtonStates()
  {
    resetAction.setEnabled(true);
    int c = filterResult.getSelectedCount();
    boolean hasSelection = c != 0;
    addEntriesAction.setEnabled(hasSelection);
    addGroupsAction.setEnabled(hasSelection);
    showEntriesOnlyAction.setEnabled(hasSelection);
    showGroupsOnlyAction.setEnabled(hasSelection);
    
    c = currentList.getSelectedCount();
    hasSelection = c != 0;
    removeEntriesAction.setEnabled(hasSelection);
    removeGroupsAction.setEnabled(hasSelection);
    searchDictionaryAction.setEnabled(c == 1);
    searchExplanationsAction.setEnabled(c == 1);
    updateButtons();
  }
  
  /**
   * Writes the form's criteria to WordStore's shared default query and runs it: the text fields
   * become a root entry, the checks choose the dictionaries, and the combo and group tree set the
   * limit and the groups.
   */
  final void applyFilter()
  {
    // previewFilter uses the same field numbers: 3 transcription, 4 example, 5 remark; a change to
    // one mapping needs the same change in the other.
    Entry newRoot = WordStore.createEntry(russianField.getText(), germanField.getText(), 4);
    WordStore.setEntryField(newRoot, 3, transcriptionField.getText());
    WordStore.setEntryField(newRoot, 4, exampleField.getText());
    WordStore.setEntryField(newRoot, 5, remarkField.getText());
    // Each setter is passed false and apply is called once after all of them; notifyListeners
    // follows apply, so listeners are told only after the query has run.
    WordStore.getDefaultQuery().setRootEntry(newRoot, false);
    
    WordStore.getDefaultQuery().setUseDictionaries(internCheck.isSelected(), userCheck.isSelected(), false);
    WordStore.getDefaultQuery().setMaximum(getMaxWordCount(), false);
    WordStore.getDefaultQuery().setGroupsInclude(groupChooser.getSelectedIds(), false);
    
    WordStore.getDefaultQuery().apply();
    WordStore.notifyListeners(false, true);
  }
  
  /**
   * Empties all five text fields, resets the word limit to index 0 (no limit) and both dictionary
   * checks, and resets the default query; the group tree is cleared only when includingGroup is
   * true.
   */
  final void clearFilter(boolean includingGroup) {
    russianField.setText("");
    transcriptionField.setText("");
    germanField.setText("");
    remarkField.setText("");
    exampleField.setText("");
    
    if (includingGroup)
      groupChooser.setSelectedIds(null);
    maxWordsCombo.setSelectedIndex(0);
    updateSourceChecks();
    
    // The query is reset after the widgets, and updateWarning then reads the reset query for the
    // tab now showing.
    WordStore.getDefaultQuery().reset(false);
    updateWarning(tabs.getSelectedIndex());
    // If a saved selection was marked, clearing it fires savedList's selection listener.
    savedList.getSelectionModel().clearSelection();
  }
  
  /**
   * Returns -1 for index 0, the no-limit item. Otherwise the item is turned into text by string
   * concatenation and parsed: the Integer 25 gives "25" and then 25.
   */
  final int getMaxWordCount()
  {
    if (maxWordsCombo.getSelectedIndex() == 0) return -1;
    return Integer.parseInt("" + maxWordsCombo.getSelectedItem());
  }
  
  @Override
  public final void refresh() {}
  
  @Override
  public final boolean isActive()
  {
    return true;
  }
  
  private JComboBox maxWordsCombo;
  EntryView detailView;
  
  @Override
  public final boolean activate()
  {
    // active stays true while the widgets are brought in line with the default query, and is false
    // again before the entry lists are restored.
    active = true;
    super.activate();
    WordFilter q = WordStore.getDefaultQuery();
    // Finds the combo item equal to the query's maximum. A maximum of -1, or a value missing from
    // the list such as 12, leaves index 0; a maximum of 20 gives index 4.
    int max = q.getMaximum();
    int ix = 0;
    if (max != -1) for (int i = 0; i < maxWordsCombo.getItemCount(); i++) {
        if (((maxWordsCombo.getItemAt(i) instanceof Integer)) && 
          (((Integer)maxWordsCombo.getItemAt(i)).intValue() == max)) { ix = i;
          break;
        }
      }
    maxWordsCombo.setSelectedIndex(ix);
    
    // The include and exclude entry lists are copied before the group tree and checks are updated,
    // then written back afterwards, so the query ends with the entry lists it had on entry
    // whatever those updates did.
    ArrayList<Integer> excludes = new ArrayList(WordStore.getDefaultQuery().getEntriesExclude());
    ArrayList<Integer> includes = new ArrayList(WordStore.getDefaultQuery().getEntriesInclude());
    groupChooser.setSelectedIds(WordStore.getDefaultQuery().getGroupsInclude());
    internCheck.setSelected(q.getUseInternalDictionary());
    userCheck.setSelected(q.getUseUserDictionary());
    active = false;
    WordStore.getDefaultQuery().setEntriesExclude(excludes, false);
    WordStore.getDefaultQuery().setEntriesInclude(includes, false);
    
    // The warning reflects the restored query for the tab now showing.
    updateWarning(tabs.getSelectedIndex());
    
    return true;
  }
  
  @Override
  public final WordTable getSource()
  {
    return currentList;
  }
  
  public final void refreshGroups() {
    groupChooser.reload();
    groupChooser.markDirty();
  }
  
  @Override
  public final void print() {}
  
  @Override
  public final void doRefresh() {}
  
  /**
   * Called on each change of the extended criteria; runs them at once against the result table.
   */
  final void filterChanged() {
    previewFilter(this);
  }
  
  /**
   * Only repaints; it does not run filterCriteria again.
   */
  public final void repaintResults() {
    filterResult.getTable().repaint();
  }
  
  // Runs the entered criteria against this page's own filter, refreshing only the result table.
  static void previewFilter(FilterChooser chooser)
  {
    System.out.println("FilterChooser: applyFilter");
    // The chooser must already have built its page with getComponent, since every widget read here
    // is created there; no notifyListeners call follows, so views bound to the default query stay
    // unchanged.
    Entry newRoot = WordStore.createEntry(chooser.russianField.getText(), chooser.germanField.getText(), 4);
    WordStore.setEntryField(newRoot, 3, chooser.transcriptionField.getText());
    WordStore.setEntryField(newRoot, 4, chooser.exampleField.getText());
    WordStore.setEntryField(newRoot, 5, chooser.remarkField.getText());
    chooser.filterCriteria.setRootEntry(newRoot, false);
    chooser.filterCriteria.setUseDictionaries(chooser.internCheck.isSelected(), chooser.userCheck.isSelected(), false);
    chooser.filterCriteria.setMaximum(chooser.getMaxWordCount(), false);
    chooser.filterCriteria.setGroupsInclude(chooser.groupChooser.getSelectedIds(), false);
    // apply runs before refresh, so the table refresh follows the updated criteria.
    chooser.filterCriteria.apply();
    chooser.filterResult.refresh();
  }
}
