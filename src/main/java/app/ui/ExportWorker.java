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
      // Runs off the event thread; done reloads the saved list once the file has been written.
      WordSelectionStore.save(
            null,
            fileName,
            owner.controller.currentList.getAllEntries(),
            WordStore.getDefaultQuery().getGroupsInclude());
      return null;
   }


   @Override
   protected final void done() {
      // done runs on the event thread once doInBackground has ended, even when it threw, so the
      // glass pane is hidden in every case.
      owner.controller.reloadSavedSelections();
      MainWindow.setGlassPaneVisible(false);
   }
}
