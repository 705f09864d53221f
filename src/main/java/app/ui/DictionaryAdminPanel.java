/*
 * Swing tab for managing a word dictionary: a group tree on the left, a tabbed set of entry tables
 * (current group, duplicates, entries with letters of the other alphabet) or a group description
 * editor on the right, and an edit form above for the selected word. getComponent builds every
 * widget and must run before any other method, since they all use its fields. Two modes lock the
 * rest of the UI: editing, which steps through a list of selected entries and saves through
 * saveEntry, and inserting, which fills the form with a fresh entry. setEditing and setInserting
 * switch the widgets, and updateButtons2 then recomputes which actions are enabled from the mode,
 * the active table and the selected group. Admin and user mode differ in titles, the entry type
 * used (1 or 2) and the group tree flags.
 */
package app.ui;

import com.jgoodies.forms.builder.PanelBuilder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.dnd.DnDConstants;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.text.AbstractDocument;
import javax.swing.text.DocumentFilter;

import org.fife.ui.autocomplete.AutoCompletion;

import app.prefs.MainWindow;
import app.prefs.Starter;
import rus.data.EntryUtil;
import rus.data.Entry;
import rus.data.Group;
import rus.data.Transliterator;
import rus.data.WordFilter;
import rus.data.WordStore;

/**
 * Tab panel whose state is shared with many helper listeners and actions, which get this instance
 * and use the package-private fields directly.
 */
public final class DictionaryAdminPanel extends TabPanel {
    JTextField russianField;
    /**
     * Created once on first activate and installed on russianField; null until then.
     */
    private AutoCompletion russianCompletion = null;
    /**
     * Created once on first activate and installed on germanField; null until then.
     */
    private AutoCompletion germanCompletion = null;
    JTextField germanField;
    JTextField remarkField;
    JTextField exampleField;
    JTextField transcriptionField;
    /**
     * Menu bar shown as the "Gruppe" chooser in the form; its title is reset to blanks when
     * showEntry gets null.
     */
    private SingleMenuBar groupCombo;
    /**
     * Holds the group chosen for the current entry in selectedGroupId, where -2 means none;
     * showEntry writes it and saveEntry reads it.
     */
    GroupMenuBuilder linkMenu;
    /**
     * Stress panel working over the Russian, remark, example and transcription fields; its
     * getMarkedText output is what saveEntry stores for those four.
     */
    private MarkedTextPanel stressField;
    JTabbedPane tabbedPane;
    // display flags of the three entry tables
    WordTable currentGroupTree = new WordTable(1844395);
    WordTable duplicatesTree = new WordTable(1583275);
    WordTable foreignLettersTree = new WordTable(1583279);
    /**
     * Installed on the five form fields by setDocumentFilters(true) and removed while showEntry
     * writes entry text into them.
     */
    private DocumentFilter documentFilter = new BraceStrippingFilter(this);
    private JLabel countLabel;
    private Action deleteEntryAction;
    Action editEntryAction;
    private Action duplicateEntryAction;
    private Action newEntryAction;
    private Action moveEntryUpAction;
    private Action moveEntryDownAction;
    /**
     * True while a selection of existing entries is being edited; set only by setEditing and read
     * by updateButtons2, showEntry and isActive.
     */
    private boolean isEditing = false;
    /**
     * True while a new entry is being inserted; set only by setInserting. The two flags are
     * cleared before the other mode is entered by refresh and isActive.
     */
    private boolean inserting = false;
    /**
     * Entries stepped through in editing mode; set from the selection by setEditing(true, ...) and
     * cleared to null when editing ends.
     */
    ArrayList entryList;
    /**
     * Entry shown in the form and written by saveEntry; showEntry always updates it, so after
     * setInserting(true) it is the fresh, not yet stored entry.
     */
    Entry currentEntry;
    private JPanel wordEditButtonsPanel;
    private JPanel changeButtonsPanel;
    private JPanel navigationButtonsPanel;
    private JPanel insertButtonsPanel;
    JButton saveAndBackButton;
    JButton discardAndBackButton;
    JButton discardAndNextButton;
    JButton saveAndNextButton;
    JButton cancelButton;
    JButton applyChangesButton;
    JButton discardChangesButton;
    JButton insertAndNextButton;
    JButton insertButton;
    JButton cancelInsertButton;
    
    private JPopupMenu entryPopupMenu;
    /**
     * One listener shared by all ten form buttons, so it must tell them apart by event source.
     */
    private ActionListener buttonListener;
    /**
     * Group id given to newly inserted entries; -1 means none, in which case the entry keeps the
     * user group (user mode) or no group.
     */
    long pendingGroupId = -1L;
    
    private JPanel contentPanel;
    private JPanel leftPanel;
    private JPanel entryListPanel;
    private JPanel descriptionPanel;
    
    // visibility flags of the group tree, depending on admin or user mode
    GroupTree groupTree = new GroupTree(4 | (Starter.admin ? 32 : 64) | 0x100);
    Action renameGroupAction;
    private Action editDescriptionAction;
    private Action deleteGroupAction;
    private Action newGroupAction;
    private Action moveGroupUpAction;
    private Action moveGroupDownAction;
    private Action moveGroupLeftAction;
    private JPopupMenu groupPopupMenu;
    JTextArea descriptionArea;
    
    /**
     * Title depends on whether the program runs in admin mode.
     */
    public DictionaryAdminPanel(MainWindow mainWindow) {
        super(mainWindow, Starter.admin ? "Internes W\u00F6rterbuch verwalten" : "Benutzerw\u00F6rterbuch verwalten");
    }
    
    @Override
    protected final String getConfigName() {
        // Name used by the base class to find this panel's settings.
        return "dict-admin";
    }
    
    @Override
    public final JComponent getComponent() {
        // Help text differs by mode; the user text mentions taking words from the internal
        // dictionary with Ctrl+Space, which the completions installed in activate provide.
        JTextArea info = DialogUtils.createTextArea(
            Starter.admin
            ? "Hier k\u00F6nnen Sie dem internen W\u00F6rterbuch Eintr\u00E4ge hinzuf\u00FCgen, Eintr\u00E4ge \u00E4ndern oder l\u00F6schen sowie Gruppen anlegen und verwalten.\n" +
              "Hinweise: Einzelne und mehrere Eintr\u00E4ge k\u00F6nnen durch Drag and Drop in andere Gruppen verschoben werden.\n" +
              "Die Gruppen selbst k\u00F6nnen ebenfalls per Drag and Drop verschoben werden."
            : "Hier k\u00F6nnen Sie Ihr eigenes W\u00F6rterbuch anlegen und Eintr\u00E4ge hinzuf\u00FCgen, bearbeiten oder l\u00F6schen sowie Gruppen anlegen und verwalten.\n" +
              "Hinweise: Einzelne und mehrere Eintr\u00E4ge k\u00F6nnen durch Drag and Drop in andere Gruppen verschoben werden. Die Gruppen selbst k\u00F6nnen " +
              "ebenfalls per Drag and Drop verschoben werden. Mit der Tastenkombination STRG+Leertaste k\u00F6nnen W\u00F6rter aus dem internen W\u00F6rterbuch " +
              "\u00FCbernommen werden. Dazu muss mindestens 1 Buchstabe in das russische oder deutsche Feld eingetippt werden.",
            80);

        saveAndBackButton = new JButton("<< Speichern und zur\u00FCck");
        discardAndBackButton = new JButton("<< Verwerfen und zur\u00FCck");
        discardAndNextButton = new JButton("Verwerfen und weiter >>");
        saveAndNextButton = new JButton("Speichern und weiter >>");
        cancelButton = new JButton("Abbrechen");
        applyChangesButton = new JButton("\u00C4nderungen \u00FCbernehmen");
        discardChangesButton = new JButton("\u00C4nderungen verwerfen");
        insertAndNextButton = new JButton("Einf\u00FCgen und n\u00E4chstes Wort");
        insertButton = new JButton("Einf\u00FCgen");
        cancelInsertButton = new JButton("Abbrechen");
        
        // The router is created before the buttons are wired, since each button gets the same
        // instance.
        buttonListener = new ButtonActionRouter(this);
        
        saveAndBackButton.addActionListener(buttonListener);
        discardAndBackButton.addActionListener(buttonListener);
        discardAndNextButton.addActionListener(buttonListener);
        saveAndNextButton.addActionListener(buttonListener);
        cancelButton.addActionListener(buttonListener);
        applyChangesButton.addActionListener(buttonListener);
        discardChangesButton.addActionListener(buttonListener);
        insertAndNextButton.addActionListener(buttonListener);
        insertButton.addActionListener(buttonListener);
        cancelInsertButton.addActionListener(buttonListener);

        wordEditButtonsPanel = new JPanel();
        wordEditButtonsPanel.setLayout(new BorderLayout());
        
        countLabel = new JLabel("   ");

        russianField = new JTextField(20);
        germanField = new JTextField(20);
        remarkField = new JTextField(20);
        exampleField = new JTextField(20);
        transcriptionField = new JTextField(20);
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
        // The boolean array pairs with the field array, so only the transcription field gets true
        // in that slot.
        stressField = new MarkedTextPanel(
            new JTextField[] { russianField, remarkField, exampleField, transcriptionField },
            new boolean[] { false, false, false, true }, true, true);

        // Every entry action is wrapped by ActionDecorator with a label, icon name and description
        // text; the same instances go into both the popup menu and the toolbar, so enabling one
        // enables both.
        deleteEntryAction = ActionDecorator.decorate(new DeleteEntriesAction(Messages.getString("Page.Editor.Entries.Delete"), this, app), Messages.getString("Page.Editor.Entries.Delete"), "delete_edit.gif", "beschreibung");
        editEntryAction = ActionDecorator.decorate(new EditEntriesAction(Messages.getString("Page.Editor.Entries.Edit"), this), Messages.getString("Page.Editor.Entries.Edit"), "text_edit.png", "beschreibung");
        duplicateEntryAction = ActionDecorator.decorate(new DuplicateEntriesAction("Eintrag duplizieren", this, app), "Eintrag duplizieren", "iconCopy.gif", "beschreibung");
        newEntryAction = ActionDecorator.decorate(new NewEntryAction(Messages.getString("Page.Editor.Entries.New"), this), Messages.getString("Page.Editor.Entries.New"), "addidmap.gif", "beschreibung");
        // Move up and down act on currentGroupTree only, whatever tab is selected; updateButtons2
        // disables them on the other tabs.
        moveEntryUpAction = ActionDecorator.decorate(new SelectUpAction(Messages.getActionText("Page.Editor.Entries.MoveUp"), currentGroupTree), Messages.getActionText("Page.Editor.Entries.MoveUp"), "select_prev.gif", "beschreibung");
        moveEntryDownAction = ActionDecorator.decorate(new SelectDownAction(Messages.getActionText("Page.Editor.Entries.MoveDown"), currentGroupTree), Messages.getActionText("Page.Editor.Entries.MoveDown"), "select_next.gif", "beschreibung");


        // The popup is made non-focusable so opening it does not take focus from the table it
        // belongs to.
        entryPopupMenu = new JPopupMenu();
        entryPopupMenu.setFocusable(false);
        DialogUtils.clearTooltip(entryPopupMenu.add(editEntryAction));
        DialogUtils.clearTooltip(entryPopupMenu.add(duplicateEntryAction));
        DialogUtils.clearTooltip(entryPopupMenu.add(deleteEntryAction));
        entryPopupMenu.addSeparator();
        DialogUtils.clearTooltip(entryPopupMenu.add(newEntryAction));
        entryPopupMenu.addSeparator();
        DialogUtils.clearTooltip(entryPopupMenu.add(moveEntryUpAction));
        DialogUtils.clearTooltip(entryPopupMenu.add(moveEntryDownAction));
        entryPopupMenu.addSeparator();
        DialogUtils.clearTooltip(entryPopupMenu.add(MainWindow.printListAction));
        DialogUtils.clearTooltip(entryPopupMenu.add(MainWindow.printCardsAction));

        // All three tables share one popup menu and get the same selection, mouse, drag and
        // transfer wiring.
        setupTree(currentGroupTree, entryPopupMenu);
        setupTree(duplicatesTree, entryPopupMenu);
        setupTree(foreignLettersTree, entryPopupMenu);
        
        // Tab order matters: getSource and updateButtons2 identify tables by comparing the
        // selected component with each table's scroll pane.
        tabbedPane = new JTabbedPane(JTabbedPane.BOTTOM, JTabbedPane.WRAP_TAB_LAYOUT);
        tabbedPane.addTab("Aktuelle Gruppe", currentGroupTree.getScrollPane());
        tabbedPane.addTab("Duplikate", duplicatesTree.getScrollPane());
        tabbedPane.addTab("\"Fremde\" Buchstaben", foreignLettersTree.getScrollPane());
        // Reacts to tab changes; refreshList relies on getSource to pick the table that needs
        // filling.
        tabbedPane.addChangeListener(new TabSelectionListener(this));
       
        
        
        
        renameGroupAction = ActionDecorator.decorate(new GroupRenameAction(Messages.getString("Page.Editor.Groups.Rename.Action"), groupTree), Messages.getString("Page.Editor.Groups.Rename.Action"), "e_synch_nav.gif", "beschreibung");
        editDescriptionAction = ActionDecorator.decorate(new EditDescriptionAction(this), "Erkl\u00E4rungen und Dialoge f\u00FCr die ausgew\u00E4hlte Gruppe editieren", "toc_open.gif", "beschreibung");
        deleteGroupAction = ActionDecorator.decorate(new DeleteGroupAction(Messages.getString("Page.Editor.Groups.Delete.Action"), groupTree), Messages.getString("Page.Editor.Groups.Delete.Action"), "delete_edit.gif", "beschreibung");
        newGroupAction = ActionDecorator.decorate(new NewGroupAction(Messages.getString("Page.Editor.Groups.New.Action"), groupTree), Messages.getString("Page.Editor.Groups.New.Action"), "addidmap.gif", "beschreibung");
        moveGroupUpAction = ActionDecorator.decorate(new MoveUpAction(Messages.getActionText("Page.Editor.Groups.MoveUp"), groupTree), Messages.getActionText("Page.Editor.Groups.MoveUp"), "select_prev.gif", "beschreibung");
        moveGroupDownAction = ActionDecorator.decorate(new MoveGroupDownAction(Messages.getActionText("Page.Editor.Groups.MoveDown"), groupTree), Messages.getActionText("Page.Editor.Groups.MoveDown"), "select_next.gif", "beschreibung");
        moveGroupLeftAction = ActionDecorator.decorate(new MoveGroupLeftAction(Messages.getActionText("Page.Editor.Groups.MoveLeft"), groupTree), Messages.getActionText("Page.Editor.Groups.MoveLeft"), "e_back.gif", "beschreibung");

        groupPopupMenu = new JPopupMenu();
        groupPopupMenu.setFocusable(false);
        DialogUtils.clearTooltip(groupPopupMenu.add(renameGroupAction));
        DialogUtils.clearTooltip(groupPopupMenu.add(deleteGroupAction));
        groupPopupMenu.addSeparator();
        DialogUtils.clearTooltip(groupPopupMenu.add(newGroupAction));
        groupPopupMenu.addSeparator();
        DialogUtils.clearTooltip(groupPopupMenu.add(moveGroupLeftAction));
        DialogUtils.clearTooltip(groupPopupMenu.add(moveGroupUpAction));
        DialogUtils.clearTooltip(groupPopupMenu.add(moveGroupDownAction));
        groupTree.getTree().addTreeSelectionListener(new GroupSelectionListener(this));
        groupTree.getTree().addMouseListener(new GroupMouseListener(this));
        groupTree.setPopupMenu(groupPopupMenu);
        groupTree.getTree().setAutoscrolls(true);
        // Makes the group tree accept moved groups by drag and drop, as the help text describes.
        new TreeDropHandler(groupTree, DnDConstants.ACTION_MOVE);
        descriptionArea = new JTextArea(4, 40);
        descriptionArea.setWrapStyleWord(true);
        descriptionArea.setLineWrap(true);
        descriptionArea.setMinimumSize(new Dimension(100, 32));
        descriptionArea.setComponentPopupMenu(new ClipboardPopupMenu(descriptionArea));
        descriptionArea.addFocusListener(new DescriptionFocusListener(this));
        // Starts the description area read-only, disabled and empty until a group's description is
        // edited.
        setCommentEditable(false, null);
        
        final JToolBar groupToolbar = new JToolBar();
        groupToolbar.setBorderPainted(false);
        groupToolbar.setRollover(true);
        groupToolbar.add(renameGroupAction);
        // Three toggle buttons share editDescriptionAction, one in each toolbar; syncListener
        // below keeps their state in step.
        final JToggleButton startDescriptionrButton1 = new JToggleButton(editDescriptionAction);
        startDescriptionrButton1.setText(null);
        groupToolbar.add(startDescriptionrButton1);
        groupToolbar.add(deleteGroupAction);
        groupToolbar.add(moveGroupLeftAction);
        groupToolbar.add(moveGroupUpAction);
        groupToolbar.add(moveGroupDownAction);
        groupToolbar.addSeparator();
        groupToolbar.add(newGroupAction);
        
        JToolBar tb = new JToolBar();
        tb.setBorderPainted(false);
        tb.setRollover(true);
        tb.add(editEntryAction);
        tb.add(duplicateEntryAction);
        tb.add(deleteEntryAction);
        tb.add(moveEntryUpAction);
        tb.add(moveEntryDownAction);
        tb.addSeparator();
        tb.add(newEntryAction);
        tb.addSeparator();
        JToggleButton startDescriptionButton1 = new JToggleButton(editDescriptionAction);
        startDescriptionButton1.setText(null);
        tb.add(startDescriptionButton1);
        
        final JToolBar descriptionToolbar = new JToolBar();
        descriptionToolbar.setBorderPainted(false);
        descriptionToolbar.setRollover(true);
        final JToggleButton startDescriptionButton = new JToggleButton(editDescriptionAction);
        startDescriptionButton.setText(null);
        descriptionToolbar.add(startDescriptionButton);
        final ToggleSyncListener syncListener = new ToggleSyncListener(this, startDescriptionrButton1, startDescriptionButton1, startDescriptionButton);
        startDescriptionrButton1.addActionListener(syncListener);
        startDescriptionButton1.addActionListener(syncListener);
        startDescriptionButton.addActionListener(syncListener);
        
        // Header layout: column 1 holds the separator and grows, column 3 holds the toolbar at its
        // preferred size.
        PanelBuilder wordsHeaderBuilder = DialogUtils.createPanelBuilder("fill:0:grow, 4dlu, pref", "pref", false);
        wordsHeaderBuilder.addSeparator("W\u00F6rter", cellConstraints.xy(1, 1));
        wordsHeaderBuilder.add(tb, cellConstraints.xy(3, 1));
        PanelBuilder groupsHeaderBuilder = DialogUtils.createPanelBuilder("fill:0:grow, 4dlu, pref", "pref", false);
        groupsHeaderBuilder.addSeparator("Gruppen", cellConstraints.xy(1, 1));
        groupsHeaderBuilder.add(groupToolbar, cellConstraints.xy(3, 1));
        // Rows 1, 3 and 5 hold the header, the group tree (which grows) and the entry count label.
        PanelBuilder groupsBuilder = DialogUtils.createPanelBuilder("fill:0:grow", "pref, 2dlu, fill:0:grow, 2dlu, pref", false);
        groupsBuilder.add(groupsHeaderBuilder.getPanel(), cellConstraints.xy(1, 1));
        groupsBuilder.add(groupTree.getScrollPane(), cellConstraints.xy(1, 3));
        groupsBuilder.add(countLabel, cellConstraints.xy(1, 5, "r, c"));
        leftPanel = groupsBuilder.getPanel();
        
        PanelBuilder descriptionBuilder = DialogUtils.createPanelBuilder(
            "fill:0:grow, 4dlu, pref",
            "pref, 2dlu, fill:0:grow",
            false
        );
        descriptionBuilder.addSeparator("Erkl\u00E4rungen und Dialoge", cellConstraints.xy(1, 1));
        descriptionBuilder.add(descriptionToolbar, cellConstraints.xy(3, 1));
        descriptionBuilder.add(new JScrollPane(descriptionArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER), cellConstraints.xyw(1, 3, 3));
        descriptionPanel = descriptionBuilder.getPanel();
        
        PanelBuilder entryListBuilder = DialogUtils.createPanelBuilder("fill:0:grow", "pref, 2dlu, fill:0:grow", false);
        entryListBuilder.add(wordsHeaderBuilder.getPanel(), cellConstraints.xy(1, 1));
        entryListBuilder.add(tabbedPane, cellConstraints.xy(1, 3));
        entryListPanel = entryListBuilder.getPanel();
        
        contentPanel = new JPanel();
        // contentPanel shows either the entry list or the description editor; setDescriptionShown
        // swaps its only child.
        contentPanel.setLayout(new BorderLayout());
        // Must run after descriptionPanel and entryListPanel exist, since it adds one of them.
        setDescriptionShown(false);

        // Splits the lower area 35 to 65 between the group tree and the content panel.
        PanelBuilder builder1 = DialogUtils.createPanelBuilder("fill:0:grow(0.35), 10dlu, fill:0:grow(0.65)", "fill:0:grow", false);
        builder1.add(leftPanel, cellConstraints.xy(1, 1));
        builder1.add(contentPanel, cellConstraints.xy(3, 1));
        
        PanelBuilder builder2 = DialogUtils.createPanelBuilder(
            "pref, fill:default:grow, pref, 4dlu, pref, 4dlu, pref, 4dlu, pref",
            "pref",
            false
        );
        builder2.add(cancelButton, cellConstraints.xy(1, 1));
        builder2.add(saveAndBackButton, cellConstraints.xy(3, 1));
        builder2.add(discardAndBackButton, cellConstraints.xy(5, 1));
        builder2.add(discardAndNextButton, cellConstraints.xy(7, 1));
        builder2.add(saveAndNextButton, cellConstraints.xy(9, 1));
        navigationButtonsPanel = builder2.getPanel();
        
        PanelBuilder builder2a = DialogUtils.createPanelBuilder(
            "fill:default:grow, pref, 12dlu, pref",
            "pref",
            false
        );
        builder2a.add(discardChangesButton, cellConstraints.xy(2, 1));
        builder2a.add(applyChangesButton, cellConstraints.xy(4, 1));
        changeButtonsPanel = builder2a.getPanel();
        
        PanelBuilder insertPanelBuilder = DialogUtils.createPanelBuilder(
            "pref, fill:default:grow, pref, 4dlu, pref",
            "pref",
            false
        );
        insertPanelBuilder.add(cancelInsertButton, cellConstraints.xy(1, 1));
        insertPanelBuilder.add(insertButton, cellConstraints.xy(3, 1));
        insertPanelBuilder.add(insertAndNextButton, cellConstraints.xy(5, 1));
        insertButtonsPanel = insertPanelBuilder.getPanel();

        // Needs changeButtonsPanel and navigationButtonsPanel built above; false shows the change
        // buttons.
        setWordButtonsVisible(false);

        // Eleven columns of label, gap and field for three label/field pairs; thirteen rows, the
        // last of which grows and holds the tree and table area.
        PanelBuilder builder =
            DialogUtils.createPanelBuilder(
                "right:pref, 4dlu, fill:0:grow(0.3), 10dlu, right:pref, 4dlu, fill:0:grow(0.3), 10dlu, right:pref, 4dlu, fill:0:grow(0.3)",
                "pref, 8dlu, pref, 2dlu, pref, 2dlu, pref, 2dlu, fill:50dlu, 6dlu,pref, 10dlu,fill:default:grow",
                true
            );
        // Spans all eleven columns.
        builder.add(info, cellConstraints.xyw(1, 1, 11));
        builder.addSeparator("Aktuelles Wort", cellConstraints.xyw(1, 3, 11));
        builder.addLabel(Messages.getString("Component.EntryView.Russian"), cellConstraints.xy(1, 5));
        builder.add(russianField, cellConstraints.xy(3, 5));
        builder.addLabel(Messages.getString("Component.EntryView.Transcription"), cellConstraints.xy(5, 5));
        builder.add(transcriptionField, cellConstraints.xy(7, 5));
        builder.addLabel(Messages.getString("Component.EntryView.German"), cellConstraints.xy(9, 5));
        builder.add(germanField, cellConstraints.xy(11, 5));
        builder.addLabel(Messages.getString("Component.EntryView.Remark"), cellConstraints.xy(1, 7));
        builder.add(remarkField, cellConstraints.xyw(3, 7, 1));
        builder.addLabel(Messages.getString("Component.EntryView.Example"), cellConstraints.xy(5, 7));
        builder.add(exampleField, cellConstraints.xyw(7, 7, 1));
        
        
        // The menu title starts as blanks and is replaced when a group is picked.
        JMenu linkButton = new ArrowMenu("   ");
        groupCombo = new SingleMenuBar(linkButton);
        linkMenu = new GroupMenuBuilder(app, groupCombo);

        // Listens to the menu so the group list can react when it is opened.
        linkButton.addMenuListener(new MenuSelectionListener(this, linkButton));
        
        linkMenu.populateMenu(linkButton);

        builder.addLabel("Gruppe:", cellConstraints.xy(9, 7));
        builder.add(groupCombo, cellConstraints.xy(11, 7));
        builder.addLabel("Betonung", cellConstraints.xy(1, 9, "r, t"));
        builder.add(stressField, cellConstraints.xywh(3, 9, 9, 1));

        builder.add(wordEditButtonsPanel, cellConstraints.xyw(1, 11, 11));
        builder.add(builder1.getPanel(), cellConstraints.xyw(1, 13, 11));
        builder.getPanel().setFocusCycleRoot(true);
        // Tab order runs Russian, transcription, German, remark, example, matching the visual
        // order row by row.
        builder.getPanel().setFocusTraversalPolicy(new ComponentFocusPolicy(
                new JComponent[] { russianField, transcriptionField, germanField, remarkField, exampleField }));
        
        
        // Runs last because it touches almost every widget built above: tables, popups, all
        // actions through updateButtons2, and getSource, which needs tabbedPane.
        setEditing(false, null);
        // Clears any default button set by the setEditing call just above, since its non-editing
        // branch sets none.
        defaultButton = null;

        // With the lock active a red note is added below the form. The layout has 13 rows, so
        // appending a 4dlu gap and a pref row gives rows 14 and 15, and the note is placed in row
        // 15.
        if (Starter.licenseLock.isLocked()) {
            JPanel textPanel = new JPanel();
            textPanel.setBackground(Color.WHITE);
            textPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.BLACK, 3), BorderFactory.createEmptyBorder(10, 10, 10, 10)));
            textPanel.setLayout(new BorderLayout());
            JLabel label = new JLabel("Hinweis: Das Speichern des Benutzerw\u00F6rterbuchs ist nur in der lizenzierten Version verf\u00FCgbar!", JLabel.CENTER);
            label.setFont(label.getFont().deriveFont(Font.BOLD));
            label.setForeground(Color.RED);
            textPanel.add(label, BorderLayout.CENTER);
            builder.appendRow("4dlu");
            builder.appendRow("fill:pref");
            builder.add(textPanel, cellConstraints.xyw(1, 15, 11));
        }
        
        // Filters are installed last, after all form fields exist.
        setDocumentFilters(true);
        
        return builder.getPanel();
    }

    /**
     * Passing false removes the filter from all five form fields; true puts the shared
     * documentFilter back.
     */
    final void setDocumentFilters(boolean shouldBlock) {
        DocumentFilter df = (shouldBlock) ? documentFilter : null;
        ((AbstractDocument)russianField.getDocument()).setDocumentFilter(df);
        ((AbstractDocument)germanField.getDocument()).setDocumentFilter(df);
        ((AbstractDocument)transcriptionField.getDocument()).setDocumentFilter(df);
        ((AbstractDocument)exampleField.getDocument()).setDocumentFilter(df);
        ((AbstractDocument)remarkField.getDocument()).setDocumentFilter(df);
    }

    /**
     * validate and repaint are needed because the child is swapped after the panel is already
     * showing.
     */
    final void setDescriptionShown(boolean show) {
        contentPanel.removeAll();
        contentPanel.add((show) ? descriptionPanel : entryListPanel, BorderLayout.CENTER);
        contentPanel.validate();
        contentPanel.repaint();
    }

    /**
     * With no group selected the label shows blanks. For a group with children the text adds a
     * slash and the count with the second argument true, e.g. "Anzahl Einträge: 12/40"; a leaf
     * shows only the first number.
     */
    final void updateCountLabel() {
        Group g;
        if ((g = groupTree.getSelectedGroup()) == null) countLabel.setText("   ");
        else {
            countLabel.setText("Anzahl Eintr\u00E4ge: " + WordStore.countEntries(g, false) + ((!g.isLeaf()) ? "/" + WordStore.countEntries(g, true) : ""));
        }
    }

    /**
     * Compares the unescaped, trimmed field 1 of every pair of entries of the given type, so the
     * work grows with the square of the list size. Both entries of a matching pair are added, each
     * at most once thanks to the indexOf checks. Example: entries A, B, C where A and C have the
     * same text gives [A, C]; A, B, C all equal gives [A, B, C]. Entries of other types are
     * skipped on both sides.
     */
    static ArrayList findDuplicates(ArrayList allEntries, int mandatoryType) {
        ArrayList duplicateEntries = new ArrayList();

        for (int i = 0; i < allEntries.size(); i++) {
            if (((Entry)allEntries.get(i)).type != mandatoryType) continue;
            String entry = EntryUtil.unescape(WordStore.getEntryField((Entry)allEntries.get(i), 1)).trim();
            
            for (int j = i + 1; j < allEntries.size(); j++) {
                if (((Entry)allEntries.get(j)).type != mandatoryType) continue;
                if (entry.equals(EntryUtil.unescape(WordStore.getEntryField((Entry)allEntries.get(j), 1)).trim())) {
                    if (duplicateEntries.indexOf(allEntries.get(i)) == -1) duplicateEntries.add(allEntries.get(i));
                    if (duplicateEntries.indexOf(allEntries.get(j)) == -1) duplicateEntries.add(allEntries.get(j));
                }
            }
        }
        
        return duplicateEntries;
    }

    /**
     * Shows a modal "please wait" dialog with an indeterminate progress bar while the duplicate
     * search runs in DialogHideTask.
     */
    private void searchDuplicates() {
        final JDialog info = new JDialog(MainWindow.getFrame(), "Bitte warten...", true);
        info.setLayout(new BorderLayout());
        DialogHideTask dlgHide;

        PanelBuilder builder =
            DialogUtils.createPanelBuilder(
                "pref",
                "pref, 2dlu, fill:pref",
                true
            );
        JProgressBar bar = new JProgressBar();
        bar.setIndeterminate(true);
        builder.addLabel("Duplikate werden gesucht...", cellConstraints.xy(1, 1));
        builder.add(bar, cellConstraints.xy(1, 3));
        
        info.add(builder.getPanel(), BorderLayout.CENTER);
        info.pack();
        info.setLocationRelativeTo(MainWindow.getFrame());

        // The task is started before setVisible(true) because that call blocks this thread for as
        // long as the modal dialog stays visible.
        dlgHide = new DialogHideTask(this, info);
        dlgHide.start();
        
        info.setVisible(true);

    }

    /**
     * Fills the third tab from all stored entries of the mode's type: admin mode checks type 1,
     * user mode type 2.
     */
    private void showForeignLetters() {
        final int mandatory = (Starter.admin ? 1 : 2);
        ArrayList entries = WordStore.getAllEntries();
        ArrayList foreignEntries = new ArrayList();
                
        // Russian text with Latin letters, German or transcription with Cyrillic letters
        for (int i = 0; i < entries.size(); i++) {
            if (((Entry)entries.get(i)).type == mandatory) {
                // An entry is added at most once, by the first test that matches in the else-if
                // chain.
                if (Transliterator.containsLatinLetter(WordStore.getEntryField((Entry)entries.get(i), 1))) foreignEntries.add(entries.get(i));
                else if (Transliterator.containsCyrillicLetter(WordStore.getEntryField((Entry)entries.get(i), 2))) foreignEntries.add(entries.get(i));
                else if (Transliterator.containsCyrillicLetter(WordStore.getEntryField((Entry)entries.get(i), 3))) foreignEntries.add(entries.get(i));
            }
        }
        
        // The list is replaced, then reload redraws the table from it.
        foreignLettersTree.setEntries(foreignEntries);
        foreignLettersTree.reload();
    }

    /**
     * Called once per table from getComponent; adds listeners, so calling it again on the same
     * table would add them twice.
     */
    private void setupTree(WordTable wordTree, JPopupMenu treeMenu) {
    	wordTree.addEntryListener(new WordTableSelectionListener(this));
        wordTree.getTable().addMouseListener(new WordTableMouseListener(this, wordTree));
        wordTree.getTable().setDragEnabled(true);
        wordTree.getTable().setTransferHandler(new EntryTransferHandler(this));
        wordTree.setPopupMenu(treeMenu);
    }

    /**
     * false shows the apply and discard buttons used for a single entry; true shows the back and
     * next buttons used for a list.
     */
    private void setWordButtonsVisible(boolean showEdit) {
        wordEditButtonsPanel.removeAll();
        if (!showEdit) wordEditButtonsPanel.add(changeButtonsPanel, BorderLayout.CENTER);
        else wordEditButtonsPanel.add(navigationButtonsPanel, BorderLayout.CENTER);
        wordEditButtonsPanel.validate();
        wordEditButtonsPanel.repaint();
    }

    /**
     * Precondition: when editing is true, selectedEntries must hold at least one entry, since its
     * first element is read. The form widgets get the editing state and the tables, tabs, tree and
     * popups the opposite, so nothing else can change the selection while an entry is open.
     */
    final void setEditing(boolean editing, ArrayList selectedEntries) {
        russianField.setEnabled(editing);
        germanField.setEnabled(editing);
        transcriptionField.setEnabled(editing);
        exampleField.setEnabled(editing);
        remarkField.setEnabled(editing);
        groupCombo.setEnabled(editing);
        stressField.setEnabled(editing);
        
        getSource().setAllEnabled(!editing);
        tabbedPane.setEnabled(!editing);
        groupTree.setTreeEnabled(!editing);
        currentGroupTree.setAllEnabled(!editing);
        duplicatesTree.setAllEnabled(!editing);
        foreignLettersTree.setAllEnabled(!editing);
        entryPopupMenu.setEnabled(!editing);
        groupPopupMenu.setEnabled(!editing);
        
        applyChangesButton.setEnabled(editing);
        discardChangesButton.setEnabled(editing);
        cancelButton.setEnabled(editing);
        saveAndNextButton.setEnabled(editing);
        saveAndBackButton.setEnabled(editing);
        discardAndNextButton.setEnabled(editing);
        discardAndBackButton.setEnabled(editing);
        // isEditing is set before updateButtons2 so that all entry and group actions are disabled
        // for the edit.
        isEditing = editing;
        updateButtons2();
        
        if (editing) {
            entryList = selectedEntries;
            currentEntry = (Entry)selectedEntries.get(0);

            // A single entry uses apply and discard. Several entries start at index 0, so back is
            // disabled and next is enabled; moveEntry adjusts them from there.
            if (selectedEntries.size() == 1) {
                setWordButtonsVisible(false);
                
                applyChangesButton.setEnabled(true);
                discardChangesButton.setEnabled(true);
                setDefaultButton2(applyChangesButton);
            }
            else {
                setWordButtonsVisible(true);
                
                saveAndNextButton.setEnabled(true);
                saveAndBackButton.setEnabled(false);
                discardAndNextButton.setEnabled(true);
                discardAndBackButton.setEnabled(false);
                
                setDefaultButton2(saveAndNextButton);
                
            }
            
            showEntry(currentEntry);

            russianField.requestFocusInWindow();
            
        }
        else {
            // After editing, the duplicate and foreign letter tabs are rebuilt, since the edit may
            // have changed which entries belong there.
            if (tabbedPane.getSelectedComponent() == duplicatesTree.getScrollPane()) searchDuplicates();
            else if (tabbedPane.getSelectedComponent() == foreignLettersTree.getScrollPane()) showForeignLetters();
            getSource().getTable().requestFocusInWindow();

            // entryList is cleared so no later moveEntry works on a stale list.
            entryList = null;

            app.closePages();
            WordStore.notifyListeners(true, true);
            // Resets the label, which moveEntry changes to "Speichern" on the last entry.
            saveAndNextButton.setText("Speichern und weiter >>");
        }
    }

    @Override
    public final void doRefresh() {
        // Refreshing the tab only reloads the active table.
        refreshList();
    }

    /**
     * Same locking as setEditing, using the insert buttons instead of the edit buttons.
     */
    final void setInserting(boolean inserting) {
        
        russianField.setEnabled(inserting);
        germanField.setEnabled(inserting);
        transcriptionField.setEnabled(inserting);
        exampleField.setEnabled(inserting);
        remarkField.setEnabled(inserting);
        groupCombo.setEnabled(inserting);
        stressField.setEnabled(inserting);
        
        getSource().setAllEnabled(!inserting);
        tabbedPane.setEnabled(!inserting);
        groupTree.setTreeEnabled(!inserting);
        currentGroupTree.setAllEnabled(!inserting);
        duplicatesTree.setAllEnabled(!inserting);
        foreignLettersTree.setAllEnabled(!inserting);
        entryPopupMenu.setEnabled(!inserting);
        groupPopupMenu.setEnabled(!inserting);
        cancelInsertButton.setEnabled(inserting);
        insertAndNextButton.setEnabled(inserting);
        insertButton.setEnabled(inserting);
        
        // The flag is set before updateButtons2 so all actions are disabled during the insert.
        this.inserting = inserting;
        updateButtons2();
        
        if (inserting) {
            // The insert buttons panel is swapped in directly here, since setWordButtonsVisible
            // only knows the two edit panels.
            wordEditButtonsPanel.removeAll();
            wordEditButtonsPanel.add(insertButtonsPanel, BorderLayout.CENTER);
            wordEditButtonsPanel.validate();
            wordEditButtonsPanel.repaint();

            // A blank entry of the mode's type; in user mode it is put into the user group, and a
            // pending group id, when set, takes its place.
            Entry newEntry = WordStore.createEntry("", "", (Starter.admin ? 1 : 2));
            if (!Starter.admin) WordStore.setEntryGroupId(newEntry, 6, WordStore.getGroupKey(WordStore.getUserGroup(), 6));
            if (pendingGroupId != -1L) WordStore.setEntryGroupId(newEntry, 6, pendingGroupId);
            // showEntry makes the new entry currentEntry, so saveEntry later writes into it.
            showEntry(newEntry);
            
            WordStore.notifyListeners(true, true);
            
            // Marks are cleared after showEntry so none remain from the previously shown entry.
            stressField.clearMarks();
            setDefaultButton2(insertAndNextButton);
            
            russianField.requestFocusInWindow();
        }
        else {
            getSource().getTable().requestFocusInWindow();
            
            app.closePages();
            WordStore.notifyListeners(true, true);
        }
    }

    /**
     * Moves one step through entryList and updates the four navigation buttons for the new
     * position. Going back from index 1 lands on the first entry, so the back buttons are
     * disabled. Going forward from size-2 lands on the last, so discard-and-next is disabled and
     * save-and-next becomes plain "Speichern". Example: with 3 entries, moving forward from index
     * 1 shows entry 2 with that last-entry state. Callers must not move past either end, since
     * index is not range-checked here.
     */
    final void moveEntry(boolean forwards) {
        int index = entryList.indexOf(currentEntry);
        
        if (!forwards) {
            saveAndNextButton.setText("Speichern und weiter >>");
            if (index == 1) {
                saveAndNextButton.setEnabled(true);
                saveAndBackButton.setEnabled(false);
                discardAndNextButton.setEnabled(true);
                discardAndBackButton.setEnabled(false);
            }
            else {
                saveAndNextButton.setEnabled(true);
                saveAndBackButton.setEnabled(true);
                discardAndNextButton.setEnabled(true);
                discardAndBackButton.setEnabled(true);
            }
            index--;
        }
        else {
            if (index == entryList.size()-2) {
                saveAndBackButton.setEnabled(true);
                discardAndNextButton.setEnabled(false);
                discardAndBackButton.setEnabled(true);
                saveAndNextButton.setText("Speichern");
                saveAndNextButton.setEnabled(true);
            }
            else {
                saveAndNextButton.setEnabled(true);
                saveAndNextButton.setText("Speichern und weiter >>");
                saveAndBackButton.setEnabled(true);
                discardAndNextButton.setEnabled(true);
                discardAndBackButton.setEnabled(true);
            }
            index++;
        }
        
        showEntry((Entry)entryList.get(index));
    }

    /**
     * null clears every field and the group title and returns before the group menu is touched.
     */
    final void showEntry(Entry entry) {
        currentEntry = entry;
        if (entry == null) {
            germanField.setText("");
            russianField.setText("");
            remarkField.setText("");
            exampleField.setText("");
            transcriptionField.setText("");
            stressField.clearMarks();
            groupCombo.setTitle("   ");
            return;
        }
        // The filter is lifted while the stored text is written, so that text reaches the fields
        // unfiltered; fillTextFields then strips the braces through the stress panel.
        setDocumentFilters(false);
        fillTextFields(entry, russianField);
        setDocumentFilters(true);
        // A stored group id of -1 is shown as -2, the menu's value for no group; saveEntry maps it
        // back.
        if (WordStore.getEntryGroupId(entry, 6) != -1L) linkMenu.setSelectedGroupId(WordStore.getEntryGroupId(entry, 6));
        else linkMenu.setSelectedGroupId(-2L);
        // Focus moves to the Russian field only while editing or inserting.
        if (isEditing || inserting) russianField.requestFocusInWindow();
    }

    /**
     * Field 1 goes to Russian, 2 to German, 3 to transcription, 4 to example and 5 to remark;
     * saveEntry writes them back with the same numbers.
     */
    final void fillTextFields(Entry entry, JTextField focus) {
        // The active field is cleared during the update and restored to focus at the end.
        stressField.setActiveField(null);
        russianField.setText(WordStore.getEntryField(entry, 1));
        germanField.setText(WordStore.getEntryField(entry, 2));
        remarkField.setText(WordStore.getEntryField(entry, 5));
        exampleField.setText(WordStore.getEntryField(entry, 4));
        transcriptionField.setText(WordStore.getEntryField(entry, 3));
        stressField.stripBraces(russianField);
        stressField.stripBraces(transcriptionField);
        stressField.stripBraces(exampleField);
        stressField.stripBraces(remarkField);
        stressField.setActiveField(focus);
    }

    /**
     * Returns false without changing anything when the Russian or German field is blank after
     * trimming, after showing a message. Otherwise the four stress-aware fields are stored from
     * getMarkedText, German only trimmed, and the entry text is escaped afterwards.
     */
    final boolean saveEntry() {
        if (russianField.getText().trim().equals("") || germanField.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(MainWindow.getFrame(), Messages.getString("Page.Editor.Entries.MissingRusGer"));
            return false;
        }

        WordStore.setEntryField(currentEntry, 1, stressField.getMarkedText(russianField));
        WordStore.setEntryField(currentEntry, 2, germanField.getText().trim());
        WordStore.setEntryField(currentEntry, 5, stressField.getMarkedText(remarkField));
        WordStore.setEntryField(currentEntry, 4, stressField.getMarkedText(exampleField));
        WordStore.setEntryField(currentEntry, 3, stressField.getMarkedText(transcriptionField));
        
        WordStore.escapeEntryText(currentEntry);

        // move the entry when its group was changed
        long sisterId;
        // Menu value -2 (no group) is stored as -1.
        if (linkMenu.selectedGroupId != -2L) sisterId = linkMenu.selectedGroupId;
        else sisterId = -1L;
        // When the chosen group differs from the stored id, or the entry is not in that group, it
        // is removed from the store, given the new id and refreshed. Example: an entry stored with
        // id -1 and menu still at -2 gives sisterId -1 and only moves if isInGroup says it is not
        // in -1.
        if ((sisterId != WordStore.getEntryGroupId(currentEntry, 6)) || (!WordStore.isInGroup(currentEntry, sisterId))) {
            ArrayList entries = new ArrayList(1);
            entries.add(currentEntry);
            WordStore.removeEntries(entries);
            WordStore.setEntryGroupId(currentEntry, 6, sisterId);
            WordStore.refreshEntry(currentEntry);
        }
        
        return true;
    }

    /**
     * Reloads only the active table: the current group tab through a filter, the other two by
     * recomputing their lists.
     */
    public final void refreshList() {
        if (getSource() == currentGroupTree) {
            updateCountLabel();
            Group group = groupTree.getSelectedGroup();
            
            WordFilter filter = new WordFilter();
            // With no group selected an empty include list is set; with a group, only that group
            // is included, without recursion.
            if (group == null) filter.setGroupsInclude(new ArrayList(), false);
            else {
                filter.setRecurse(false, false);
                filter.addGroupInclude(WordStore.getGroupKey(group, 6), false);
            }
            
            currentGroupTree.setData(filter);
            currentGroupTree.reload();
        }
        else if (getSource() == duplicatesTree) {
            searchDuplicates();
        }
        else if (getSource() == foreignLettersTree) {
            showForeignLetters();
        }
    }
    
    /**
     * With an edit or insert open every entry and group action is disabled. Otherwise the entry
     * actions follow the selection and the group actions follow the selected group.
     */
    final void updateButtons2() {
        boolean anythingSelected = (getSource().getSelectedCount() > 0);
        
        if (isEditing || inserting) {
            deleteEntryAction.setEnabled(false);
            editEntryAction.setEnabled(false);
            duplicateEntryAction.setEnabled(false);
            newEntryAction.setEnabled(false);
            moveEntryUpAction.setEnabled(false);
            moveEntryDownAction.setEnabled(false);
            
            renameGroupAction.setEnabled(false);
            editDescriptionAction.setEnabled(false);
            deleteGroupAction.setEnabled(false);
            moveGroupLeftAction.setEnabled(false);
            moveGroupUpAction.setEnabled(false);
            moveGroupDownAction.setEnabled(false);
            newGroupAction.setEnabled(false);
        }
        else {
            deleteEntryAction.setEnabled(anythingSelected);
            editEntryAction.setEnabled(anythingSelected);
            duplicateEntryAction.setEnabled(anythingSelected);
            // Moving entries needs the current group tab, an unsorted table and a selection. Up is
            // enabled when the first selected entry is not first in the table; down when the last
            // selected one is not last.
            if (getSource() == currentGroupTree && currentGroupTree.isUnsorted() && getSource().getSelectedCount() > 0) {
                ArrayList entries = currentGroupTree.getAllEntries();
                ArrayList selectedEntries = currentGroupTree.getSelectedEntries();
                moveEntryUpAction.setEnabled(entries.indexOf(selectedEntries.get(0)) > 0);
                moveEntryDownAction.setEnabled(entries.indexOf(selectedEntries.get(selectedEntries.size() - 1)) < entries.size() - 1);
            }
            else {
                moveEntryUpAction.setEnabled(false);
                moveEntryDownAction.setEnabled(false);
            }
            
            // New entries can only be created from the current group tab.
            if (tabbedPane.getSelectedComponent() == currentGroupTree.getScrollPane()) newEntryAction.setEnabled(true);
            else newEntryAction.setEnabled(false);
            
            Group group;
            if ((group = groupTree.getSelectedGroup()) == null) {
                renameGroupAction.setEnabled(false);
                editDescriptionAction.setEnabled(false);
                deleteGroupAction.setEnabled(false);
                moveGroupLeftAction.setEnabled(false);
                moveGroupUpAction.setEnabled(false);
                moveGroupDownAction.setEnabled(false);
                newGroupAction.setEnabled(true);
            }
            else {
                int count = 0, index = 0;

                // The root and the user group cannot be moved up or down.
                if (group.isRoot() || (group == WordStore.getUserGroup())) {
                    moveGroupUpAction.setEnabled(false);
                    moveGroupDownAction.setEnabled(false);
                }
                else {
                    // A trailing child that is the group with id -1 is not counted, so nothing can
                    // be moved below it. Example: four children with that group last gives count
                    // 3; the child at index 2 then has down disabled and the child at index 0 has
                    // up disabled.
                    count = groupTree.getModel().getChildCount(group.getParent());
                    if (groupTree.getModel().getChild(group.getParent(), count - 1) == WordStore.getGroupById(-1L)) count--;
                    index = groupTree.getModel().getIndexOfChild(group.getParent(), group);
                    
                    moveGroupUpAction.setEnabled((count > 0) && (index > 0));
                    moveGroupDownAction.setEnabled((count > 0) && (index != count - 1));
                }
                
                // Move left is disabled for the root, the user group and their direct children.
                if (group.isRoot()) moveGroupLeftAction.setEnabled(false);
                else if (group == WordStore.getUserGroup()) moveGroupLeftAction.setEnabled(false);
                else if (group.getParent().isRoot()) moveGroupLeftAction.setEnabled(false);
                else if (group.getParent() == WordStore.getUserGroup()) moveGroupLeftAction.setEnabled(false);
                else moveGroupLeftAction.setEnabled(true);
                
                // The root and the user group cannot be renamed, described or deleted.
                renameGroupAction.setEnabled((!group.isRoot()) && (group != WordStore.getUserGroup()));
                editDescriptionAction.setEnabled((!group.isRoot()) && (group != WordStore.getUserGroup()));
                deleteGroupAction.setEnabled((!group.isRoot()) && (group != WordStore.getUserGroup()));
                newGroupAction.setEnabled(true);
            }
        }
    }
    
    @Override
    public final boolean activate() {
        // The base result is returned unchanged; the extra work happens on every activation.
        boolean result = super.activate();

        updateButtons2();
        
        // Completions are built only on the first activation; both providers use the type 1
        // entries, with field 1 for Russian and field 2 for German.
        if (russianCompletion == null) {
            russianCompletion = new AltAutoCompletion(this, new WordCompletionProvider(this, WordStore.getEntriesOfType(1), 1));
            russianCompletion.install(russianField);
            russianCompletion.setShowDescWindow(true);
            russianCompletion.setParameterAssistanceEnabled(false);
            russianCompletion.setAutoCompleteSingleChoices(false);
            russianCompletion.setDescriptionWindowSize(270, 250);
        }
        if (germanCompletion == null) {
            germanCompletion = new EntryAutoCompletion(this, new WordCompletionProvider(this, WordStore.getEntriesOfType(1), 2));
            germanCompletion.install(germanField);
            germanCompletion.setShowDescWindow(true);
            germanCompletion.setParameterAssistanceEnabled(false);
            germanCompletion.setAutoCompleteSingleChoices(false);
            germanCompletion.setDescriptionWindowSize(270, 250);
        }
        

        // Save actions are on while this tab is active and turned off again in isActive.
        MainWindow.setSaveActionsEnabled(true);
        
        return result;
    }
    
    @Override
    public final boolean isActive() {
        // With an edit or insert open the user is asked to discard it; declining returns false and
        // leaves the edit untouched.
        if (isEditing || inserting) {
            boolean result = DialogUtils.askYesNo(Messages.getString("Dialog.Type.Information"), "Sollen die \u00C4nderungen am Wort verworfen werden?", false);
            if (!result) return false;

            // Ending the mode also runs the usual cleanup of setEditing or setInserting, such as
            // closing pages and notifying listeners.
            if (isEditing) setEditing(false, null);
            else if (inserting) setInserting(false);
        }
        
        MainWindow.setSaveActionsEnabled(false);
        
        return true;
    }
    
    @Override
    public final void refresh() {
        // Ends an open edit or insert without asking.
        if (isEditing) setEditing(false, null);
        else if (inserting) setInserting(false);
    }

    @Override
    public final WordTable getSource() {
        // Returns null before getComponent has built the tabs, or if the selected tab is none of
        // the three tables.
        if (tabbedPane == null) return null;

        if (tabbedPane.getSelectedComponent() == currentGroupTree.getScrollPane()) return currentGroupTree;
        else if (tabbedPane.getSelectedComponent() == duplicatesTree.getScrollPane()) return duplicatesTree;
        else if (tabbedPane.getSelectedComponent() == foreignLettersTree.getScrollPane()) return foreignLettersTree;
        return null;
    }

    @Override
    public final void print() {}

    /**
     * Always refills the area from field 10 of the group, or empties it for null, so unsaved text
     * is dropped.
     */
    final void setCommentEditable(boolean editable, Group selectedGroup) {
        descriptionArea.setEditable(editable);
        descriptionArea.setEnabled(editable);
        if (selectedGroup != null) descriptionArea.setText(WordStore.getGroupField(selectedGroup, 10));
        else descriptionArea.setText("");
    }
    
    /**
     * Writes field 10 only when the area's text differs from the stored one.
     */
    final void saveComment(Group group) {
        if (!WordStore.getGroupField(group, 10).equals(descriptionArea.getText())) WordStore.setGroupField(group, 10, descriptionArea.getText());
    }
}
