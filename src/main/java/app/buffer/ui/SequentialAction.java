/*
 * Runs up to two actions in a fixed order each time it is invoked: before, if present, then after.
 */
package app.buffer.ui;

import kotlin.Unit;

public final class SequentialAction implements kotlin.jvm.functions.Function0 {
    public final boolean runAfter;
    public final kotlin.jvm.functions.Function0 before;
    public final kotlin.jvm.functions.Function0 after;

    public SequentialAction(kotlin.jvm.functions.Function0 function0, boolean z, kotlin.jvm.functions.Function0 function02) {
        this.before = function0;
        this.runAfter = z;
        this.after = function02;
    }

    @Override
    public final Object invoke() {

        kotlin.jvm.functions.Function0 function0 = this.before;
        if (function0 != null) {
            function0.invoke();
        }
        // before runs even when runAfter is false. after is not null-checked, so it must be
        // non-null whenever runAfter is true, or a NullPointerException follows.
        if (this.runAfter) {
            this.after.invoke();
        }
        return Unit.INSTANCE;
    }
}
