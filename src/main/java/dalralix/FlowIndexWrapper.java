/*
 * Adapts an upstream Flow by wrapping the downstream collector in a BillFlowMapper, with index
 * choosing the integer code given to that mapper. collect builds a fresh mapper on each call, so
 * separate collections share no mapper state. The upstream collect runs inside that call, and its
 * suspension is passed straight back to the caller.
 */
package dalralix;

import app.coroutine.BillFlowMapper;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class FlowIndexWrapper implements Flow {
    public final int index;
    public final Flow upstream;

    public FlowIndexWrapper(Flow upstream, int index) {
        this.index = index;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // index maps to the mapper code as 0 to 4, 1 to 12, 2 to 13, 3 to 15 and 4 to 17; any
        // other index, including negatives, falls to the default and uses 18, so index 7 gives 18.
        switch (index) {
            case 1: {
                BillFlowMapper mapper = new BillFlowMapper(collector, 12);
                Object suspended = upstream.collect(mapper, continuation);
                // COROUTINE_SUSPENDED must be returned unchanged so that the caller also suspends;
                // any other upstream result is replaced by Unit.
                if (suspended == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 0: {
                BillFlowMapper mapper = new BillFlowMapper(collector, 4);
                Object suspended = upstream.collect(mapper, continuation);
                if (suspended == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                BillFlowMapper mapper = new BillFlowMapper(collector, 13);
                Object suspended = upstream.collect(mapper, continuation);
                if (suspended == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                BillFlowMapper mapper = new BillFlowMapper(collector, 15);
                Object suspended = upstream.collect(mapper, continuation);
                if (suspended == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                BillFlowMapper mapper = new BillFlowMapper(collector, 17);
                Object suspended = upstream.collect(mapper, continuation);
                if (suspended == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            default: {
                BillFlowMapper mapper = new BillFlowMapper(collector, 18);
                Object suspended = upstream.collect(mapper, continuation);
                if (suspended == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
