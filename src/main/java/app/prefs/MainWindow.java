/*
 * Builds and runs the application's main frame: the constructor creates the shared Swing actions,
 * builds every page into pageList, lays out the toolbar, an optional side task pane, the menu bar
 * and the status panel, restores the saved window state and shows the first page. Navigation goes
 * through switchPage, which asks the current page whether it may be left and the target whether it
 * may be activated, swaps the target into contentPanel and keeps pageHistory with historyIndex for
 * the back and forward actions. Most actions, the frame and the instance are static and are set by
 * the constructor, so static helpers such as setSaveActionsEnabled and getFrame depend on a
 * constructor having run. quit saves page settings, window extents and the word selection before
 * exiting the JVM. The printer job, page format, search dialog, entry popup and browser launcher
 * are created on first use.
 */
package app.prefs;

import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.Sizes;
import com.jgoodies.looks.LookUtils;
import com.l2fprod.common.swing.JTaskPane;
import com.l2fprod.common.swing.JTaskPaneGroup;

import edu.stanford.ejalbert.BrowserLauncher;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterJob;
import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.swing.Action;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;

import rus.data.WordSelection;
import rus.data.WordStore;

import app.ui.AppUtil;
import app.ui.ClassicTrainer;
import app.ui.CrosswordModule;
import app.ui.DialogUtils;
import app.ui.DiashowModule;
import app.ui.DictionaryAdminPanel;
import app.ui.DictionaryPanel;
import app.ui.EntryPopup;
import app.ui.FileUtil;
import app.ui.FilterChooser;
import app.ui.HelpOverviewPanel;
import app.ui.HtmlTestPanel;
import app.ui.InfoPanel;
import app.ui.LicenseDialog3;
import app.ui.MacSupport;
import app.ui.Messages;
import app.ui.MemoryGame;
import app.ui.MultipleChoiceTrainer;
import app.ui.PopupWindow;
import app.ui.SearchDialog;
import app.ui.ShadowBorder;
import app.ui.SudokuGamePanel;
import app.ui.SudokuModule;
import app.ui.TabPanel;
import app.ui.TaskPaneGroupUI;
import app.ui.TickerTab;
import app.ui.WebLinksPanel;
import app.ui.WordGridGame;
import app.ui.WordModule;
import app.ui.WordSelectionStore;

public class MainWindow {
    // Anfang Attribute
    public static Rectangle screenBounds;
    /**
     * Bounds and insets of the first screen device, filled in by the constructor; the usable
     * screen area is the bounds minus these insets.
     */
    public static Insets screenInsets;
    public static final CellConstraints cellConstraints = new CellConstraints();
    /**
     * The static frame and instance are overwritten by each constructor call, so the static
     * helpers work on the most recently built window.
     */
    private static JFrame frame;
    private static MainWindow instance;
    /**
     * Created by openUrl on first use; it stays null when creation fails, and each later openUrl
     * call then tries again.
     */
    static BrowserLauncher browserLauncher = null;
    /**
     * Status panel shown at the bottom of the window; it observes the default word query and is
     * also updated directly from closePages.
     */
    private StatusBar dataObserver = new StatusBar(this);
    /**
     * Holds only the current page's component in its center; switchPage empties and refills it on
     * every page change.
     */
    final JPanel contentPanel = new JPanel();
    /**
     * Null until the constructor's first switchPage call; after that, the page whose component
     * switchPage last placed in contentPanel.
     */
    TabPanel currentPage;
    private PopupWindow dialogHelper;
    public final WordModule wordModule;
    public final HelpOverviewPanel quickHelpModule;
    public final TickerTab tickerModule;
    public final WebLinksPanel linksModule;
    private SearchDialog optionsPanel;
    private static EntryPopup settings;
    public final FilterChooser homeModule;
    public final DictionaryAdminPanel editorModule;
    public final DiashowModule slideshowModule;
    public final MemoryGame memoryModule;
    public final WordGridGame wordGridModule;
    public final SudokuGamePanel sudokuModule;
    public final MultipleChoiceTrainer multipleChoiceModule;
    public final ClassicTrainer classicTrainerModule;
    public final CrosswordModule pronounceModule;
    public final SudokuModule explanationsModule;
    public final DictionaryPanel dictionaryModule;
    public final HtmlTestPanel htmlTestModule;
    /**
     * Every page built by the constructor, in construction order; quit and closePages walk this
     * list, so a page left out would miss both settings saving and refresh requests.
     */
    private final ArrayList pageList = new ArrayList(15);
    /**
     * Pages in visiting order; historyIndex points at the entry of the current page, and any
     * entries after it form the forward history.
     */
    private final ArrayList pageHistory = new ArrayList(20);
    private int historyIndex = 0;
    private static Action homeAction;
    public static Action wordSearchAction;
    public static Action quickSearchAction;
    public static Action forumAction;
    public static Action tickerAction;
    public static Action linksAction;
    public static Action supportAction;
    public static Action wordSelectAction;
    public static Action dictionaryAction;
    public static Action slideshowAction;
    public static Action memoryAction;
    public static Action crosswordAction;
    public static Action sudokuAction;
    public static Action multipleChoiceAction;
    public static Action quizAction;
    public static Action stressAction;
    public static Action explanationsAction;
    public static Action alphabetAction;
    public static Action wordbookAction;
    public static Action newFileAction;
    public static Action openFileAction;
    public static Action saveFileAction;
    public static Action saveAsAction;
    public static Action saveAsFileAction;
    public static Action importPhpAction;
    public static Action importDictionaryAction;
    public static Action printerSetupAction;
    public static Action pageSetupAction;
    public static Action exitAction;
    public static Action optionsAction;
    public static Action updateOnlineAction;
    public static Action updateOfflineAction;
    public static Action addOnAction;
    public static Action registerAction;
    public static Action wordOfDayAction;
    public static Action aboutDictionaryAction;
    public static Action aboutAction;
    public static Action licenseAction;
    public static Action helpAction;
    private static Action backAction;
    private static Action forwardAction;
    public static Action printAction;
    public static Action printListAction;
    public static Action printCardsAction;
    private static Action testHtmlAction;
    /**
     * Installed as the frame's glass pane with a wait cursor and a mouse listener;
     * setGlassPaneVisible shows or hides it.
     */
    private JComponent glassPane = new KeyBlockingComponent(this);
    /**
     * Both are created by getPrinterJob and getPageFormat on first use and then shared by all
     * callers.
     */
    private static PrinterJob printerJob = null;
    private static PageFormat pageFormat = null;
    // Ende Attribute

    static {
        new Hashtable();
    }

    /**
     * Goes to the given page.
     * @param page the page to go to
     */
    public final void showPage(TabPanel page){
        // The result of switchPage is ignored here, so a refused switch is dropped without notice
        // and leaves the history unchanged.
        switchPage(page, true);
    }
    /**
     * Switches to the next page to display.
     * @param page the page to display
     * @param addToHistory <code>true</code>, if the page should be added to the page history
     */
    private boolean switchPage(TabPanel page, boolean addToHistory){
        // Showing the page that is already current does nothing and leaves the history untouched.
        if (page == currentPage)
            return false;
        boolean noCurrent = (currentPage == null);
        // The current page may refuse to be left and the target may refuse activation; either
        // refusal returns false before anything in the panel or history changes.
        if (!noCurrent){
            if (!currentPage.isActive())
                return false;
            if (!page.activate())
                return false;
        }else{
            // With no current page nothing can refuse, so the first page is shown even if its
            // activate call returns false.
            page.activate();
        }

        // The first page is added to an empty panel, so there is nothing to remove; it is laid
        // out like every later page, as the frame is already showing.
        if (!noCurrent)
            contentPanel.removeAll();

        currentPage = page;
        contentPanel.add(page.getFrame(), BorderLayout.CENTER);
        // validate lays out the newly added page component and repaint clears what remains of the
        // old page.
        contentPanel.validate();
        contentPanel.repaint();
        // Set the dialog button for this page.
        if (contentPanel.getRootPane() != null)
            contentPanel.getRootPane().setDefaultButton(currentPage.getDefaultButton());

        // Forward history is cut off before appending. Example: history [A, B, C] at index 1 after
        // one goBack; showPage(D) removes C, giving [A, B, D] with index 2, back enabled and
        // forward disabled.
        if (addToHistory){
            //reset page history
            for (int idx = pageHistory.size()-1; idx > historyIndex; idx--)
                pageHistory.remove(idx);
            pageHistory.add(page);
            historyIndex = pageHistory.size()-1;
            // On the first switch nothing lies behind the page, so back is left disabled as the
            // constructor set it.
            if (!noCurrent)
                backAction.setEnabled(true);
            forwardAction.setEnabled(false);
        }
        return true;
    }
    /**
     * Goes back one page in the page history.
     */
    public final void goBack(){
        // Precondition: historyIndex is above 0, which the enabled state of the back action
        // tracks. The index moves before the switch and is restored if the switch is refused, so
        // it keeps matching currentPage.
        historyIndex--;
        if (switchPage((TabPanel)pageHistory.get(historyIndex), false)){
            // Back stays enabled unless the first history entry is now shown; forward becomes
            // available because an entry now lies ahead.
            backAction.setEnabled(historyIndex != 0);
            forwardAction.setEnabled(true);
        }
        else
            historyIndex++;
    }
    /**
     * Goes forward one page in the page history.
     */
    public final void goForward(){
        // Precondition: an entry exists after historyIndex, which the enabled state of the forward
        // action tracks; a refused switch restores the index.
        historyIndex++;
        if (switchPage((TabPanel)pageHistory.get(historyIndex), false)){
            // Forward stays enabled only while entries remain after the new index.
            forwardAction.setEnabled(historyIndex != pageHistory.size()-1);
            backAction.setEnabled(true);
        }
        else
            historyIndex--;
    }
/**
     * Sets the visibility of the glass pane in the main window.
     * @param visible the visibility flag
     */
    public static void setGlassPaneVisible(boolean visible){
        // Requires the frame set by the constructor. When shown, the glass pane requests focus so
        // keyboard focus moves away from the components beneath it.
        getFrame().getGlassPane().setVisible(visible);
        if (visible)
            getFrame().getGlassPane().requestFocus();
    }

    /**
     * Builds the whole window and ends by making it visible and showing the first page. Order
     * matters: the actions are created before setSaveActionsEnabled, the toolbar and the task pane
     * use them, and all pages exist before the first switchPage.
     */
    public MainWindow(JFrame mainFrame){
        frame = mainFrame;
        instance = this;
        // Makes the window lay out its contents continuously while it is being resized, not only
        // once resizing ends.
        Toolkit.getDefaultToolkit().setDynamicLayout( true );
        MainWindow mainWindow = this;
        // Mac integration is optional: a missing class or any exception during installation is
        // ignored and the window is built without it.
        if (LookUtils.IS_OS_MAC)
            try{
				MacSupport.install(mainWindow);
				MacSupport.enableFullScreen(true);
            } catch (NoClassDefFoundError e){
            }catch (Exception e1){
            }

    	// Each action is wrapped by ActionFactory and stored in a static field, so other classes
    	// reach it through MainWindow; the calls with two extra arguments pass a Ctrl key
    	// combination.
    	homeAction = ActionFactory.createAction(new HomeAction("Home", mainWindow), "Wortauswahl", "home_nav.gif", "beschreibung");
        wordSearchAction = ActionFactory.createAction(new WordSearchAction("Wörter suchen", mainWindow),
        		null, null, "beschreibung");
        quickSearchAction = ActionFactory.createAction(new QuickSearchAction("Schnellsuche...", mainWindow), null, "search.gif", "beschreibung", InputEvent.CTRL_MASK, KeyEvent.VK_F);
        forumAction = ActionFactory.createAction(new ForumAction("Wörterforum (online)"), "Das Wörterforum aufrufen. Achtung: es wird eine Internet-Verbindung hergestellt!", null, "beschreibung");
        tickerAction = ActionFactory.createAction(new TickerAction("Russian Online Ticker", mainWindow), null, "feed.png", "beschreibung");
        linksAction = ActionFactory.createAction(new LinksAction("Nützliche Links", mainWindow), null, null, "beschreibung");
        supportAction = ActionFactory.createAction(new SupportAction("Supportforum (online)"), "Das Supportforum von " + Starter.title +" aufrufen. Achtung: es wird eine Internet-Verbindung hergestellt!", null, "beschreibung");
        wordSelectAction = ActionFactory.createAction(new WordSelectionAction("Wortauswahl", mainWindow), null, null, "beschreibung");
        // In admin mode the label comes from the Internal message key, otherwise from the User
        // key; the file actions below use the same switch.
        dictionaryAction = ActionFactory.createAction(new DictionaryAction(Messages.text(Starter.admin ? "Dialog.Main.Menu.Edit.Dictionary.Internal" :"Dialog.Main.Menu.Edit.Dictionary.User"), mainWindow), null, null, "beschreibung");
        slideshowAction = ActionFactory.createAction(new SlideshowAction("Wörterdiashow", mainWindow), null, null, "beschreibung");
        memoryAction = ActionFactory.createAction(new MemoryAction("Memory", mainWindow), null, null, "beschreibung");
        crosswordAction = ActionFactory.createAction(new CrosswordAction("Gitterrätsel", mainWindow), null, null, "beschreibung");
        sudokuAction = ActionFactory.createAction(new SudokuAction("Sudoku", mainWindow), null, null, "beschreibung");
        multipleChoiceAction = ActionFactory.createAction(new MultipleChoiceAction("Multiple Choice", mainWindow), null, null, "beschreibung");
        quizAction = ActionFactory.createAction(new QuizAction("Klassische Abfrage", mainWindow), null, null, "beschreibung");
        stressAction = ActionFactory.createAction(new StressAction("Betonung üben", mainWindow), null, null, "beschreibung");
        explanationsAction = ActionFactory.createAction(new ExplanationsAction("Erklärungen und Dialoge", mainWindow), null, null, "beschreibung");
        alphabetAction = ActionFactory.createAction(new AlphabetAction("Kyrillisches Alphabet", mainWindow), null, null, "beschreibung");
        wordbookAction = ActionFactory.createAction(new WordbookAction("Wörterbuch", mainWindow), null, null, "beschreibung");
        newFileAction = ActionFactory.createAction(new NewFileAction(Messages.label(Starter.admin ? "Dialog.Main.Menu.File.New.Internal" : "Dialog.Main.Menu.File.New.User"), mainWindow), null, "newfile_wiz.gif", "beschreibung", InputEvent.CTRL_MASK, KeyEvent.VK_N);
        openFileAction = ActionFactory.createAction(new OpenFileAction(Messages.label(Starter.admin ? "Dialog.Main.Menu.File.Open.Internal" : "Dialog.Main.Menu.File.Open.User"), mainWindow), null, "folder_obj.gif", "beschreibung", InputEvent.CTRL_MASK, KeyEvent.VK_O);
        saveFileAction = ActionFactory.createAction(new SaveFileAction(Messages.label(Starter.admin ? "Dialog.Main.Menu.File.Save.Internal" : "Dialog.Main.Menu.File.Save.User"), mainWindow), null, "save.gif", "beschreibung", InputEvent.CTRL_MASK, KeyEvent.VK_S);
        // The local variable shadows the static field of the same name, so the wrapped action is
        // assigned through MainWindow.saveAsAction; in admin mode the unwrapped action starts
        // disabled.
        Action saveAsAction = new SaveAsAction(Messages.label(Starter.admin ? "Dialog.Main.Menu.File.SaveAs.Internal" : "Dialog.Main.Menu.File.SaveAs.User"), mainWindow);
        if (Starter.admin)
        	saveAsAction.setEnabled(false);
		MainWindow.saveAsAction = ActionFactory.createAction(saveAsAction, null, null, "beschreibung");
        saveAsFileAction = ActionFactory.createAction(new SaveAsFileAction(Messages.label(Starter.admin ? "Dialog.Main.Menu.File.SaveAs.Internal" : "Dialog.Main.Menu.File.SaveAs.User"), mainWindow), null, null, "beschreibung");
        importPhpAction = ActionFactory.createAction(new ImportPhpAction("PHP-Datei importieren...", mainWindow), null, null, "beschreibung");
        importDictionaryAction = ActionFactory.createAction(new ImportDictionaryAction("Internes Wörterbuch / Benutzerwörterbuch importieren...", mainWindow), null, null, "beschreibung");
        printerSetupAction = ActionFactory.createAction(new PrinterSetupAction(Messages.label("Dialog.Main.Menu.File.Printing.PrinterSetup")), null, null, "beschreibung");
        pageSetupAction = ActionFactory.createAction(new PageSetupAction(Messages.label("Dialog.Main.Menu.File.Printing.PageSetup")), null, null, "beschreibung");
        exitAction = ActionFactory.createAction(new ExitAction(Messages.label("Dialog.Main.Menu.File.Exit"), mainWindow), null, null, "beschreibung");
        optionsAction = ActionFactory.createAction(new OptionsAction(Messages.label("Dialog.Main.Menu.Extras.Options"), mainWindow), null, null, "beschreibung", InputEvent.CTRL_MASK, KeyEvent.VK_P);
        // Same pattern: the online update action is disabled before wrapping, through a local
        // variable that shadows the static field.
        Action updateOnlineAction = new UpdateOnlineAction(Messages.label("Dialog.Main.Menu.Extras.Update.Dictionary.Online"));
        updateOnlineAction.setEnabled(false);
        MainWindow.updateOnlineAction = ActionFactory.createAction(updateOnlineAction, null, null, "beschreibung");
        updateOfflineAction = ActionFactory.createAction(new UpdateOfflineAction(Messages.label("Dialog.Main.Menu.Extras.Update.Dictionary.Offline"), mainWindow), null, null, "beschreibung");
        addOnAction = ActionFactory.createAction(new AddOnDataAction(Messages.label("Dialog.Main.Menu.Extras.AddOnData"), mainWindow), null, null, "beschreibung");
        registerAction = ActionFactory.createAction(new RegisterAction(Messages.label("Dialog.Main.Menu.Info.Register"), mainWindow), null, null, "beschreibung");
        wordOfDayAction = ActionFactory.createAction(new WordOfDayAction("Wort des Tages..."), null, null, "beschreibung");
        aboutDictionaryAction = ActionFactory.createAction(new AboutDictionaryAction("Informationen zum Wörterbuch..."), null, null, "beschreibung");
        aboutAction = ActionFactory.createAction(new AboutAction(Messages.label("Dialog.Main.Menu.Info.About")), null, null, "beschreibung");
        licenseAction = ActionFactory.createAction(new LicenseAction(Messages.label("Dialog.Main.Menu.Info.LicenseAgreement")), null, null, "beschreibung");
        helpAction = ActionFactory.createAction(new HelpAction("Kurzanleitung", mainWindow), null, "linkto_help.gif", "beschreibung");
        backAction = ActionFactory.createAction(new BackAction("Back", mainWindow), "Zurück", "e_back.gif", "beschreibung");
        forwardAction = ActionFactory.createAction(new ForwardAction("Forward", mainWindow), "Vorwärts", "e_forward.gif", "beschreibung");
        printAction = ActionFactory.createAction(new PrintAction("Drucken...", mainWindow), null, "e_print_edit.gif", "beschreibung");
        printListAction = ActionFactory.createAction(new PrintListAction("Drucken als Liste...", mainWindow), null, "e_print_list.gif", "beschreibung");
        printCardsAction = ActionFactory.createAction(new PrintCardsAction("Drucken als Lernkarten...", mainWindow), null, "e_print_card.gif", "beschreibung");
        testHtmlAction  = ActionFactory.createAction(new TestHtmlAction("Test HTML", mainWindow), null, null, "beschreibung");
        Action[] buttonActions = new Action[]{newFileAction, openFileAction, saveFileAction, MainWindow.saveAsAction, exitAction, MainWindow.updateOnlineAction, updateOfflineAction, saveAsFileAction, importPhpAction, importDictionaryAction};

        // Precondition: saveFileAction and the static saveAsAction are assigned above. Both save
        // actions start disabled.
        setSaveActionsEnabled(false);
        // Rest des Konstruktors
        pageList.add(wordModule = new WordModule(this)); // 0
        pageList.add(homeModule = new FilterChooser(this)); // 1
        pageList.add(editorModule = new DictionaryAdminPanel(this)); // 2
        pageList.add(slideshowModule = new DiashowModule(this)); // 3
        pageList.add(memoryModule = new MemoryGame(this)); // 4
        pageList.add(wordGridModule = new WordGridGame(this)); // 5
        pageList.add(sudokuModule = new SudokuGamePanel(this)); // 6
        pageList.add(multipleChoiceModule = new MultipleChoiceTrainer(this)); // 7
        pageList.add(classicTrainerModule = new ClassicTrainer(this)); // 8
        pageList.add(pronounceModule = new CrosswordModule(this)); // 9
        pageList.add(explanationsModule = new SudokuModule(this)); // 10
        pageList.add(dictionaryModule = new DictionaryPanel(this)); // 11
        pageList.add(quickHelpModule = new HelpOverviewPanel(this)); // 12
        pageList.add(tickerModule = new TickerTab(this)); // 13
        pageList.add(linksModule = new WebLinksPanel(this)); // 14
        pageList.add(htmlTestModule = new HtmlTestPanel(this)); // 15
        // Wichtig: alle Seiten müssen in pageList sein
// Beginn Komponenten
        // Main window
        // Content panel
        contentPanel.setLayout(new BorderLayout());
        // This listener sees every child added to or removed from contentPanel, which switchPage
        // does on each page change.
        contentPanel.addContainerListener(new DefaultButtonUpdater(this));
        glassPane.addMouseListener(new NullMouseAdapter(this));
        glassPane.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // From here on the glass pane is shown and hidden only through setGlassPaneVisible.
        mainFrame.setGlassPane(glassPane);

        // Make the [ESC] key to cancel dialogs
        frame.getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "CANCEL");
        // Escape is bound in the root pane's input map for any focused descendant, and the same
        // key string maps to ExecuteAction in the action map; both maps must use an identical key.
        frame.getRootPane().getActionMap().put("CANCEL", new ExecuteAction(this));
        GraphicsEnvironment localEnv = GraphicsEnvironment.getLocalGraphicsEnvironment();
        GraphicsDevice[] devices = localEnv.getScreenDevices();
        // Only the first screen device is measured, so on several monitors all sizes and centering
        // refer to that one.
        GraphicsDevice device = devices[0];
        GraphicsConfiguration config = device.getDefaultConfiguration();
        screenBounds = config.getBounds();
        screenInsets = Toolkit.getDefaultToolkit().getScreenInsets(config);
        // determine the usable screen extends
        int nScreenWidth = screenBounds.width-screenInsets.left-screenInsets.right;
        // Example: bounds of 1280 x 800 with a 40-pixel bottom inset give a usable area of 1280 x
        // 760.
        int nScreenHeight = screenBounds.height-screenInsets.top-screenInsets.bottom;
        // Before any page is shown the history is empty, so back and forward start disabled; the
        // print actions also start disabled.
        backAction.setEnabled(false);
        forwardAction.setEnabled(false);
        printAction.setEnabled(false);
        printListAction.setEnabled(false);
        printCardsAction.setEnabled(false);
        mainFrame.setLayout(new BorderLayout());
        //Build toolbar
        final JToolBar tb = new JToolBar();
        tb.setFloatable(false);
        tb.setRollover(true);
        tb.setBorderPainted(false);
        // Setting these client properties to null removes them, so the look and feel applies none
        // of these style hints to this toolbar.
        tb.putClientProperty("jgoodies.headerStyle", null);
        tb.putClientProperty("Plastic.borderStyle", null);
        tb.putClientProperty("jgoodies.windows.borderStyle", null);
        tb.putClientProperty("Plastic.is3D", null);
        DialogUtils.addToolbarButton(tb, newFileAction, true);
        DialogUtils.addToolbarButton(tb, openFileAction, true);
        DialogUtils.addToolbarButton(tb, saveFileAction, true);
        tb.addSeparator();
        DialogUtils.addToolbarButton(tb, backAction, false);
        DialogUtils.addToolbarButton(tb, forwardAction, false);
        DialogUtils.addToolbarButton(tb, homeAction, false);
        tb.addSeparator();
        DialogUtils.addToolbarButton(tb, printAction, true);
        DialogUtils.addToolbarButton(tb, printListAction, true);
        DialogUtils.addToolbarButton(tb, printCardsAction, true);
        tb.addSeparator();
        DialogUtils.addToolbarButton(tb, quickSearchAction, true);
        tb.addSeparator();
        DialogUtils.addToolbarButton(tb, helpAction, true);
        tb.addSeparator();
        DialogUtils.addToolbarButton(tb, tickerAction, true);
        // Trial licenses get an extra button, pushed to the right end of the toolbar by the glue.
        if (Starter.licenseLock.isTrial()){
        	tb.add(Box.createHorizontalGlue());
        	JButton btn = new JButton(Messages.text("Dialog.Main.Trial.OrderLicense") +"");
        	btn.addActionListener(new MainActionListener(this));
        	tb.add(btn);
        }
        //Build view panel
        JPanel viewPanel = new JPanel();
        viewPanel.setLayout(new BorderLayout());
        viewPanel.add(tb, BorderLayout.NORTH);
        viewPanel.add(contentPanel, BorderLayout.CENTER);
        // The side task pane is built only when the usable width exceeds 800 pixels; at 800 or
        // less the window offers the toolbar and menu bar only.
        if (nScreenWidth > 800){
            //Build task pane
            JTaskPaneGroup group1 = createTaskPaneGroup(Messages.label("Component.TaskPane.Start"));
            group1.add(wordSelectAction);
            group1.add(wordSearchAction);
            group1.add(dictionaryAction);
            JTaskPaneGroup group1a = createTaskPaneGroup(Messages.label("Dialog.Main.Menu.Learning"));
            group1a.add(slideshowAction);
            group1a.add(explanationsAction);
            JTaskPaneGroup group1b = createTaskPaneGroup(Messages.label("Dialog.Main.Menu.Training"));
            group1b.add(quizAction);
            group1b.add(multipleChoiceAction);
            group1b.add(stressAction);
            JTaskPaneGroup group2 = createTaskPaneGroup(Messages.label("Dialog.Main.Menu.Playing"));
            group2.add(crosswordAction);
            group2.add(memoryAction);
            group2.add(sudokuAction);
            JTaskPaneGroup group3 = createTaskPaneGroup(Messages.label("Dialog.Main.Menu.Reading"));
            group3.add(alphabetAction);
            group3.add(wordbookAction);
            group3.add(forumAction);
            JTaskPaneGroup group4 = createTaskPaneGroup("Test");
            group4.add(testHtmlAction);
            JTaskPane taskPane = new JTaskPane();
            taskPane.add(group1);
            taskPane.add(group1a);
            taskPane.add(group1b);
            taskPane.add(group2);
            taskPane.add(group3);
            // Width is fixed at 120 horizontal dialog units converted to pixels for this
            // component's font; the height comes from its own preferred size.
            taskPane.setPreferredSize(new Dimension(Sizes.dialogUnitXAsPixel(120, taskPane), taskPane.getPreferredSize().height));
            JPanel taskPanel = new JPanel();
            taskPanel.setLayout(new BorderLayout());
            taskPanel.setBorder(new ShadowBorder());
            // The scroll pane lets the groups scroll when they are taller than the window.
            taskPanel.add(new JScrollPane(taskPane), BorderLayout.CENTER);
            viewPanel.add(taskPanel, BorderLayout.WEST);
        }
        //Set item visibility and build menu
        mainFrame.setJMenuBar(new MenuBar(this));
        // Kontextleiste
        viewPanel.add(dataObserver.getPanel(), BorderLayout.SOUTH);

        mainFrame.setContentPane(viewPanel);

        // Closing the window neither hides nor ends it by itself; the close request goes to the
        // listener added next.
        mainFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        mainFrame.addWindowListener(new MainWindowListener(this));

        // Set the size
        mainFrame.setPreferredSize(new Dimension(Math.min(1024, nScreenWidth), Math.min(740, nScreenHeight)));
        // The preferred size set just above caps the window at 1024 x 740 but shrinks it to fit
        // the usable area: with 1280 x 760 usable it stays 1024 x 740, with 1000 x 700 usable it
        // becomes 1000 x 700.
        mainFrame.setResizable(true);
        //init file util
        FileUtil.init();

        // Unregistered copies include the group Starter.timestamp in the default query; registered
        // ones restore the saved default selection only when saved settings are in use.
        if (!Starter.licenseLock.isRegistered())
            WordStore.getDefaultQuery().setGroupInclude(Starter.timestamp, true);
        else if (AppPreferences.getUseSavedSettings())
            WordSelectionStore.apply(WordSelectionStore.loadDefault());
        // The status panel is registered as an observer of the default query and updated once
        // right away, so it shows the initial state without waiting for a change.
        WordStore.getDefaultQuery().addObserver(dataObserver);
        dataObserver.update(WordStore.getDefaultQuery(), null);
        // The thread runs alongside the rest of start-up; this constructor does not wait for it.
        new IndexSyncThread(this).start();

    	// Icons in three sizes let the platform pick the best fit for each place the window icon
    	// appears.
    	List images = new ArrayList();
        images.add(AppUtil.loadIcon("Icon16.png", null).getImage());
        images.add(AppUtil.loadIcon("Icon32.png", null).getImage());
        images.add(AppUtil.loadIcon("Icon64.png", null).getImage());
        mainFrame.setIconImages(images);
        // updateTitle reads the current user dictionary and modified flag, so it must be called
        // again whenever either changes for the title to follow.
        updateTitle();
        mainFrame.pack();
        int width = mainFrame.getWidth();
		int height = mainFrame.getHeight();
		// The packed size becomes the minimum, so the user cannot shrink the window below the
		// layout built above.
		mainFrame.setMinimumSize(new Dimension(width, height));
        // Set the location if saved, or in the center of the screen. This comes after pack, which
        // would otherwise replace a saved size.
        if (AppPreferences.getUseSavedSettings() && AppPreferences.getWindowExtents() != null){
            mainFrame.setBounds(AppPreferences.getWindowExtents());
        }else{
            // Centering uses the preferred size, not the packed one. Example: a usable area of
            // 1280 x 760 and a preferred size of 1024 x 740 give the location (128, 10).
            mainFrame.setLocation(
                    (nScreenWidth-mainFrame.getPreferredSize().width)/2,
                    (nScreenHeight-mainFrame.getPreferredSize().height)/2);
        }
    	if (AppPreferences.getUseSavedSettings() && AppPreferences.getWindowMaximized())
    		mainFrame.setExtendedState(Frame.MAXIMIZED_BOTH);
        // The first page below is added to a frame that is already showing, which the comment in
        // switchPage relies on.
        mainFrame.setVisible(true);
    	// Either start page goes through switchPage with history, so it becomes history entry 0
    	// and back stays disabled.
    	if (AppPreferences.getShowQuickHelpAtStartup())
    		switchPage(quickHelpModule, true);
    	else{
	    	switchPage(homeModule, true);
	    	homeModule.getConfig().disable();
	    	homeModule.getConfig().enable();
	    	homeModule.refresh();
    	}
    }
    // Ende Komponenten
    final void showLicenseDialog(){
        // The button order fixes the result of showOptionDialog: 0 for OK, 1 for ordering, 2 for
        // entering license data; closing the dialog returns -1, which matches neither branch
        // below.
        String[] elements = new String[]{"OK", "Lizenz bestellen...", "Lizenzdaten eingeben..."};
        InfoPanel ip = new InfoPanel();

        // This first option pane is only used for measuring: its dialog is packed, the notice
        // area's rows are set to its line count, the dialog is packed again and then disposed,
        // which leaves the InfoPanel sized for the real dialog shown next.
        JOptionPane pane = new JOptionPane(ip, JOptionPane.INFORMATION_MESSAGE, JOptionPane.DEFAULT_OPTION, null, elements, elements[0]);
        final JOptionPane optionPane = pane;

        //size the text area to its line count
        JTextArea area = ip.getNoticeText();
        JDialog dialog = optionPane.createDialog(getFrame(), "Hinweis");
        dialog.pack();
        // Rows are set between the two packs so that the second pack sizes the area to show every
        // line of the notice.
        area.setRows(area.getLineCount());
        dialog.pack();
        dialog.dispose();

        // The same InfoPanel instance is reused, now sized by the measuring step above.
        int choice = JOptionPane.showOptionDialog(getFrame(), ip, "Hinweis",
                JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, elements, elements[0]);

        if (choice == 1)
            openUrl("http://www.shop.example/produkt/bestellung");
        else if (choice == 2) {
            // Created with the frame as owner; no reference to the dialog is kept.
            new LicenseDialog3(getFrame());
        }
    }

    /**
     * Returns the popup dialog helper.
     * @return the dialog helper
     */
    public final PopupWindow getDialogHelper(){
        // Created on first use with the frame as owner and reused afterwards.
        if (dialogHelper == null)
            dialogHelper = new PopupWindow(getFrame());
        return dialogHelper;
    }

    /**
     * Returns the current page.
     * @return the page
     */
    public final TabPanel getCurrentPage(){
        return currentPage;
    }
    /**
     * Returns the main frame.
     * @return the main frame
     */
    public static JFrame getFrame(){
        // Null until a MainWindow has been constructed; updateTitle checks for that case.
        return frame;
    }

    public static MainWindow getInstance(){
        // The most recently constructed window; null before the constructor runs.
        return instance;
    }
    /**
     * Enables or disables the save actions.
     * @param b <code>true</code>, if the save actions should enabled, otherwise <code>false</code>
     */
    public static void setSaveActionsEnabled(boolean b){
        // Precondition: the constructor has assigned both static actions. The wrapped save-as
        // action in the static field is toggled, not the local one from the constructor.
        saveFileAction.setEnabled(b);
        saveAsAction.setEnabled(b);
    }
    /**
     * Creates a new task pane group.
     * @param cpt the name of the task pane group
     * @return the new task pane
     */
    private static JTaskPaneGroup createTaskPaneGroup(String cpt) {

        // Every group gets the same custom UI and the non-special style, so all groups look alike;
        // the title is the only value that differs per group.
        JTaskPaneGroup group = new JTaskPaneGroup();
        group.setUI(new TaskPaneGroupUI());
        group.setSpecial(false);
        group.setTitle(cpt);
        return group;
    }
    /**
     * Quits the application.
     */
    public final void quit(){
        // A page that refuses to be left also blocks quitting; in that case nothing is saved.
        if (!instance.currentPage.isActive())
            return;
        // Unsaved dictionary changes require a yes from the user; with no changes, quitting goes
        // ahead without asking.
        if (!WordStore.isModified() || DialogUtils.askYesNo(Messages.label("Dialog.Type.Information"), Messages.label("Dialog.Main.Quit"), true)) {
        	AppPreferences.flushPreferences();
            // Only pages that report being initialized save their settings; the others are
            // skipped.
            for (int i = 0; i < pageList.size(); i++){
                if (((TabPanel)pageList.get(i)).isInitialized())
                    ((TabPanel)pageList.get(i)).saveSettings();
            }
            // Bitwise test: true when the frame is maximized in either direction, since
            // MAXIMIZED_BOTH combines the horizontal and vertical flags.
            AppPreferences.setWindowMaximized((frame.getExtendedState() & Frame.MAXIMIZED_BOTH) != 0);
            // The constructor restores these bounds with setBounds on the next start when saved
            // settings are in use.
            AppPreferences.setWindowExtents(frame.getBounds());
            WordSelection filter = new WordSelection(); //store word selection
            filter.setFilename(".default");
            filter.setName("DEFAULT");
            // If the default search covers all entries and no groups are chosen, no custom
            // selection exists, and any stale .default file is deleted instead of saved.
            if (WordStore.searchDefault().size() == WordStore.getAllEntries().size() && WordStore.getDefaultQuery().getGroupsInclude() == null){
            	//no custom filter - do not store file 
            	File file = new File(Starter.selDir);
                // The file is deleted from Starter.selDir only if it exists, so a missing file is
                // not an error.
                File filename = new File(file, ".default");
                if (filename.exists())
                	filename.delete();
            }else{
            	//custom filter
            	WordSelectionStore.save(filter, null, WordStore.searchDefault(), WordStore.getDefaultQuery().getGroupsInclude());
            }
			// The direct entries of the temporary directory are deleted, then the directory
			// itself; a missing directory is skipped.
			File file = new File(Starter.tempDir);
			// clean up temp directory
			if (file.exists() && file.isDirectory()){
				File[] files = file.listFiles();
				for (File file0 : files)
					file0.delete();
				file.delete();
			}
            // Ends the JVM with status 0; everything that must be kept has to be written before
            // this point.
            System.exit(0);
        }
    }

	public static final void updateTitle() {
		// Safe to call before the frame exists. Example: "Title - AddOn - [Benutzerwörterbuch:
		// /path/file] *" when a user dictionary is set and the dictionary has unsaved changes.
		if (getFrame() != null)
			getFrame().setTitle(Starter.title +" - "+ Starter.titleAddOn + 
					(FileUtil.getUserDictionary() != null ? " - [Benutzerwörterbuch: " + FileUtil.getUserDictionary().getAbsolutePath()+"]" : "") + (WordStore.isModified() ? " *" : ""));
	}

    /**
     * Returns the printer job.
     * @return the printer job that is used as default
     */
    static public PrinterJob getPrinterJob() {
        // Created once and reused, so every caller shares the same job and the printer chosen for
        // it.
        if (printerJob == null)
            printerJob = PrinterJob.getPrinterJob();
        return printerJob;
    }
    /**
     * Returns the default page format.
     * @return the default page format
     */
    static public PageFormat getPageFormat() {
        if (pageFormat == null) {
            // Built once from the default page. The imageable area is inset by 42.52 units on each
            // side, so width and height shrink by 85.04, twice the inset; Paper units are 1/72
            // inch. Example: a 612 x 792 page keeps a 526.96 x 706.96 area.
            pageFormat= getPrinterJob().defaultPage();
            Paper paper = pageFormat.getPaper();
            paper.setImageableArea(42.51968503937008, 42.51968503937008,
                    paper.getWidth() - 85.03937007874016, paper.getHeight() - 85.03937007874016);
            pageFormat.setPaper(paper);
        }
        return pageFormat;
    }
    /**
     * Sets the default page format.
     * @param format the new page format
     */
    public static void setPageFormat(PageFormat format) {
        // Replaces the shared format; passing null makes the next getPageFormat rebuild the
        // default with its margins.
        pageFormat = format;
    }
    /**
     * Requests a refresh of all pages and refreshes the current page.
     */
    public final void closePages(){
        // Every page only receives a refresh request; the current page alone refreshes at once,
        // and that step is skipped when no page has been shown yet.
        for (Iterator iter = pageList.iterator(); iter.hasNext(); )
            ((TabPanel)iter.next()).requestRefresh();
        if (currentPage != null)
            currentPage.performRefresh();
        // The word count follows changes of the dictionary too, not only of the query.
        dataObserver.update(WordStore.getDefaultQuery(), null);
    }
    /**
     * Returns the search dialog, creating it on first use.
     * @return the search dialog
     */
    public final SearchDialog getOptionsPanel() {
        // Created on first use with this window and reused, so every caller gets the same dialog.
        if (optionsPanel == null){
            optionsPanel = new SearchDialog(this);
        }
        return optionsPanel;
    }
    /**
     * Returns the shared entry popup, creating it on first use.
     * @return the entry popup
     */
    public static EntryPopup getSettings(){
    	// Static and shared by all callers; created on the first call and not tied to a window.
    	if (settings == null){
    		settings = new EntryPopup();
    	}
    	return settings;

    }
    /**
     * Failures are swallowed: if the launcher cannot be created it stays null and the URL is not
     * opened, and the next call tries again to create it.
     */
    public static final void openUrl(final String href){
     	if (browserLauncher == null)
     		try{
     			browserLauncher = new BrowserLauncher();
     		}catch (Exception e){
     		}
    	// The browser is launched on a separate thread so the calling thread is not held up while
    	// the browser starts.
    	final Thread thread = new Thread(){
        public void run(){
            try {
            	// The field is read again inside the thread; when it is null nothing happens.
            	if (browserLauncher != null)
            		browserLauncher.openURLinBrowser(href);
            } catch (Exception ex) {
            }
        }
    	};
        thread.start();
    }
}
