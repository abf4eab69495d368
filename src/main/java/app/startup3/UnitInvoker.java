package app.startup3;

import n90.a_2;

import app.imaging.d_2;

import app.lazy.t_2;

/**
 * Calls a() on the wrapped target and returns t_2.a; every caseId, including unknown ones, takes
 * the same path.
 */
public final class UnitInvoker implements a_2 {
    public final int caseId;
    public final d_2 target;

    public UnitInvoker(d_2 task, int i) {
        this.caseId = i;
        this.target = task;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                this.target.a();
                return t_2.a;
            default:
                this.target.a();
                return t_2.a;
        }
    }
}
