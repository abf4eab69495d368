package app.startup3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.imaging.d_2;


/**
 * Calls a() on the wrapped target and returns Unit.INSTANCE; every caseId, including unknown ones, takes
 * the same path.
 */
public final class UnitInvoker implements Function0 {
    public final int caseId;
    public final d_2 target;

    public UnitInvoker(d_2 task, int caseId) {
        this.caseId = caseId;
        this.target = task;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                this.target.a();
                return Unit.INSTANCE;
            default:
                this.target.a();
                return Unit.INSTANCE;
        }
    }
}
