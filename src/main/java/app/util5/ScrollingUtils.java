/*
 * Compose helpers: rememberScrollState keeps a ScrollPosition factory in the composer's slots and
 * hands it, with ScrollPosition.SAVER and no inputs, to SaveableState.remember. horizontalScroll
 * chains the scroll modifiers for a given state, and extractBits repeats the 5-bit extractor from
 * ArrayHelpers.
 */
package app.util5;

import androidx.compose.foundation.ScrollingLayoutElement;
import androidx.compose.runtime.Composer;

public abstract class ScrollingUtils {
    public static final int extractBits(int i, int bitPos) {
        return (i >> bitPos) & 31;
    }

    public static final scroll.ScrollPosition rememberScrollState(Composer composer) {
        Object[] inputs = new Object[0];
        // changed and rememberedValue read the composer's slots in sequence, so this order must
        // hold. A slot that is still EMPTY means no factory has been stored yet.
        boolean changed = composer.changed(0);
        Object nextSlot = composer.rememberedValue();
        if (!changed && nextSlot != slots.SlotMarkers.EMPTY) {
            return (scroll.ScrollPosition) saveable.SaveableState.remember(inputs, scroll.ScrollPosition.SAVER, (functions.ClickAction) nextSlot, composer, 0);
        }
        // On first composition or after a change, a fresh factory is stored so that later
        // recompositions reuse it.
        Object invoke = new lambdas.IndexedSupplier(10);
        composer.updateRememberedValue(invoke);
        return (scroll.ScrollPosition) saveable.SaveableState.remember(inputs, scroll.ScrollPosition.SAVER, (functions.ClickAction) invoke, composer, 0);
    }

    public static ui.LayoutModifier horizontalScroll(ui.LayoutModifier then, scroll.ScrollPosition scrollState) {
        // The modifier from a_2.f, given the Horizontal axis and the state's interactionSource, is
        // followed by a ScrollingLayoutElement bound to the same state.
        return androidx.compose.foundation.a_2.f(then, scrollState, gestures.ScrollAxis.Horizontal, true, null, scrollState.interactionSource, true, null, null).then(new ScrollingLayoutElement(scrollState));
    }
}
