/*
 * Runs one of two fragment actions chosen by kind, and both branches return Unit. Kind 0 calls D0
 * on the host activity when that activity is a GaldeNorDashboardMainActivity, then posts a
 * FinancialsCheckoutGoToEditProfileEvent. Every other kind asks the host activity to handle a back
 * press.
 */
package app.benefit.detail;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity;

import app.events2.FinancialsCheckoutGoToEditProfileEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DashboardAction implements Function0
{
	public final BenefitDordeLorFragment fragment;

	public final int kind;

	public DashboardAction(BenefitDordeLorFragment fragment, int kind)
	{
		super();
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke()
	{
		switch (this.kind)
		{
			case 0:
			{
				Unit unit1 = Unit.INSTANCE;
				BenefitDordeLorFragment fragment0 = this.fragment;
				FragmentActivity activity0 = fragment0.getActivity();
				boolean result;
				if (activity0 instanceof GaldeNorDashboardMainActivity)
				{
					result = true;
				} else
				{
					result = false;
				}
				// A host of any other type, or no host at all, becomes null here, so D0 is skipped
				// but the event below is still posted.
				if (!result)
				{
					activity0 = null;
				}
				GaldeNorDashboardMainActivity dashboardActivity = (GaldeNorDashboardMainActivity)activity0;
				if (dashboardActivity != null)
				{
					dashboardActivity.D0();
				}
				kb0.d_2.b().h(new FinancialsCheckoutGoToEditProfileEvent());
				return unit1;
			}
			default:
			{
				Unit unit = Unit.INSTANCE;
				BenefitDordeLorFragment fragment = this.fragment;
				ComponentActivity activity = fragment.getActivity();
				// getActivity returns null when the fragment is detached, and then nothing
				// happens.
				if (activity != null)
				{
					activity.onBackPressed();
				}
				return unit;
			}
		}
	}
}
