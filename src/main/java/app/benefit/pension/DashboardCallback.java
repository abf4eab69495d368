/*
 * Supplies two no-argument actions for the private pension benefit screen, picked by the index
 * given at construction. Index 0 moves the user toward editing their profile: it selects the
 * account tab when possible and posts a sticky event to EventBus. Any other index performs a back
 * press on the fragment's activity. Both branches return Unit.INSTANCE, as Function0 of Unit
 * requires.
 */
package app.benefit.pension;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;

import app.events2.FinancialsCheckoutGoToEditProfileEvent;

public final class DashboardCallback implements Function0<Unit> {
    public final int type;
    public final BenefitDetailsPrivatePensionFragment fragment;

    public DashboardCallback(BenefitDetailsPrivatePensionFragment benefitDetailsPrivatePensionFragment, int index) {
        type = index;
        fragment = benefitDetailsPrivatePensionFragment;
    }

    @Override
    public final Unit invoke() {
        switch (type) {
            case 0:
                int defaultArg = BenefitDetailsPrivatePensionFragment.INITIAL_STATE;
                FragmentActivity hostActivity = fragment.getActivity();
                // The account tab is selected only when the host is GaldeNorDashboardMainActivity. The event below is
                // posted either way.
                GaldeNorDashboardMainActivity dashboardMainActivity = hostActivity instanceof GaldeNorDashboardMainActivity ? (GaldeNorDashboardMainActivity)hostActivity : null;
                if (dashboardMainActivity != null) {
                    dashboardMainActivity.navView().setSelectedItemId(com.upromania.galdenor.R.id.navigation_account_container);
                }
                // postSticky keeps the last event of this type stored in EventBus, so subscribers
                // that register after this call still receive it.
                EventBus.getDefault().postSticky(new FinancialsCheckoutGoToEditProfileEvent());
                return Unit.INSTANCE;
            default:
                defaultArg = BenefitDetailsPrivatePensionFragment.INITIAL_STATE;
                ComponentActivity dispatcher = fragment.getActivity();
                // The activity is null once the fragment is detached, and the back press is
                // skipped then.
                if (dispatcher != null) {
                    dispatcher.onBackPressed();
                }
                return Unit.INSTANCE;
        }
    }
}
