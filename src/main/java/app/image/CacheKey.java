/*
 * Contract for cache keys: equality and hashing, plus writing the key into a MessageDigest, with
 * UTF-8 as the shared charset for key bytes.
 */
package app.image;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {
    Charset CHARSET = Charset.forName("UTF-8");

    @Override
    int hashCode();

    @Override
    boolean equals(Object obj);

    void updateDiskCacheKey(MessageDigest messageDigest);
}
