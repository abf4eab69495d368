package app.benefit6

import app.events2.FinancialsCheckoutGoToEditProfileEvent
import org.greenrobot.eventbus.EventBus

/**
 * The vacation screen's dialog actions, by kind: 0 the load error dialog closes and the screen,
 * whose content the error hid, is left; 1 the "fill in your profile" alert leads to the profile
 * (the event the profile editing listens for).
 */
class BenefitDialogCallback(
    private val fragment: BenefitVacationFragment,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> fragment.activity?.onBackPressed()
            else -> EventBus.getDefault().post(FinancialsCheckoutGoToEditProfileEvent())
        }
    }
}
