/*
 * Flow that hands collection to a FlowSource after wrapping the downstream collector in a
 * BillFlowMapper. caseId chooses the mapper's mode: 1 for case 0 and 6 for any other value. The
 * caller's continuation is passed straight through to the source's collect.
 */
package app.pago.coroutines;

import app.coroutine.BillFlowMapper;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.coroutine.FlowSource;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class FilterCountFlowMapper implements Flow {
    public final int caseId;
    public final FlowSource source;

    public FilterCountFlowMapper(FlowSource flowSource, int caseId) {
        this.caseId = caseId;
        this.source = flowSource;
    }

    @Override // app.coroutine.Flow2
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int i = this.caseId;
        FlowSource flowSource = this.source;
        switch (i) {
            case 0:
                flowSource.collect(new BillFlowMapper(flowCollector, 1), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                flowSource.collect(new BillFlowMapper(flowCollector, 6), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
