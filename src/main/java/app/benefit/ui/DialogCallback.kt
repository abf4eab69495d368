package app.benefit.ui

import app.events2.FinancialsCheckoutGoToEditProfileEvent
import org.greenrobot.eventbus.EventBus

/**
 * The world class screen's dialog buttons: kind 0 (the load error) goes back; kind 1 (and any
 * other; the profile lacks contact data) leads to the profile editing.
 */
class DialogCallback(
    private val fragment: BenefitDetailsFragment,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            else -> EventBus.getDefault().post(FinancialsCheckoutGoToEditProfileEvent())
        }
    }
}
