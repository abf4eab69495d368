/*
 * Describes a named option with a default value and a KeyUpdater that writes it into a cache-key
 * digest. Equality and hashing rest on the key string alone, ignoring the default and the updater.
 * Options fills keyBytes with the UTF-8 key on first use, and volatile makes that write visible
 * across threads.
 */
package app.image;

import android.text.TextUtils;

import com.google.android.gms.internal.measurement.b2_2;

import ui.misc.SharedHelper;

public final class Option {

    public static final SharedHelper DEFAULT_UPDATER = new SharedHelper(25);
    public final String key;
    public final KeyUpdater updater;
    public final Object value;
    public volatile byte[] keyBytes;

    /**
     * A null or empty key throws IllegalArgumentException.
     */
    public Option(String key, Object value, KeyUpdater updater) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    /**
     * The value comes first, then the key, which is the reverse of the constructor's order.
     */
    public static Option of(Object value, String key) {
        return new Option(key, value, DEFAULT_UPDATER);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Option) {
            Option option = (Option) obj;
            return this.key.equals(option.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return b2_2.i(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
