/*
 * A filter stream that replaces every byte returned by bulk reads with its entry in a lookup
 * table, which is chosen once when the class loads.
 */
package app.ui;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

final class DecodingInputStream extends FilterInputStream {
    private int lastRead;
    static final byte[] decodeTable = LicenseCodec.tables[(new Random(new Random(2345L).nextInt())).nextInt(10)];

    DecodingInputStream(InputStream in) {
        super(in);
    }

    @Override
    public final int read(byte[] data, int offset, int length) throws IOException {
        this.lastRead = super.read(data, offset, length);

        // map every byte read through the lookup table
        for(int i = 0; i < this.lastRead; ++i) {
            // Masking with 255 turns the signed byte into an index from 0 to 255, so byte -1 reads
            // entry 255.
            data[offset + i] = decodeTable[data[offset + i] & 255];
        }

        return this.lastRead;
    }
}
