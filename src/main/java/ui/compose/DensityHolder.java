/*
 * Passes rc.b(13) to kd_2.b, then builds backgroundColorLocal from rc.b(14) when the class loads.
 */
package ui.compose;

import app.util5.kd_2;

import x1.b3_2;

public abstract class DensityHolder {
    public static final b3_2 backgroundColorLocal;

    static {
        kd_2.b(new rc.b(13));
        backgroundColorLocal = new b3_2(new rc.b(14));
    }
}
