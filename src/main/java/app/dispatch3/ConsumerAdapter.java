/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept passes each value straight to the
 * wrapped function. Every kind value, including any other than 0 and 1, takes the same path, so
 * kind does not change what happens.
 */
package app.dispatch3;

import io.reactivex.rxjava3.functions.Consumer;

public final class ConsumerAdapter implements Consumer {
    public final /* synthetic */ int kind;
    public final kotlin.jvm.functions.Function1 handler;

    public /* synthetic */ ConsumerAdapter(kotlin.jvm.functions.Function1 callbackFactory, int kind) {
        this.kind = kind;
        this.handler = callbackFactory;
    }

    @Override // r70.ValueConsumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.handler.invoke(obj);
                break;
            case 1:
                this.handler.invoke(obj);
                break;
            default:
                this.handler.invoke(obj);
                break;
        }
    }
}
