/*
 * Value holder for a single color int. Equality, hash and text all depend only on that int, so two
 * instances with the same color compare equal and hash alike.
 */
package app.color;

import app.util5.ArrayUtils;

public final class DefaultColor
extends ArrayUtils {
    public final int color;

    public DefaultColor(int color) {
        this.color = color;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DefaultColor)) {
            return false;
        }
        object = (DefaultColor)object;
        // Only the color is compared, and an object of any other type is never equal.
        return this.color == ((DefaultColor)object).color;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return "Default(color=" + this.color + ")";
    }
}
