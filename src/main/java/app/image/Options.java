package app.image;

import d1.t0_2;

import cache.d_2;

import java.security.MessageDigest;

public final class Options implements CacheKey {

    public final d_2 values = new d_2(0);

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Each stored option's key bytes and value go into the digest in map index order.
        int i = 0;
        while (true) {
            t0_2 indexedMap = this.values;
            if (i >= indexedMap.c) {
                return;
            }
            Option option = (Option) indexedMap.g(i);
            Object valueAt = this.values.k(i);
            KeyUpdater updater = option.updater;
            // Key bytes are encoded once and cached on the option.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(CacheKey.CHARSET);
            }
            // The stored value is used here, never the option's default.
            updater.update(option.keyBytes, valueAt, messageDigest);
            i++;
        }
    }

    /**
     * Falls back to the option's own default when no value was set here.
     */
    public final Object getValue(Option option) {
        t0_2 indexedMap = this.values;
        if (indexedMap.containsKey(option)) {
            return indexedMap.get(option);
        }
        return option.value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal when the stored option-to-value maps are equal.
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
