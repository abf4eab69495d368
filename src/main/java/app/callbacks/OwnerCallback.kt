package app.callbacks

import app.galdenor.onboarding.OnboardingViewModel
import app.onboarding.pincode.OnboardingPinCodeFragment
import app.onboarding.pincode.PinCodeViewModel
import com.jalvedex.ro.solde.galdenor.ui.onboarding.GaldeNorOnboardingActivity

/**
 * A callback bound to the [owner] it acts on; [kind] selects the owner's type and the action.
 * 29: the onboarding PIN was stored (the profile now has a PIN): the PIN view model's login event
 * carries the profile to its screen. 28: the PIN screen hands the result to the onboarding
 * activity, which then goes on as for a profile that already has a PIN (to the dashboard).
 */
class OwnerCallback(val owner: Any, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            29 -> (owner as PinCodeViewModel).loginEvent.value = value
            28 -> {
                val activity = (owner as OnboardingPinCodeFragment).activity as? GaldeNorOnboardingActivity
                (activity?.viewModel as OnboardingViewModel?)?.flagState?.value = true
            }
            else -> throw IllegalArgumentException("OwnerCallback kind $kind")
        }
    }
}
