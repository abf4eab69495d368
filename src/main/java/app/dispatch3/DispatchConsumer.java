/*
 * An RxJava Consumer that forwards each value to one wrapped Function1, with kind choosing the
 * class the handler is cast to before invoke is called. The caller must pair each kind with a
 * handler of the matching class. A mismatch throws ClassCastException when the first value
 * arrives, not when the object is built.
 */
package app.dispatch3;

import app.barcode.LambdaDispatcher;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Consumer;

import app.benefit.ui2.DiModuleInitializer;

import app.pago.di2.ProviderDatabaseQuery;

import app.biometric.AccountActionHandler;

import app.benefit5.BenefitGiftHandler;

public final class DispatchConsumer implements Consumer<Object> {
    public final /* synthetic */ int kind;
    /**
     * Typed as Function1 so that one field can hold every handler class; the cast in accept
     * narrows it to the expected class.
     */
    public final Function1 handler;

    public /* synthetic */ DispatchConsumer(Function1 function1, int kind) {
        this.kind = kind;
        this.handler = function1;
    }

    @Override // r70.ValueConsumer
    public final void accept(Object obj) {
        switch (this.kind) {
            // Kinds 0, 1, 4 and 6 expect a DashboardResultHandler; kinds 2, 7 and 9 a
            // BenefitGiftHandler; kinds 3 and 5 a DiModuleInitializer; kind 8 a CallbackFactory;
            // kind 14 a ProviderDatabaseQuery; and kind 27 a LambdaDispatcher.
            case 0:
                ((DashboardResultHandler) this.handler).invoke(obj);
                break;
            case 1:
                ((DashboardResultHandler) this.handler).invoke(obj);
                break;
            case 2:
                ((BenefitGiftHandler) this.handler).invoke(obj);
                break;
            case 3:
                ((DiModuleInitializer) this.handler).invoke(obj);
                break;
            case 4:
                ((DashboardResultHandler) this.handler).invoke(obj);
                break;
            case 5:
                ((DiModuleInitializer) this.handler).invoke(obj);
                break;
            case 6:
                ((DashboardResultHandler) this.handler).invoke(obj);
                break;
            case 7:
                ((BenefitGiftHandler) this.handler).invoke(obj);
                break;
            case 8:
                ((CallbackFactory) this.handler).invoke(obj);
                break;
            case 9:
                ((BenefitGiftHandler) this.handler).invoke(obj);
                break;
            // These three kinds make no cast, so any Function1 works with them.
            case 10:
            case 11:
            case 12:
                this.handler.invoke(obj);
                break;
            // From 13 to 28, every kind except 14 and 27 expects an AccountActionHandler.
            case 13:
                ((AccountActionHandler) this.handler).invoke(obj);
                break;
            case 14:
                ((ProviderDatabaseQuery) this.handler).invoke(obj);
                break;
            case 15:
                ((AccountActionHandler) this.handler).invoke(obj);
                break;
            case 16:
                ((AccountActionHandler) this.handler).invoke(obj);
                break;
            case 17:
                ((AccountActionHandler) this.handler).invoke(obj);
                break;
            case 18:
                ((AccountActionHandler) this.handler).invoke(obj);
                break;
            case 19:
                ((AccountActionHandler) this.handler).invoke(obj);
                break;
            case 20:
                ((AccountActionHandler) this.handler).invoke(obj);
                break;
            case 21:
                ((AccountActionHandler) this.handler).invoke(obj);
                break;
            case 22:
                ((AccountActionHandler) this.handler).invoke(obj);
                break;
            case 23:
                ((AccountActionHandler) this.handler).invoke(obj);
                break;
            case 24:
                ((AccountActionHandler) this.handler).invoke(obj);
                break;
            case 25:
                ((AccountActionHandler) this.handler).invoke(obj);
                break;
            case 26:
                ((AccountActionHandler) this.handler).invoke(obj);
                break;
            case 27:
                ((LambdaDispatcher) this.handler).invoke(obj);
                break;
            case 28:
                ((AccountActionHandler) this.handler).invoke(obj);
                break;
            // Reached for kind 29 and above and for negative kinds, all of which are cast to
            // AccountActionHandler.
            default:
                ((AccountActionHandler) this.handler).invoke(obj);
                break;
        }
    }
}
