/*
 * Closing callbacks for the freemium activity, keyed by an integer code. Code 1 sends a back press
 * through the activity's back-pressed dispatcher, so registered back callbacks get their turn.
 * Code 0 and every other code finish the activity directly, and all paths return Unit.
 */
package freemium;

import app.pago.freemium.ui.freemium.PagoFreemiumActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class FreemiumAction implements Function0 {
    public final int action;
    public final PagoFreemiumActivity activity;

    public FreemiumAction(PagoFreemiumActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (action) {
            case 0:
                activity.finish();
                return unit;
            case 1:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            default:
                activity.finish();
                return unit;
        }
    }
}
