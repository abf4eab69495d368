/*
 * Value type for an encoding name. The name must not be null, and equality and hashing depend on
 * the name alone.
 */
package app.events;

import com.google.android.gms.internal.measurement.b2_2;

public final class Encoding {
    public final String name;

    public Encoding(String str) {
        // Rejecting null here lets equals and hashCode call methods on name without a check.
        if (str == null) {
            throw new NullPointerException("name is null");
        }
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof Encoding)) {
            return false;
        }
        String otherName = ((Encoding) obj).name;
        return this.name.equals(otherName);
    }

    @Override
    public final int hashCode() {
        // Equal names give equal hashes, because the same constant is XORed in each time.
        return this.name.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return b2_2.i(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
