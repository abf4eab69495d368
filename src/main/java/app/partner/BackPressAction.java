/*
 * Runs one of two actions for the partner web fragment. Kind 0 forwards a back press to the host
 * activity if the fragment has one, and any other kind settles a pending file callback.
 */
package app.partner;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class BackPressAction implements Function0<Unit> {
    public final int kind;
    public final BenefitPartnerWebFragment fragment;

    public BackPressAction(BenefitPartnerWebFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        BenefitPartnerWebFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return unit;
            default:
                // A pending callback receives null unless the camera was launched. The flag is
                // then cleared in both cases, so the next call treats the camera as not launched.
                if (!fragment.cameraLaunched && fragment.filePathCallback != null) {
                    fragment.filePathCallback.onReceiveValue(null);
                }
                fragment.cameraLaunched = false;
                return unit;
        }
    }
}
