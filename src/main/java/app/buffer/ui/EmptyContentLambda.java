/*
 * Composable body with no content of its own; all it does is let Compose skip its group.
 */
package app.buffer.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class EmptyContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Every kind other than 0 takes the default branch, which does the same thing.
     */
    public final static EmptyContentLambda emptyLambda = new EmptyContentLambda(0);
    public final static EmptyContentLambda filledLambda = new EmptyContentLambda(1);
    public final int kind;

    public EmptyContentLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips only when the changed mask's low two bits equal 2 and the composer is
                // skipping; a mask of 6 gives 6 & 3 = 2 and skips, while 7 gives 3 and falls
                // through.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
