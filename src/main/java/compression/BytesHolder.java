/*
 * Wraps a single immutable ByteString value.
 */
package compression;

import okio.ByteString;

public final class BytesHolder {
    public final ByteString bytes;

    public BytesHolder(ByteString bytes) {
        this.bytes = bytes;
    }
}
