package freemium;

import app.pago.freemium.ui.freemium.PagoFreemiumActivity;

import n90.a_2;

import app.lazy.t_2;

public final class FreemiumAction implements a_2 {
    public final int action;
    public final PagoFreemiumActivity activity;

    public FreemiumAction(PagoFreemiumActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        t_2 unit = t_2.a;
        // Code 0 and any unlisted code finish the activity directly. Code 1 goes through the
        // back-pressed dispatcher instead.
        switch (action) {
            case 0:
                activity.finish();
                return unit;
            case 1:
                activity.getOnBackPressedDispatcher().b();
                return unit;
            default:
                activity.finish();
                return unit;
        }
    }
}
