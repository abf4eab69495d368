/*
 * Holds startKey and endKey, built from u1.d0_2.b and u1.c0_2.b, and cornerLocal, built from
 * rc.b(12) after kd_2.b receives rc.b(11).
 */
package ui.compose;

import h3.b2_2;

import app.util5.kd_2;

import x1.b3_2;

public abstract class LocalKeys {
    public static final h3.w_2 startKey = new h3.w_2(u1.d0_2.b);
    public static final b2_2 endKey = new b2_2(u1.c0_2.b);
    public static final b3_2 cornerLocal;

    static {
        kd_2.b(new rc.b(11));
        rc.b factory2 = new rc.b(12);
        cornerLocal = new b3_2(factory2);
    }
}
