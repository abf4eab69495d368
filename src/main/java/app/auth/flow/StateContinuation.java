package app.auth.flow;

import f90.c_2;

/**
 * Holds the local state of syncStaticData across a suspension.
 */
public final class StateContinuation extends c_2 {
    public final StaticDataRepository parent;
    public StaticDataRepository state;
    public Object result;
    public int label;

    public StateContinuation(StaticDataRepository staticDataRepository, c_2 continuation) {
        super(continuation);
        this.parent = staticDataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this re-entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        return StaticDataRepository.syncStaticData(this.parent, this);
    }
}
