/*
 * Wraps a ClickAction and, on invoke, runs it according to the kind fixed at construction,
 * returning Unit for every kind except 4. Kinds 0, 1, 3 and 5 to 8 call the delegate directly and
 * throw NullPointerException if it is null. Kinds 2 and 9, and any value above 9, skip a null
 * delegate.
 */
package app.ui.animation;

import app.lazy.Unit;

import functions.ClickAction;

import ui.pager2.PageCountState;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class DelegatingAction implements ClickAction {
    public final /* synthetic */ ClickAction delegate;
    public final /* synthetic */ int kind;

    public /* synthetic */ DelegatingAction(int kind, ClickAction clickAction) {
        this.kind = kind;
        this.delegate = clickAction;
    }

    @Override // functions.ClickAction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 1:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 2:
                ClickAction clickAction = this.delegate;
                if (clickAction != null) {
                    clickAction.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 4:
                // Kind 4 does not run the delegate; it builds a PageCountState starting at 0 and
                // 0.0f with the delegate as its Function0, so the delegate must also implement
                // Function0 or the cast throws.
                return new PageCountState(0, 0.0f, (Function0) this.delegate);
            case 5:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 6:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 7:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 8:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 9:
                ClickAction clickAction2 = this.delegate;
                if (clickAction2 != null) {
                    clickAction2.invoke();
                }
                return Unit.INSTANCE;
            default:
                ClickAction clickAction3 = this.delegate;
                if (clickAction3 != null) {
                    clickAction3.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
