package app.ui;

import javax.swing.SwingWorker;

import app.prefs.MainWindow;
import rus.data.WordStore;

/**
 * Speichert die aktuelle Wortauswahl in einem Hintergrundfaden als neuen Eintrag.
 */
final class ExportWorker extends SwingWorker {
   /**
    * Name der Wortauswahl.
    */
   private String fileName;
   /**
    * Referenz auf den besitzenden Listener.
    */
   private AddEntryListener owner;


   /**
    * Erstellt den Hintergrundauftrag.
    * 
    * @param owner Besitzender Listener.
    * @param fileName Name der Wortauswahl.
    */
   ExportWorker(final AddEntryListener owner, final String fileName) {
      this.owner = owner;
      this.fileName = fileName;
   }


   @Override
   protected final Object doInBackground() {
      // Runs off the event thread. The saved list is reloaded only after the selection file has
      // been written.
      WordSelectionStore.save(
            null,
            fileName,
            owner.controller.currentList.getAllEntries(),
            WordStore.getDefaultQuery().getGroupsInclude());
      owner.controller.reloadSavedSelections();
      return null;
   }


   @Override
   protected final void done() {
      // done runs on the event thread once doInBackground has ended, even when it threw, so the
      // glass pane is hidden in every case.
      MainWindow.setGlassPaneVisible(false);
   }
}
