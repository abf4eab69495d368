/*
 * Returns the StringBuilder that b2_2.j builds from the three given strings.
 */
package com.uxcam;

import com.google.android.gms.internal.measurement.b2_2;

public abstract class StringConcatHelper {
    public static StringBuilder concatStrings(String left, String leftOp, String right) {
        return b2_2.j(left, leftOp, right);
    }
}
