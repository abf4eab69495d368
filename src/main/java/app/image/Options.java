/*
 * Holds option values keyed by Option and serves as a CacheKey for them. updateDiskCacheKey feeds
 * each stored option into the digest through that option's own updater, in the map's index order.
 * getValue falls back to the option's default when nothing is stored. Equality and hashing follow
 * the stored map, so two Options with the same option-value pairs compare equal.
 */
package app.image;

import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements CacheKey {

    public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        int i = 0;
        // The loop ends when i reaches the map's size, so an empty map writes nothing to the
        // digest.
        while (true) {
            SimpleArrayMap indexedMap = this.values;
            if (i >= indexedMap.size()) {
                return;
            }
            Option option = (Option) indexedMap.keyAt(i);
            Object valueAt = this.values.valueAt(i);
            KeyUpdater updater = option.updater;
            // Key bytes are encoded once and cached on the option.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(CacheKey.CHARSET);
            }
            updater.update(option.keyBytes, valueAt, messageDigest);
            i++;
        }
    }

    public final Object getValue(Option option) {
        SimpleArrayMap indexedMap = this.values;
        // Testing containsKey, rather than checking get for null, means a value stored explicitly
        // as null is returned instead of the default.
        if (indexedMap.containsKey(option)) {
            return indexedMap.get(option);
        }
        return option.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            Options options = (Options) obj;
            return this.values.equals(options.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + "}";
    }
}
