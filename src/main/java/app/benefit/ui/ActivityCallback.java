/*
 * Wraps a BenefitDetailsFragment and an int mode, both fixed at construction; invoke switches on
 * mode, so a single class serves two different host actions.
 */
package app.benefit.ui;

import androidx.activity.n_2;
import androidx.fragment.app.g0_2;

import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity;

import app.lazy.t_2;

import app.events2.FinancialsCheckoutGoToEditProfileEvent;

public final class ActivityCallback implements n90.a_2 {
    /**
     * Only 0 is special-cased; every other value, negative ones included, takes the default
     * branch.
     */
    public final int mode;
    public final BenefitDetailsFragment host;

    public ActivityCallback(BenefitDetailsFragment scratchCardFragment, int i) {
        this.mode = i;
        this.host = scratchCardFragment;
    }

    /**
     * mode 0 calls onBackPressed on the host activity when it is attached. Any other mode
     * refreshes the host if it is a GaldeNorDashboardMainActivity, then posts
     * FinancialsCheckoutGoToEditProfileEvent. Both return t_2.a.
     */
    @Override
    public final Object invoke() {
        int i;
        switch (mode) {
            case 0:
                BenefitDetailsFragment scratchCardFragment = host;
                i = BenefitDetailsFragment.ZERO;
                n_2 activity = scratchCardFragment.L0();
                // Skipped when the fragment yields null, so invoke still returns normally with no
                // back navigation.
                if (activity != null) {
                    activity.onBackPressed();
                }
                return t_2.a;
            default:
                BenefitDetailsFragment scratchCardFragment2 = host;
                i = BenefitDetailsFragment.ZERO;
                g0_2 hostActivity = scratchCardFragment2.L0();
                GaldeNorDashboardMainActivity dashboardActivity = null;
                // instanceof is false for null and for any other activity type, so either case
                // leaves dashboardActivity null and the refresh is skipped.
                if (hostActivity instanceof GaldeNorDashboardMainActivity) {
                    dashboardActivity = (GaldeNorDashboardMainActivity) hostActivity;
                }
                if (dashboardActivity != null) {
                    dashboardActivity.refreshDashboard();
                }
                // Runs whether or not the refresh happened, so the event goes out even when the
                // host is not a dashboard activity.
                kb0.d_2.b().h(new FinancialsCheckoutGoToEditProfileEvent());
                return t_2.a;
        }
    }
}
