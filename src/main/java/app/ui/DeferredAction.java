/*
 * No-argument callback that stores an int and a target and, when invoked, chooses by kind. Kind 0
 * passes the int to the target as a one-argument function. Any other kind posts a card event for
 * that int to the freemium view model, with both flags false. It always returns Unit.
 */
package app.ui;

import freemium.viewmodel.FreemiumViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction implements Function0 {
    public final int action;
    public final Object target;
    public final int kind;

    /**
     * The argument order is action, kind, target; swapping the two ints changes the branch taken
     * and the value sent.
     */
    public DeferredAction(int action, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.action = action;
    }

    @Override 
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(Integer.valueOf(this.action));
                break;
            default:
                ((FreemiumViewModel) this.target).postCardEvent(this.action, false, false);
                break;
        }
        return Unit.INSTANCE;
    }
}
