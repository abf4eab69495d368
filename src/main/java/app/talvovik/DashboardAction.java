package app.talvovik;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.events2.FinancialsCheckoutGoToEditProfileEvent;

import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity;

import kb0.d_2;

import n90.a_2;

import app.lazy.t_2;

/**
 * Mode 0 calls D0 on the hosting dashboard activity and then posts
 * FinancialsCheckoutGoToEditProfileEvent. Any other mode forwards a back press to the activity.
 */
public final class DashboardAction implements a_2 {

    public final int mode;

    public final BenefitCultureFragment host;

    public DashboardAction(BenefitCultureFragment fragment, int mode) {
        this.mode = mode;
        this.host = fragment;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        t_2 unit = t_2.a;
        Fragment fragment = this.host;
        switch (mode) {
            case 0: {
                int m = BenefitCultureFragment.DEFAULT_VALUE;
                FragmentActivity activity = fragment.L0();
                GaldeNorDashboardMainActivity dashboard = null;
                // instanceof is false for null as well as for other activity types. In both cases
                // D0 is skipped, but the event below is still posted.
                if (activity instanceof GaldeNorDashboardMainActivity) {
                    dashboard = (GaldeNorDashboardMainActivity) activity;
                }
                if (dashboard != null) {
                    dashboard.D0();
                }
                d_2.b().h(new FinancialsCheckoutGoToEditProfileEvent());
                return unit;
            }
            default: {
                int m = BenefitCultureFragment.DEFAULT_VALUE;
                ComponentActivity activity = fragment.L0();
                // With no activity the back press is skipped and nothing else happens.
                if (activity != null) {
                    activity.onBackPressed();
                }
                return unit;
            }
        }
    }
}
