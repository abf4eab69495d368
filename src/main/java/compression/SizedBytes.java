/*
 * Pairs a ByteString with an integer size given by the caller.
 */
package compression;

import okio.ByteString;

public final class SizedBytes {
    public final ByteString bytes;
    public final int size;

    public SizedBytes(int size, ByteString bytes) {
        this.size = size;
        this.bytes = bytes;
    }
}
