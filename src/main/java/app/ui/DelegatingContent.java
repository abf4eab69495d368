/*
 * Compose content function that holds one style and a variant. Variant 0 renders a tab icon
 * through TabIconKt.renderIcon, and any other variant calls
 * ComposeTransitionContent.renderContent; both use the composer passed in.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.util5.TabIconKt;

import composable.ComposeStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import transition.ComposeTransitionContent;

public final class DelegatingContent implements Function2 {
    public final ComposeStyle content;
    public final int variant;

    /**
     * The third int sets the variant; the style is the content given to whichever renderer runs.
     */
    public DelegatingContent(ComposeStyle composeStyle, int i, int i2) {
        this.variant = i2;
        this.content = composeStyle;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ComposeStyle composeStyle = this.content;
        switch (i) {
            case 0: {
                // The constant 7 goes through updateChangedFlags in place of the caller's flags,
                // so each call passes the same value whatever was passed in.
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                TabIconKt.renderIcon(composeStyle, composer, flags);
                break;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                ComposeTransitionContent.renderContent(composeStyle, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
