/*
 * Repeats one ToggleScreenKt.ToggleScreen call with a stored enabled flag, q_2 state and content
 * function.
 */
package app.navigation;

import androidx.compose.runtime.Composer;

import app.util5.ToggleScreenKt;

import j2.q_2;

import x1.v_2;

import kotlin.Unit;

public final class ToggleComposable implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final q_2 state;
    public final kotlin.jvm.functions.Function0 content;


    public ToggleComposable(boolean enabled, q_2 state, kotlin.jvm.functions.Function0 content, int i) {
        this.enabled = enabled;
        this.state = state;
        this.content = content;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is unboxed and ignored. The flag word is always built from 1 through
        // v_2.x, so no value from the caller reaches it.
        ToggleScreenKt.ToggleScreen(this.enabled, this.state, this.content, composer, v_2.x(1));
        return Unit.INSTANCE;
    }
}
