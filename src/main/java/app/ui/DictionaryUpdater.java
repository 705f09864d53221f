/*
 * Replaces the built-in dictionary with a file the user chose, doing all of the work inside the
 * constructor and reporting progress on the status bar. It prepares an empty temporary update
 * folder, reads the file, lets the user confirm group options, then extracts and imports the data
 * and copies the file into the folder as "data". Once an error string is set, every later step is
 * skipped. On error the folder is deleted and the message is shown.
 */
package app.ui;

import java.io.File;

import app.prefs.MainWindow;
import app.prefs.StatusBar;
import app.prefs.Starter;
import rus.data.Data;
import rus.data.WordStore;

/**
 * This class performs the update of the internal dictionary with a newly supplied one.
 *
 */
final class DictionaryUpdater
{

  private FileImportTask owner;
  
  DictionaryUpdater(FileImportTask owner)
  {
    this.owner = owner;
    StatusBar.setStatus("Aktualisierungsvorgang l\u00e4uft...", -1);
    Data n = null;
    String err = null;
    File tempDir = new File(Starter.updateDir);
    if (tempDir.exists())
    {
      FileUtil.delete(tempDir);
      // Deletion counts as failed only if the folder still exists and still holds files.
      if (tempDir.exists() && tempDir.listFiles().length > 0)
      {
	err = "Fehler: Tempor\u00e4rer Aktualisierungsordner konnte nicht geleert werden.";
      }
    }
    if (null == err)
    {
      tempDir.mkdirs();
      if (!tempDir.exists())
      {
	err = "Fehler: Tempor\u00e4rer Aktualisierungsordner konnte nicht angelegt werden.";
      }
    }
    // Step 1: load the new dictionary.
    if (null == err)
    {
      StatusBar.setStatus("Schritt 1: Einladen des neuen W\u00f6rterbuches...");
      // A null result means the file could not be read as a dictionary.
      n = FileUtil.readDictionary(owner.file, true);
      if (null == n)
      {
	err = "Die ausgew\u00e4hlte Datei ist keine W\u00f6rterbuchdatei!";
      }
      else
      {
	// Shows the current and the new root groups; cancelling aborts the update and removes the
	// folder.
	OptionsDialog dialog = new OptionsDialog(MainWindow.getFrame(),
		true, WordStore.getRootGroup(), n.getRootGroup());
	dialog.setVisible(true);
	if (dialog.isCancelled())
	{
	  err = "Die Aktualisierung wurde abgebrochen.";
	  FileUtil.delete(tempDir);
	}
      }
    }
    if (null == err)
    {
      WordStore.reloadType(1);      
    }
    // Step 2: extract the new dictionary.
    if (null == err)
    {
      StatusBar.setStatus("Schritt 2: Entpacken des neues W\u00f6rterbuches...");
      FileUtil.extract(n.getRootGroup(), n.getEntries(), WordStore.getGroupKey(
	  WordStore.getRootGroup(), 6), null, 1);
      FileUtil.clearTemp();
      WordStore.importData(n);
      WordStore.notifyListeners(true, true);
    }
    // Step 3: copy new data file to update dir.
    if (null == err)
    {
      StatusBar.setStatus("Schritt 3: Speichern des neues W\u00f6rterbuches...");
      // The success message says the update is completed at the next program start.
      if (!FileUtil.copyFile(owner.file, new File(tempDir, "data")))
      {
	FileUtil.delete(tempDir);
	err = "Fehler beim Speichern des aktuellen W\u00f6rterbuches. Bitte verlassen "
	    + "und starten Sie die Software erneut.";
      }
      else
      {
	// The modified and recently-added markers are cleared only after the copy succeeds.
	WordStore.resetModified();
	WordStore.clearRecentlyAdded();
      }
    }
    if (null == err)
    {
      StatusBar.setStatus("Die Aktualsierung war erfolgreich. Beim n\u00e4chsten Programmstart wird sie vollst\u00e4ndig abgeschlossen.");
      StatusBar.finish();
    }
    else
    {
      StatusBar.showError(err, 1);
      StatusBar.clearStatus();
      FileUtil.delete(tempDir);
    }
  }
}
