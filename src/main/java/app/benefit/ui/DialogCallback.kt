package app.benefit.ui

import app.events2.FinancialsCheckoutGoToEditProfileEvent
import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity
import com.upromania.galdenor.R
import org.greenrobot.eventbus.EventBus

/**
 * The world class screen's dialog buttons: kind 0 (the load error) goes back; kind 1 (and any
 * other; the profile lacks contact data) opens the account tab at the profile editing.
 */
class DialogCallback(
    private val fragment: BenefitDetailsFragment,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            else -> {
                // The account tab shows the profile; its host takes the sticky event.
                (fragment.activity as? GaldeNorDashboardMainActivity)?.navView()
                    ?.setSelectedItemId(R.id.navigation_account_container)
                EventBus.getDefault().postSticky(FinancialsCheckoutGoToEditProfileEvent())
            }
        }
    }
}
