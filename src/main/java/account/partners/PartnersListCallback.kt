/*
 * Reacts for the partners screen: code 0 submits a new partner list to the adapter, and any other
 * code opens the settings sheet for the clicked partner.
 */
package account.partners

import app.partners.AccountPartnerSettings

class PartnersListCallback(
    private val fragment: AccountPartnersFragment,
    private val requestCode: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (requestCode) {
            0 -> {
                fragment.partnersAdapter
                    .submitList(
                        value as List<Nothing>
                    )
            }
            else -> {
                value as AccountPartnerSettings
                // The sheet is opened with dismissAfterConsentSave false, so saving consent leaves
                // it open.
                AccountPartnerSettingsFragment
                    .newInstance(value, false)
                    .show(
                        fragment.parentFragmentManager,
                        ""
                    )
            }
        }
    }
}
