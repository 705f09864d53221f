package app.ui;

import app.prefs.Starter;

/**
 * Liefere den Fußzeilentext für Ausdrucke.
 */
public final class Footer {

    /**
     * Textstelle im Fuß.
     */
    public static final String footer =
                    "Gedruckt mit " + Starter.title + " "
                    + "1.20" + " - "
                            + (Starter.licenseLock.isUnlicensed() ? "Nicht lizenzierte Schnupperversion"
                                                                  : "Lizenziert auf " + Starter.licenseLock.getName());
}
