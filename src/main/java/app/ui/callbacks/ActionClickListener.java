package app.ui.callbacks;

import android.view.View;

import lambdas.ClickAction;

public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    public final ClickAction action;

    public ActionClickListener(int kind, ClickAction clickAction) {
        this.kind = kind;
        this.action = clickAction;
    }

    /**
     * Both kinds invoke the action the same way, so kind has no effect. The action's return value
     * is discarded.
     */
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
