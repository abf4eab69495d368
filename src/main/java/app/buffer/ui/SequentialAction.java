package app.buffer.ui;

import app.lazy.t_2;

public final class SequentialAction implements n90.a_2 {
    public final boolean runAfter;
    public final n90.a_2 before;
    public final n90.a_2 after;

    public SequentialAction(n90.a_2 function0, boolean z, n90.a_2 function02) {
        this.before = function0;
        this.runAfter = z;
        this.after = function02;
    }

    /**
     * A null before is skipped. The after action runs only when runAfter is set, and always
     * follows before.
     */
    @Override
    public final Object invoke() {

        n90.a_2 function0 = this.before;
        if (function0 != null) {
            function0.invoke();
        }
        if (this.runAfter) {
            this.after.invoke();
        }
        return t_2.a;
    }
}
