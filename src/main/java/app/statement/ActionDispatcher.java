package app.statement;

import app.bankaccounts.ResultHandler;

/**
 * index picks the cast applied to target: 0–2 StatementHandler, 3–8 ResultHandler; 9 and above
 * or negative (the action, request, task and load handlers) take no cast. Every branch passes the
 * value unchanged to invoke.
 */
public final class ActionDispatcher implements io.reactivex.rxjava3.functions.Consumer<Object> {
    public final int index;
    public final kotlin.jvm.functions.Function1 target;

    /**
     * Takes target before index. For indices 0-8, target must be of the handler type its index
     * expects, or accept throws ClassCastException; the other indices invoke target as it is.
     */
    public ActionDispatcher(kotlin.jvm.functions.Function1 ad, int index) {
        this.index = index;
        this.target = ad;
    }

    @Override
    public final void accept(Object value) {
        // Within one handler type, indices differ only in the case label. The cast and the call
        // are identical.
        switch (this.index) {
            case 0:
                ((StatementViewModelCallback) target).invoke(value);
                break;
            case 1:
                ((StatementViewModelCallback) target).invoke(value);
                break;
            case 2:
                ((StatementViewModelCallback) target).invoke(value);
                break;
            case 3:
                ((ResultHandler) target).invoke(value);
                break;
            case 4:
                ((ResultHandler) target).invoke(value);
                break;
            case 5:
                ((ResultHandler) target).invoke(value);
                break;
            case 6:
                ((ResultHandler) target).invoke(value);
                break;
            case 7:
                ((ResultHandler) target).invoke(value);
                break;
            case 8:
                ((ResultHandler) target).invoke(value);
                break;
            default:
                target.invoke(value);
        }
    }
}
