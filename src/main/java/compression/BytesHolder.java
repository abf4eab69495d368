package compression;

import streams.ResultContinuation;

/**
 * Immutable holder for one byte value, set at construction.
 */
public final class BytesHolder {
    public final ResultContinuation bytes;

    public BytesHolder(ResultContinuation bytes) {
        this.bytes = bytes;
    }
}
