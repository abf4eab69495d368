/*
 * Click callback for a BenefitSubscriptionFragment that picks one of two actions by its variant.
 * Variant 0 sends the host activity back. Any other variant switches a dashboard host to its home
 * tab and posts an event on the default EventBus. Both paths return Kotlin's Unit, so the object
 * can serve as a value-returning click function.
 */
package account.handlers;

import androidx.fragment.app.FragmentActivity;


import app.events2.FinancialsCheckoutGoToEditProfileEvent;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity;

import functions.ClickAction;

public final class DashboardActionRunner implements ClickAction {
    /**
     * Only 0 selects the back action; every other value falls to the default branch.
     */
    public final int variant;
    public final BenefitSubscriptionFragment fragment;

    public DashboardActionRunner(BenefitSubscriptionFragment benefitSubscriptionFragment, int i) {
        this.variant = i;
        this.fragment = benefitSubscriptionFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        BenefitSubscriptionFragment benefitSubscriptionFragment = this.fragment;
        switch (this.variant) {
            case 0:
                int i = BenefitSubscriptionFragment.NO_FLAG;
                // getActivity returns null once the fragment is detached, and then the click does
                // nothing.
                FragmentActivity hostActivity = benefitSubscriptionFragment.getActivity();
                if (hostActivity != null) {
                    hostActivity.onBackPressed();
                }
                return unit;
            default:
                int i2 = BenefitSubscriptionFragment.NO_FLAG;
                FragmentActivity activity = benefitSubscriptionFragment.getActivity();
                // Only a GaldeNorDashboardMainActivity host is switched to the dashboard; any other
                // host skips this step.
                GaldeNorDashboardMainActivity galdeNorDashboardMainActivity = activity instanceof GaldeNorDashboardMainActivity ? (GaldeNorDashboardMainActivity) activity : null;
                if (galdeNorDashboardMainActivity != null) {
                    galdeNorDashboardMainActivity.navView().setSelectedItemId(com.upromania.galdenor.R.id.navigation_home_container);
                }
                // This event is posted whether or not the host was a dashboard activity, so
                // default-bus subscribers receive it on every default-branch click.
                EventBus.getDefault().post(new FinancialsCheckoutGoToEditProfileEvent());
                return unit;
        }
    }
}
