package app.ui;

import freemium.viewmodel.FreemiumViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction implements Function0 {
    public final int action;
    public final Object id;
    public final int kind;

    /**
     * The argument order is action, kind, then target. Kind 0 needs a Function1 target and any
     * other kind a FreemiumViewModel, or the cast fails.
     */
    public DeferredAction(int i, int i2, Object obj) {
        this.kind = i2;
        this.id = obj;
        this.action = i;
    }

    @Override 
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.id;
        int i2 = this.action;
        switch (i) {
            case 0:
                ((Function1) obj).invoke(Integer.valueOf(i2));
                break;
            default:
                ((FreemiumViewModel) obj).postCardEvent(i2, false, false);
                break;
        }
        return Unit.INSTANCE;
    }
}
