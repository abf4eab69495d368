/*
 * Renders a toggle whose content color animates between two colors as a boolean state changes. a
 * builds an indication from the first color, wraps content, onClick and the interaction source in
 * a composable lambda, and passes that lambda to b. b runs a Transition on the state, animates the
 * chosen color with a spring that depends on the direction of change, and provides the color to
 * the content. Each function registers a lambda that repeats its own call.
 */
package ui.compose;

import androidx.compose.animation.ColorVectorConverterKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;

import app.util5.ub_2;

import x1.a3_2;
import x1.i2_2;
import x1.y1_2;

public abstract class ToggleRenderer {
    public static final float defaultSize;

    static {
        // Touches w1.n_2 so that its class is initialised first.
        int tokens = w1.n_2.a;
        defaultSize = 16;
        ub_2.b(20);
    }

    public static final void a(final boolean z, final n90.a_2 onClick, j2.q_2 m, boolean z2, final long j, final long j2, final i1.i_2 interactionSource, final f2.e_2 content, Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(-1573136853);
        // Slots for z, onClick and m record changed (4, 32, 256) or unchanged (2, 16, 128); 0xc00
        // fixes the fourth slot, and higher slots come from i alone.
        int i2 = i | (startRestartGroup.changed(z) ? 4 : 2) | (startRestartGroup.changedInstance(onClick) ? 32 : 16) | (startRestartGroup.changed(m) ? 256 : 128) | 0xc00;
        // The mask 0x492493 keeps bit 0 and the low bit of each slot; the body is skipped only
        // when these bits equal 0x492492 (4793490).
        if (startRestartGroup.shouldExecute((0x492493 & i2) != 4793490, i2 & 1)) {
            startRestartGroup.startDefaults();
            // When bit 0 of i is clear or the defaults are invalid, z2 becomes true; only a
            // restart with bit 0 set and valid defaults keeps the passed z2.
            if ((i & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                z2 = true;
            } else {
                startRestartGroup.skipToGroupEnd();
            }
            startRestartGroup.endDefaults();
            final u1.n0_2 indication = u1.l0_2.a(2, j);
            // 0xC00 fixes the slot for content; ((i2 << 6) & 0x380) moves z's slot from
            // bits 1-2 to b's third slot, bits 7-8.
            b(j, j2, z, f2.f_2.d(1128552423, new u1.e1_2(m, z, interactionSource, indication, z2, onClick, content), startRestartGroup), startRestartGroup, 0xc00 | ((i2 << 6) & 0x380));
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        i2_2 endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            CheckboxLambda restartLambda = new CheckboxLambda(z, onClick, m, z2, j, j2, interactionSource, content, i);
            ((y1_2) endRestartGroup).d = restartLambda;
        }
    }

    public static final void b(final long j, final long j2, final boolean z, final f2.e_2 content, Composer composer, final int i) {
        int i2;
        long j3;
        long j4;
        long j5;
        Composer startRestartGroup = composer.startRestartGroup(-833145221);
        // Each slot is probed only when the caller left it empty; a passes 0xc00 for content and
        // z's bits at 0x380, so on that path only j and j2 are probed.
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(j) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= startRestartGroup.changed(j2) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= startRestartGroup.changed(z) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= startRestartGroup.changedInstance(content) ? 2048 : 1024;
        }
        if (startRestartGroup.shouldExecute((i2 & 0x493) != 1170, i2 & 1)) {
            // Shifting by 6 moves z's slot (bits 7-9) to bits 1-3 for updateTransition's 0xe mask,
            // and content's slot (bits 10-11) to bits 4-5 for the 0x70 mask below.
            int i4 = i2 >> 6;
            Transition<Boolean> transition = TransitionKt.updateTransition(z ? Boolean.TRUE : Boolean.FALSE, (String) null, startRestartGroup, i4 & 0xe, 2);
            Object targetState = transition.getTargetState();
            startRestartGroup.startReplaceGroup(-1069234984);
            if (((Boolean) targetState).booleanValue()) {
                j3 = j;
            } else {
                j3 = j2;
            }
            startRestartGroup.endReplaceGroup();
            // The converter is remembered per color space of the target color and rebuilt only
            // when that space changes or nothing is stored yet.
            r2.c_2 colorSpace = q2.r_2.f(j3);
            boolean changed = startRestartGroup.changed(colorSpace);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed || rememberedValue == x1.o_2.b) {
                rememberedValue = (TwoWayConverter) ColorVectorConverterKt.getVectorConverter(q2.r_2.b).invoke(colorSpace);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            TwoWayConverter twoWayConverter = (TwoWayConverter) rememberedValue;
            // Initial and target colors come from the current and target states: when z has just
            // turned true, the current state is still false, so the animation runs from j2 to j.
            Object currentState = transition.getCurrentState();
            startRestartGroup.startReplaceGroup(-1069234984);
            if (((Boolean) currentState).booleanValue()) {
                j4 = j;
            } else {
                j4 = j2;
            }
            startRestartGroup.endReplaceGroup();
            q2.r_2 initialColor = new q2.r_2(j4);
            Object targetState2 = transition.getTargetState();
            startRestartGroup.startReplaceGroup(-1069234984);
            if (((Boolean) targetState2).booleanValue()) {
                j5 = j;
            } else {
                j5 = j2;
            }
            startRestartGroup.endReplaceGroup();
            q2.r_2 targetColor = new q2.r_2(j5);
            Transition.Segment<Boolean> segment = transition.getSegment();
            startRestartGroup.startReplaceGroup(1058649156);
            SpringSpec spec;
            // A segment from false to true uses w1.l_2.DefaultEffects; every other segment,
            // including true to false, uses FastEffects.
            if (segment.isTransitioningTo(Boolean.FALSE, Boolean.TRUE)) {
                startRestartGroup.startReplaceGroup(272207019);
                spec = u1.k0_2.h(w1.l_2.DefaultEffects, startRestartGroup);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(272326989);
                spec = u1.k0_2.h(w1.l_2.FastEffects, startRestartGroup);
                startRestartGroup.endReplaceGroup();
            }
            startRestartGroup.endReplaceGroup();
            a3_2 a2 = TransitionKt.createTransitionAnimation(transition, initialColor, targetColor, spec, twoWayConverter, "ColorAnimation", startRestartGroup, 0);
            // The animated color is read from the transition's value and provided to the content
            // through u1.m_2.a.
            x1.w1_2 contentColorValue = u1.m_2.a.b(new q2.r_2(((q2.r_2) a2.getValue()).a));
            x1.v_2.a(contentColorValue, content, startRestartGroup, i4 & 0x70 | 8);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        i2_2 endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            AnimatedColorLambda restartLambda = new AnimatedColorLambda(j, j2, z, content, i);
            ((y1_2) endRestartGroup).d = restartLambda;
        }
    }
}
