/*
 * Renders a scrolling list through AccountNotificationsBindingBase.render after settling its
 * arguments inside a restart group on the given Composer. Caller flags and Composer change checks
 * are packed into a dirty bit word. Unless the group can be skipped, arguments are filled with
 * remembered defaults: saved list state, zero padding, and a fling handler built on a spline decay
 * spec. The resolved values are passed on with repacked flags, and a ListRestartBlock holding them
 * is attached to the restart scope so the call can run again.
 */
package app.util6;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.runtime.Composer;
import app.factories.IndexedFactory;
import app.flow.ScrollEffect;
import app.flow.ScrollEffects;
import app.functions.ContentBlock;
import app.functions.Producer;
import app.gestures.DecayFlingHandler;
import app.gestures.FlingHandler;
import app.layout.ArrangementSpec;
import app.layout.ArrangementSpecs;
import app.layout.FixedPadding;
import app.layout.PaddingSpec;
import app.lists.ListRestartBlock;
import app.lists.ListSnapshot;
import app.lists.ListSnapshots;
import app.lists.ListState;
import app.persist.Saveables;
import app.runtime.EmptyMarker;
import app.runtime.RestartScope;
import app.runtime.RestartScopeImpl;
import app.runtime.Sentinels;
import app.saving.StateSaver;
import app.ui.AlignmentSpec;
import app.ui.AlignmentSpecs;
import app.ui.ComposeSlot;

public abstract class DecayAnimationComposable {
    public static final void render(int flags, int defaultFlags, Composer composer, ScrollEffect scrollEffect,
            FlingHandler flingBehavior, AlignmentSpec alignment, ComposeSlot slot, ArrangementSpec arrangement,
            PaddingSpec contentPadding, ListState state, ContentBlock content, boolean userScrollEnabled) {
        Composer startRestartGroup = composer.startRestartGroup(53695811);
        // Slot bits: when flags bits 1-2 carry no answer, the Composer is asked, giving 4 if slot
        // changed and 2 if not. 0xd90 is always OR-ed in.
        int dirty = ((flags & 6) == 0 ? (startRestartGroup.changed(slot) ? 4 : 2) | flags : flags) | 0xd90;
        ArrangementSpec arrangement1;
        // Arrangement uses bits 0x6000. A defaulted arrangement (defaultFlags 0x10) is marked
        // 0x2000 without a changed check.
        if ((flags & 0x6000) == 0) {
            int arrangementBits;
            if ((defaultFlags & 0x10) == 0) {
                arrangement1 = arrangement;
                if (startRestartGroup.changed(arrangement)) {
                    arrangementBits = 16384;
                } else {
                    arrangementBits = 8192;
                }
            } else {
                arrangement1 = arrangement;
                arrangementBits = 8192;
            }
            dirty |= arrangementBits;
        } else {
            arrangement1 = arrangement;
        }
        // Alignment uses bits 0x30000. They are all set when defaultFlags 0x20 marks it defaulted;
        // otherwise they are 0x20000 or 0x10000 from changed(), unless the caller already supplied
        // them.
        int alignmentDefault = defaultFlags & 0x20;
        AlignmentSpec alignment1;
        if (alignmentDefault != 0) {
            dirty |= 0x30000;
            alignment1 = alignment;
        } else if ((0x30000 & flags) == 0) {
            alignment1 = alignment;
            dirty |= startRestartGroup.changed(alignment) ? 131072 : 65536;
        } else {
            alignment1 = alignment;
        }
        // Content gets 0x20000000 when changedInstance reports a new instance, else 0x10000000.
        // 0x2c80000 fills the remaining slots.
        int dirty1 = dirty | 0x2c80000 | (startRestartGroup.changedInstance(content) ? 536870912 : 268435456);
        ScrollEffect scrollEffect1;
        FlingHandler flingBehavior1;
        PaddingSpec contentPadding1;
        ListState state1;
        // Equality with 0x12492492 means bit 0 is clear and every group's unchanged bit (1, 4, 7
        // up to 28) is set. Any other pattern asks shouldExecute to run the body.
        if (startRestartGroup.shouldExecute((0x12492493 & dirty1) != 306783378, dirty1 & 1)) {
            startRestartGroup.startDefaults();
            int dirty2;
            // When flags bit 0 is set and the defaults are still valid, the caller's values are
            // kept as given, and the dirty bits of defaulted parameters are cleared.
            if ((flags & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                dirty2 = ((defaultFlags & 0x10) != 0 ? dirty1 & ~0xe070 : dirty1 & ~0x70) & 0xf1c7ffff;
                scrollEffect1 = scrollEffect;
                flingBehavior1 = flingBehavior;
                contentPadding1 = contentPadding;
                state1 = state;
            } else {
                // Touches the default snapshot; the value itself is not used.
                ListSnapshot emptySnapshot = ListSnapshots.empty;
                Object[] inputs = new Object[0];
                StateSaver saver = ListState.saver;
                boolean invalid = startRestartGroup.changed(0) | startRestartGroup.changed(0);
                Object factory = startRestartGroup.rememberedValue();
                EmptyMarker empty = Sentinels.empty;
                // The factory is built once and stored in the composition. It is rebuilt only when
                // a changed check reports true or nothing was remembered yet (Sentinels.empty).
                if (invalid || factory == empty) {
                    factory = new IndexedFactory(25);
                    startRestartGroup.updateRememberedValue(factory);
                }
                state1 = (ListState) Saveables.rememberSaved(inputs, saver, (Producer) factory, startRestartGroup, 0);
                int dirty3 = dirty1 & ~0x70;
                float zero = 0;
                FixedPadding noPadding = new FixedPadding(zero, zero, zero, zero);
                // The standard arrangement replaces the caller's only when defaultFlags bit 0x10
                // is set, and then its 0xe000 dirty bits are cleared too.
                if ((defaultFlags & 0x10) != 0) {
                    arrangement1 = ArrangementSpecs.standard;
                    dirty3 = dirty1 & ~0xe070;
                }
                if (alignmentDefault != 0) {
                    alignment1 = AlignmentSpecs.standard;
                }
                // The fling handler is remembered against the decay spec, so a different spec
                // yields a new DecayFlingHandler while an equal one reuses the stored handler.
                DecayAnimationSpec spec = SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(startRestartGroup, 0);
                boolean specChanged = startRestartGroup.changed(spec);
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (specChanged || rememberedValue == empty) {
                    rememberedValue = new DecayFlingHandler(spec);
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                DecayFlingHandler decayFlingBehavior = (DecayFlingHandler) rememberedValue;
                scrollEffect1 = ScrollEffects.remember(startRestartGroup);
                // In this branch, userScrollEnabled, padding, state, fling handler and scroll
                // effect are all replaced, whatever the caller passed.
                userScrollEnabled = true;
                contentPadding1 = noPadding;
                flingBehavior1 = decayFlingBehavior;
                dirty2 = dirty3 & 0xf1c7ffff;
            }
            startRestartGroup.endDefaults();
            // Repacks dirty bits for the callee. Slot stays in bits 1-3, alignment shifts left 12,
            // arrangement shifts right 12 into the second word, and content shifts right 18 there.
            // For instance, dirty2 bits 0x4, 0x4000, 0x20000 and 0x20000000 become 0x4 and
            // 0x20000000 in the first word, and 0x4 and 0x800 in the second.
            AccountNotificationsBindingBase.render(dirty2 & 0xe | 0x186d80 | dirty2 << 12 & 0x70000000,
                    dirty2 >> 12 & 0xe | dirty2 >> 18 & 0x1c00, startRestartGroup, scrollEffect1, flingBehavior1,
                    alignment1, slot, arrangement1, contentPadding1, state1, content, userScrollEnabled);
        } else {
            // Skipped: the caller's arguments are kept as they are, for the restart block.
            startRestartGroup.skipToGroupEnd();
            scrollEffect1 = scrollEffect;
            flingBehavior1 = flingBehavior;
            contentPadding1 = contentPadding;
            state1 = state;
        }
        RestartScope scope = startRestartGroup.endRestartGroup();
        // endRestartGroup may return null, and then no block is attached. Otherwise the block
        // captures the resolved values and the original flags, so a rerun repeats this call.
        if (scope != null) {
            ListRestartBlock block = new ListRestartBlock(slot, state1, contentPadding1, arrangement1, alignment1,
                    flingBehavior1, userScrollEnabled, scrollEffect1, content, flags, defaultFlags);
            ((RestartScopeImpl) scope).block = block;
        }
    }
}
