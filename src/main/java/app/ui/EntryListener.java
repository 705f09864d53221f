package app.ui;

import java.util.EventListener;

/**
 * Listener to be notified with a SelectionEvent.
 */
public interface EntryListener extends EventListener {

    /**
     * The listener is notified of an event.
     *
     * @param event
     *      SelectionEvent
     */
    void accept(SelectionEvent event);
}
