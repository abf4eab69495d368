/*
 * Wraps one non-null object as a cache key.
 */
package keys;

import com.bumptech.glide.util.Preconditions;
import app.image.CacheKey;

import java.security.MessageDigest;

/**
 * A key represented by a single {@link Object}; digest, hashCode and equals follow that object.
 */
public final class ObjectKey implements CacheKey {

    public final Object value;

    public ObjectKey(Object object) {
        // Preconditions.checkNotNull throws on null, and value is final, so later calls on value
        // never see null.
        Preconditions.checkNotNull(object, "Argument must not be null");
        this.value = object;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The digest comes from toString encoded in CacheKey.CHARSET, so it depends on the
        // object's text form, while equals and hashCode use the object itself.
        messageDigest.update(value.toString().getBytes(CacheKey.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return value.equals(other.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + value + '}';
    }
}
