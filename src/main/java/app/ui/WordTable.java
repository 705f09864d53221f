/*
 * Wraps a JTable over an EntryTableModel with a collator-based row sorter, configured entirely
 * from constructor flag bits. The bits pick the model mode, the initial sort column, the selection
 * mode, and the header and colouring options. Bit 131072 makes a text-only table without selection
 * handling or listeners, which copyView sets for its copies. Reloads go through reloadNow, either
 * at once or, through pendingRefresh, when the table is next shown. printTable runs the print job
 * on its own thread behind a modal progress dialog and rethrows any failure that thread stored in
 * lastError.
 */
package app.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.HeadlessException;
import java.awt.print.Printable;
import java.awt.print.PrinterAbortException;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.text.Collator;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.event.EventListenerList;
import javax.swing.table.TableColumn;
import javax.swing.table.TableRowSorter;

import app.prefs.AppPreferences;
import app.prefs.HighlightMode;
import app.prefs.MainWindow;
import app.prefs.Starter;
import rus.data.Entry;
import rus.data.WordFilter;
import rus.data.WordStore;

public final class WordTable {
    /**
     * Kept whole so that copyView can derive the copy's flags from it.
     */
    private final int flags;
    final JTable table;
    private final JScrollPane scrollPane;
    private TableRowSorter sorter;
    private final EventListenerList listeners = new EventListenerList();
    static final Color cellYellow = new Color(0xfa, 0xfa, 0xc8);
    static final Color cellGreen = new Color(0xdc, 0xff, 0xdc);
    static final Color cellRed = new Color(0xff, 0xdc, 0xdc);
    static final Color cellPink = new Color(0xff, 0xe6, 0xe6);
    static final Color cellBlue = new Color(0xe6, 0xe6, 0xff);
    private final boolean sortable;
    private boolean coloredTranslation;
    final boolean colorIncludeExclude;
    final boolean groupRows;
    private final boolean hasStructure;
    boolean showHeader;
    final boolean soundColumns;
    /**
     * The column that gets an ascending sort key at start, or -1 for none.
     */
    private final int sortColumn;
    /**
     * Exactly one of 256, 512, 1024, 2048 or 4096, passed to EntryTableModel.create.
     */
    private final int modelMode;
    private boolean fixedRows = false;
    private HighlightMode highlightMode;
    final boolean stripedRows;
    final EntryTableModel model;
    boolean reloadRequested;
    /**
     * Set when a refresh is requested while the table is hidden; reloadNow clears it.
     */
    boolean pendingRefresh;
    /**
     * Failure of the background print task, read and cleared under the print lock once the
     * progress dialog closes. Null means no failure.
     */
    Throwable lastError;
    boolean dirty;

    public WordTable(int flags) {
        this.dirty = false;
        this.lastError = null;
        this.pendingRefresh = false;
        this.reloadRequested = false;
        this.sortable = (flags & 1) != 0;
        this.coloredTranslation = (flags & 4) != 0;
        this.colorIncludeExclude = (flags & 8) != 0;
        this.groupRows = (flags & 16) != 0;
        this.showHeader = (flags & 32) != 0;
        this.hasStructure = (flags & 524288) != 0;
        this.soundColumns = (flags & 2097152) != 0;
        this.fixedRows = (flags & 1048576) != 0;
        // The header is shown only for tables with the structure bit, whatever bit 32 says.
        if (!this.hasStructure) {
            this.showHeader = false;
        }

        this.stripedRows = (flags & 65536) != 0;
        int tempModelMode;
        // The first set bit wins in this order, so flags with both 512 and 2048 give mode 512.
        // With none of these bits set, the mode is 4096.
        if ((flags & 256) != 0) {
            tempModelMode = 256;
        } else if ((flags & 512) != 0) {
            tempModelMode = 512;
        } else if ((flags & 1024) != 0) {
            tempModelMode = 1024;
        } else if ((flags & 2048) != 0) {
            tempModelMode = 2048;
        } else {
            tempModelMode = 4096;
        }

        this.modelMode = tempModelMode;
        int tempSortColumn;
        // Bits 8192, 16384 and 32768 select columns 0, 1 and 2, and the lowest set bit wins.
        if ((flags & 8192) != 0) {
            tempSortColumn = 0;
        } else if ((flags & 16384) != 0) {
            tempSortColumn = 1;
        } else if ((flags & 32768) != 0) {
            tempSortColumn = 2;
        } else {
            tempSortColumn = -1;
        }

        this.sortColumn = tempSortColumn;
        this.flags = flags;
        this.highlightMode = AppPreferences.stressMode;
        this.model = EntryTableModel.create(this.modelMode, this.coloredTranslation);
        this.model.setHighlightMode(this.highlightMode);
        this.sorter = new ResettableRowSorter(this, this.model);
        // Column 0 sorts by Russian collation and columns 1 and 2 by German, so words follow those
        // languages' ordering rules rather than char codes.
        this.sorter.setComparator(0, Collator.getInstance(new Locale("ru", "ru", "")));
        this.sorter.setComparator(2, Collator.getInstance(Locale.GERMAN));
        this.sorter.setComparator(1, Collator.getInstance(Locale.GERMAN));
        ArrayList sortKeys;
        if (this.sortColumn != -1) {
            sortKeys = new ArrayList();
            sortKeys.add(new RowSorter.SortKey(this.sortColumn, SortOrder.ASCENDING));
            this.sorter.setSortKeys(sortKeys);
        }

        this.table = new ResultTable(this, this.model);
        this.table.setAutoCreateColumnsFromModel(true);
        this.table.setRowSorter(this.sorter);
        this.scrollPane = new JScrollPane(this.table, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // Columns 3 and 4 stay unsortable even when bit 1 is set.
        this.sorter.setSortable(0, this.sortable);
        this.sorter.setSortable(1, this.sortable);
        this.sorter.setSortable(2, this.sortable);
        this.sorter.setSortable(3, false);
        this.sorter.setSortable(4, false);
        this.table.setDefaultRenderer(String.class, new ScoreCellRenderer(this));
        // Text-only tables get no selection setup, no listeners and no WordStore registration.
        if ((flags & 131072) != 0) {
            this.model.setTextOnly(true);
        } else {
            this.table.setColumnSelectionAllowed(false);
            int selectionMode;
            if ((flags & 64) != 0) {
                // -1 means row selection stays off.
                selectionMode = ListSelectionModel.SINGLE_SELECTION;
            } else if ((flags & 128) != 0) {
                selectionMode = ListSelectionModel.MULTIPLE_INTERVAL_SELECTION;
            } else {
                selectionMode = -1;
            }

            if (selectionMode != -1) {
                this.table.setRowSelectionAllowed(true);
                this.table.setSelectionMode(selectionMode);
            } else {
                this.table.setRowSelectionAllowed(false);
            }

            this.table.getSelectionModel().addListSelectionListener(new ListSelectionHandler(this));
            this.table.addHierarchyListener(new HierarchyVisibilityListener(this));
            this.model.addTableModelListener(new TableChangeListener(this));
            // Without admin rights, the "copy" key that the table's default bindings run for the
            // copy keystroke is mapped to a NoOpAction.
            if (!Starter.admin) {
                NoOpAction copyAction = new NoOpAction(this);
                this.table.getActionMap().put("copy", copyAction);
            }

            if (this.soundColumns) {
                this.table.addMouseListener(new ColumnHeaderClickListener(this));
            }

            // Double-click handling is added only when rows are not fixed (bit 1048576).
            if (!this.fixedRows) {
                this.table.addMouseListener(new TableDoubleClickListener(this));
            }

            WordStore.addTypeListener(this);
        }
    }

    public final Entry getEntry(int row) {
        // The row is a view index. The sorter maps it to the model row, so a sorted table still
        // yields the entry the user sees.
        return this.model.getEntry(this.sorter.convertRowIndexToModel(row));
    }

    public final void addEntryListener(SelectionListener listener) {
        this.listeners.add(SelectionListener.class, listener);
    }

    final void notifyEntryListeners() {
        Object[] listeners = this.listeners.getListenerList();

        // Pairs are stored as class then listener and walked from the last pair. Each
        // SelectionListener gets a fresh event with the current selection.
        for(int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == SelectionListener.class) {
                ResultEvent selectionEvent = new ResultEvent(this, this.getSelectedEntries());
                ((SelectionListener)listeners[i + 1]).onSelection(selectionEvent);
            }
        }

    }

    final void notifyChangeListeners() {
        Object[] listeners = this.listeners.getListenerList();

        // Only UpdateListener pairs are called, last registered first.
        for(int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == UpdateListener.class) {
                SourceEvent changeEvent = new SourceEvent(this);
                ((UpdateListener)listeners[i + 1]).changed();
            }
        }

    }

    public final void addChangeListener(UpdateListener listener) {
        this.listeners.add(UpdateListener.class, listener);
    }

    public final void refreshIfShowing() {
        if (this.table.isShowing()) {
            this.reloadNow();
        } else {
            // A hidden table only marks the refresh as pending.
            this.pendingRefresh = true;
        }
    }

    public final void reload() {
        this.reloadNow();
    }

    /**
     * Shows the current results of the table's filter: at once while shown, else on next showing.
     */
    public final void refresh() {
        this.refreshIfShowing();
    }

    public final void markReloadRequested() {
        this.reloadRequested = true;
    }

    final synchronized void reloadNow() {
        // Highlight mode and the transcription-column preference are read again on every reload,
        // so preference changes take effect here.
        this.highlightMode = AppPreferences.stressMode;
        this.model.setHighlightMode(this.highlightMode);
        // Holds the header setting from before this reload.
        boolean headerChanged = this.showHeader;
        this.showHeader = this.hasStructure ? AppPreferences.showTranscriptionColumn : false;
        this.model.loadEntries();
        if (this.showHeader != headerChanged) {
            // A header change fires a structure change, and because the table auto-creates columns
            // from the model it rebuilds its columns. Otherwise only the row data is refreshed.
            this.model.fireTableStructureChanged();
        } else {
            this.model.fireTableDataChanged();
        }

        this.pendingRefresh = false;
    }

    public final JTable getTable() {
        return this.table;
    }

    public final JScrollPane getScrollPane() {
        return this.scrollPane;
    }

    public final int getSelectedCount() {
        return this.table.getSelectedRowCount();
    }

    public final int getRowCount() {
        // The model's count: during a model change the table's own count lags behind until its
        // sorter has seen the change, and no row filter makes the two differ otherwise.
        return this.model.getRowCount();
    }

    public final boolean isUnsorted() {
        // True when the sorter holds no sort keys, so rows appear in model order.
        return this.sorter.getSortKeys().size() == 0;
    }

    public final ArrayList getSelectedDataEntries() {
        ArrayList selectedEntries = this.getSelectedEntries();
        ArrayList dataEntries = new ArrayList();

        for(int i = 0; i < selectedEntries.size(); ++i) {
            // Keeps only the selected entries whose type is 2, in selection order.
            if (((Entry)selectedEntries.get(i)).type == 2) {
                dataEntries.add(selectedEntries.get(i));
            }
        }

        return dataEntries;
    }

    public final ArrayList getSelectedEntries() {
        ArrayList selectedEntries = new ArrayList();
        // getSelectedRows gives view indices in ascending order, so entries come in displayed
        // order. An empty selection gives an empty list, never null.
        int[] selectedRows = this.table.getSelectedRows();
        if (selectedRows != null && selectedRows.length != 0) {
            int count = selectedRows.length;

            for(int i = 0; i < count; ++i) {
                int currentRow = selectedRows[i];
                selectedEntries.add(this.getEntry(currentRow));
            }

            return selectedEntries;
        } else {
            return selectedEntries;
        }
    }

    public final ArrayList getAllEntries() {
        ArrayList allEntries = new ArrayList();

        // Walks view rows, so the list follows the current sort.
        for(int i = 0; i < this.table.getRowCount(); ++i) {
            allEntries.add(this.getEntry(i));
        }

        return allEntries;
    }

    public final WordTable copyView(boolean selectedOnly) {
        WordTable copy;
        if (selectedOnly) {
            ArrayList selectedEntries = this.getSelectedEntries();
            WordFilter filter = new WordFilter();
            filter.setGroupsInclude(new ArrayList(), false);
            filter.setEntriesInclude(selectedEntries, false);
            // Masking with -6913 clears bits 256, 512, 2048 and 4096 but keeps the 1024 just set.
            // The copy therefore uses mode 1024 and shows exactly the selected entries, through a
            // filter with no groups.
            copy = new WordTable((this.flags | 131072 | 1024) & -6913);
            copy.setData(filter);
        } else {
            copy = new WordTable(this.flags | 131072);
            // Only modes 1024 and 2048 pass data on: the model's filter, or the entry list the
            // model returns.
            switch(this.model.getMode()) {
            case 1024:
                copy.setData(this.model.getFilter());
                break;
            case 2048:
                copy.setEntries(this.model.getEntries());
            }
        }

        copy.reloadNow();
        JTable copyTable = copy.table;
        copy.sorter.setSortKeys(this.sorter.getSortKeys());
        // All of the copy's auto-created columns are removed. Then one column is added for each
        // column of this table, in this table's current order and with its model index, so the
        // copy shows the same columns in the order the user arranged.
        while(copyTable.getTableHeader().getColumnModel().getColumnCount() > 0) {
            copyTable.getTableHeader().getColumnModel().removeColumn(copyTable.getTableHeader().getColumnModel().getColumn(0));
        }

        for(int i = 0; i < this.table.getTableHeader().getColumnModel().getColumnCount(); ++i) {
            int newModelIndex = this.table.getTableHeader().getColumnModel().getColumn(i).getModelIndex();
            TableColumn column = new TableColumn(newModelIndex);
            column.setHeaderValue(this.model.getColumnName(newModelIndex));
            copyTable.getTableHeader().getColumnModel().addColumn(column);
        }

        copyTable.setShowGrid(false);
        int fontSize = copyTable.getFont().getSize();
        // Font size setting 1 gives 8 pt and setting 2 gives 16 pt; other values keep the table's
        // current size.
        if (AppPreferences.getPrintWordlistFontSize() == 1) {
            fontSize = 8;
        } else if (AppPreferences.getPrintWordlistFontSize() == 2) {
            fontSize = 16;
        }

        copyTable.setFont(new Font("Serif", Font.PLAIN, fontSize));
        copyTable.getTableHeader().setDefaultRenderer(new FontCellRenderer(copyTable.getFont().deriveFont(Font.BOLD)));
        copyTable.setRowMargin(0);
        // Rows are three pixels taller than the font size, so an 8 pt font gives 11-pixel rows.
        copyTable.setRowHeight(3 + copyTable.getFont().getSize());
        return copy;
    }

    public final boolean printTable(JTable.PrintMode printMode, MessageFormat headerFormat, MessageFormat footerFormat, boolean showPrintDialog, PrintRequestAttributeSet attributes, boolean interactive) throws PrinterException {
        boolean isHeadless = GraphicsEnvironment.isHeadless();
        if (isHeadless) {
            throw new HeadlessException("Can't run interactively.");
        } else {
            // A pending edit is committed if it validates and cancelled otherwise, so the printout
            // shows only stored values.
            if (this.table.isEditing() && !this.table.getCellEditor().stopCellEditing()) {
                this.table.getCellEditor().cancelCellEditing();
            }

            boolean complete = true;
            // Working on a copy keeps changes made in the print dialog out of the caller's
            // attribute set.
            HashPrintRequestAttributeSet psCopy = attributes == null ? new HashPrintRequestAttributeSet() : new HashPrintRequestAttributeSet(attributes);
            PrinterJob job = MainWindow.getPrinterJob();
            job.setJobName(Starter.title + " - Wortliste");
            Printable printable = this.table.getPrintable(printMode, headerFormat, footerFormat);
            EdtPrintable printableWrapper = new EdtPrintable(this, printable);
            job.setPrintable(printableWrapper, MainWindow.getPageFormat());
            // Cancelling the print dialog returns false without printing.
            if (showPrintDialog && !job.printDialog(psCopy)) {
                return false;
            }
            String progressTitle = UIManager.getString("PrintingDialog.titleProgressText");
            String progressText = UIManager.getString("PrintingDialog.contentInitialText");
            MessageFormat progressTextHeader = new MessageFormat(UIManager.getString("PrintingDialog.contentProgressText"));
            String abortText = UIManager.getString("PrintingDialog.abortButtonText");
            String abortTooltip = UIManager.getString("PrintingDialog.abortButtonToolTipText");
            JButton abort = new JButton(abortText);
            abort.setToolTipText(abortTooltip);
            JLabel label = new JLabel(progressText);
            // The only button is abort.
            JOptionPane optionPane = new JOptionPane(label, JOptionPane.INFORMATION_MESSAGE, JOptionPane.DEFAULT_OPTION, null, new Object[]{abort}, abort);
            printableWrapper.messageFormat = progressTextHeader;
            printableWrapper.label = label;
            // The dialog is placed over the enclosing viewport when the table sits in a scroll
            // pane.
            JDialog dialog = optionPane.createDialog(this.table.getParent() instanceof JViewport ? this.table.getParent() : this.table, progressTitle);
            // Closing the window goes through CloseActionListener to the cancel action instead.
            dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
            CancelPrintAction cancelAction = new CancelPrintAction(this, abort, dialog, label, printableWrapper, job);
            abort.addActionListener(cancelAction);
            optionPane.getActionMap().put("close", cancelAction);
            CloseActionListener listener = new CloseActionListener(this, cancelAction);
            dialog.addWindowListener(listener);
            this.lastError = null;
            Object lock = new Object();
            PrintJobRunnable printTask = new PrintJobRunnable(this, job, psCopy, lock, dialog, listener);
            Thread pt = new Thread(printTask);
            pt.start();
            // createDialog builds a modal dialog, so this call blocks until the print task or the
            // cancel action closes it.
            dialog.setVisible(true);
            Throwable error;
            // The error is read and cleared under the lock shared with the print task.
            synchronized(lock) {
                error = this.lastError;
                this.lastError = null;
            }

            if (error != null) {
                // An abort counts as a normal cancel and returns false. Other printer, runtime and
                // Error types are rethrown as they are, and any other Throwable is wrapped in an
                // AssertionError.
                if (error instanceof PrinterAbortException) {
                    return false;
                } else if (error instanceof PrinterException) {
                    throw (PrinterException)error;
                } else if (error instanceof RuntimeException) {
                    throw (RuntimeException)error;
                } else if (error instanceof Error) {
                    throw (Error)error;
                } else {
                    throw new AssertionError(error);
                }
            } else {
                return complete;
            }
        }
    }

    public final void setData(WordFilter filter) {
        this.model.setFilter(filter);
    }

    public final void setEntries(ArrayList entries) {
        this.model.setEntries(entries);
    }

    public final void setPopupMenu(JPopupMenu popupMenu) {
        this.table.setComponentPopupMenu(popupMenu);
        this.scrollPane.setComponentPopupMenu(popupMenu);
    }

    /**
     * The header and the scroll pane follow the table's enabled state as well.
     */
    public final void setAllEnabled(boolean enabled) {
        this.table.setEnabled(enabled);
        this.table.getTableHeader().setEnabled(enabled);
        this.scrollPane.setEnabled(enabled);
    }

    public final boolean isTableEnabled() {
        return this.table.isEnabled();
    }

    /**
     * Works on any JTable whose model is an EntryTableModel and which has a row sorter. View rows
     * are mapped to model rows, as in getEntry.
     */
    public static ArrayList selectedEntriesOf(JTable mainTable) {
        ArrayList selectedEntries = new ArrayList();
        int[] selectedRows = mainTable.getSelectedRows();
        if (selectedRows != null && selectedRows.length != 0) {
            EntryTableModel model = (EntryTableModel)mainTable.getModel();
            int count = selectedRows.length;

            for(int i = 0; i < count; ++i) {
                int currentRow = selectedRows[i];
                int row = mainTable.getRowSorter().convertRowIndexToModel(currentRow);
                selectedEntries.add(model.getEntry(row));
            }

            return selectedEntries;
        } else {
            return selectedEntries;
        }
    }
}
