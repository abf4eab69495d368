/*
 * Zero-argument callback for BenefitGiftFragment whose id selects the action. Id 0 hands a back
 * press to the fragment's activity. Any other id asks a GaldeNorDashboardMainActivity host to open
 * the account screen and posts a FinancialsCheckoutGoToEditProfileEvent through kb0.d_2.b().
 */
package app.benefit5;

import androidx.activity.n_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.g0_2;

import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity;

import app.lazy.t_2;

import app.events2.FinancialsCheckoutGoToEditProfileEvent;

public final class DashboardCallback
implements n90.a_2 {
    public final int id;
    public final BenefitGiftFragment fragment;

    public DashboardCallback(BenefitGiftFragment benefitGiftFragment, int action) {
        this.id = action;
        this.fragment = benefitGiftFragment;
    }

    @Override
    public final Object invoke() {
        int action = this.id;
        // Both branches return this same t_2.a value, so the caller gets nothing that depends on
        // the action.
        t_2 unit = t_2.a;
        b0_2 benefitGiftFragment = this.fragment;
        switch (action) {
            case 0: {
                n_2 activity = benefitGiftFragment.L0();
                // When the fragment has no activity, the back press is skipped.
                if (activity != null) {
                    activity.onBackPressed();
                }
                return unit;
            }
            default: {
                g0_2 hostActivity = benefitGiftFragment.L0();
                GaldeNorDashboardMainActivity mainActivity;
                // Only a GaldeNorDashboardMainActivity host can be asked for goToAccount(); any
                // other host, or none, leaves mainActivity null.
                if (hostActivity instanceof GaldeNorDashboardMainActivity) {
                    mainActivity = (GaldeNorDashboardMainActivity) hostActivity;
                } else {
                    mainActivity = null;
                }
                if (mainActivity != null) {
                    mainActivity.goToAccount();
                }
                // Posted even when the host is not a GaldeNorDashboardMainActivity and
                // goToAccount() was skipped.
                kb0.d_2.b().h(new FinancialsCheckoutGoToEditProfileEvent());
                return unit;
            }
        }
    }
}
