/*
 * Captures the arguments of one HomeScreenKt.HomeScreen call and repeats that call when Compose
 * invokes it with a Composer.
 */
package app.navigation;

import androidx.compose.runtime.Composer;

import app.util5.HomeScreenKt;

import viewmodel.ActivityViewModel;

import x1.v_2;

import kotlin.Unit;

public final class ComposableSectionWrapper implements kotlin.jvm.functions.Function2 {
    public final ActivityViewModel navigator;
    public final String label;
    public final int flags;
    public final kotlin.jvm.functions.Function0 onClick;
    public final n90.h_2 onChange;
    public final f2.e_2 body;
    public final kotlin.jvm.functions.Function2 bottomBar;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The last two ints become changedFlags and defaultFlags; dsl becomes bottomBar, and the rest
     * map in order onto the matching fields.
     */
    public ComposableSectionWrapper(ActivityViewModel navigator, String label, int flags, kotlin.jvm.functions.Function0 onClick, n90.h_2 onChange, f2.e_2 body, kotlin.jvm.functions.Function2 dsl, int i, int i2) {
        this.navigator = navigator;
        this.label = label;
        this.flags = flags;
        this.onClick = onClick;
        this.onChange = onChange;
        this.body = body;
        this.bottomBar = dsl;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second argument is unboxed and ignored. changedFlags gets bit 1 forced on before
        // v_2.x, so 4 becomes 5, while defaultFlags is passed as stored.
        HomeScreenKt.HomeScreen(navigator, this.label, this.flags, this.onClick, this.onChange, this.body, this.bottomBar, composer, v_2.x(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
