/*
 * A no-argument callback for a BenefitDetailsInsuranceFragment that, depending on the action
 * number given at construction, either opens profile editing or presses back on the fragment's
 * host activity. It always returns Unit.INSTANCE.
 */
package app.benefit7;

import androidx.activity.n_2;
import androidx.fragment.app.g0_2;

import app.bus.EventBus;
import app.events2.FinancialsCheckoutGoToEditProfileEvent;
import app.functions.Function0;
import app.lazy.Unit;

import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity;

public final class BackNavigation implements Function0 {

    public final int action;

    /**
     * The fragment whose host activity, obtained through L0(), is the target of both actions.
     */
    public final BenefitDetailsInsuranceFragment fragment;

    public BackNavigation(BenefitDetailsInsuranceFragment benefitDetailsInsuranceFragment, int action) {
        this.action = action;
        this.fragment = benefitDetailsInsuranceFragment;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        BenefitDetailsInsuranceFragment benefitDetailsInsuranceFragment = this.fragment;
        // 0 sends the user to profile editing, any other action goes back.
        switch (action) {
            case 0:
                int stable = BenefitDetailsInsuranceFragment.$stable;
                g0_2 hostActivity = benefitDetailsInsuranceFragment.L0();
                // Only a GaldeNorDashboardMainActivity host can open the profile; with any other
                // host, or none, this step is skipped.
                GaldeNorDashboardMainActivity galdeNorDashboardMainActivity = hostActivity instanceof GaldeNorDashboardMainActivity ? (GaldeNorDashboardMainActivity) hostActivity : null;
                if (galdeNorDashboardMainActivity != null) {
                    galdeNorDashboardMainActivity.navigateToProfile();
                }
                // The event is posted even when the host is not a dashboard activity, so
                // subscribers hear it in either case.
                EventBus.getDefault().post(new FinancialsCheckoutGoToEditProfileEvent());
                return unit;
            default:
                int stable2 = BenefitDetailsInsuranceFragment.$stable;
                // The same L0() host, used here as n_2 so that onBackPressed can be called on it.
                n_2 componentActivity = benefitDetailsInsuranceFragment.L0();
                // With no host activity attached, the back press is skipped and the callback still
                // returns Unit.
                if (componentActivity != null) {
                    componentActivity.onBackPressed();
                }
                return unit;
        }
    }
}
