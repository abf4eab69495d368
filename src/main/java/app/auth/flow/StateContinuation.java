/*
 * Holds the suspended state of StaticDataRepository.syncStaticData, with a repository reference
 * kept in state, and calls syncStaticData again with this frame when resumed.
 */
package app.auth.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public final StaticDataRepository parent;
    public StaticDataRepository state;
    public Object result;
    public int label;

    public StateContinuation(StaticDataRepository staticDataRepository, ContinuationImpl continuation) {
        super(continuation);
        this.parent = staticDataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // label's sign bit is set to mark the re-entry as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.parent.syncStaticData(this);
    }
}
