// Not built (README, "Left out of the build"): app.dispatch3.DispatchConsumer's kinds 10-12, which
// cast the handler to an app.benefit5.UrlHandler declared nowhere; no caller constructs these kinds
// (moved verbatim; they now hand the value to the handler's invoke).
package app.dispatch3;

import app.benefit5.UrlHandler;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class DispatchConsumerUnusedKinds implements Consumer<Object> {
    public final int kind;
    public final Function1 handler;

    public DispatchConsumerUnusedKinds(Function1 function1, int kind) {
        this.kind = kind;
        this.handler = function1;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 10:
                ((UrlHandler) this.handler).invoke(obj);
                break;
            case 11:
                ((UrlHandler) this.handler).invoke(obj);
                break;
            case 12:
                ((UrlHandler) this.handler).invoke(obj);
                break;
        }
    }
}
