package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action-Listener for event.
 */
final class DownloadDictionaryListener implements ActionListener {

    /**
     * Parent dialog for component.
     */
    private AddOnDictionariesDialog ancestor;

    /**
     * Create new instance based on dialog.
     * @param ancestor
     *      Owner dialog
     */
    DownloadDictionaryListener(final AddOnDictionariesDialog ancestor) {

        this.ancestor = ancestor;
    }


    /**
     * The action has been performed.
     *
     * @param ae actionEvent
     */
    @Override
    public final void actionPerformed(final ActionEvent ae) {

        // This only forwards to the dialog's static handler together with the owning dialog; all
        // the logic lives there.
        AddOnDictionariesDialog.onDownloadButton(ancestor, ae);
    }
}
