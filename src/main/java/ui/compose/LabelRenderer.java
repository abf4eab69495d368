/*
 * Draws a v2.c_2 painter as a composable with an optional color filter and, when a label is given,
 * a semantics block built from that label. Flag bits track which arguments changed, so the body
 * can be skipped and remembered values rebuilt only when needed. A LabelContentLambda is
 * registered to repeat the call with the resolved modifier.
 */
package ui.compose;

import androidx.compose.runtime.Composer;

import x1.i2_2;
import x1.y1_2;

public abstract class LabelRenderer {
    public static final j2.q_2 defaultModifier = androidx.compose.foundation.layout.c_2.d(j2.n_2.a, w1.q_2.d);

    public static final void drawLabel(v2.c_2 layoutHolder, String label, j2.q_2 modifier, long color, Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-2142239481);
        // Each argument slot gets its high value when changed (4, 32, 2048) or its low value
        // otherwise (2, 16, 1024); the modifier slot is fixed at 0x180.
        int i2 = i | (startRestartGroup.changedInstance(layoutHolder) ? 4 : 2)
                | (startRestartGroup.changed(label) ? 32 : 16)
                | 0x180
                | (startRestartGroup.changed(color) ? 2048 : 1024);
        j2.q_2 m;
        // 0x493 keeps bit 0 and the low bit of each slot; the body is skipped only when these bits
        // equal 1170, meaning bit 0 is clear and every slot is unchanged.
        if (startRestartGroup.shouldExecute((i2 & 0x493) != 1170, i2 & 1)) {
            startRestartGroup.startDefaults();
            j2.q_2 empty = j2.n_2.a;
            // Unless bit 0 of i is set and the defaults are valid, m starts from j2.n_2.a instead
            // of the modifier argument.
            if ((i & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                m = empty;
            } else {
                startRestartGroup.skipToGroupEnd();
                m = modifier;
            }
            startRestartGroup.endDefaults();
            // True when the color slot holds 2048 or color differs from the last composition; in
            // that case, or on first use, the filter is rebuilt.
            boolean z = (((i2 & 0x1c00) ^ 0xc00) > 2048 && startRestartGroup.changed(color)) || (i2 & 0xc00) == 2048;
            Object rememberedValue = startRestartGroup.rememberedValue();
            x1.v0_2 emptyMarker = x1.o_2.b;
            if (z || rememberedValue == emptyMarker) {
                // No color filter when the color is unspecified
                rememberedValue = q2.r_2.c(color, q2.r_2.h) ? null : new q2.l_2(color, 5);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            q2.l_2 colorFilter = (q2.l_2) rememberedValue;
            j2.q_2 semantics;
            if (label != null) {
                startRestartGroup.startReplaceGroup(-536990979);
                // Only the label slot's high bit, 32, causes the remembered semantics block to be
                // rebuilt.
                boolean changed = (i2 & 0x70) == 32;
                Object rememberedValue2 = startRestartGroup.rememberedValue();
                if (changed || rememberedValue2 == emptyMarker) {
                    rememberedValue2 = new f1.f0_2(label, 5);
                    startRestartGroup.updateRememberedValue(rememberedValue2);
                }
                semantics = q3.l_2.b(empty, (n90.d_2) rememberedValue2);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-536832197);
                startRestartGroup.endReplaceGroup();
                semantics = empty;
            }

            // Falls back to the default size when the intrinsic size is unspecified or infinite
            j2.q_2 sizeModifier = empty;
            long packedValue = layoutHolder.e();
            if (p2.h_2.a(packedValue, 9205357640488583168L)
                    || Float.isInfinite(Float.intBitsToFloat((int) (packedValue >> 32))) && Float.isInfinite(Float.intBitsToFloat((int) (packedValue & 0xffffffffL)))
            ) {
                sizeModifier = LabelRenderer.defaultModifier;
            }

            k1.k.a(androidx.compose.ui.draw.a_2.c(m.then(sizeModifier), layoutHolder, null, h3.r_2.b, 0.0F, colorFilter, 22).then(semantics), startRestartGroup, 0);
        } else {
            startRestartGroup.skipToGroupEnd();
            m = modifier;
        }

        i2_2 endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            LabelContentLambda block = new LabelContentLambda(layoutHolder, label, m, color, i);
            ((y1_2) endRestartGroup).d = block;
        }
    }
}
