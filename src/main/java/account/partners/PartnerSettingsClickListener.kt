package account.partners

import android.view.View

/**
 * The partner settings sheet's buttons: [kind] 0 saves the edited partner (a revoked consent is
 * confirmed first, through the view model's navigate-back event), any other kind (the bottom
 * cancel button, the close button) closes the sheet.
 */
class PartnerSettingsClickListener(
    private val fragment: AccountPartnerSettingsFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.viewModel.saveCurrentItem(false)
            else -> fragment.dismiss()
        }
    }
}
