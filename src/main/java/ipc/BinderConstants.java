/*
 * Holds the int constant NONE, set to 0 in a static initializer.
 */
package ipc;

public abstract class BinderConstants {
    public static final int NONE;

    static {
        NONE = 0;
        BinderConstants.class.getClassLoader();
    }
}
