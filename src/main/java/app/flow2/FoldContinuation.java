/*
 * Continuation that resumes BillCardMapper.a; the constructor sets only flow, so mapper and
 * collected start null.
 */
package app.flow2;

import java.util.ArrayList;

public final class FoldContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BillCardMapper mapper;
    public final BillCardMapper flow;
    public ArrayList collected;
    public int label;
    public Object result;

    public FoldContinuation(BillCardMapper billCardMapper, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.flow = billCardMapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Resuming saves the value, sets label's top bit and calls a again with null.
        this.result = object;
        this.label |= 0x80000000;
        return this.flow.a(null, this);
    }
}
