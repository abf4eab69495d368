/*
 * Callback bound to a BenefitCultureFragment. Mode 0 selects the account container item in the
 * dashboard's navView() when the fragment's activity is a GaldeNorDashboardMainActivity. It then
 * posts a sticky FinancialsCheckoutGoToEditProfileEvent on the default EventBus. Any other mode
 * forwards a back press to the fragment's activity.
 */
package app.talvovik;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.events2.FinancialsCheckoutGoToEditProfileEvent;

import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DashboardAction implements Function0<Unit> {

    public final int mode;

    public final BenefitCultureFragment host;

    public DashboardAction(BenefitCultureFragment fragment, int mode) {
        this.mode = mode;
        this.host = fragment;
    }

    @Override
    public final Unit invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Fragment fragment = this.host;
        switch (mode) {
            case 0: {
                int m = BenefitCultureFragment.DEFAULT_VALUE;
                FragmentActivity activity = fragment.getActivity();
                GaldeNorDashboardMainActivity dashboard = null;
                // instanceof is false for null, so a detached fragment or a different host
                // activity skips the tab change.
                if (activity instanceof GaldeNorDashboardMainActivity) {
                    dashboard = (GaldeNorDashboardMainActivity) activity;
                }
                if (dashboard != null) {
                    dashboard.navView().setSelectedItemId(com.upromania.galdenor.R.id.navigation_account_container);
                }
                // This post happens even when the tab change was skipped; because it is sticky, a
                // subscriber that registers after this call still receives the event.
                EventBus.getDefault().postSticky(new FinancialsCheckoutGoToEditProfileEvent());
                return unit;
            }
            default: {
                int m = BenefitCultureFragment.DEFAULT_VALUE;
                ComponentActivity activity = fragment.getActivity();
                // getActivity() returns null when the fragment has no host activity; the back
                // press is then skipped and only Unit is returned.
                if (activity != null) {
                    activity.onBackPressed();
                }
                return unit;
            }
        }
    }
}
