/*
 * Replays a ComposeScreens.paymentField call when invoked with a composer. It uses the label,
 * click action, text slot, hint and enabled flag captured at construction. The caller's boxed
 * changed value is ignored; the stored flags, with bit 0 set, go through updateChangedFlags, and
 * the stored changed value is passed on as it is.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import common.ComposeScreens;

import slots.ComposeSlot;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PaymentFieldContent implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final ComposeSlot textStyle;
    public final String hint;
    public final boolean enabled;
    public final int flags;
    public final int changed;

    public PaymentFieldContent(String label, Function0 clickAction, ComposeSlot composeSlot, String hint, boolean enabled, int flags, int changed) {
        this.label = label;
        this.onClick = clickAction;
        this.textStyle = composeSlot;
        this.hint = hint;
        this.enabled = enabled;
        this.flags = flags;
        this.changed = changed;
    }

    @Override // lambdas.DefinitionFunction
    public final Object invoke(Object obj, Object changedValue) {
        Composer composer = (Composer) obj;
        ((Number) changedValue).intValue();
        // For example, flags 0 becomes 1 before updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ComposeScreens.paymentField(this.label, this.onClick, this.textStyle, this.hint, this.enabled, composer, changedFlags, this.changed);
        return Unit.INSTANCE;
    }
}
