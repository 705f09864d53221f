/*
 * Modal dialog that lists the add-on dictionary files in the add-on data directory and lets the
 * user install new ones, delete selected ones or open a download page. reloadDictionaries scans
 * that directory, keeps each readable file whose root group has property "g" equal to "g4w", and
 * gives their property tables to a fresh table model. The add and remove handlers change files on
 * disk and then call reloadDictionaries again. Because the dialog is modal, the constructor blocks
 * in setVisible until the dialog closes, then stores the file names of entries flagged active as
 * the preferred add-on data files.
 */
package app.ui;

import com.jgoodies.forms.factories.Borders;
import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Container;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

import app.prefs.AppPreferences;
import app.prefs.MainWindow;
import app.prefs.Starter;
import rus.data.Data;

/**
 *
 * Wörterbücher-Erweiterung verwalten
 *
 */
public final class AddOnDictionariesDialog extends JDialog {

	private static final long serialVersionUID = -6812136330507061292L;

	/** Deren Daten */
	ArrayList dictionaryInfos = null;
	/** Das Modell */
	private AbstractTableModel tableModel = null;

	/**
	 * Returns to the caller only after the user has closed the dialog, because the modal
	 * setVisible call blocks; the preferences are written before the constructor ends.
	 */
	public AddOnDictionariesDialog(final Frame owner) {
		super(owner);

		ResourceBundle bundle = ResourceBundle.getBundle("rus.resources.rus");
		mainPanel = new JPanel();
		headerLabel = new JLabel();
		tableScrollPane = new JScrollPane();
		dictionaryTable = new JTable();
		infoLabel = new JLabel();
		buttonPanel = new JPanel();
		addButton = new JButton();
		removeButton = new JButton();
		downloadButton = new JButton();

		CellConstraints cc = new CellConstraints();

		// ======== this ========
		setTitle(bundle.getString("AddOnDictionaries.this.title"));
		setResizable(false);
		setModal(true);
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		Container contentPane = getContentPane();
		contentPane.setLayout(new FormLayout("max(default;400dlu):grow", "default"));
		// ======== mainPanel ========
		{
			mainPanel.setBorder(Borders.DIALOG_BORDER);
			mainPanel.setLayout(new FormLayout(ColumnSpec.decodeSpecs("default:grow"), new RowSpec[] {
					FormFactory.DEFAULT_ROWSPEC, FormFactory.LINE_GAP_ROWSPEC, FormFactory.DEFAULT_ROWSPEC,
					FormFactory.LINE_GAP_ROWSPEC, FormFactory.DEFAULT_ROWSPEC, FormFactory.UNRELATED_GAP_ROWSPEC,
					FormFactory.DEFAULT_ROWSPEC }));
			// ---- headerLabel ----
			headerLabel.setText(bundle.getString("AddOnDictionaries.label1.text"));
			mainPanel.add(headerLabel, cc.xy(1, 1));
			// ======== tableScrollPane ========
			{
				tableScrollPane.setViewportView(dictionaryTable);
			}
			mainPanel.add(tableScrollPane, cc.xy(1, 3));
			// ---- infoLabel ----
			infoLabel.setText(bundle.getString("AddOnDictionaries.label2.text"));
			mainPanel.add(infoLabel, cc.xy(1, 5));
			// ======== buttonPanel ========
			{
				buttonPanel.setLayout(new FormLayout(new ColumnSpec[] {
						FormFactory.DEFAULT_COLSPEC,
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						FormFactory.DEFAULT_COLSPEC,
						FormFactory.GLUE_COLSPEC,
						FormFactory.DEFAULT_COLSPEC
				}, RowSpec.decodeSpecs("default")));
				// ---- addButton ----
				addButton.setText(bundle.getString("AddOnDictionaries.buNewEntry.text"));
				addButton.addActionListener(new AddDictionaryListener(this));
				buttonPanel.add(addButton, cc.xy(1, 1));

				// ---- removeButton ----
				removeButton.setText(bundle.getString("AddOnDictionaries.buRemoveEntry.text"));
				// Starts disabled because no row is selected when the dialog opens.
				removeButton.setEnabled(false);
				removeButton.addActionListener(new RemoveDictionaryListener(this));
				buttonPanel.add(removeButton, cc.xy(3, 1));

				// ---- downloadButton ----
				downloadButton.setText(bundle.getString("AddOnDictionaries.buDownloadAddOnData.text"));
				downloadButton.addActionListener(new DownloadDictionaryListener(this));
				buttonPanel.add(downloadButton, cc.xy(5, 1));
			}
			mainPanel.add(buttonPanel, cc.xy(1, 7));
		}
		contentPane.add(mainPanel, cc.xy(1, 1));
		// pack runs before setLocationRelativeTo so that centering on the owner uses the dialog's
		// final size.
		pack();
		setLocationRelativeTo(getOwner());

		infoLabel.setIcon(new ImageIcon(Starter.class.getResource("/rus/resources/error.png")));
		dictionaryTable.getSelectionModel().addListSelectionListener(new SelectionEnabler(this));

		// The table must be filled before setVisible, because the blocking call is followed by a
		// loop that reads dictionaryInfos.
		reloadDictionaries();

		setVisible(true);

		// aktive Erweiterungen übernehmen
		ArrayList activeFiles = new ArrayList();
		for (int i = 0; i < dictionaryInfos.size(); i++) {
			// Collects the file names of entries whose "active" value is TRUE; entries with any
			// other value are left out, so the list can be empty.
			if ((Boolean) ((Hashtable) dictionaryInfos.get(i)).get("active") == Boolean.TRUE) {
				activeFiles.add((String) ((Hashtable) dictionaryInfos.get(i)).get("filename"));
			}
		}

		// Replaces the stored list completely, so a file deleted in the dialog also disappears
		// from the preferences.
		AppPreferences.setAddOnDataFiles(activeFiles);

		tableModel = null;
		dictionaryInfos = null;
	}

	/**
	 * Aktualisiert die Tabelle
	 */
	final void reloadDictionaries() {
		ArrayList dicInfos = new ArrayList();
		File file;

		// If the directory is missing or is not a directory, the table is rebuilt with zero rows.
		if ((file = new File(Starter.addonDataDir)).exists() && file.isDirectory()) {
			File[] files = file.listFiles();

			for (int i = 0; i < files.length; i++) {
				// Skips null entries and subdirectories, so only plain files are read.
				if (files[i] == null || files[i].isDirectory() == true) {
					continue;
				}

				// ist es Zusatz-Dictionary?
				Data word = FileUtil.readData(files[i], true);

				// Files that cannot be read as Data, or lack the add-on marker, are skipped, since
				// isAddOnDictionary returns false for null.
				if (isAddOnDictionary(word) == false) {
					continue;
				}

				// The row data is the file's own property table, extended in place with two extra
				// keys.
				Hashtable infos = word.getRootGroup().getProperties();
				infos.put("filename", files[i].getName());
				// Active state is taken from the preferences at scan time; the preferences
				// themselves change only when the dialog closes.
				infos.put("active", AppPreferences.hasAddOnDataFile(files[i].getName()));
				dicInfos.add(infos);
			}
		}

		this.dictionaryInfos = dicInfos;
		tableModel = new WordListTableModel(this, this.dictionaryInfos);
		dictionaryTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		dictionaryTable.getTableHeader().setReorderingAllowed(false);
		dictionaryTable.setModel(tableModel);

		// align
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		TableColumn column;
		renderer.setHorizontalAlignment(SwingConstants.CENTER);
		// Centers columns 1 and 2, which requires the model to supply at least three columns.
		dictionaryTable.getColumnModel().getColumn(1).setCellRenderer(renderer);
		dictionaryTable.getColumnModel().getColumn(2).setCellRenderer(renderer);

		// Anpassungen bei Spaltenbreite
		for (int i = 0; i < dictionaryTable.getColumnModel().getColumnCount(); i++) {
			column = dictionaryTable.getColumnModel().getColumn(i);

			// The first column gets a preferred width of 100 and every other column 30.
			if (i == 0) {
				column.setPreferredWidth(100);
			} else {
				column.setPreferredWidth(30);
			}
		}
	}

	/**
	 *
	 * Prüft, ob es sich um ein Wörterbuch-Erweiterung handelt
	 *
	 */
	static boolean isAddOnDictionary(final Data wordListe) {
		if (wordListe == null || wordListe.getRootGroup() == null || wordListe.getRootGroup().getProperties() == null) {
			return false;
		}

		// Calling equals on the literal avoids a null check: a missing "g" property simply yields
		// false.
		if ("g4w".equals(wordListe.getRootGroup().getProperties().get("g")) == true) {
			// richtiges Format
			return true;
		}

		return false;
	}

	/**
	 * Installiert eine ausgewählte Erweiterungs-Wörterbuchdatei
	 */
	static void onAddButton(final AddOnDictionariesDialog dialog, final ActionEvent event) {
		File file = FileUtil.chooseFile("Erweiterungs-Wörterbuchdatei auswählen", FileDialog.LOAD);

		// A cancelled chooser (null), a missing file or a directory ends the action without a
		// message.
		if (file == null || !file.exists() || file.isDirectory()) {
			return;
		}

		Data data = FileUtil.readData(file, true);

		if (data == null || !isAddOnDictionary(data)) {
			DialogUtils.showError(dialog, "Fehler", "Die ausgewählte Datei ist keine Erweiterungs-Wörterbuchdatei.");
			return;
		}

		File targetDir = new File(Starter.addonDataDir);
		// Creates the add-on directory if it does not exist yet; the result is not checked, and a
		// failed copy is reported below.
		targetDir.mkdirs();
		File targetFile = new File(targetDir, file.getName());

		// vorhandene Dateien werden nicht überschrieben
		if (!targetFile.exists()) {
			if (FileUtil.copyFile(file, targetFile)) {
				DialogUtils.showInformation(dialog, "Information", "Das Erweiterungs-Wörterbuch wurde erfolgreich installiert.");
			} else {
				DialogUtils.showError(dialog, "Fehler", "Es ist ein Fehler bei der Installation aufgetreten.");
			}
		}

		dialog.reloadDictionaries();
	}

	/**
	 * Löscht die ausgewählten Erweiterungs-Wörterbücher
	 */
	static void onRemoveButton(final AddOnDictionariesDialog dialog, final ActionEvent event) {
		int[] selectedRows;

		// The && short-circuits, so the selection is read only after the user confirms; the
		// question defaults to no.
		if (DialogUtils.askYesNo(Messages.getText("AddOnDictionaries.remove.header"),
				Messages.getText("AddOnDictionaries.remove.question"), false)
				&& (selectedRows = dialog.dictionaryTable.getSelectedRows()) != null) {
			// Selected view rows serve directly as indices into dictionaryInfos, which holds the
			// rows in table order.
			ArrayList selected = new ArrayList();
			for (int i = 0; i < selectedRows.length; i++) {
				selected.add(dialog.dictionaryInfos.get(selectedRows[i]));
			}

			for (int i = 0; i < selected.size(); i++) {
				String filename = (String) ((Hashtable) selected.get(i)).get("filename");
				File file = new File(Starter.addonDataDir, filename);

				if (file.exists() && !file.isDirectory()) {
					// The result of delete is ignored; a file that could not be deleted simply
					// shows up again after the reload.
					file.delete();
				}
			}

			dialog.reloadDictionaries();
		}
	}

	/**
	 * Öffnet die Download-Seite für Erweiterungs-Wörterbücher
	 */
	static void onDownloadButton(final AddOnDictionariesDialog dialog, final ActionEvent event) {
		MainWindow.openUrl("http://downloads.example/ewb.php");
	}

	private JPanel mainPanel;
	private JLabel headerLabel;
	private JScrollPane tableScrollPane;
	/**
	 * Package-visible so that the static handlers can read the current selection.
	 */
	JTable dictionaryTable;
	private JLabel infoLabel;
	private JPanel buttonPanel;
	private JButton addButton;
	JButton removeButton;
	private JButton downloadButton;
}
