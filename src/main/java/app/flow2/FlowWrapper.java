/*
 * Adapts a u_2 block into an h_2 whose a method wraps the incoming collector in a j0_2 and runs
 * the block with it; kind picks which j0_2 variant is built.
 */
package app.flow2;

import app.coroutine.h_2;
import app.coroutine.i_2;
import app.coroutine.j0_2;
import app.coroutine.u_2;

import kotlin.coroutines.Continuation;

public final class FlowWrapper implements h_2 {
    public final u_2 block;
    public final int kind;

    public FlowWrapper(u_2 block, int kind) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object a(i_2 collector, Continuation continuation) {
        // Kind 0 uses j0_2 code 10, and every other kind uses 11.
        switch (this.kind) {
            case 0: {
                j0_2 mapper = new j0_2(collector, 10);
                Object result = this.block.a(mapper, continuation);
                // The block's own result is dropped: a suspension marker passes through unchanged,
                // and anything else becomes Unit.
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            default: {
                j0_2 mapper = new j0_2(collector, 11);
                Object result = this.block.a(mapper, continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
        }
    }
}
