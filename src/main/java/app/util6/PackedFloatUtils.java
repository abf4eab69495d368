/*
 * Packs two floats into one long, the first in the high 32 bits and the second in the low 32, and
 * halves both floats inside such a packed value.
 */
package app.util6;

public abstract class PackedFloatUtils {
    public static final long packFloats(float first, float second) {
        // Masking the second float's bits stops sign extension of a negative value from
        // overwriting the high half.
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
    }

    public static final long halveOffset(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) / 2.0f;
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL)) / 2.0f;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
};
