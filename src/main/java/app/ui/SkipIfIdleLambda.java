/*
 * Empty composable body: it emits nothing, and when the low two bits of the changed flags equal 2
 * and the composer allows skipping, it jumps to the end of its group.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkipIfIdleLambda implements Function2 {
    public static final SkipIfIdleLambda INSTANCE = new SkipIfIdleLambda();

    @Override 
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Example: changed 6 has low bits 2 and may skip; changed 3 has low bits 3 and never does.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
