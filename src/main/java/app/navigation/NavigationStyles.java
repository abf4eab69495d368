/*
 * Holds one shared f2.e_2, built at class load from SkippableComposable.SKIPPABLE.
 */
package app.navigation;

public abstract class NavigationStyles {
    public static final f2.e_2 style = new f2.e_2(-1234901758, SkippableComposable.SKIPPABLE, false);

    static {
        // Created but not kept
        new f2.e_2(-1902373717, SkippableComposable.SECONDARY, false);
    }
}
