package app.ui;

/**
 * Constants and hashes for reading licence keys.
 */
final class LicenseCodec {

    /**
     * Number of bit positions that LicenseKey reads from a key.
     */
    private static final int KEY_BITS = 378;

    /**
     * Bit positions of the base-36 key number in the order LicenseKey reads them. A fixed
     * permutation of 0 to 377: entry i is (i * 5) % 378, and 5 shares no factor with 378.
     */
    static final int[] bitOrder = new int[KEY_BITS];

    /**
     * The ten byte tables that DecodingInputStream picks from. They are identity tables, so a
     * stream read through them stays unchanged.
     */
    static final byte[][] tables = new byte[10][256];

    static {
        for (int i = 0; i < KEY_BITS; i++) {
            bitOrder[i] = (i * 5) % KEY_BITS;
        }
        for (int k = 0; k < tables.length; k++) {
            for (int b = 0; b < 256; b++) {
                tables[k][b] = (byte) b;
            }
        }
    }


    private LicenseCodec() {
    }


    /**
     * Returns the hash of a name (the base-31 polynomial over its chars, as String.hashCode).
     * 
     * @param text name, not null
     * @return hash
     */
    static int hash(String text) {
        return text.hashCode();
    }


    /**
     * Returns the hash of a number (its upper and lower 32 bits folded by XOR).
     * 
     * @param value number
     * @return hash
     */
    static int hash(long value) {
        return (int) (value ^ (value >>> 32));
    }
}
