/*
 * Defines tintLocal and tintedBox, which provides contentColor and a tintLocal value to content
 * wrapped together with the box arguments.
 */
package ui.compose;

import androidx.compose.runtime.Composer;

import x1.w1_2;

public abstract class TintRenderer {
    public static final x1.b0_2 tintLocal;

    static {
        rc.b factory = new rc.b(17);
        tintLocal = new x1.b0_2(factory);
    }

    public static final void tintedBox(j2.q_2 modifier, q2.r0_2 shape, long color, long contentColor, float shadowElevation, f1.q_2 border, f2.e_2 content, Composer composer, int i, int i2) {
        // Bits of i2 choose defaults: 2 gives the shape q2.e0_2.b_2, 0x20 gives a shadow of 0, and
        // 0x40 gives no border.
        q2.r0_2 resolvedShape = (i2 & 2) != 0 ? q2.e0_2.b_2 : shape;
        float f = 0;
        float resolvedShadow = (i2 & 0x20) != 0 ? f : shadowElevation;
        f1.q_2 resolvedBorder = (i2 & 0x40) != 0 ? null : border;
        w1_2[] values = new w1_2[2];
        x1.b0_2 local = tintLocal;
        // Adds f, which is 0, so the value provided below equals the value already in tintLocal.
        float elevation = ((e4.g_2) composer.consume(local)).a + f;
        values[0] = u1.m_2.a.b(new q2.r_2(contentColor));
        values[1] = local.b(new e4.g_2(elevation));
        x1.v_2.b(values, f2.f_2.d(421772006, new u1.a1_2(modifier, resolvedShape, color, elevation, resolvedBorder, resolvedShadow, content), composer), composer, 56);
    }
}
