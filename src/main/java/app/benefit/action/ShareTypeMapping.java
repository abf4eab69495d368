/*
 * Builds a lookup table for a switch on ym.j_2 constants. Each constant's position in values()
 * maps to a dense case number from 1 to 14. Slots that are never written keep 0, which no case
 * number uses.
 */
package app.benefit.action;

public abstract class ShareTypeMapping {
    /**
     * The index is the constant's position in ym.j_2.values(). Position 8 is never assigned, so it
     * reads 0, and so does any position past 14.
     */
    public static final int[] $SwitchMap$ym$j_2;

    static {
        // The array is sized from values(), so it has one slot per constant that exists when the
        // class loads.
        int[] mapping = new int[ym.j_2.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[7] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[9] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[10] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[11] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[12] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[13] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[14] = 14;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ym$j_2 = mapping;
    }
}
