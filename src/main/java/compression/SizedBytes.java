package compression;

import streams.ResultContinuation;

/**
 * Immutable pair of a byte value and an int size. The constructor takes size first.
 */
public final class SizedBytes {
    public final ResultContinuation bytes;
    public final int size;

    public SizedBytes(int size, ResultContinuation bytes) {
        this.size = size;
        this.bytes = bytes;
    }
}
