/*
 * Builds a lookup table for a switch on xl.b constants. Positions 3, 5 and 0 in values() map to
 * cases 1, 2 and 3. Every other position stays 0, which matches no case.
 */
package app.status;

public abstract class AuthStatusMapping {
    /**
     * Indexed by a constant's position in xl.b.values(). For example, position 5 yields case 2.
     */
    public static final int[] $SwitchMap$xl$b;

    static {
        int[] mapping = new int[xl.b.values().length];
        try {
            mapping[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$xl$b = mapping;
        int[] startupMapping = new int[xl.d_2.values().length];
        try {
            startupMapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            startupMapping[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            startupMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            startupMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
