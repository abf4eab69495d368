/*
 * Maps an action code to work for the settings sheet: 0 and 1 serve as the revoke sheet's confirm
 * and cancel actions, and any other code returns the sheet's PartnerWebViewModel for its lazy
 * delegate.
 */
package account.partners

import injection.ViewModelDelegates
import app.partners.AccountPartnerSettings
import app.partner.PartnerWebViewModel

internal class PartnerSettingsAction(
    private val fragment: AccountPartnerSettingsFragment,
    private val actionId: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (actionId) {
            0 -> {
                fragment.viewModel.setCurrentItemSaved(true)
                Unit
            }
            // Cancelling puts the selected item's signed flag and the switch back to the value in
            // itemState; with no state or no flag, the switch ends up checked. Setting isChecked
            // fires the switch's change listener only if the state actually changes.
            1 -> {
                val viewModel = fragment.viewModel
                viewModel.selectedItem?.signed =
                    (viewModel.itemState.value as AccountPartnerSettings?)?.signed
                fragment.binding.switchConsent.isChecked =
                    (fragment.viewModel.itemState.value as AccountPartnerSettings?)?.signed ?: true
                Unit
            }
            else -> {
                ViewModelDelegates.lazyViewModel(fragment, PartnerWebViewModel::class).value
            }
        }
    }
}
