package app.benefit2

import app.events2.FinancialsCheckoutGoToEditProfileEvent
import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity
import com.upromania.galdenor.R
import org.greenrobot.eventbus.EventBus

/**
 * The voucher screen's dialog buttons: kind 0 (the profile lacks contact data) opens the account
 * tab at the profile editing; kind 1 (and any other; the load error) goes back.
 */
class BenefitVoucherDialogListener(
    private val fragment: BenefitVoucherDetailsFragment,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                (fragment.activity as? GaldeNorDashboardMainActivity)?.navView()
                    ?.setSelectedItemId(R.id.navigation_account_container)
                EventBus.getDefault().postSticky(FinancialsCheckoutGoToEditProfileEvent())
            }
            else -> fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
