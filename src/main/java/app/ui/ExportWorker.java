package app.ui;

import javax.swing.SwingWorker;

import app.prefs.MainWindow;

/**
 * Führt den Export in einem Hintergrundfaden aus.
 */
final class ExportWorker extends SwingWorker {
   /**
    * Name der Datei.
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
    * @param fileName Name der Datei.
    */
   ExportWorker(final AddEntryListener owner, final String fileName) {
      this.owner = owner;
      this.fileName = fileName;
   }


   @Override
   protected final Object doInBackground() {
      // Runs off the event thread. The entry is saved only after the selection file has been
      // written.
      WordSelectionStore.save(
            null,
            fileName,
            owner.controller.editEntryAction.getSource(),
            owner.controller.germanField.getComponent());
      owner.controller.saveEntry();
      return null;
   }


   @Override
   protected final void done() {
      // done runs on the event thread once doInBackground has ended, even when it threw, so the
      // glass pane is hidden in every case.
      MainWindow.setGlassPaneVisible(false);
   }
}
