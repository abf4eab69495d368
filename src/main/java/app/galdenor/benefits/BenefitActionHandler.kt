package app.galdenor.benefits

import app.events2.FinancialsCheckoutGoToEditProfileEvent
import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity
import org.greenrobot.eventbus.EventBus

/**
 * The medical benefit screen's dialog buttons: kind 0 (the load error) goes back; kind 1 (and any
 * other; the profile lacks contact data) leads to the profile editing.
 */
class BenefitActionHandler(
    private val fragment: MedicalBenefitFragment,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            else -> {
                (fragment.activity as? GaldeNorDashboardMainActivity)?.openAccount()
                EventBus.getDefault().postSticky(FinancialsCheckoutGoToEditProfileEvent())
            }
        }
    }
}
