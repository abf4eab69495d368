/*
 * Handles the settings sheet's callbacks, choosing the reaction by the code the callback was built
 * with. Code 0 shows an error string, 1 opens a clicked document, 2 fills the sheet from an
 * AccountPartnerSettings, 3 asks to confirm revoking consent, and any other code treats the value
 * as a Boolean change flag. The value's type depends on the code, so each branch casts it, and a
 * mismatched value throws ClassCastException.
 */
package account.partners

import android.view.View
import com.jalvedex.ro.solde.galdenor.ui.webview.GaldeNorWebActivity
import com.upromania.galdenor.R
import dialogs.ConfirmationDialog
import app.partners.AccountPartnerDocument
import app.partners.AccountPartnerSettings
import app.adapters.BindingAdapters

class PartnerSettingsCallback(
    private val fragment: AccountPartnerSettingsFragment,
    private val requestCode: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (requestCode) {
            0 -> {
                fragment.showErrorDialog(
                    fragment.getString(R.string.galdenor_error_generic_title),
                    value as String
                )
            }
            1 -> {
                value as AccountPartnerDocument
                // Opens the document's url in the app's web activity, with the document's title.
                GaldeNorWebActivity.start(
                    fragment.requireContext(), value.url, value.title
                )
            }
            2 -> {
                value as AccountPartnerSettings

                // The items list holds the notification settings' rows, the legal list the documents' rows.
                fragment.itemsAdapter.submitList(value.notifications)
                fragment.legalAdapter.submitList(value.documents)
                // The partner's image goes through the shared binding adapter.
                BindingAdapters.loadImage(fragment.binding.ivPartnerIc, value.image)

                // The title is shown when present; otherwise the partner name is shown.
                fragment.binding.tvPartnerName.text =
                    value.title ?: value.name
                fragment.binding.tvPartnerInfo.text = value.info
                fragment.binding.switchConsent.isChecked = value.signed ?: false
                // The overlay covers the settings unless signed is true; a null flag counts as
                // unsigned, as it does for the switch above.
                fragment.binding.flDisabledView.visibility =
                    if (value.signed?.not() ?: true) View.VISIBLE else View.GONE
                // Each list's section is hidden when its list is null or empty.
                fragment.binding.rvItems.visibility =
                    if (!value.notifications.isNullOrEmpty()) View.VISIBLE else View.GONE
                fragment.binding.cvLegal.visibility =
                    if (!value.documents.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
            3 -> {
                // Confirming marks the current item saved through setCurrentItemSaved(true);
                // cancelling restores the previous consent state.
                val confirmationSheet = ConfirmationDialog
                    .newConfirmationSheet(
                        title = fragment.getString(R.string.galdenor_account_partner_settings_revoke_consent_title),
                        desc = fragment.getString(R.string.galdenor_account_partner_settings_revoke_consent_subtitle),
                        positiveAction = PartnerSettingsAction(
                            fragment,
                            0
                        ),
                        negativeAction = PartnerSettingsAction(
                            fragment,
                            1
                        )
                    )
                confirmationSheet.show(
                    fragment.parentFragmentManager,
                    ""
                )
            }
            else -> {
                // consentSaved takes the item's signed flag at the moment the change event
                // arrives, with null counted as false. Example: with dismissAfterConsentSave true,
                // a true event while signed is false sets consentSaved to false and dismisses the
                // sheet, and onDismiss then calls onConsentDeclined.
                value as Boolean
                val isSigned =
                    (fragment.viewModel.itemState.value as AccountPartnerSettings?)?.signed == true
                fragment.consentSaved = isSigned
                // A false event only updates consentSaved, and the sheet stays open.
                if (value && fragment.arguments?.getBoolean("argDismissAfterConsentSave") == true) {
                    fragment.dismiss()
                }
            }
        }
    }
}
