/*
 * Adapts many different Function1 callbacks to one ValueConsumer. The constructor stores a
 * function and a kind, and accept casts the function to the type that kind names and calls invoke
 * with the emitted value. Kind 0 is BenefitStateHandler, 3 AuthorizeActionHandler, 7
 * CardFlowMapper, 9 and 12 CardDataCallback, 16 ActionDispatcher2, 24 LambdaDispatcher and 26
 * PinDecryptor. Every other kind, including negatives and anything above 28, uses StateUpdater.
 */
package app.benefit7;

import authorizepayment.AuthorizeActionHandler;
import app.barcode.LambdaDispatcher;
import app.card.CardDataCallback;
import app.card.CardFlowMapper;
import app.card.PinDecryptor;
import app.card.StateUpdater;
import app.functions.Function1;
import app.rx.functions.ValueConsumer;
import app.ui.callbacks.ActionDispatcher2;

public final class ConsumerAdapter implements ValueConsumer {

    /**
     * Fixed at construction and must match the real type of function: a mismatch is not caught by
     * the constructor but throws ClassCastException on the first accept.
     */
    public final int kind;

    /**
     * Stored as plain Function1; its concrete type is recovered only by the cast in accept.
     */
    public final Function1 function;

    public ConsumerAdapter(Function1 function1, int kind) {
        this.kind = kind;
        this.function = function1;
    }

    // Forwards the emitted value to the wrapped function; kind selects its type.
    @Override
    public final void accept(Object obj) {
        // Example: new ConsumerAdapter(f, 9) casts f to CardDataCallback, while kind 30 falls to
        // default and casts it to StateUpdater. Whatever invoke returns is discarded.
        switch (this.kind) {
            case 0:
                ((BenefitStateHandler) this.function).invoke(obj);
                break;
            case 1:
                ((StateUpdater) this.function).invoke(obj);
                break;
            case 2:
                ((StateUpdater) this.function).invoke(obj);
                break;
            case 3:
                ((AuthorizeActionHandler) this.function).invoke(obj);
                break;
            case 4:
                ((StateUpdater) this.function).invoke(obj);
                break;
            case 5:
                ((StateUpdater) this.function).invoke(obj);
                break;
            case 6:
                ((StateUpdater) this.function).invoke(obj);
                break;
            case 7:
                ((CardFlowMapper) this.function).invoke(obj);
                break;
            case 8:
                ((StateUpdater) this.function).invoke(obj);
                break;
            case 9:
                ((CardDataCallback) this.function).invoke(obj);
                break;
            case 10:
                ((StateUpdater) this.function).invoke(obj);
                break;
            case 11:
                ((StateUpdater) this.function).invoke(obj);
                break;
            case 12:
                ((CardDataCallback) this.function).invoke(obj);
                break;
            case 13:
                ((StateUpdater) this.function).invoke(obj);
                break;
            case 14:
                ((StateUpdater) this.function).invoke(obj);
                break;
            case 15:
                ((StateUpdater) this.function).invoke(obj);
                break;
            case 16:
                ((ActionDispatcher2) this.function).invoke(obj);
                break;
            case 17:
                ((StateUpdater) this.function).invoke(obj);
                break;
            case 18:
                ((StateUpdater) this.function).invoke(obj);
                break;
            case 19:
                ((StateUpdater) this.function).invoke(obj);
                break;
            case 20:
                ((StateUpdater) this.function).invoke(obj);
                break;
            case 21:
                ((StateUpdater) this.function).invoke(obj);
                break;
            case 22:
                ((StateUpdater) this.function).invoke(obj);
                break;
            case 23:
                ((StateUpdater) this.function).invoke(obj);
                break;
            case 24:
                ((LambdaDispatcher) this.function).invoke(obj);
                break;
            case 25:
                ((StateUpdater) this.function).invoke(obj);
                break;
            case 26:
                ((PinDecryptor) this.function).invoke(obj);
                break;
            case 27:
                ((StateUpdater) this.function).invoke(obj);
                break;
            case 28:
                ((StateUpdater) this.function).invoke(obj);
                break;
            // Catches kind 29 and any other value not listed above.
            default:
                ((StateUpdater) this.function).invoke(obj);
                break;
        }
    }
}
