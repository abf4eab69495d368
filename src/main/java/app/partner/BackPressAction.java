package app.partner;

import androidx.activity.n_2;

import n90.a_2;

import app.lazy.t_2;

public final class BackPressAction implements a_2 {
    public final int kind;
    public final BenefitPartnerWebFragment fragment;

    public BackPressAction(BenefitPartnerWebFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        t_2 unit = t_2.a;
        BenefitPartnerWebFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                int requestNone = BenefitPartnerWebFragment.REQUEST_NONE;
                n_2 activity = fragment.L0();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return unit;
            default:
                if (!fragment.cameraLaunched && fragment.filePathCallback != null) {
                    fragment.filePathCallback.onReceiveValue(null);
                }
                fragment.cameraLaunched = false;
                return unit;
        }
    }
}
