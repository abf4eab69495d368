package app.benefit.pension;

import androidx.activity.n_2;
import androidx.fragment.app.g0_2;

import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity;

import app.lazy.t_2;

import app.events2.FinancialsCheckoutGoToEditProfileEvent;

public final class DashboardCallback implements n90.a_2 {
    public final int type;
    public final BenefitDetailsPrivatePensionFragment fragment;

    public DashboardCallback(BenefitDetailsPrivatePensionFragment benefitDetailsPrivatePensionFragment, int index) {
        type = index;
        fragment = benefitDetailsPrivatePensionFragment;
    }

    @Override
    public final Object invoke() {
        // Type 0 leads to profile editing. Any other value goes back.
        switch (type) {
            case 0:
                int defaultArg = BenefitDetailsPrivatePensionFragment.INITIAL_STATE;
                g0_2 hostActivity = fragment.L0();
                // D0 runs only when the host is GaldeNorDashboardMainActivity. The event below is
                // posted either way.
                GaldeNorDashboardMainActivity dashboardMainActivity = hostActivity instanceof GaldeNorDashboardMainActivity ? (GaldeNorDashboardMainActivity)hostActivity : null;
                if (dashboardMainActivity != null) {
                    dashboardMainActivity.D0();
                }
                kb0.d_2.b().h(new FinancialsCheckoutGoToEditProfileEvent());
                return t_2.a;
            default:
                defaultArg = BenefitDetailsPrivatePensionFragment.INITIAL_STATE;
                n_2 dispatcher = fragment.L0();
                // A null dispatcher skips the back press, but the call still returns normally.
                if (dispatcher != null) {
                    dispatcher.onBackPressed();
                }
                return t_2.a;
        }
    }
}
