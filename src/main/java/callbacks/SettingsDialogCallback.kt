package callbacks

import account.partners.AccountPartnerSettingsFragment
import account.partners.PartnerSettingsDismissListener
import app.partner.BenefitPartnerWebFragment
import app.partner.PartnerWebViewModel
import app.util5.UiUtils

/**
 * How the partner web page goes on after the partner consent sheet it opened (for a partner the
 * user has not signed with) closes: with the consent granted the partner's session cookies are
 * asked for and the page loads; declined or cancelled, the page is left when [leaveWithoutConsent]
 * is set (the page cannot load without the consent).
 */
class SettingsDialogCallback(
    private val leaveWithoutConsent: Boolean,
    private val page: BenefitPartnerWebFragment,
    private val sheet: AccountPartnerSettingsFragment
) : PartnerSettingsDismissListener {

    override fun onCancel() {
        leave()
    }

    override fun onConsentGranted() {
        val darkMode = page.context?.let { UiUtils.isDarkModeEnabled(it) } == true
        (page.viewModel as PartnerWebViewModel).fetchPartnerCookies(darkMode)
    }

    override fun onConsentDeclined() {
        leave()
    }

    private fun leave() {
        sheet.dismissListener = null
        if (leaveWithoutConsent) page.activity?.onBackPressed()
    }
}
