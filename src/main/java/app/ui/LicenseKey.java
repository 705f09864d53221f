package app.ui;

import java.math.BigInteger;
import java.util.Random;
import java.util.Vector;

import app.prefs.Starter;

/**
 * Ein Lizenzschlüssel. Kann Berechtigungen für einzelne Komponenten enthalten.
 */
public final class LicenseKey {

    /**
     * Array von allen Komponentenkategorien.
     */
    private static Category[] categories = null;
    
    static {       
        Vector storage = new Vector(80);
        storage.add(new Category(0, "Download"));
        storage.add(new Category(0, "CD/DVD"));
        storage.add(new Category(1, "Menschen"));
        storage.add(new Category(1, "Wohnung und Hausarbeit"));
        storage.add(new Category(1, "Essen"));
        storage.add(new Category(1, "Ausbildung"));
        storage.add(new Category(1, "Arbeit und Berufe"));
        storage.add(new Category(1, "Kultur und Sport"));
        storage.add(new Category(1, "Staat und Stadt"));
        storage.add(new Category(1, "Natur"));
        storage.add(new Category(1, "Kalender und Zeit"));
        storage.add(new Category(1, "Kommunikation"));
        storage.add(new Category(1, "Wichtige W\u00f6rter"));
        // Bit i of the component mask belongs to categories[i]. The two level 0 entries therefore
        // take bits 0 and 1.
        categories = (Category[]) storage.toArray(new Category[0]);
    }

    /**
     * Kommentar oder vollständiger Name.
     */
    private String                 name = null;
    
    /**
     * Lizenzschlüssel.
     */
    private String                 serial = null;
    
    /**
     * Verschlüsselter Lizenzschlüssel.
     */
    private BigInteger             encodedKey = null;

    /**
     * Bitvektor mit aktivierten/deaktivierten Komponenten.
     */
    private BigInteger             components = randomMask();

    /**
     * Lizenzversion ohne die oberen drei Bits.
     */
    private int                    version = 0;

    /**
     * Obere drei Bits der Lizenzversion.
     */
    private int                    licenseType = 0;
    
    /**
     * Erzeugungsjahr.
     */
    private int                    year;
    
    /**
     * Erzeugungsmonat.
     */
    private int                    month;
    
    /**
     * Erzeugungstag.
     */
    private int                    day;
    
    
    /**
     * Erstellt einen leeren Lizenzschlüssel.
     */
    private LicenseKey() {
    }

    
    /**
     * All 80 random bits are cleared, so the mask always starts at zero and load only sets bits.
     */
    private static BigInteger randomMask() {
        BigInteger res = new BigInteger(80, new Random());
        for (int c = 0; c < 80; c++)
            res = res.clearBit(c);
        return res;
    }

    
    /**
     * Erstellt einen neuen, ungültigen Lizenzschlüssel.
     * 
     * @return Lizenzschlüssel
     */
    public static final LicenseKey create() {
        LicenseKey key = new LicenseKey();
        return key;
    }

    
    /**
     * Erstellt einen Lizenzschlüssel.
     * 
     * @param name Name des Kunden
     * @param serial Lizenzschlüssel
     */
    public static final LicenseKey parse(String name, String serial) {
        LicenseKey key = new LicenseKey();
        key.load(name, serial);
        return key;
    }

    
    /**
     * Gibt den Inhaber der Lizenz zurück.
     * 
     * @return Lizenzinhaber
     */
    public final String getName() {
        return name;
    }
    

    /**
     * Gibt den Lizenzschlüssel zurück.
     * 
     * @return Lizenzschlüssel
     */
    public final String getSerial() {
        return serial;
    }
    
    
    /**
     * Lädt den Lizenzschlüssel aus den angegebenen Daten und 
     * gibt true zurück, wenn die Daten erfolgreich dekodiert werden konnten, ansonsten false.
     * 
     * @param tmpName Name des Lizenzinhabers
     * @param tmpKey Lizenzschlüssel
     * @return true, wenn die Daten erfolgreich dekodiert werden, ansonsten false
     */
    public final boolean load(String tmpName, String tmpKey) {
        reset();
        String nameStr = "";
        // reset has already run, so a null argument leaves an empty key.
        if (tmpName == null || tmpKey == null) return false;
        
        // Schlüssel dekodieren, prüfen und
        // Komponentenberechtigungen, Version und Datum auslesen
        try {
            // A string that is not a base-36 number fails here.
            encodedKey = new BigInteger(tmpKey, 36);
        } catch (Exception ex) {
            reset();
            return false;
        }
        // Fields are read downward through the bit order table from position 377. The first three
        // fields store each bit three times, and the copies must agree. Positions used: 30 hash,
        // 240 components, 24 version, then 5 day, 4 month, 3 year, 8 check and 64 name key,
        // totalling 378, which ends at position 0.
        int index = 377;
        int[] codes = LicenseCodec.bitOrder;
        int hash=0;
        for (int i=9; i>=0; i--) {
            boolean bit1 = encodedKey.testBit(codes[index--]);
            boolean bit2 = encodedKey.testBit(codes[index--]);
            boolean bit3 = encodedKey.testBit(codes[index--]);
            if (!(bit1==bit2 && bit1==bit3 && bit2==bit3)) {
                reset();
                return false;
            }
            if (bit1) {
                hash |= (1 << i);
            }
        }
        // The 10-bit value must equal the number of set bits among the other 348 positions. A
        // stored 57 requires exactly 57 of them to be set.
        for (int i=0; i<348; i++) {
            if (encodedKey.testBit(codes[i])) {
                hash--;
            }
        }
        if (hash != 0) {
            reset();
            return false;
        }
        for (int i=79; i>=0; i--) {
            boolean bit1 = encodedKey.testBit(codes[index--]);
            boolean bit2 = encodedKey.testBit(codes[index--]);
            boolean bit3 = encodedKey.testBit(codes[index--]);
            if (!(bit1==bit2 && bit1==bit3 && bit2==bit3)) {
                reset();
                return false;
            }
            if (bit1)
                components = components.setBit(i);
        }
        for (int i=7; i>=0; i--) {
            boolean bit1 = encodedKey.testBit(codes[index--]);
            boolean bit2 = encodedKey.testBit(codes[index--]);
            boolean bit3 = encodedKey.testBit(codes[index--]);
            if (!(bit1==bit2 && bit1==bit3 && bit2==bit3)) {
                reset();
                return false;
            }
            if (bit1)
                version |= (1 << i);
        }
        // The top three bits stay in place as licenseType, and version keeps 0 to 31. For example,
        // 162 gives type 160 and version 2.
        licenseType = 0;
        licenseType |= (version & 128);
        licenseType |= (version & 64);
        licenseType |= (version & 32);
        version &= ~128;
        version &= ~64;
        version &= ~32;
        for (int i=4; i>=0; i--) {
            boolean bit = encodedKey.testBit(codes[index--]);
            if (bit) {
                day |= (1 << i);
            }
        }
        // Stored zero based: 5 bits give day 1 to 32, and 4 bits month 1 to 16.
        day++;
        for (int i=3; i>=0; i--) {
            boolean bit = encodedKey.testBit(codes[index--]);
            if (bit) {
                month |= (1 << i);
            }
        }
        month++;
        for (int i=2; i>=0; i--) {
            boolean bit = encodedKey.testBit(codes[index--]);
            if (bit) {
                year |= (1 << i);
            }
        }      
        // The 3 stored bits are an offset of 0 to 7 added to a base year.
        year += 2007;
        int chk = 0;
        for (int i=7; i>=0; i--) {
            boolean bit = encodedKey.testBit(codes[index--]);
            if (bit) {
                chk |= (1 << i);
            }
        }
        long namekey = 0;
        for (int i=63; i>=0; i--) {
            boolean bit = encodedKey.testBit(codes[index--]);
            if (bit) {
                namekey |= (1L << i);
            }
        }
        // The name key must match the hash of the name, and the check byte must equal the low 8
        // bits of the hash of that name key.
        long key = (long) LicenseCodec.hash(tmpName) + LicenseCodec.hash(nameStr);
        if (key != namekey) {
            reset();
            return false;
        }
        key = LicenseCodec.hash(namekey) & 255;
        if (key != chk) {
            reset();
            return false;
        }
        // name and serial are only set once every check has passed.
        name = tmpName;
        serial = tmpKey;
        System.out.println("components="+components);
        System.out.println("version="+version);
        System.out.println("type="+licenseType);
        System.out.println("Datum: "+day+"."+month+"."+year);
        return true;
    }
    
    
    /**
     * Gibt true zurück, wenn ein Lizenzschlüssel geladen ist oder der 
     * Administratormodus aktiv ist, ansonsten false.
     * 
     * @return true, wenn ein Lizenzschlüssel geladen ist, ansonsten false
     */
    public final boolean isValid() {
        // Admin mode counts as valid without any key.
        if (Starter.admin) return true;
        if (encodedKey == null) return false;
        return true;
    }
    
    
    /**
     * Wenn true zurückgegeben wird, dann ist die Komponente in diesem Schlüssel 
     * enthalten, ansonsten false.
     * 
     * @param mode wird nicht ausgewertet
     * @param component Name der Komponente
     */
    public final boolean hasComponent(int mode, String component) {
        // The array index is the bit index, including the level 0 entries. An unknown title or a
        // level 0 title gives false.
        for (int i=0; i<LicenseKey.categories.length; i++) {
            if (LicenseKey.categories[i].level==1 
                    && LicenseKey.categories[i].title.equals(component)) {
                return components.testBit(i);
            }
        }
        return false;
    }
    
    
    /**
     * Wenn true zurückgegeben wird, dann handelt es sich um einen Lizenzschlüssel 
     * für einen Nutzer.
     * 
     * @return true, wenn dies ein Nutzerlizenzschlüssel ist, ansonsten false
     */
    public final boolean isSingleUser() {
        // Admin mode is never single user or network, but always classroom and school. getType
        // compares the lower five version bits, not licenseType.
        if (Starter.admin) return false;
        if (getType() == 0) return true;
        return false;
    }
    

    /**
     * Wenn true zurückgegeben wird, dann handelt es sich um einen Lizenzschlüssel 
     * für ein Netzwerk.
     * 
     * @return true, wenn dies ein Netzwerklizenzschlüssel ist, ansonsten false
     */
    public final boolean isNetwork() {
        if (Starter.admin) return false;
        if (getType() == 1) return true;
        return false;
    }
    

    /**
     * Wenn true zurückgegeben wird, dann handelt es sich um einen vollständigen Lizenzschlüssel
     * für ein Netzwerk oder einen Nutzer, ansonsten false.
     * 
     * @return true, wenn dies ein vollständiger Lizenzschlüssel ist, ansonsten false
     */
    public final boolean isLicensed() {
        if (!isSingleUser() && !isNetwork()) return false;
        return true;
    }
    
    
    /**
     * Wenn true zurückgegeben wird, handelt es sich um einen Klassenraumlizenzschlüssel.
     * 
     * @return true, wenn dies ein Klassenraumlizenzschlüssel ist, sonst false
     */
    public final boolean isClassroom() {
        if (Starter.admin) return true;
        if (getType() == 2) return true;
        return false;
    }
    
    
    /**
     * Wenn true zurückgegeben wird, handelt es sich um einen Schullizenzschlüssel.
     * 
     * @return true, wenn dies ein Schullizenzschlüssel ist, sonst false
     */
    public final boolean isSchool() {
        if (Starter.admin) return true;
        if (getType() == 4) return true;
        return false;
    }
    

    /**
     * Wenn true zurückgegeben wird, verlängert der Schlüssel nur die Schnupperversion: 
     * ein gültiger Schlüssel, dessen Lizenztyp (obere drei Bits der Version) gesetzt ist.
     * 
     * @return true bei einem Schlüssel für die erweiterte Schnupperversion, ansonsten false
     */
    public final boolean isTrialExtended() {
        if (Starter.admin) return false;
        return encodedKey != null && licenseType != 0;
    }
    
    
    /**
     * Wenn true zurückgegeben wird, läuft das Programm als Schnupperversion: 
     * ohne gültigen Schlüssel oder mit einem Schlüssel für die erweiterte Schnupperversion.
     * 
     * @return true in der Schnupperversion, ansonsten false
     */
    public final boolean isTrial() {
        return !isValid() || isTrialExtended();
    }
    
    
    /**
     * Wenn true zurückgegeben wird, ist ein gekaufter Lizenzschlüssel geladen 
     * oder der Administratormodus aktiv.
     * 
     * @return true, wenn das Programm registriert ist, ansonsten false
     */
    public final boolean isRegistered() {
        return !isTrial();
    }
    
    
    /**
     * Wenn true zurückgegeben wird, gibt es keinen Lizenzinhaber: kein gekaufter 
     * Lizenzschlüssel ist geladen (auch im Administratormodus ohne Schlüssel).
     * 
     * @return true, wenn keine Lizenz auf einen Namen vorliegt, ansonsten false
     */
    public final boolean isUnlicensed() {
        return encodedKey == null || isTrialExtended();
    }
    
    
    /**
     * Wenn true zurückgegeben wird, sind alle Gruppen lizenziert: ein registrierter 
     * Schlüssel mit einer Kategorie der Ebene 0 (Download oder CD/DVD) oder der Administratormodus.
     * 
     * @return true bei der Vollversion, ansonsten false
     */
    public final boolean isFullVersion() {
        if (Starter.admin) return true;
        return isRegistered() && hasLevel(0);
    }
    
    
    /**
     * Wenn true zurückgegeben wird, enthält ein registrierter Schlüssel einzelne 
     * Kategorien der Ebene 1 (Hauptgruppen), die hasComponent freigibt.
     * 
     * @return true, wenn Kategorien lizenziert sind, ansonsten false
     */
    public final boolean isCategoryLicensed() {
        return isRegistered() && hasLevel(1);
    }
    
    
    /**
     * Wenn true zurückgegeben wird, ist nur ein Teil der Gruppen lizenziert: die Gruppe 
     * "Zahlen" und gegebenenfalls die Kategorien des Schlüssels.
     * 
     * @return true, wenn der Wortschatz beschränkt ist, ansonsten false
     */
    public final boolean isLimited() {
        return !isFullVersion() && !isTrialExtended();
    }
    
    
    /**
     * Wenn true zurückgegeben wird, ist das Speichern und Bearbeiten des 
     * Benutzerwörterbuchs gesperrt. Das gilt in der Schnupperversion.
     * 
     * @return true, wenn das Benutzerwörterbuch gesperrt ist, ansonsten false
     */
    public final boolean isLocked() {
        return isTrial();
    }
    
    
    /**
     * Gibt true zurück, wenn im Bitvektor mindestens eine Kategorie der angegebenen 
     * Ebene gesetzt ist.
     * 
     * @param level Ebene der Kategorie
     * @return true, wenn eine Kategorie dieser Ebene enthalten ist, ansonsten false
     */
    private boolean hasLevel(int level) {
        // Without a loaded key the mask is zero, so this gives false.
        for (int i=0; i<LicenseKey.categories.length; i++) {
            if (LicenseKey.categories[i].level==level && components.testBit(i)) {
                return true;
            }
        }
        return false;
    }
    

    /**
     * Gibt die Lizenzversion zurück.
     * 
     * @return Lizenzversion
     */
    private int getType() {
        if (encodedKey == null) return 0;
        return version;
    }
    
    
    /**
     * Setzt alle privaten Datenfelder zurück.
     *
     */
    private final void reset() {
        encodedKey = null;
        serial = null;
        name = null;
        // A fresh mask, so no component bits survive a failed load.
        components = randomMask();
        version = 0;
        licenseType = 0;
        year = 0;
        month = 0;
        day = 0;
    }
}
