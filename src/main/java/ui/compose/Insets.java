/*
 * Immutable set of five float measurements, compared field by field with e4.g_2.a and hashed from
 * the same five fields.
 */
package ui.compose;

public final class Insets {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    public final float gap;

    /**
     * The fifth parameter is dropped, so gap takes the sixth argument; callers must pass all six
     * floats in this order.
     */
    public Insets(float start, float top, float end, float bottom, float ignored, float gap) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.gap = gap;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof Insets)) {
            return false;
        }
        Insets insets = (Insets) other;
        if (!e4.g_2.a(this.start, insets.start)) {
            return false;
        }
        if (!e4.g_2.a(this.top, insets.top)) {
            return false;
        }
        if (!e4.g_2.a(this.end, insets.end)) {
            return false;
        }
        if (!e4.g_2.a(this.bottom, insets.bottom)) {
            return false;
        }
        return e4.g_2.a(this.gap, insets.gap);
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(this.start) * 31;
        // Starts from the hash of start times 31, folds top, end and bottom through a6.e_2.d with
        // multiplier 31, then adds the Float.hashCode of gap.
        return Float.hashCode(this.gap) + a6.e_2.d(this.bottom, a6.e_2.d(this.end, a6.e_2.d(this.top, hash, 31), 31), 31);
    }
}
