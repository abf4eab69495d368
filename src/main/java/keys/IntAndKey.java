/*
 * Composite cache key pairing an int with another CacheKey for digests, equality and hashing.
 */
package keys;

import java.util.Objects;
import app.image.CacheKey;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * A {@link CacheKey} that combines an int with another {@link CacheKey}.
 */
public final class IntAndKey implements CacheKey {
    public final CacheKey key;
    public final int number;

    public IntAndKey(int number, CacheKey key) {
        this.key = key;
        this.number = number;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Order matters: the wrapped key's bytes go first, then number as four big-endian bytes
        // (the ByteBuffer default), so 1 adds 00 00 00 01.
        key.updateDiskCacheKey(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(number).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof IntAndKey) {
            IntAndKey other = (IntAndKey) o;
            // Both parts must match, mirroring the two values hashed below, so equal keys share a
            // hash code.
            return number == other.number && key.equals(other.key);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(number, key);
    }
}
