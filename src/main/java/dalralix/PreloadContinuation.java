/*
 * Carries a suspended BasicDalraLixManager.preloadExtraInfo call: on resume it records the value
 * in result, ORs Integer.MIN_VALUE into stateBits, and re-enters preloadExtraInfo, passing this
 * object so the stored result and flag reach it.
 */
package dalralix;

import app.pago.buffer.base.manager.BasicDalraLixManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class PreloadContinuation extends ContinuationImpl {
    public final BasicDalraLixManager manager;
    public BasicDalraLixManager currentManager;
    public int stateBits;
    public Object result;

    public PreloadContinuation(BasicDalraLixManager manager, Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.stateBits |= Integer.MIN_VALUE;
        return this.manager.preloadExtraInfo(this);
    }
}
