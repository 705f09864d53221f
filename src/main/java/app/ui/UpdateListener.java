package app.ui;

import java.util.EventListener;

/**
 * Interface für Objekte, die über Aktualisierungen
 * benachrichtigt werden wollen.
 */
public interface UpdateListener extends EventListener {

    /**
     * Führe Aktualisierung durch.
     */
    void changed();
}
