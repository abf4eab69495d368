/*
 * Lookup table for a switch on xl.c_2. The first two constants map to cases 1 and 2, and any later
 * constant reads 0.
 */
package app.status;

public abstract class NfcStatusMapping {
    public static final int[] $SwitchMap$xl$c_2;

    static {
        int[] mapping = new int[xl.c_2.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$xl$c_2 = mapping;
    }
}
