package app.benefit5

import app.events2.FinancialsCheckoutGoToEditProfileEvent
import org.greenrobot.eventbus.EventBus

/**
 * The gift screen's dialog actions, by kind (as the vacation screen's): 0 the load error dialog
 * closes and the screen is left; 1 the "fill in your profile" alert leads to the profile.
 */
class BenefitDialogCallback(
    private val fragment: BenefitGiftFragment,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> fragment.activity?.onBackPressed()
            else -> EventBus.getDefault().post(FinancialsCheckoutGoToEditProfileEvent())
        }
    }
}
