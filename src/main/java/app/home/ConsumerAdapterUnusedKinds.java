// Not built (README, "Left out of the build"): app.home.ConsumerAdapter's kinds 2/7 (an
// app.flow.s0_2 callback) and 5/6 (a HomeWidgetsCallback), both declared nowhere and built by no
// caller (the callers build kinds 0 and 9-11); moved verbatim, those kinds now reach the default
// branch.
package app.home;

import app.flow.s0_2;
import io.reactivex.rxjava3.functions.Consumer;

public final class ConsumerAdapterUnusedKinds implements Consumer<Object> {
    public final kotlin.jvm.functions.Function1 callback;

    public final int kind;

    public ConsumerAdapterUnusedKinds(kotlin.jvm.functions.Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 2:
                ((s0_2) this.callback).invoke(obj);
                return;
            case 5:
                ((HomeWidgetsCallback) this.callback).invoke(obj);
                return;
            case 6:
                ((HomeWidgetsCallback) this.callback).invoke(obj);
                return;
            case 7:
                ((s0_2) this.callback).invoke(obj);
                return;
        }
    }
}
