/*
 * Wraps a fixed color as a two-argument composable callback: invoking it with a Composer draws a
 * ColorSwatch for that color, ignores the second argument and returns the no-result singleton.
 */
package app.pago.onboarding;

import app.subscription.ui.ColorSwatchKt;

import androidx.compose.runtime.Composer;

import runtime.ComposeChangedFlags;

import app.lazy.NoResult;

public final class ColorAction implements functions.DefinitionFunction {
    public final long color;
    public ColorAction(long j, int i) {
        this.color = j;
    }


    @Override // functions.DefinitionFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ComposeChangedFlags.update(1);
        ColorSwatchKt.ColorSwatch(this.color, composer, flags);
        return NoResult.INSTANCE;
    }
}
