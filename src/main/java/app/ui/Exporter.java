package app.ui;

import java.awt.BorderLayout;
import java.awt.FileDialog;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import app.prefs.AppPreferences;
import app.prefs.MainWindow;
import app.prefs.StatusBar;
import rus.data.Data;
import rus.data.Entry;
import rus.data.EntryUtil;
import rus.data.Group;
import rus.data.WordFilter;
import rus.data.WordStore;

/**
 * Handles export of tags and dictionary entries.
 */
public final class Exporter {
    
    /** System-specific line separator. */
    private static String lineSeparator = System.getProperty("line.separator");
    
    // button caption for import/export dialogs
    /** Customized options for the dialog. */
    private static String[] exportOptions = new String[] {DialogUtils.okayText, DialogUtils.cancelText};
    
    
    
    /**
     * Exports a list of {@link Entry entries}. The user is
     * prompted to select a file.
     * @param selectedEntries
     */
    public static void exportList(final ArrayList selectedEntries) {
        // A cancelled file dialog or an empty list returns before the glass pane is shown or any
        // task is started.
        FileDialog fileDialog = new FileDialog(MainWindow.getFrame(), Messages.getTitle("Dialog.Dictionary.IO.Export"), FileDialog.SAVE);
        fileDialog.setVisible(true);
        if (fileDialog.getFile() == null || selectedEntries.size() == 0) return;
        File selectedFile = new File(fileDialog.getDirectory() + fileDialog.getFile());
        // show wait dialog
        MainWindow.setGlassPaneVisible(true);
        // The export runs on the task's own thread, so this method returns at once.
        FileListTask task = new FileListTask(selectedFile, selectedEntries);
        task.start();
    }
    
    /**
     * Exports the groups the user selects in a group tree. The user is
     * prompted to select a file.
     * @param method
     * @param progress
     */
    public static void exportWithOptions(final int method, final boolean progress) {
        GroupTree groupTree = new GroupTree(280);
        groupTree.reloadIfShowing();
        
        // create options dialog
        JPanel contentPanel = new JPanel();
        contentPanel.setLayout(new BorderLayout());
        contentPanel.add(groupTree.getScrollPane(), BorderLayout.CENTER);
        int answer = DialogUtils.showOptionsDialog(contentPanel, Messages.getTitle("Dialog.Dictionary.IO.Export"), exportOptions, groupTree.getScrollPane(), 0);
        
        // user wants to export selected groups
        if (answer == JOptionPane.YES_OPTION && groupTree.getSelectedIds() != null) {
            File selectedFile = FileUtil.chooseFile(Messages.getTitle("Dialog.Dictionary.IO.Export"), FileDialog.SAVE);
            if (selectedFile == null) {
                return;
            }
            // show wait dialog
            MainWindow.setGlassPaneVisible(true);
            // Method codes: 0 starts FileCopyTask, 1 FileRemoveTask, 2 FileImportTask2.
            if (method == 1) {
                FileRemoveTask fileRemoveTask = new FileRemoveTask(selectedFile, groupTree);
                fileRemoveTask.start();
            } else if (method == 0) {
                FileCopyTask fileCopyTask = new FileCopyTask(selectedFile, groupTree, progress);
                fileCopyTask.start();
            } else if (method == 2) {
                FileImportTask2 fileSaveTask = new FileImportTask2(selectedFile, groupTree, progress);
                fileSaveTask.start();
            }
            // The tree's view listener is removed once its selection has been handed to a task.
            WordStore.removeViewListener(groupTree);
        }
    }
    
    /**
     * Performs a specific action with the passed entries. The user is promted to
     * select a file.
     * @param method
     * @param selectedEntries
     * @param progress
     */
    public static void exportSelection(final int method, final ArrayList selectedEntries, final boolean progress) {
        File selectedFile = FileUtil.chooseFile(Messages.getTitle("Dialog.Dictionary.IO.Export"), FileDialog.SAVE);
        if (selectedFile == null) {
            return;
        }
        // show wait dialog
        MainWindow.setGlassPaneVisible(true);
        // Method codes: 0 starts FileLoadTask, 1 FolderImportTask.
        if (method == 0) {
            FileLoadTask fileLoadTask = new FileLoadTask(selectedFile, selectedEntries, progress);
            fileLoadTask.start();
        } else if (method == 1) {
            FolderImportTask fileSaveTask = new FolderImportTask(selectedFile, selectedEntries);
            fileSaveTask.start();
        }
    }
    
    /**
     * Writes a simple textual export into a file.
     * @param entries
     * @param file
     * @return
     */
    static boolean writeTextExport(final ArrayList entries, final File file) {
        // Output is a header row, then one line per entry with fields in the order 1, 3, 2, 5, 4,
        // matching the header columns. An empty list writes the header only. Lines end with the
        // platform separator.
        StringBuffer content = new StringBuffer(10240);
        String sep = AppPreferences.getCsvSeparator();
        content.append("Russisch"); content.append(sep); content.append("Transkription"); content.append(sep); content.append("Deutsch"); content.append(sep); content.append("Bemerkung"); content.append(sep); content.append("Beispiel"); content.append(lineSeparator);
        for (int i=0; i<entries.size(); i++) {
            content.append(EntryUtil.escapeText(WordStore.getEntryField((Entry) entries.get(i), 1))); content.append(sep); content.append(EntryUtil.escapeText(WordStore.getEntryField((Entry) entries.get(i), 3))); content.append(sep); content.append(EntryUtil.escapeText(WordStore.getEntryField((Entry) entries.get(i), 2))); content.append(sep); content.append(EntryUtil.escapeText(WordStore.getEntryField((Entry) entries.get(i), 5))); content.append(sep); content.append(EntryUtil.escapeText(WordStore.getEntryField((Entry) entries.get(i), 4))); content.append(lineSeparator);
            // Progress advances once per entry written.
            StatusBar.advanceProgress();
        }
        return writeFile(content, file);
    }
    
    /**
     * Writes a simple grouped export to a file.
     * @param groupIds
     * @param file
     * @return
     */
    static boolean writeGroupedExport(final ArrayList groupIds, final File file) {
        StringBuffer content = new StringBuffer(10240);
        WordStore.removeDescendants(groupIds);
        ArrayList ancestors = new ArrayList();
        // ancestors holds Long group keys. appendGroup removes each key as it writes that group,
        // so no group is written twice.
        WordStore.collectGroupsTree(groupIds, ancestors);
        for (int i=0; i<groupIds.size(); i++) {
            appendGroup(((Long) groupIds.get(i)).longValue(), content, ancestors);
        }
        // Cleared only after all groups are written, since every appendGroup call reads and
        // shrinks it.
        ancestors.clear();
        return writeFile(content, file);
    }
    
    /**
     * Converts markup and umlauts to HTML.
     * @param buffer
     * @return
     */
    private static final StringBuffer escapeHtml(final StringBuffer buffer) {
        // Curly braces mark stress. The replacement yields <b class=\"udar\">, with
        // backslash-escaped quotes so the tag survives inside a double-quoted PHP string.
        StringBuffer result = new StringBuffer(buffer.toString().replaceAll("\\{", "<b class=\\\\\"udar\\\\\">"));
        result = new StringBuffer(result.toString().replaceAll("\\}", "</b>"));
        // bold apostrophes
        result = new StringBuffer(result.toString().replaceAll("'", "<b>'</b>"));
        // German umlauts and sharp s become named HTML entities.
        result = new StringBuffer(result.toString().replaceAll("\u00c4", "&Auml;"));
        result = new StringBuffer(result.toString().replaceAll("\u00e4", "&auml;"));
        result = new StringBuffer(result.toString().replaceAll("\u00d6", "&Ouml;"));
        result = new StringBuffer(result.toString().replaceAll("\u00f6", "&ouml;"));
        result = new StringBuffer(result.toString().replaceAll("\u00dc", "&Uuml;"));
        result = new StringBuffer(result.toString().replaceAll("\u00fc", "&uuml;"));
        result = new StringBuffer(result.toString().replaceAll("\u00df", "&szlig;"));
        result = new StringBuffer(result.toString().replaceAll("%", "&amp;"));
        result = new StringBuffer(result.toString().replaceAll("&", "&sect;"));
        return result;
    }
    
    /**
     * Utility method that writes a buffer's content into a given file and returns
     * a success flag.
     * @param content
     * @param file
     * @return
     */
    private static boolean writeFile(final StringBuffer content, final File file) {
        // Any exception while opening or writing returns false; this includes an unknown charset
        // name from preferences. Errors on close are ignored and do not change the result. An
        // existing file is overwritten.
        boolean success = true;
        OutputStreamWriter output = null;
        try {
            output = new OutputStreamWriter(new FileOutputStream(file), AppPreferences.getExportCharset());
            output.write(content.toString());
        } catch (FileNotFoundException e) {
            success = false;
        } catch (IOException e) {
            success = false;
        } catch (Exception e) {
            success = false;
        } finally {
            try {
                if (output != null) {
                    output.close();
                }
            } catch (Exception ignored) {
            }
        }
        return success;
    }
    
    /**
     * Recursively appends the given group and all of its descendants.
     * @param id
     * @param content
     * @param ancestors
     */
    private static final void appendGroup(final long id, final StringBuffer content, final ArrayList ancestors) {
        // Children are visited first, so deeper arrays are written before their parent's siblings.
        Group group = WordStore.getGroupById(id);
        if (!group.isLeaf()) {
            for (int i=0; i<group.getChildCount(); i++) {
                appendGroup(WordStore.getGroupKey(((Group) group.getChildAt(i)), 6), content, ancestors);
            }
        }
        Group parent = group.getParent();
        // Nothing is written for the root; its direct children are written with an empty path.
        if (!group.isRoot()) {
            // Group names from the parent up to just below the root, nearest first; appendHeader
            // prints them in reverse.
            ArrayList ancestorList = new ArrayList();
            Group ancestor = parent;
            while (!ancestor.isRoot()) {
                ancestorList.add(WordStore.getGroupField(ancestor, 9));
                ancestor = ancestor.getParent();
            }
            boolean beginning = true;
            int arrayLen = 0;
            // The first call among siblings writes the whole sibling set. Later calls find those
            // keys already removed from ancestors and write nothing.
            for (int j=0; j<parent.getChildCount(); j++) {
                Group child = (Group) parent.getChildAt(j);
                // new Long matches by value because ArrayList.indexOf uses equals.
                if (ancestors.indexOf(new Long(WordStore.getGroupKey(child, 6))) != -1) {
                    ancestors.remove(new Long(WordStore.getGroupKey(child, 6)));
                    // Empty groups are removed from ancestors but produce no output. arrayLen
                    // counts only non-empty groups, so keys run 0, 1, 2.
                    if (WordStore.countEntries(child, false) != 0) {
                        WordFilter wordFilter = new WordFilter();
                        wordFilter.setRecurse(false, false);
                        wordFilter.setGroupInclude(WordStore.getGroupKey(child, 6), false);
                        ArrayList entries = WordStore.searchEntries(wordFilter);
                        // append the content of the leaf node
                        if (beginning) {
                            beginning = false;
                            appendHeader(content, ancestorList);
                        }
                        // The trailing comma depends on the child's position among all children,
                        // not on whether a later child is written.
                        content.append(escapeHtml(buildArray(null, entries, arrayLen, WordStore.getGroupField(((Group) parent.getChildAt(j)), 9), j != parent.getChildCount()-1)));
                        arrayLen++;
                    }
                }
            }
            // The array is closed only if a header was opened.
            if (!beginning) {
                content.append(");" + lineSeparator);
                content.append(lineSeparator);
            }
        }
    }
    
    /**
     * Appends the header with a comment for an array of group contents.
     * @param content
     * @param groups
     */
    private static final void appendHeader(final StringBuffer content, final ArrayList groups) {
        // Output is two blank lines, one "// name" line per group (outermost first), a blank line,
        // then the opening of $arrayWords.
        content.append(lineSeparator);
        content.append(lineSeparator);
        for (int i = groups.size()-1; i >= 0; i--) {
            content.append("// " + groups.get(i) + lineSeparator);
        }
        content.append(lineSeparator);
        content.append("$arrayWords=array(" + lineSeparator);
    }
    
    /**
     * Builds an array from a given list of entries.
     * @param content
     * @param entries
     * @param count
     * @param name
     * @param append
     * @return
     */
    private static final StringBuffer buildArray(final StringBuffer content, final ArrayList entries, final int count, final String name, final boolean append) {
        // Example: count 0, name "Verbs" gives "0" => array(" + +Verbs",. The content parameter is
        // not read.
        StringBuffer result = new StringBuffer();
        result.append("\"" + count + "\" => array(\"" + " + +" + name + "\"," + lineSeparator);
        result.append(lineSeparator);
        for (int j = 0; j < entries.size(); j++) {
            result.append("    \"" + nullToSpace(WordStore.getEntryField((Entry) entries.get(j), 1)) + "+" + lineSeparator);
            result.append("    " + nullToSpace(WordStore.getEntryField((Entry) entries.get(j), 3)) + "+" + lineSeparator + "    " + nullToSpace(WordStore.getEntryField((Entry) entries.get(j), 2)));
            // Field 5 is appended only when it is non-blank, and field 4 only when field 5 was
            // appended.
            if (!WordStore.getEntryField((Entry) entries.get(j), 5).trim().equals("")) {
                result.append("+" + lineSeparator + "    " + WordStore.getEntryField((Entry) entries.get(j), 5));
                if (!WordStore.getEntryField((Entry) entries.get(j), 4).trim().equals("")) {
                    result.append("+" + lineSeparator + "    " + WordStore.getEntryField((Entry) entries.get(j), 4));
                }
            }
            result.append("\"");
            // The inner array is closed after the last entry only, so callers pass a non-empty
            // list.
            if (j != entries.size()-1) {
                result.append("," + lineSeparator);
                result.append(lineSeparator);
            } else {
                result.append(lineSeparator);
                result.append(lineSeparator);
                // append closing parenthesis
                result.append("   )");
                // if the leaf node is not the last, append a comma
                if (append) {
                    result.append("," + lineSeparator);
                    result.append(lineSeparator);
                } else {
                    result.append(lineSeparator);
                }
            }
        }
        return result;
    }
    
    /**
     * Returns a space if the passed string is <code>null</code>.
     * @param param
     * @return
     */
    private static final String nullToSpace(final String param) {
        // A null field becomes " ", so the output never contains the text "null".
        return (param == null ? " " : param);
    }
    
    /**
     * Writes the contents of the passed groups into a new file and returns a flag
     * that indicates the success.
     *
     * @param selectedGroupIds the groups to export
     * @param selectedFile the file into which the specified groups will be exported
     * @param progress
     *
     * @return <code>true</code> if the export was successful, <code>false</code>
     *         otherwise
     */
    static boolean exportData(final ArrayList selectedGroupIds, final File selectedFile, final boolean progress) {
        WordStore.removeDescendants(selectedGroupIds);
        // All selected groups go under one new root named "root" before saving.
        Group rootGroup = WordStore.createGroup("root", 4);
        for (int i=0; i<selectedGroupIds.size(); i++) {
            rootGroup.add(FileUtil.toGroupNode(WordStore.getGroupById(((Long) selectedGroupIds.get(i)).longValue())));
        }
        // fetch all entries
        WordFilter exportFilter = new WordFilter();
        exportFilter.setGroupsInclude(selectedGroupIds, false);
        ArrayList selectedEntries = WordStore.searchEntries(exportFilter);
        Data data = new Data();
        data.setRootGroup(rootGroup);
        data.setEntries(AppUtil.toVector(selectedEntries));
        return FileUtil.saveData(data, selectedFile, progress);
    }
    
    /**
     * Writes the contents of the passed groups into a new file and returns a flag
     * that indicates the success.
     * @param selectedGroupIds the groups to export
     * @return <code>true</code> if the export was successful, <code>false</code> otherwise
     * @param selectedFile the file into which the specified groups will be exported
     * @param progress 
     */
    static boolean exportDataWithDialog(final ArrayList selectedGroupIds, final File selectedFile, final boolean progress) {
        // Like exportData, but the user sets options first; cancelling returns false without
        // writing a file.
        WordStore.removeDescendants(selectedGroupIds);
        Group rootGroup = WordStore.createGroup("root", 4);
        for (int i=0; i<selectedGroupIds.size(); i++) {
            rootGroup.add(FileUtil.toGroupNode(WordStore.getGroupById(((Long) selectedGroupIds.get(i)).longValue())));
        }
        // fetch all entries
        WordFilter exportFilter = new WordFilter();
        exportFilter.setGroupsInclude(selectedGroupIds, false);
        ArrayList selectedEntries = WordStore.searchEntries(exportFilter);
        // create options dialog
        OptionsDialog optionsDialog = new OptionsDialog(MainWindow.getFrame(), true, rootGroup, null, selectedEntries.size());
        optionsDialog.setVisible(true);
        if (optionsDialog.isCancelled()) {
            return false;
        }
        // tag the exported data
        rootGroup.getAttributes().put("g", "g4w");
        // Attribute "h" receives whatever "d" holds once the options dialog has closed.
        rootGroup.getAttributes().put("h", rootGroup.getAttributes().get("d"));
        Data data = new Data();
        data.setRootGroup(rootGroup);
        data.setEntries(AppUtil.toVector(selectedEntries));
        return FileUtil.saveData(data, selectedFile, progress);
    }
    
    /**
     * Writes the passed entries into a new file and returns a flag
     * that indicates the success.
     * @param entries the entries to export
     * @param selectedFile the file into which the specified groups will be exported
     * @param progress
     * @return <code>true</code> if the export was successful, <code>false</code>
     *         otherwise
     */
    static boolean exportGroup(final ArrayList entries, final File selectedFile, final boolean progress) {
        // Saves the list as passed, with no ancestor removal or entry search.
        return FileUtil.saveList(entries, selectedFile, progress);
    }
    
    /**
     * Writes an export in PHP array format.
     * @param selectedEntries
     * @param selectedFile
     * @return
     */
    static boolean exportPhpArray(final ArrayList selectedEntries, final File selectedFile) {
        StringBuffer content = new StringBuffer(10240);
        // Writes one array with no group comment lines, key "0", name "Export", and no trailing
        // comma.
        appendHeader(content, new ArrayList());
        content.append(escapeHtml(buildArray(null, selectedEntries, 0, "Export", false)));
        content.append(");" + lineSeparator);
        return writeFile(content, selectedFile);
    }
    
    
    
}
