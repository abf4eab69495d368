/*
 * Provides a shared cache key that leaves a digest unchanged.
 */
package keys;

import app.image.CacheKey;

import java.security.MessageDigest;

/**
 * A key that adds nothing to the digest.
 */
public final class EmptySignature implements CacheKey {
    /**
     * equals is not overridden, so only the same object matches; reusing this instance keeps keys
     * equal.
     */
    public static final EmptySignature instance = new EmptySignature();

    public EmptySignature() {
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
