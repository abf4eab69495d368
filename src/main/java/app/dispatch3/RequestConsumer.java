/*
 * Adapts a DiModuleInitializer to an RxJava Consumer: accept passes each value to its invoke. The
 * 0 branch and the default branch make the same call, so kind does not change what happens.
 */
package app.dispatch3;

import io.reactivex.rxjava3.functions.Consumer;

import app.benefit.ui2.DiModuleInitializer;

public final class RequestConsumer implements Consumer {
    public final /* synthetic */ int kind;
    public final DiModuleInitializer handler;

    public /* synthetic */ RequestConsumer(DiModuleInitializer diModuleInitializer, int kind) {
        this.kind = kind;
        this.handler = diModuleInitializer;
    }

    @Override // r70.ValueConsumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.handler.invoke(obj);
                break;
            default:
                this.handler.invoke(obj);
                break;
        }
    }
}
