/*
 * Folds a long to an int by XORing its upper 32 bits into its lower 32 bits.
 */
package app.util6;

public abstract class LongHashing {
    public static int hash(long value) {
        return (int) (value ^ (value >>> 32));
    }
}
