package app.ui.callbacks;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Forwards a view click to a stored Function0 and ignores the clicked view. Both switch branches
 * call the same action, so kind does not change behavior.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Function0<?> action;

    /**
     * The action runs on every click, and its return value is discarded.
     */
    public ActionClickListener(int kind, Function0<?> clickAction) {
        this.kind = kind;
        this.action = clickAction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                action.invoke();
                return;
            default:
                action.invoke();
                return;
        }
    }
}
