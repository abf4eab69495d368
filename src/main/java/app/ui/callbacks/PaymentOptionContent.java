/*
 * Replays a ComposeScreens.paymentOption call when invoked with a composer. It uses the label,
 * click action, text slot, button type, button size and enabled flag captured at construction. The
 * caller's boxed changed value is ignored; the stored flags, with bit 0 set, go through
 * updateChangedFlags, and the stored changed value is passed on as it is.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.ui.input.ButtonSize;
import app.ui.input.ButtonType;

import common.ComposeScreens;

import slots.ComposeSlot;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PaymentOptionContent implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final ComposeSlot textStyle;
    /**
     * The ButtonType and ButtonSize are kept as inputSpec and errorSpec and passed to
     * paymentOption in that order, right after the text slot.
     */
    public final ButtonType inputSpec;
    public final ButtonSize errorSpec;
    public final boolean enabled;
    public final int flags;
    public final int changed;

    public PaymentOptionContent(String label, Function0 clickAction, ComposeSlot composeSlot, ButtonType buttonType, ButtonSize buttonSize, boolean enabled, int flags, int changed) {
        this.label = label;
        this.onClick = clickAction;
        this.textStyle = composeSlot;
        this.inputSpec = buttonType;
        this.errorSpec = buttonSize;
        this.enabled = enabled;
        this.flags = flags;
        this.changed = changed;
    }

    @Override // lambdas.DefinitionFunction
    public final Object invoke(Object obj, Object changedValue) {
        Composer composer = (Composer) obj;
        ((Number) changedValue).intValue();
        // For example, flags 2 becomes 3 before updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ComposeScreens.paymentOption(this.label, this.onClick, this.textStyle, this.inputSpec, this.errorSpec, this.enabled, composer, changedFlags, this.changed);
        return Unit.INSTANCE;
    }
}
